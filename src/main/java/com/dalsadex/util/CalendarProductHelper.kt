/*
 * Builds the layout preview pages for calendar products: a cover page laid out as a grid of cells
 * and an inner page with a single cell. Each public function creates the cell spans, picks a desk
 * or a standard spec by SKU, and pairs the two in a LayoutPreviewPage. Every spec derives its
 * margins from the page size that getCalendarLayoutSize returns for the SKU. Some ratios and one
 * size change when App.instance.buildProduct is one of the two listed values, so that value must
 * be set before any of these run.
 */
package com.dalsadex.util

import android.graphics.RectF
import android.util.SizeF

import com.dalsadex.App
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageSpec

fun getCalendarCoverLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    // The cover grid is 2 rows by 3 columns for "calendar_landscape" and 2 by 2 for every other
    // SKU. The same counts go to the spec, so the spans and the margins describe the same grid.
    val pageSpans = createCalendarLayoutPreviewPageSpans(2, if (productSku == "calendar_landscape") 3 else 2)
    val pageSpec = if (productSku == "calendar_desk")
        // In this branch productSku is "calendar_desk", so the landscape test always gives 2
        // columns here.
        getCalendarDeskCoverLayoutPreviewSpec(productSku, 2, if (productSku == "calendar_landscape") 3 else 2)
    else
        getCalendarCoverLayoutPreviewSpec(productSku, 2, if (productSku == "calendar_landscape") 3 else 2)
    return LayoutPreviewPage(pageSpans, pageSpec)
}

/**
 * Desk cover cells have a fixed size of 6.8 with gaps of 0.5. The grid is centred horizontally and
 * sits 1.5 from the top, and the rest of the height goes to the bottom margin. Example for 15.8 by
 * 18 with 2 by 2: left = (15.8 - 13.6 - 0.5) / 2 = 0.85, and bottom = 18 - 1.5 - 13.6 - 0.5 = 2.4.
 */
private fun getCalendarDeskCoverLayoutPreviewSpec(productSku: String, rowCount: Int, columnCount: Int): LayoutPreviewPageSpec {
    val layoutSize = getCalendarLayoutSize(productSku)
    val margin = RectF().apply {
        left = (layoutSize.width - columnCount * 6.8f - (columnCount - 1) * 0.5f) / 2
        right = left
        top = 1.5f
        bottom = layoutSize.height - top - rowCount * 6.8f - (rowCount - 1) * 0.5f
    }
    return LayoutPreviewPageSpec(productSku, layoutSize, margin, SizeF(0.5f, 0.5f))
}

/**
 * Standard cover cells and gaps scale with the page height, and the grid is centred both ways. The
 * RectF holds the margin width on each side, not coordinates.
 */
private fun getCalendarCoverLayoutPreviewSpec(productSku: String, rowCount: Int, columnCount: Int): LayoutPreviewPageSpec {
    val layoutSize = getCalendarLayoutSize(productSku)

    val useEnhancedCellSize = (App.instance.buildProduct in listOf("photoweb", "Fnac"))
    val size = layoutSize.height * if (useEnhancedCellSize) 0.3679f else 0.3725f
    val gap = layoutSize.height * if (useEnhancedCellSize) 0.028f else 0.025f

    val margin = RectF().apply {
        // (size + gap) * count - gap is the grid's extent, and half of what is left goes to each
        // side. Example for landscape 30 by 20 with the default ratios: size 7.45, gap 0.5, left =
        // (30 - 23.35) / 2 = 3.325, top = (20 - 15.4) / 2 = 2.3.
        left = (layoutSize.width - (size + gap) * columnCount + gap) / 2
        right = left
        top = (layoutSize.height - (size + gap) * rowCount + gap) / 2
        bottom = top
    }

    return LayoutPreviewPageSpec(productSku, layoutSize, margin, SizeF(gap, gap))
}

/**
 * An inner page always has one span, at column 0 and row 0.
 */
fun getCalendarLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    val infoPageSpan = createCalendarLayoutPreviewPageSpans(1, 1)
    val calendarLayoutPreviewPageSpec = if (productSku == "calendar_desk")
        getCalendarDeskLayoutPreviewSpec(productSku)
    else
        getCalendarLayoutPreviewSpec(productSku)
    return LayoutPreviewPage(infoPageSpan, calendarLayoutPreviewPageSpec)
}

/**
 * Only top and bottom are set, so the left and right margins stay 0 from RectF().
 */
private fun getCalendarDeskLayoutPreviewSpec(productSku: String): LayoutPreviewPageSpec {
    val layoutSize = getCalendarLayoutSize(productSku)

    val margin = RectF().apply {
        top = 1.01f
        bottom = 6.27f
    }

    return LayoutPreviewPageSpec(productSku, layoutSize, margin)
}

/**
 * The content area keeps the page's aspect ratio, is scaled to a share of its height and is
 * centred. Example for 20 by 20 with the default 0.815: the content is 16.3 square, which leaves
 * margins of 1.85 on every side.
 */
private fun getCalendarLayoutPreviewSpec(productSku: String): LayoutPreviewPageSpec {
    val layoutSize = getCalendarLayoutSize(productSku)
    val layoutHeight = layoutSize.height
    val layoutWidth = layoutSize.width

    val ratio = layoutWidth / layoutHeight

    val useEnhancedContentHeight = (App.instance.buildProduct in listOf("photoweb", "Fnac"))
    val contentHeight = layoutHeight * (if (useEnhancedContentHeight) 0.769f else 0.815f)
    val contentWidth = contentHeight * ratio

    val topDeviation = (layoutHeight - contentHeight) / 2
    // Taking the bottom as the remainder, rather than halving again, makes top plus bottom equal
    // the leftover height exactly.
    val bottomDeviation = (layoutHeight - contentHeight) - topDeviation

    val leftDeviation = (layoutWidth - contentWidth) / 2
    val rightDeviation = leftDeviation

    val margin = RectF().apply {
        left = leftDeviation
        right = rightDeviation
        top = topDeviation
        bottom = bottomDeviation
    }

    return LayoutPreviewPageSpec(productSku, layoutSize, margin)
}

/**
 * SKUs not listed here fall back to 20 by 20. "calendar_square" is 21.2 square only for the two
 * listed build products.
 */
private fun getCalendarLayoutSize(productSku: String): SizeF {
    return when (productSku) {
        "calendar_landscape" -> SizeF(30f, 20f)
        "calendar_square" -> {
            val useAlternativeSize = App.instance.buildProduct in listOf("photoweb", "Fnac")
            if (useAlternativeSize)
                SizeF(21.2f, 21.2f)
            else
                SizeF(20f, 20f)
        }
        "calendar_square_xl" -> SizeF(30f, 30f)
        "calendar_desk" -> SizeF(15.8f, 18f)
        else -> SizeF(20f, 20f)
    }
}

/**
 * Spans are added row by row with the column passed first. For 2 rows by 3 columns the order is
 * (0,0), (1,0), (2,0), (0,1), (1,1), (2,1).
 */
private fun createCalendarLayoutPreviewPageSpans(rowCount: Int, colCount: Int): MutableList<LayoutPreviewPageSpan> {
    val spans = mutableListOf<LayoutPreviewPageSpan>()

    for (row in 0 until rowCount) {
        for (col in 0 until colCount) {
            spans.add(LayoutPreviewPageSpan(col, row))
        }
    }

    return spans
}
