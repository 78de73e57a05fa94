/*
 * Renders the inspirational poster into a bitmap, stores it as the product's modified image, and
 * maps frame colors to frame preview drawables. createInspirationalPosterBitmap feeds the
 * inspirational layout spec and product colors to the shared preview renderer.
 * updateInspirationalPoster writes the result as a JPEG to a new file in place of the old one.
 */
package com.dalsadex.util

import android.graphics.Bitmap
import android.graphics.Color

import com.dalsadex.data.model.Product
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R

import java.io.FileOutputStream

fun updateInspirationalPoster(product: Product) {
    val layout = product.layout
    val bgColor = product.parentProduct?.run { bgColor }
    val message = product.message

    val bitmap = createInspirationalPosterBitmap(layout, bgColor, message)

    // The previous file is removed and a fresh file name created, so each update writes to a new
    // path that is stored on the product before the image is written.
    FileUtils.deleteQuietly(product.modifiedFilePath)
    val imageFile = ImageUtil.getNewImageFile("${product.sku}_")
    product.modifiedFilePath = imageFile.path

    val fileOutputStream = FileOutputStream(imageFile)

    try {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
    } finally {
        // The stream is closed and the bitmap recycled even when compression throws; the bitmap
        // cannot be drawn or read afterwards.
        IOUtils.closeQuietly(fileOutputStream)
        bitmap.recycle()
    }
}

fun createInspirationalPosterBitmap(layout: String?, bgColor: String?, message: String?): Bitmap {
    val sku = "poster_50x70_layout_text"
    val config = ProductConfigService.getVariantConfig(sku)
    val layoutSpec = getInspirationalPosterLayoutSpec(layout)
    val productColor = getProductColorByBackground(sku, bgColor)

    // White fills the whole canvas first; 4000 px is the target height when no variant config
    // exists.
    return createProductPreviewImage(sku, Color.WHITE, productColor, layoutSpec, config?.imagesOptimalResolutionPx ?: 4000, message, null)
}

fun getPosterFramePreviewDrawableId(productSku: String, frameColor: String?): Int? {
    // A null or empty color means no frame, and any color other than the two wood values also
    // yields null.
    if (frameColor.isNullOrEmpty()) return null

    return if (ProductHelper.isSmallPosterProduct(productSku)) {
        if (frameColor == "wood-nature") R.drawable.poster_30x40_frame_wood_nature
        else if (frameColor == "wood-black") R.drawable.poster_30x40_frame_wood_black
        else null
    } else {
        if (frameColor == "wood-nature") R.drawable.poster_frame_wood_nature
        else if (frameColor == "wood-black") R.drawable.poster_frame_wood_black
        else null
    }
}
