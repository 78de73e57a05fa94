/*
 * Builds layout preview pages and page specs for poster products, measured in layout units on a 50
 * by 70 or 30.5 by 40.7 page. getPosterLayoutPreviews picks the SKUs and layout names to preview.
 * getPosterLayoutPreviewPage maps each SKU to a grid of rows and columns. The private overload
 * turns that grid into spans and chooses one of three spec builders by product kind. Landscape
 * swaps both the grid and the page dimensions, so every builder receives the same flag and must
 * swap in the same way.
 */
package com.dalsadex.util

import android.graphics.RectF
import android.util.SizeF
import android.view.Gravity
import com.dalsadex.Constant

import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec

/**
 * SKUs not in the table, including inspirational and small posters, get a single 1 by 1 grid;
 * framed and unframed variants share the same grid.
 */
fun getPosterLayoutPreviewPage(productSku: String, layout: String?, landscape: Boolean): LayoutPreviewPage {
    val (rows, columns) = when (productSku) {
        "poster_50x70_layout12" -> Pair(4, 3)
        "framed_poster_50x70_layout12" -> Pair(4, 3)
        "poster_50x70_layout24" -> Pair(6, 4)
        "framed_poster_50x70_layout24" -> Pair(6, 4)
        "poster_50x70_layout35" -> Pair(7, 5)
        "framed_poster_50x70_layout35" -> Pair(7, 5)
        else -> Pair(1, 1)
    }

    return getPosterLayoutPreviewPage(productSku, rows, columns, layout, landscape)
}

private fun getPosterLayoutPreviewPage(productSku: String, rows: Int, columns: Int, layout: String?, landscape: Boolean): LayoutPreviewPage {
    val spans = mutableListOf<LayoutPreviewPageSpan>()
    // Rows and columns describe portrait orientation and swap in landscape, so layout12 yields 4
    // spans across and 3 down instead of 3 across and 4 down, 12 spans either way.
    val loopHeight = if (landscape) columns else rows
    val loopWidth = if (landscape) rows else columns

    for (y in 0 until loopHeight) {
        for (x in 0 until loopWidth) {
            spans.add(LayoutPreviewPageSpan(x, y))
        }
    }

    // Inspirational is checked before small, so a SKU matching both predicates gets the
    // inspirational spec.
    val spec = when {
        ProductHelper.isInspirationalPosterProduct(productSku) -> getInspirationalPosterLayoutSpec(layout)
        ProductHelper.isSmallPosterProduct(productSku) -> getSmallPosterLayoutSpec(layout, landscape)
        else -> getPosterLayoutSpec(productSku, layout, rows, columns, landscape)
    }

    return LayoutPreviewPage(spans, spec)
}

//region Inspirational Poster
fun getInspirationalPosterLayoutSpec(layout: String?): LayoutPreviewPageSpec {
    val layoutValue = layout ?: "layout_avenir"

    var titleMargins: RectF
    var titleFont: LayoutPreviewPageFontSpec
    var titleGravity: Int

    // A missing layout is drawn with the avenir settings
    when (layout) {
        "layout_librebaskerville" -> {
            // A layout name matched by none of these branches falls to the else branch, which
            // recurses with the librebaskerville name, so the returned spec carries that name too.
            // Margins are left, top, right and bottom in layout units.
            titleMargins = RectF(5.4f, 7.4f, 5.4f, 7.4f)
            titleFont = LayoutPreviewPageFontSpec(Constant.FONT_LIBRE_BASKERVILLE_REGULAR, 3.08f, 1f, 0.16f, true, 8)
            titleGravity = Gravity.CENTER
        }
        "layout_bebasneue" -> {
            titleMargins = RectF(5f, 4f, 5f, 4f)
            titleFont = LayoutPreviewPageFontSpec(Constant.FONT_BEBASNEUE_REGULAR, 10.8f, -0.048f, maxLines = 5)
            titleGravity = Gravity.TOP or Gravity.RIGHT
        }
        "layout_nickainley" -> {
            titleMargins = RectF(5.4f, 8.5f, 5.4f, 8.5f)
            titleFont = LayoutPreviewPageFontSpec(Constant.FONT_NICKAINLEY_REGULAR, 7.7f, -0.023f, maxLines = 6)
            titleGravity = Gravity.CENTER
        }
        null, "layout_avenir" -> {
            titleMargins = RectF(5.1f, 19.1f, 5.1f, 4.1f)
            titleFont = LayoutPreviewPageFontSpec(Constant.FONT_AVENIR_BLACK, 6.0145f, -0.11f, maxLines = 6)
            titleGravity = Gravity.BOTTOM or Gravity.LEFT
        }
        else -> return getInspirationalPosterLayoutSpec("layout_librebaskerville")
    }

    val titleSpec = LayoutPreviewPageTitleSpec(
        0,
        19,
        titleMargins,
        titleGravity,
        titleFont
    )

    // This page is always portrait, since no landscape flag reaches getPosterLayoutSize here.
    return LayoutPreviewPageSpec(layoutValue, getPosterLayoutSize("poster_50x70_layout_text"), RectF(2.4f, 2.4f, 2.4f, 2.4f), titleSpec = titleSpec)
}
//endregion

//region Small Poster
private fun getSmallPosterLayoutSpec(layout: String?, landscape: Boolean): LayoutPreviewPageSpec {
    val layoutValue = layout ?: "layout1"

    val size = getPosterLayoutSize("poster_30x40_layout1", landscape)
    // Only layout1 gets a 2.5-unit border; any other name, such as FULLPAGE, gets zero padding.
    val padding = if (layoutValue == "layout1") RectF(2.5f, 2.5f, 2.5f, 2.5f) else RectF()

    return LayoutPreviewPageSpec(layoutValue, size, padding)
}
//endregion

//region Diverse chip areas poster
private fun getPosterLayoutSpec(productSku: String, layout: String?, rows: Int, columns: Int, landscape: Boolean): LayoutPreviewPageSpec {
    // Without a layout name the id is built from the grid, such as 4_3_false.
    val layoutId = layout ?: "${rows}_${columns}_${landscape}"

    val previousDesignWidth = 41.0f
    val gapWidth = 1.05f
    // Cells are square and sized so that the columns plus the gaps between them span 41 units; for
    // 3 columns: (41 - 3.15 + 1.05) / 3 ≈ 12.967.
    val previousColumnWidth = (previousDesignWidth - columns * gapWidth + gapWidth) / columns
    val endColumnWidth = previousColumnWidth

    val heightColumns = if (landscape) columns else rows
    val widthColumns = if (landscape) rows else columns

    val size = getPosterLayoutSize(productSku, landscape)
    var horizontalPadding: Float
    var verticalPadding: Float

    // Page space left over around the grid, halved below, becomes equal padding on opposite sides.
    // Worked for layout12 portrait on 50 by 70: horizontal 50 - 3 × 12.967 - 3.15 + 1.05 = 9, so
    // 4.5 per side; vertical 70 - 51.867 - 4.2 + 1.05 ≈ 14.98, so about 7.49 per side. A
    // single-cell grid uses 6, giving 3 per side.
    if (columns * rows == 1) {
        horizontalPadding = 6f
        verticalPadding = 6f
    }
    else {
        horizontalPadding = (size.width - widthColumns.toFloat() * endColumnWidth - widthColumns.toFloat() * gapWidth + gapWidth).toFloat()
        verticalPadding = (size.height - heightColumns.toFloat() * endColumnWidth - heightColumns.toFloat() * gapWidth + gapWidth).toFloat()
    }

    horizontalPadding /= 2
    verticalPadding /= 2

    return LayoutPreviewPageSpec(layoutId, size, RectF(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), SizeF(gapWidth.toFloat(), gapWidth.toFloat()))
}
//endregion

fun getPosterLayoutSize(productSku: String, landscape: Boolean = false): SizeF {
    // Landscape only swaps width and height, so 50 by 70 becomes 70 by 50.
    val baseSize = if (ProductHelper.isSmallPosterProduct(productSku)) SizeF(30.5f, 40.7f) else SizeF(50f, 70f)

    return if (landscape) SizeF(baseSize.height, baseSize.width) else baseSize
}

/**
 * Returns null for any SKU that is neither an inspirational, a small nor a large poster.
 */
fun getPosterLayoutPreviews(productSku: String, landscape: Boolean): List<LayoutPreview>? {
    val productSkus: Array<String>
    val layouts : Array<String>

    if (ProductHelper.isInspirationalPosterProduct(productSku))
    {
        productSkus = arrayOf(productSku)
        layouts = arrayOf("layout_librebaskerville", "layout_bebasneue", "layout_avenir", "layout_nickainley")
    }
    else if (ProductHelper.isSmallPosterProduct(productSku))
    {
        productSkus = arrayOf(productSku)
        layouts = arrayOf("layout1", "FULLPAGE")
    }
    else if (ProductHelper.isLargePosterProduct(productSku))
    {
        productSkus = arrayOf("poster_50x70_layout1", "poster_50x70_layout12", "poster_50x70_layout24", "poster_50x70_layout35")
        layouts = arrayOf("layout1", "layout12", "layout24", "layout35")
    }
    else
    {
        return null
    }

    // Layouts pair with productSkus by index. Where there are fewer SKUs than layouts, as with
    // inspirational and small posters, later layouts reuse the given productSku. Large posters
    // preview all four grid SKUs, whichever one was given.
    return layouts.mapIndexed { index, layout ->
        val layoutProductSku = productSkus.getOrNull(index) ?: productSku
        LayoutPreview.createInstance(false, getPosterLayoutPreviewPage(layoutProductSku, layout, landscape))
    }
}
