/*
 * Sets up a single-product print preview with fixed inset rectangles and a print shadow drawable,
 * and processes only the first item's preview.
 */
package com.dalsadex.task

import android.graphics.RectF

import com.dalsadex.ui.R

open class PrintProductProcessTask(info: ProductProcessInfo, processListener: ProductStateListener) : SingleProductProcessTask(
        info,
        processListener,
        RectF(0.22f, 0.255f, 0.24f, 0.28f),
        R.drawable.product_print_shadow,
        RectF(0.15f, 0.13f, 0.15f, 0.17f),
    ) {

    override fun shouldProcessImagePreview(index: Int) = index == 0
}
