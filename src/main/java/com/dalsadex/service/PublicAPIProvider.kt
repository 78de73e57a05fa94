package com.dalsadex.service

import com.dalsadex.data.api.local.EmailExistenceState
import com.dalsadex.data.api.local.LalaGameResult
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.api.local.UpdateConfig
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.api.remote.SupportTicketData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Calls that need no signed-in user; the device token headers are still sent.
 */
interface PublicAPIProvider {

    /**
     * Answers 404 when no account uses the email.
     */
    @GET("v1/users/exists")
    fun checkEmailExists(@Query("email") email: String?): Call<EmailExistenceState>

    /**
     * backOfficeVersion is the platform the zones are made for, "android" here.
     */
    @GET("v1/warmzones")
    fun getWarmZones(
        @Query("lang") language: String,
        @Query("currency") currency: String,
        @Query("platform") backOfficeVersion: String,
        @Query("client_type") clientType: String
    ): Call<List<WarmZone>>

    @FormUrlEncoded
    @POST("v1/lalagame")
    fun useLalaGame(
        @Field("coupon_code") couponCode: String,
        @Field("lang") language: String
    ): Call<LalaGameResult>

    /**
     * Downloads one config document, localized for language and priced in currency. name is one of
     * catalog, products, prices, countries, patterns or promotions; the X-Config-Version header
     * carries the document's version.
     */
    @Streaming
    @GET("v1/config/{name}")
    fun getConfig(
        @Path("name") name: String,
        @Query("lang") language: String,
        @Query("currency") currency: String
    ): Call<ResponseBody>

    @GET("v1/config/update")
    fun getUpdateConfig(): Call<UpdateConfig>

    /**
     * Relay points nearest to the coordinates, or to the postal code and city when they are null.
     */
    @GET("v1/relays")
    fun getRelayPoints(
        @Query("country") country: String,
        @Query("zip") zipCode: String?,
        @Query("city") city: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?
    ): Call<List<RelayPoint>>

    @GET("v1/products/{sku}/shipping")
    fun getProductShippingCosts(
        @Path("sku") sku: String,
        @Query("country") country: String
    ): Call<List<ProductShippingCost>>

    @POST("v1/support/ticket")
    fun sendSupportTicket(@Body ticket: SupportTicketData): Call<Void>
}
