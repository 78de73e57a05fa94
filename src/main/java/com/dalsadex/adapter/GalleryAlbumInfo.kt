/*
 * Base album model: a title, an image URL and a count text, plus an overridable placeholder and
 * scale.
 */
package com.dalsadex.adapter

import android.widget.ImageView
import com.dalsadex.ui.R

abstract class GalleryAlbumInfo(val title: String?) {
    open val imagePlaceholderId: Int = R.drawable.ic_image_error
    open val imagePlaceholderScale: ImageView.ScaleType = ImageView.ScaleType.CENTER
    abstract val displayImageUrl: String?
    abstract val displayCount: String?
}
