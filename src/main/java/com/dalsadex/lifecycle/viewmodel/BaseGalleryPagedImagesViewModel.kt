package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import java.util.LinkedList

/**
 * Images of a gallery that its source gives page by page. The first page has no endpoint; each
 * loaded page may add the endpoints of further pages, which load one at a time, in order.
 */
abstract class BaseGalleryPagedImagesViewModel<ENDPOINT> : ViewModel() {

    val imagesLiveData = InstantLiveData<LoaderLiveDataResult<List<GalleryImage>>>()

    private val nextPages = LinkedList<ENDPOINT>()
    private val images = ArrayList<GalleryImage>()
    @Volatile
    private var isFirstPageRequested = false

    abstract fun getLoaderId(): Int

    /**
     * Loads one page and answers with postPageSuccess or postPageError.
     */
    protected abstract fun loadPage(endpoint: ENDPOINT?)

    /**
     * Starts the first page, then the next one on each call. False when a page is loading or no
     * page is left.
     */
    fun loadNextPage(): Boolean {
        if (imagesLiveData.value?.state == LiveDataState.LOAD) return false
        val endpoint: ENDPOINT? = if (isFirstPageRequested) synchronized(nextPages) { nextPages.peek() } ?: return false else null
        imagesLiveData.value = LoaderLiveDataResult.createLoadInstance(getLoaderId(), data = synchronized(images) { images.toList() })
        loadPage(endpoint)
        return true
    }

    protected fun addNextPage(endpoint: ENDPOINT) {
        synchronized(nextPages) { nextPages.add(endpoint) }
    }

    protected fun postPageSuccess(endpoint: ENDPOINT?, pageImages: List<GalleryImage>) {
        if (endpoint == null) isFirstPageRequested = true else synchronized(nextPages) { nextPages.remove(endpoint) }
        val all = synchronized(images) { images.addAll(pageImages); images.toList() }
        imagesLiveData.postValue(LoaderLiveDataResult.createFinishInstance(getLoaderId(), data = all))
    }

    protected fun postPageError(exception: Exception) {
        val all = synchronized(images) { images.toList() }
        imagesLiveData.postValue(LoaderLiveDataResult.createErrorInstance(getLoaderId(), data = all, error = exception))
    }
}
