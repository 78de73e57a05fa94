/*
 * Gallery album for a Dropbox path whose cover image and count come from an items list that grows
 * by appending batches.
 */
package com.dalsadex.data.domain

import com.dalsadex.adapter.GalleryAlbumInfo

class DropboxAlbum(val path: String, title: String, items: List<GalleryImage>) : GalleryAlbumInfo(title) {

    var changeTimestamp: Long = 0
        private set
    var items = items
        private set

    /**
     * Throws while items is empty, since first() needs one item.
     */
    override val displayImageUrl get() = items.first().displayImageUrl

    override val displayCount get() = items.count().toString()

    fun addItems(items: List<GalleryImage>) {
        // Builds a new list with the batch appended, then stamps the change time.
        this.items += items
        changeTimestamp = System.currentTimeMillis()
    }
}
