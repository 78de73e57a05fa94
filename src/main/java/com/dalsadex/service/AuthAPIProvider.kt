/*
 * Declares the Retrofit calls for authentication: requesting a passwordless login with a JSON
 * body, exchanging a code and secret for a token, and refreshing a token with form fields. Each
 * method returns an unexecuted Call that yields an APIToken.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.remote.PasswordLess

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthAPIProvider {

    @POST("v2/passwordless/generate")
    fun generateAuthorizationTokenV2(@Body passwordless: PasswordLess): Call<APIToken>

    @FormUrlEncoded
    @POST("v1/passwordless/autologin")
    fun authorize(
        @Field("code") code: String,
        @Field("secret") secret: String
    ): Call<APIToken>

    @FormUrlEncoded
    @POST("v1/auth/token")
    fun refreshAuthorizationToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<APIToken>
}
