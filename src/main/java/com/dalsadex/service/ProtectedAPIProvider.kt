package com.dalsadex.service

import com.dalsadex.data.api.local.CartId
import com.dalsadex.data.api.local.DeleteAccountReasonItem
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.api.local.OrderIdData
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.PaymentPrepareResult
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.data.api.local.UserOrders
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.data.api.remote.GDPRInfo
import com.dalsadex.data.api.remote.PaymentData
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderProducts
import com.dalsadex.data.api.remote.SaveCardData
import com.dalsadex.data.api.remote.SaveCardDataSecure
import com.dalsadex.data.api.remote.ShippingAddressData

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls made for the signed-in user; the bearer token goes with each. orderId is the id of the
 * order being checked out (createOrder), orderNumber the number of a placed order.
 */
interface ProtectedAPIProvider {

    /* ACCOUNT */

    /**
     * Null values are left out of the form. gender is "f", "m" or null.
     */
    @FormUrlEncoded
    @PUT("v1/user/profile")
    fun updateProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: String?,
        @Field("facebook_id") facebookId: String?,
        @Field("google_id") googleId: String?,
        @Field("device_id") deviceId: String
    ): Call<ProfileInfo>

    @GET("v1/user/gdpr")
    fun getGDPRInfo(): Call<GDPRInfo>

    /**
     * Only the consents set in gdprInfo change.
     */
    @PUT("v1/user/gdpr")
    fun updateGDPRInfo(@Body gdprInfo: GDPRInfo): Call<GDPRInfo>

    @get:GET("v1/user/loyalty")
    val userLoyaltyInfo: Call<LoyaltyConfig>

    /**
     * Turns a gift card or credit code into credits, and answers the loyalty config with them.
     */
    @FormUrlEncoded
    @POST("v1/user/credits")
    fun redeemCredits(@Field("code") code: String): Call<LoyaltyConfig>

    @GET("v1/user/delete-reasons")
    fun getDeleteAccountReasons(): Call<List<DeleteAccountReasonItem>>

    /**
     * Deletes the account; its tokens stop working at once.
     */
    @POST("v1/user/delete")
    fun deleteAccount(@Body data: DeleteAccountData): Call<Void>

    @GET("v1/user/addresses")
    fun getAddresses(): Call<List<ShippingAddressData>>

    /**
     * Replaces the whole address book; at most one address is selected.
     */
    @PUT("v1/user/addresses")
    fun saveAddresses(@Body addresses: List<ShippingAddressData>): Call<List<ShippingAddressData>>

    /* SAVED CARDS */

    @GET("v1/users/{userId}/cards")
    fun getSavedCards(@Path("userId") userId: String): Call<List<SavedCard>>

    /**
     * Starts saving a tokenized card; the card is verified on redirectUrl (3-D Secure).
     */
    @POST("v1/users/{userId}/cards")
    fun saveCard(@Path("userId") userId: String, @Body data: SaveCardData): Call<PaymentPrepareResult>

    /**
     * Ends the verification started by saveCard.
     */
    @POST("v1/users/{userId}/cards/confirm")
    fun saveCardAfter3DS(@Path("userId") userId: String, @Body data: SaveCardDataSecure): Call<PaymentPrepareResult>

    @DELETE("v1/users/{userId}/cards/{cardId}")
    fun deleteSavedCard(@Path("userId") userId: String, @Path("cardId") cardId: Int): Call<Void>

    /* CART */

    @POST("v1/carts")
    fun createCart(@Body products: CartProducts): Call<CartId>

    /**
     * Replaces the cart products and answers them priced, with their promotions.
     */
    @PUT("v1/carts/{cartId}")
    fun refreshCart(@Path("cartId") cartId: Long, @Body products: CartProducts): Call<RefreshedCart>

    @POST("v1/carts/{cartId}/coupons/{couponCode}")
    fun addCartPromotion(@Path("cartId") cartId: Long, @Path("couponCode") couponCode: String): Call<RefreshedCart>

    @DELETE("v1/carts/{cartId}/coupons/{couponCode}")
    fun deleteCartPromotion(@Path("cartId") cartId: Long, @Path("couponCode") couponCode: String): Call<RefreshedCart>

    /* ORDERS */

    /**
     * A new order id; the photos of the order are uploaded under it.
     */
    @POST("v1/orders")
    fun createOrder(): Call<OrderIdData>

    /**
     * Placed orders, newest first, one page from offset.
     */
    @GET("v1/orders")
    fun getPlacedOrders(@Query("offset") offset: Int): Call<UserOrders>

    @POST("v1/orders/reorder")
    fun reorder(@Body products: ReorderProducts): Call<ReorderCart>

    /**
     * Changes where a placed order is shipped; deliveryPoint is the relay point id when it goes to
     * a relay point.
     */
    @PUT("v1/orders/{orderNumber}/address")
    fun changePlacedOrderAddress(
        @Path("orderNumber") orderNumber: Int,
        @Body address: ShippingAddressData,
        @Query("delivery_point") deliveryPoint: String?
    ): Call<OrdersItem>

    /**
     * Checks that order.json and every photo it names were uploaded; 404 or 400 when not.
     */
    @POST("v1/orders/{orderId}/verify")
    fun verifyUploadedFiles(@Path("orderId") orderId: String): Call<Void>

    /* CHECKOUT */

    /**
     * Binds the cart to the order and answers the checkout summary.
     */
    @FormUrlEncoded
    @PUT("v1/checkout/{orderId}/cart")
    fun confirmCheckoutCart(@Path("orderId") orderId: String, @Field("cart_id") cartId: Long): Call<MyCartInfo>

    @GET("v1/checkout/{orderId}")
    fun getCheckoutSummary(@Path("orderId") orderId: String): Call<MyCartInfo>

    @PUT("v1/checkout/{orderId}/address")
    fun updateOrderAddress(@Path("orderId") orderId: String, @Body address: ShippingAddressData): Call<MyCartInfo>

    /**
     * deliveryPoint is the relay point id, for relay shipping methods only.
     */
    @FormUrlEncoded
    @PUT("v1/checkout/{orderId}/shipping")
    fun updateShippingMethod(
        @Path("orderId") orderId: String,
        @Field("shipping_method_id") shippingMethodId: Int,
        @Field("delivery_point") deliveryPoint: String?
    ): Call<MyCartInfo>

    /**
     * The address a gift card of the order is sent to.
     */
    @FormUrlEncoded
    @PUT("v1/checkout/{orderId}/giftcard-email")
    fun updateGiftCardEmail(@Path("orderId") orderId: String, @Field("email") email: String): Call<MyCartInfo>

    @FormUrlEncoded
    @POST("v1/checkout/{orderId}/coupon")
    fun applyCoupon(@Path("orderId") orderId: String, @Field("coupon_code") couponCode: String): Call<MyCartInfo>

    @DELETE("v1/checkout/{orderId}/coupon")
    fun removeCoupon(@Path("orderId") orderId: String): Call<MyCartInfo>

    @FormUrlEncoded
    @POST("v1/checkout/{orderId}/giftcard")
    fun applyGiftCard(@Path("orderId") orderId: String, @Field("code") code: String): Call<MyCartInfo>

    @DELETE("v1/checkout/{orderId}/giftcard")
    fun removeGiftCard(@Path("orderId") orderId: String): Call<MyCartInfo>

    /**
     * Pays what it can of the order with the user's credits.
     */
    @POST("v1/checkout/{orderId}/credits")
    fun applyCredits(@Path("orderId") orderId: String): Call<MyCartInfo>

    @DELETE("v1/checkout/{orderId}/credits")
    fun removeCredits(@Path("orderId") orderId: String): Call<MyCartInfo>

    /* PAYMENT */

    /**
     * The bank names an iDEAL payment may be made from.
     */
    @GET("v1/payments/ideal/issuers")
    fun getIDealIssuers(): Call<List<String>>

    /**
     * Starts paying the order; redirectUrl is set when the payment continues on a page of the
     * payment processor. A free order is placed at once.
     */
    @POST("v1/checkout/{orderId}/payment/prepare")
    fun preparePayment(@Path("orderId") orderId: String, @Body data: PaymentData): Call<PaymentPrepareResult>

    /**
     * Ends the payment started by preparePayment; approved tells whether the order was paid and
     * placed.
     */
    @POST("v1/checkout/{orderId}/payment/finalize")
    fun finalizePayment(@Path("orderId") orderId: String, @Body data: PaymentData): Call<PaymentPrepareResult>
}
