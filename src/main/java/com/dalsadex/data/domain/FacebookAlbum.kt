/*
 * Facebook gallery entry, either an album or not, shown with a Facebook placeholder cropped to
 * fill.
 */
package com.dalsadex.data.domain

import android.widget.ImageView
import com.dalsadex.App
import com.dalsadex.adapter.GalleryAlbumInfo
import com.dalsadex.ui.R

class FacebookAlbum(val isAlbum: Boolean, val path: String, title: String, override val displayImageUrl: String?, private val imagesCount: Int? = null) : GalleryAlbumInfo(title) {

    override val imagePlaceholderId = R.drawable.facebook_album_noimage
    override val imagePlaceholderScale = ImageView.ScaleType.CENTER_CROP

    /**
     * Non-albums show no count; albums with zero or unknown images show the no-photos string,
     * while 12 images show "12".
     */
    override val displayCount get() = when {
        isAlbum.not() -> null
        imagesCount == 0 || imagesCount == null -> App.getInstance().getString(R.string.gallery_facebook_item_no_photos)
        else -> this.imagesCount.toString()
    }
}
