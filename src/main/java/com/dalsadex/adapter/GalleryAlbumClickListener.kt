/*
 * Receives an album click along with its preview image view.
 */
package com.dalsadex.adapter

import android.widget.ImageView

interface GalleryAlbumClickListener<T : GalleryAlbumInfo> {
    fun onAlbumItemClick(view: ImageView, item: T)
}
