/*
 * Gives the photo aspect rate for aluminium prints, where only the "alu_30x40" SKU scales by the
 * print's proportions and every other SKU uses 1.
 */
package com.dalsadex.task

import android.content.res.Configuration
import com.dalsadex.data.domain.ProductPhotoSize

class AluminiumProductProcessTask(
    info: ProductProcessInfo,
    listener: ProductStateListener
) : PrintProductProcessTask(info, listener) {

    override fun getProductPhotoRate(
        productPhotoSize: ProductPhotoSize,
        imageWidth: Int,
        imageHeight: Int
    ): Float {
        // With cmWidth 30 and cmHeight 40, landscape returns 0.75 and any other orientation
        // returns about 1.33.
        return if (info.sku == "alu_30x40") {
            if (info.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                productPhotoSize.cmWidth / productPhotoSize.cmHeight
            } else {
                productPhotoSize.cmHeight / productPhotoSize.cmWidth
            }
        } else {
            1f
        }
    }
}
