/*
 * Lists the photos under one Facebook Graph path for the gallery grid. init must run before load,
 * because load reads the lateinit album path and variant config. load pages through the photos
 * with GalleryFacebookViewModel.loadPages on the IO dispatcher. It skips any photo that has no
 * image source, and it posts the full list once, through createGalleryItems. An exception from any
 * page or from date parsing posts the error state instead.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsadex.Constant
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.image.FacebookImageLoader
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The photos of one Facebook album (or, for the path "me", the photos the user is tagged in). The
 * grid shows each through FacebookImageLoader; its largest image is what is downloaded.
 */
class GalleryFacebookImagesViewModel : BaseGalleryImagesViewModel() {

    override val loaderId = Constant.LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUM_IMAGES

    private lateinit var variantConfig: ProductVariantConfig
    private lateinit var albumPath: String

    fun init(variantConfig: ProductVariantConfig, albumPath: String) {
        this.variantConfig = variantConfig
        this.albumPath = albumPath
    }

    override fun load() {
        imagesLiveData.value = LoaderLiveDataResult.createLoadInstance(loaderId)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                val images = ArrayList<GalleryImage>()
                GalleryFacebookViewModel.loadPages("$albumPath/photos", "id,created_time,width,height,images") { photo ->
                    val id = photo.getString("id")
                    // Facebook lists the sizes of a photo from the largest.
                    val source = photo.optJSONArray("images")?.optJSONObject(0)?.optString("source") ?: return@loadPages
                    // The longer side is used; it is 0 when Facebook gives neither a width nor a
                    // height.
                    val size = maxOf(photo.optInt("width"), photo.optInt("height"))
                    val date = photo.optString("created_time").takeIf { it.isNotEmpty() }?.let { dateFormat.parse(it) }
                    // The last argument is true only when the size is known and below
                    // imagesMinResolutionPx. With a minimum of 1000, a size of 800 gives true,
                    // while 0 and 1000 give false.
                    images.add(GalleryImage(0, id, FacebookImageLoader.wrap(id), source, date, size in 1 until variantConfig.imagesMinResolutionPx))
                }
                imagesLiveData.postValue(LoaderLiveDataResult.createFinishInstance(loaderId, data = createGalleryItems(images)))
            } catch (e: Exception) {
                imagesLiveData.postValue(LoaderLiveDataResult.createErrorInstance(loaderId, error = e))
            }
        }
    }
}
