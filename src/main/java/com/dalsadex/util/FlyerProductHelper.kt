package com.dalsadex.util

import android.graphics.RectF
import android.util.SizeF
import android.view.Gravity

import com.dalsadex.Constant
import com.dalsadex.ProductConstants
import com.dalsadex.data.domain.LayoutPreviewPageFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec

/**
 * The "lovely message" flyer added to vintage prints has the size of the prints it comes with: a
 * title in its upper part and the message below it, both centred and in the chosen font. Sizes
 * are in the units of the page size (cm), e.g. a 10 x 10 flyer gets a 0.8 title and a 0.6
 * message.
 */
fun getFlyerLayoutPreviewSpec(productSku: String, font: Int): LayoutPreviewPageSpec {
    val isMiniVintage = productSku == ProductConstants.FLYER_SKU_LOVELY_MESSAGE_MINIVINTAGE
    val printSize = ProductHelper.getProductPhotoSize(if (isMiniVintage) "print_minivintage" else "print_vintage")
    val size = SizeF(printSize.cmWidth, printSize.cmHeight)

    val margin = size.width * 0.08f
    // The title takes the upper quarter of the flyer, the message the rest under it.
    val titleBottom = size.height * 0.25f

    return LayoutPreviewPageSpec(
        if (isMiniVintage) Constant.LAYOUT_FLYER_MINIVINTAGE else Constant.LAYOUT_FLYER_VINTAGE,
        size,
        titleSpec = LayoutPreviewPageTitleSpec(
            LayoutPreviewPageTitleSpec.HORIZONTAL,
            LayoutPreviewPageTitleSpec.CENTER,
            RectF(margin, margin, margin, size.height - titleBottom),
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            LayoutPreviewPageFontSpec(font, size.width * 0.08f, maxLines = 2)
        ),
        subTitleSpec = LayoutPreviewPageTitleSpec(
            LayoutPreviewPageTitleSpec.HORIZONTAL,
            LayoutPreviewPageTitleSpec.CENTER,
            RectF(margin, titleBottom + margin / 2, margin, margin),
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
            LayoutPreviewPageFontSpec(font, size.width * 0.06f, maxLines = 8)
        )
    )
}
