package com.dalsadex.lifecycle.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.FacebookAlbum
import com.dalsadex.image.FacebookImageLoader
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The Facebook albums of the signed-in user, after the photos they are tagged in, from the Graph
 * API. Each album shows its cover through FacebookImageLoader.
 */
class GalleryFacebookViewModel : ViewModel() {

    val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<FacebookAlbum>>>()

    /**
     * Loads once; a finished list stays until the view model goes.
     */
    fun loadAlbums() {
        if (albumsLiveData.value?.data != null) return
        albumsLiveData.value = LoaderLiveDataResult.createLoadInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val albums = arrayListOf(FacebookAlbum(false, "me", App.getInstance().getString(R.string.gallery_facebook_tagged_photos), null))
                loadPages("me/albums", "id,name,count") { album ->
                    val id = album.getString("id")
                    albums.add(FacebookAlbum(true, id, album.optString("name"), FacebookImageLoader.wrap(id), album.optInt("count")))
                }
                albumsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS, data = albums))
            } catch (e: Exception) {
                albumsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS, error = e))
            }
        }
    }

    companion object {

        /**
         * Requests the Graph path with the current token and hands each item of each page on, following
         * the next pages. A page that answers with an error throws it.
         */
        fun loadPages(path: String, fields: String, onItem: (JSONObject) -> Unit) {
            var request: GraphRequest? = GraphRequest(AccessToken.getCurrentAccessToken(), path, Bundle().apply {
                putString("fields", fields)
                putString("limit", "100")
            })
            while (request != null) {
                val response = request.executeAndWait()
                response.error?.let { throw it.exception ?: IllegalStateException(it.errorMessage) }
                val items = response.jsonObject?.optJSONArray("data") ?: break
                for (i in 0 until items.length()) {
                    onItem(items.getJSONObject(i))
                }
                request = response.getRequestForPagedResults(GraphResponse.PagingDirection.NEXT)
            }
        }
    }
}
