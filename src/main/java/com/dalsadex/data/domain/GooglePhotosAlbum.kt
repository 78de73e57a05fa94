/*
 * Gallery album with an id and cover URL, whose item count is shown as text.
 */
package com.dalsadex.data.domain

import com.dalsadex.adapter.GalleryAlbumInfo

class GooglePhotosAlbum(
    val albumId: String,
    title: String,
    override val displayImageUrl: String,
    mediaItemsCount: Long
) : GalleryAlbumInfo(title) {

    override val displayCount = mediaItemsCount.toString()
}
