/*
 * Declares the Retrofit calls and the Jackson-mapped replies used to read albums and media items
 * page by page. A caller passes a null page token for the first page, then each reply's
 * nextPageToken until it comes back null. Albums come from two GET lists and the whole library
 * from GET mediaItems. One album's items come from the POST search, whose paging fields travel in
 * the JSON body.
 */
package com.dalsadex.service

import com.fasterxml.jackson.annotation.JsonProperty
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Google Photos Library API (v1), read only: albums, shared albums and their media items. Each
 * call takes the account's token as "Bearer <token>"; a null page token asks for the first page.
 */
interface GooglePhotosAPIProvider {

    /**
     * Retrofit leaves a null pageToken out of the query; pageSize defaults to 50 per page.
     */
    @GET("v1/albums")
    fun getAlbums(@Header("Authorization") authorization: String,
                  @Query("pageToken") pageToken: String?,
                  @Query("pageSize") pageSize: Int = 50): Call<AlbumsPage>

    @GET("v1/sharedAlbums")
    fun getSharedAlbums(@Header("Authorization") authorization: String,
                        @Query("pageToken") pageToken: String?,
                        @Query("pageSize") pageSize: Int = 50): Call<AlbumsPage>

    /**
     * Every photo of the library, the latest first.
     */
    @GET("v1/mediaItems")
    fun getMediaItems(@Header("Authorization") authorization: String,
                      @Query("pageToken") pageToken: String?,
                      @Query("pageSize") pageSize: Int = 100): Call<MediaItemsPage>

    /**
     * Unlike the GET lists, this call sends the album id, page token and page size in the body, as
     * a MediaItemsSearch.
     */
    @POST("v1/mediaItems:search")
    fun searchMediaItems(@Header("Authorization") authorization: String,
                         @Body search: MediaItemsSearch): Call<MediaItemsPage>

    /**
     * One page of either album list: getAlbums fills albums and getSharedAlbums fills
     * sharedAlbums. A list can be null when the reply has none.
     */
    class AlbumsPage(
        @JsonProperty("albums") val albums: List<Album>?,
        @JsonProperty("sharedAlbums") val sharedAlbums: List<Album>?,
        @JsonProperty("nextPageToken") val nextPageToken: String?
    )

    class Album(
        @JsonProperty("id") val id: String,
        @JsonProperty("title") val title: String?,
        @JsonProperty("coverPhotoBaseUrl") val coverPhotoBaseUrl: String?,
        @JsonProperty("mediaItemsCount") val mediaItemsCount: Long?
    )

    class MediaItemsSearch(
        @JsonProperty("albumId") val albumId: String,
        @JsonProperty("pageToken") val pageToken: String?,
        @JsonProperty("pageSize") val pageSize: Int = 100
    )

    /**
     * mediaItems is null when the page has no items; the last page has no nextPageToken.
     */
    class MediaItemsPage(
        @JsonProperty("mediaItems") val mediaItems: List<MediaItem>?,
        @JsonProperty("nextPageToken") val nextPageToken: String?
    )

    class MediaItem(
        @JsonProperty("id") val id: String,
        @JsonProperty("baseUrl") val baseUrl: String,
        @JsonProperty("mimeType") val mimeType: String?,
        @JsonProperty("mediaMetadata") val mediaMetadata: MediaMetadata?
    )

    /**
     * creationTime is RFC 3339 in UTC, e.g. 2014-10-02T15:01:23.045123456Z.
     */
    class MediaMetadata(
        @JsonProperty("creationTime") val creationTime: String?,
        @JsonProperty("width") val width: Int?,
        @JsonProperty("height") val height: Int?
    )
}
