/*
 * Gallery cell wrapping one image and its optional divider; equality and hash follow the image,
 * ignoring the divider.
 */
package com.dalsadex.data.domain

class GalleryImageItem(
    val divider: GalleryDividerItem?,
    val image: GalleryImage
) : GalleryItem(image.date) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is GalleryImageItem && other.image == image)
    }

    override fun hashCode(): Int = image.hashCode()
}
