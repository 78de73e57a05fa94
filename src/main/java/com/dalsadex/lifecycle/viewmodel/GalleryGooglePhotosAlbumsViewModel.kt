/*
 * Fetches the account's own albums and its shared albums into two separate live data, each by its
 * own coroutine on the IO dispatcher. Both carry the same loader id, so observers tell them apart
 * by the live data, not by the id. Each goes LOAD, then FINISH with the list or ERROR with the
 * exception.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.Constant
import com.dalsadex.data.domain.GooglePhotosAlbum
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GooglePhotosService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Google Photos albums of the chosen account: its own, and those shared with it.
 */
class GalleryGooglePhotosAlbumsViewModel : ViewModel() {

    val albumsLiveData = InstantLiveData<LoaderLiveDataResult<List<GooglePhotosAlbum>>>()
    val sharedAlbumsLiveData = InstantLiveData<LoaderLiveDataResult<List<GooglePhotosAlbum>>>()

    fun loadAlbums() {
        load(albumsLiveData, false)
        load(sharedAlbumsLiveData, true)
    }

    private fun load(liveData: InstantLiveData<LoaderLiveDataResult<List<GooglePhotosAlbum>>>, isShared: Boolean) {
        // A value that already holds data stops a repeat request, so calling loadAlbums again
        // refetches only a list whose data is still null.
        if (liveData.value?.data != null) return
        val loaderId = Constant.LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS
        liveData.value = LoaderLiveDataResult.createLoadInstance(loaderId)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                liveData.postValue(LoaderLiveDataResult.createFinishInstance(loaderId, data = GooglePhotosService.loadAlbums(isShared)))
            } catch (e: Exception) {
                liveData.postValue(LoaderLiveDataResult.createErrorInstance(loaderId, error = e))
            }
        }
    }
}
