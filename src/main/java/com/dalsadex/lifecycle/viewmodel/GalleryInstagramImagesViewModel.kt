/*
 * Loads Instagram media pages for the paged gallery and turns each API response into gallery
 * images. loadPage runs loadImages on a background coroutine, createAPICall picks the request from
 * the Endpoint, and failed responses go through the two createError overloads. Those overloads
 * produce either an InstagramAuthorizationException or an IllegalStateException. Carousel albums
 * and "after" cursors found in a response are passed to addNextPage as new Endpoint values, so one
 * load can queue several follow-up pages. Authorization failures are also run as an
 * InstagramAuthErrorEvent on the main looper before the page error is reported.
 */
package com.dalsadex.lifecycle.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope

import com.dalsadex.Constant
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.App
import com.dalsadex.data.api.facebook.FacebookErrorResult
import com.dalsadex.data.api.facebook.FacebookMedia
import com.dalsadex.data.api.instagram.InstagramPageResult
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.event.InstagramAuthErrorEvent
import com.dalsadex.exception.InstagramAuthorizationException
import com.dalsadex.service.InstagramMediaAPIProvider
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.Logger

import java.net.HttpURLConnection
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

/**
 * Loader for Instagram images
 */
class GalleryInstagramImagesViewModel: BaseGalleryPagedImagesViewModel<GalleryInstagramImagesViewModel.Endpoint>() {

    companion object {
        private const val LOG_TAG = "InstagramLoader"
    }

    @Inject
    lateinit var instagramMediaApi: InstagramMediaAPIProvider

    @Inject
    lateinit var mapper: ObjectMapper

    /**
     * Handler for posting Instagram authorization error events on the main thread
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Loader id
     */
    private val loaderId = Constant.LOADER_ID_GALLERY_INSTAGRAM_IMAGES

    /**
     * Media fields to load
     */
    private val fields = arrayOf("id", "media_type", "media_url", "timestamp").joinToString(",")

    init {
        App.inject(this)
    }

    override fun getLoaderId(): Int {
        return loaderId
    }

    override fun loadPage(endpoint: Endpoint?) {
        // Dispatchers.Default keeps the blocking call.execute() inside loadImages off the main
        // thread.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val images = loadImages(endpoint)
                postPageSuccess(endpoint, images)
            }
            catch (exception: InstagramAuthorizationException){
                // Handler.post takes a Runnable, so the event runs later on the main thread while
                // the page error is still reported here.
                handler.post(InstagramAuthErrorEvent(exception))
                postPageError(exception)
            }
            catch (exception: Exception){
                postPageError(exception)
            }
        }
    }

    /**
     * Load images from Instagram page
     *
     * @param endpoint page endpoint
     * @return images
     */
    @WorkerThread
    private fun loadImages(endpoint: Endpoint?) : List<GalleryImage> {
        val call: Call<InstagramPageResult<FacebookMedia>> = createAPICall(endpoint)
        val result: Response<InstagramPageResult<FacebookMedia>> = call.execute()
        // A 2xx response with an empty body also counts as a failure, which is what makes the
        // body!! below safe to dereference.
        if (!result.isSuccessful || result.body() == null){
            throw createError(result)
        }
        val images: MutableList<GalleryImage> = ArrayList()
        val body: InstagramPageResult<FacebookMedia> = result.body()!!
        // Only IMAGE items with a non-empty URL become images, and that URL fills both URL
        // arguments; CAROUSEL_ALBUM items are queued as MEDIA endpoints keyed by their id, and any
        // other media_type is skipped.
        for (media: FacebookMedia in body.data){
            val key: String? = media.type
            if(key == "IMAGE"){
                if (!media.url.isNullOrEmpty()) {
                    images.add(
                        GalleryImage(
                            0,
                            media.id,
                            media.url!!,
                            media.url!!,
                            media.publishDate,
                            false
                        )
                    )
                }
            }
            else if(key == "CAROUSEL_ALBUM"){
                //Album items are loaded as a separate page
                addNextPage(Endpoint(EndpointType.MEDIA, media.id))
            }
        }
        // A missing paging block or an empty "after" cursor means this response queues no further
        // cursor page.
        val cursor : String? = body.page?.cursor?.after
        if(!cursor.isNullOrEmpty()){
            addNextPage(Endpoint(EndpointType.CURSOR, cursor!!))
        }
        return images
    }

    /**
     * Create api call to load next page
     *
     * @param endpoint page endpoint
     * @return api call
     */
    private fun createAPICall(endpoint: Endpoint?): Call<InstagramPageResult<FacebookMedia>> {
        // Without a stored token no request is made; the exception reaches the authorization
        // branch in loadPage.
        val accessToken: String = PropertiesService.getInstagramToken() ?: throw InstagramAuthorizationException("Authorization required")
        if (endpoint?.type == EndpointType.MEDIA){
            //Load children of media
            return instagramMediaApi.getMediaChildrenPage(mediaId = endpoint.data, accessToken = accessToken, fields = fields)
        }
        // A null endpoint requests the first page with a null cursor.
        val cursor: String? = if (endpoint?.type == EndpointType.CURSOR) endpoint.data else null
        return instagramMediaApi.getMediaPage(accessToken = accessToken, fields = fields, cursor = cursor)
    }

    /**
     * Parse error result and create error instance
     *
     * @param result api call result
     */
    private fun createError(result: Response<InstagramPageResult<FacebookMedia>>): Exception {
        if (result.errorBody() != null){
            var error: FacebookErrorResult? = null
            try {
                // If the error body cannot be parsed, the failure is logged and the response's own
                // status code and message are used instead.
                error = mapper.readValue(result.errorBody()!!.byteStream(), FacebookErrorResult::class.java)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to process error response", e)
            }
            if (error != null){
                // OAuthException errors are mapped to 401 whatever code their body carries, so
                // they always become an InstagramAuthorizationException.
                return if (error.error.type == "OAuthException") {
                    createError(HttpURLConnection.HTTP_UNAUTHORIZED, error.error.message)
                } else {
                    createError(error.error.code, error.error.message)
                }
            }
        }
        return createError(result.code(), result.message())
    }

    /**
     * Create error instance
     *
     * @param code http error code
     * @param message error message
     */
    private fun createError(code: Int, message: String): Exception {
        // Only 401 yields the authorization exception; for example 400 or 500 gives an
        // IllegalStateException, which loadPage reports as a plain page error.
        return if (code == HttpURLConnection.HTTP_UNAUTHORIZED){
            InstagramAuthorizationException(message)
        }
        else{
            IllegalStateException(message)
        }
    }

    /**
     * Endpoint (Cursor or MediaId)
     *
     * @param type endpoint type
     * @param data endpoint data
     */
    class Endpoint(val type: EndpointType, val data: String){

        override fun equals(other: Any?): Boolean {
            return other is Endpoint && other.type == type && other.data == data
        }

        /**
         * Hashing only data stays consistent with equals, because equal endpoints always share the
         * same data; a CURSOR and a MEDIA endpoint with the same string merely share a hash.
         */
        override fun hashCode(): Int {
            return data.hashCode()
        }
    }

    /**
     * Endpoint type
     */
    enum class EndpointType{
        CURSOR,
        MEDIA
    }
}
