/*
 * Builds layout preview specs for both sides of a postcard. The front has one span and even
 * padding, while the back's title and body text specs depend on a font id. Both sides take their
 * size from getPostcardLayoutSize, so changing it resizes front and back together.
 */
package com.dalsadex.util

import android.graphics.RectF
import android.util.SizeF

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec

/**
 * The front passes no title specs, only a single span at (0, 0) and padding of 0.5 on every side.
 */
fun getPostcardFrontLayoutPreview(): LayoutPreviewPage {
    return LayoutPreviewPage(
        items = listOf(LayoutPreviewPageSpan(0, 0)),
        spec = LayoutPreviewPageSpec(
            layout = "",
            size = getPostcardLayoutSize(),
            padding = RectF(
                0.5f,
                0.5f,
                0.5f,
                0.5f
            )
        )
    )
}

fun getPostcardBackLayoutSpec(font: Int): LayoutPreviewPageSpec {
    // Unsupported fonts fall back to font 4
    if (font < 3 || font > 6) {
        // The recursion runs at most once because 4 is in range, so, for example, font 7 returns
        // the same spec as font 4.
        return getPostcardBackLayoutSpec(4)
    }
    var titleFontSpec: LayoutPreviewPageFontSpec
    var bodyFontSpec: LayoutPreviewPageFontSpec
    if (font == 4) {
        titleFontSpec = LayoutPreviewPageFontSpec(id = font, size = .455f, maxLines = 2)
        bodyFontSpec = LayoutPreviewPageFontSpec(
            id = font,
            size = .368f,
            lineSpacing = .015f,
            maxLines = 12
        )
    } else {
        if (font == 3) {
            titleFontSpec = LayoutPreviewPageFontSpec(id = font, size = .510f, maxLines = 2)
            bodyFontSpec = LayoutPreviewPageFontSpec(
                id = font,
                size = .449f,
                lineSpacing = .008f,
                maxLines = 12
            )
        } else {
            if (font == 6) {
                titleFontSpec = LayoutPreviewPageFontSpec(id = font, size = .458f, maxLines = 2)
                bodyFontSpec = LayoutPreviewPageFontSpec(
                    id = font,
                    size = .386f,
                    lineSpacing = .020f,
                    maxLines = 12
                )
            } else {
                // Only font 5 reaches this branch, and unlike the others its body spec passes no
                // lineSpacing.
                titleFontSpec = LayoutPreviewPageFontSpec(id = font, size = .465f, maxLines = 2)
                bodyFontSpec = LayoutPreviewPageFontSpec(id = font, size = .345f, maxLines = 12)
            }
        }
    }
    // Title and body pass the same 0, 19 and 51 and share the horizontal range 0.7 to 8.1. They
    // differ in vertical bounds and font spec, with the title capped at 2 lines and the body at
    // 12.
    return LayoutPreviewPageSpec(
        layout = "",
        size = getPostcardLayoutSize(),
        titleSpec = LayoutPreviewPageTitleSpec(
            0,
            19,
            RectF(0.7f, 0.97f, 8.1f, 8.43f),
            51,
            titleFontSpec
        ),
        subTitleSpec = LayoutPreviewPageTitleSpec(
            0,
            19,
            RectF(0.7f, 2.57f, 8.1f, 2.15f),
            51,
            bodyFontSpec
        )
    )
}

/**
 * Width 15.2 exceeds height 10.792, so the page is landscape.
 */
fun getPostcardLayoutSize() = SizeF(15.2f, 10.792f)
