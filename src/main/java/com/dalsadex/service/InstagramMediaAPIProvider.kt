/*
 * Retrofit declarations that page through the user's media and an album's children as
 * InstagramPageResult of FacebookMedia. Each call takes the access token as a query parameter.
 */
package com.dalsadex.service

import com.dalsadex.data.api.facebook.FacebookMedia
import com.dalsadex.data.api.instagram.InstagramPageResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InstagramMediaAPIProvider {

    /**
     * A null fields value omits the parameter. Retrofit URL-encodes mediaId into the path.
     */
    @GET("{mediaId}/children")
    fun getMediaChildrenPage(@Path("mediaId") mediaId: String,
                             @Query("access_token") accessToken: String,
                             @Query("fields") fields: String? = null): Call<InstagramPageResult<FacebookMedia>>

    /**
     * Pass the after cursor of the previous page as cursor; null requests the first page.
     */
    @GET("me/media")
    fun getMediaPage(@Query("access_token") accessToken: String,
                     @Query("fields") fields: String? = null,
                     @Query("after") cursor: String? = null): Call<InstagramPageResult<FacebookMedia>>
}
