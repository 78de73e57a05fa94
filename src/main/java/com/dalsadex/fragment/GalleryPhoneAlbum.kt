package com.dalsadex.fragment

import com.dalsadex.adapter.GalleryAlbumInfo

/**
 * A folder (bucket) of the phone's photos in the gallery's album list. Its cover is its newest
 * photo (imageId, at displayImageUrl).
 */
class GalleryPhoneAlbum(
    val albumId: String,
    title: String?,
    val imageId: String,
    override val displayImageUrl: String?,
    val imagesCount: Int
) : GalleryAlbumInfo(title) {

    override val displayCount: String = imagesCount.toString()
}
