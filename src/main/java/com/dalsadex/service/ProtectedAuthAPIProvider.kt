package com.dalsadex.service

import com.dalsadex.data.api.local.UserInformationResult

import retrofit2.Call
import retrofit2.http.GET

interface ProtectedAuthAPIProvider {

    /**
     * The account the bearer token belongs to.
     */
    @GET("v1/auth/me")
    fun getUserInformation(): Call<UserInformationResult>
}
