/*
 * Retrofit declarations for the Instagram OAuth authorization-code flow. authorize starts the
 * consent request, and getToken exchanges the returned code for an InstagramAccessToken. The
 * companion constants name the callback parameters and the scopes.
 */
package com.dalsadex.service

import com.dalsadex.data.api.instagram.InstagramAccessToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InstagramAuthAPIProvider {

    /**
     * The response_type defaults to code, and Retrofit leaves out a null state query. The body is
     * ignored as Call<Void>.
     */
    @GET("oauth/authorize")
    fun authorize(@Query("client_id") clientId: String,
                  @Query("redirect_uri") redirectUri: String,
                  @Query("scope") scope: String,
                  @Query("response_type") responseType: String = "code",
                  @Query("state") state: String? = null): Call<Void>

    /**
     * These are form-encoded fields. OAuth requires redirectUri to equal the one sent to
     * authorize.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    fun getToken(@Field("client_id") clientId: String,
                 @Field("client_secret") clientSecret: String,
                 @Field("redirect_uri") redirectUri: String,
                 @Field("code") code: String,
                 @Field("grant_type") grantType: String = "authorization_code"): Call<InstagramAccessToken>

    companion object {
        const val CALLBACK_PARAMETER_AUTH_CODE = "code"
        const val CALLBACK_PARAMETER_ERROR_CODE = "error"
        const val CALLBACK_PARAMETER_ERROR_DESCRIPTION = "error_description"

        const val SCOPE_PROFILE = "user_profile"
        const val SCOPE_MEDIA = "user_media"
    }
}
