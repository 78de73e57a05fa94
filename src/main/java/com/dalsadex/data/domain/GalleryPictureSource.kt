/*
 * Where a gallery picture comes from; every source except PHONE counts as downloadable.
 */
package com.dalsadex.data.domain

enum class GalleryPictureSource {
    PHONE, FACEBOOK, INSTAGRAM, GOOGLE_PHOTOS, GOOGLE_PHOTOS_SHARED, DROPBOX;

    fun isDownloadable() = this != PHONE
}
