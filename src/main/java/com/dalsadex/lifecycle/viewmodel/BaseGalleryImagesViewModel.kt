package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import java.util.Calendar
import java.util.Date

/**
 * The photos of one album of a gallery source, as the picker's grid shows them: each day's photos
 * after a divider of that day.
 */
abstract class BaseGalleryImagesViewModel : ViewModel() {

    val imagesLiveData = InstantLiveData<LoaderLiveDataResult<List<GalleryItem>>>()

    abstract val loaderId: Int

    /**
     * Starts loading; the result comes through imagesLiveData.
     */
    abstract fun load()

    /**
     * Whether a further load() would bring more photos.
     */
    open fun isHasMore() = false

    companion object {

        /**
         * The images stay in their order; a divider starts each run of images of the same day, so a
         * day met twice gets two dividers. Images without a date share a divider without one.
         */
        fun createGalleryItems(images: List<GalleryImage>): List<GalleryItem> {
            val items = ArrayList<GalleryItem>()
            var divider: GalleryDividerItem? = null
            for (image in images) {
                val day = image.date?.let(::getDay)
                if (divider == null || divider.date != day) {
                    divider = GalleryDividerItem(day)
                    items.add(divider)
                }
                divider.items.add(image)
                items.add(GalleryImageItem(divider, image))
            }
            return items
        }

        private fun getDay(date: Date): Date = Calendar.getInstance().run {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            time
        }
    }
}
