/*
 * Exposes the images of one album from a shared GalleryDropboxViewModel as gallery items. init
 * must be called before any other member, because it sets the lateinit fields and starts a forever
 * observer on the shared albums data; onCleared removes that observer. Loading and paging are
 * delegated to the shared model, and each albums update is narrowed to the album whose path equals
 * albumKey.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.Observer

import com.dalsadex.data.domain.DropboxAlbum
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

class GalleryDropboxImagesViewModel : BaseGalleryImagesViewModel() {

    override val loaderId = 715

    /**
     * Starts at -1 so the first matching album is forwarded, unless its timestamp is also -1.
     */
    private var lastChangeTime = -1L
    private lateinit var dropboxViewModel: GalleryDropboxViewModel
    private lateinit var albumKey: String

    private val albumsObserver = Observer<LoaderLiveDataResult<List<DropboxAlbum>>> { onAlbumsChanged(it) }

    fun init(dropboxViewModel: GalleryDropboxViewModel, albumKey: String) {
        this.dropboxViewModel = dropboxViewModel
        this.albumKey = albumKey

        dropboxViewModel.albumsLiveData.observeForever(albumsObserver)
    }

    override fun isHasMore() = dropboxViewModel.isHasMore()

    override fun load() {
        dropboxViewModel.loadAlbums()
    }

    override fun onCleared() {
        super.onCleared()
        dropboxViewModel.albumsLiveData.removeObserver(albumsObserver)
    }

    private fun onAlbumsChanged(liveData: LoaderLiveDataResult<List<DropboxAlbum>>?) {
        if (liveData == null) {
            imagesLiveData.value = null
            return
        }

        val albums = liveData.data
        val album = albums?.firstOrNull { it.path == albumKey }
        // An unchanged timestamp means this album's content is already published, so repeated
        // shared updates are ignored.
        if (album != null && album.changeTimestamp == lastChangeTime) {
            return
        }

        if (album != null) {
            lastChangeTime = album.changeTimestamp
        }

        val result = album?.let { createGalleryItems(it.items) }
        // Keeps the source id, arguments and state; when the album is missing, the update is still
        // published with null data.
        imagesLiveData.value = when (liveData.state) {
            LiveDataState.LOAD -> LoaderLiveDataResult.createLoadInstance(liveData.id, liveData.arguments, result)
            LiveDataState.FINISH -> LoaderLiveDataResult.createFinishInstance(liveData.id, liveData.arguments, result)
            LiveDataState.ERROR -> LoaderLiveDataResult.createErrorInstance(liveData.id, liveData.arguments, result, liveData.error!!)
        }
    }
}
