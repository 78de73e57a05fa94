/*
 * Date divider for the gallery that also keeps a list of images.
 */
package com.dalsadex.data.domain

import java.util.Date

class GalleryDividerItem(date: Date?) : GalleryItem(date) {

    val items = mutableListOf<GalleryImage>()

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is GalleryDividerItem -> return false
            // Dated dividers match by date; undated ones equal only themselves, consistent with
            // identityHashCode in hashCode.
            date != null -> return other.date == date
            else -> return false
        }
    }

    override fun hashCode(): Int = date?.hashCode() ?: System.identityHashCode(this)

}
