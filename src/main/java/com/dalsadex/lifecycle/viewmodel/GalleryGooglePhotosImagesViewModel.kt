/*
 * Loads the photos of the album given to init into the inherited imagesLiveData, as gallery items
 * built by the base class: LOAD first, then FINISH or ERROR from a coroutine on the IO dispatcher.
 * init must be called before load.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsadex.Constant
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GooglePhotosService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The photos of one Google Photos album, or of the whole library for "all photos".
 */
class GalleryGooglePhotosImagesViewModel : BaseGalleryImagesViewModel() {

    override val loaderId = Constant.LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_IMAGES

    private lateinit var variantConfig: ProductVariantConfig
    private lateinit var albumId: String

    fun init(variantConfig: ProductVariantConfig, albumId: String) {
        this.variantConfig = variantConfig
        this.albumId = albumId
    }

    override fun load() {
        // There is no check for data already loaded, so every call sends a new request.
        imagesLiveData.value = LoaderLiveDataResult.createLoadInstance(loaderId)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The lateinit fields are first read here, inside the try, so a load without init
                // posts ERROR with the uninitialized-property exception instead of crashing.
                val images = GooglePhotosService.loadImages(albumId, variantConfig.imagesMinResolutionPx)
                imagesLiveData.postValue(LoaderLiveDataResult.createFinishInstance(loaderId, data = createGalleryItems(images)))
            } catch (e: Exception) {
                imagesLiveData.postValue(LoaderLiveDataResult.createErrorInstance(loaderId, error = e))
            }
        }
    }
}
