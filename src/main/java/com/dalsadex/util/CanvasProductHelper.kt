/*
 * Builds layout preview pages for greeting cards, aluminium prints, canvases and framed prints.
 * Each page is a list of grid spans plus a spec holding the page size, margins and spacing.
 * Greeting card and aluminium pages have a single span and fixed sizes. Canvas and framed print
 * pages map a layout SKU to row and column counts and fill the grid row by row. The two gallery
 * functions turn fixed lists of layout SKUs into LayoutPreview entries through
 * createInstance(false, …), and unmatched layout SKUs fall back to the one-cell 30x30 layout.
 */
package com.dalsadex.util

import android.graphics.RectF
import android.util.SizeF

import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageSpec

fun getGreetingCardLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    val layoutSize = SizeF(15f, 10f)
    // The RectF arguments run left, top, right, bottom, so the sides get 0.24 and the top and
    // bottom get 0.20.
    val margin = RectF(0.24f, 0.20f, 0.24f, 0.20f)
    val pageSpan = LayoutPreviewPageSpan(0, 0)
    val pageSpec = LayoutPreviewPageSpec(productSku, layoutSize, margin)
    return LayoutPreviewPage(listOf(pageSpan), pageSpec)
}

fun getAluminiumPrintLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    // Only "alu_30x40" is 30 by 40, and every other SKU is 30 square. No margin is passed to the
    // spec.
    val layoutSize = if (productSku == "alu_30x40") SizeF(30f, 40f) else SizeF(30f, 30f)

    val pageSpan = LayoutPreviewPageSpan(0, 0)
    val pageSpec = LayoutPreviewPageSpec(productSku, layoutSize)
    return LayoutPreviewPage(listOf(pageSpan), pageSpec)
}

fun getCanvasLayoutPreviews(productSku: String): List<LayoutPreview> {
    // Large canvas SKUs offer layouts of 1, 4, 9 and 25 cells. All other SKUs offer layouts of 1
    // and 3 cells.
    val layoutIds = if (ProductHelper.isLargeCanvasProduct(productSku))
        arrayOf("canvas_50x50_layout1", "canvas_50x50_layout4", "canvas_50x50_layout9", "canvas_50x50_layout25")
    else
        arrayOf("canvas_30x30_layout1", "canvas_30x30_layout3")

    val list = mutableListOf<LayoutPreview>()
    layoutIds.forEach { layoutId ->
        list += LayoutPreview.createInstance(false, getCanvasLayoutPreviewPage(layoutId))
    }
    return list
}

/**
 * The plain canvas SKUs and both layout1 ids give one cell. "canvas_30x30_layout3" gives 3 rows by
 * 1 column.
 */
fun getCanvasLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    return when (productSku) {
        "canvas_30x30", "canvas_50x50", "canvas_30x30_layout1", "canvas_50x50_layout1" -> {
            createCanvasLayoutPreviewPage(productSku, 1, 1)
        }
        "canvas_30x30_layout3" -> {
            createCanvasLayoutPreviewPage(productSku, 3, 1)
        }
        "canvas_50x50_layout4" -> {
            createCanvasLayoutPreviewPage(productSku, 2, 2)
        }
        "canvas_50x50_layout9" -> {
            createCanvasLayoutPreviewPage(productSku, 3, 3)
        }
        "canvas_50x50_layout25" -> {
            createCanvasLayoutPreviewPage(productSku, 5, 5)
        }
        "canvas_50x50_layout16" -> {
            createCanvasLayoutPreviewPage(productSku, 4, 4)
        }
        else -> {
            // The fallback puts the layout1 id into the spec instead of the unmatched SKU.
            createCanvasLayoutPreviewPage("canvas_30x30_layout1", 1, 1)
        }
    }
}

/**
 * Every canvas preview uses a 50 by 50 page and spacing of 0.9, whatever size its SKU names. Spans
 * are added row by row with the column first, so a 2 by 2 grid yields 4 spans with 0.9 margins.
 */
private fun createCanvasLayoutPreviewPage(layoutVariant: String, layoutRowCount: Int, layoutColCount: Int): LayoutPreviewPage {
    val layoutPreviewPageSpans = mutableListOf<LayoutPreviewPageSpan>()

    for (row in 0 until layoutRowCount) {
        for (col in 0 until layoutColCount) {
            layoutPreviewPageSpans.add(LayoutPreviewPageSpan(col, row))
        }
    }

    val layoutSize = SizeF(50f, 50f)
    var margin = RectF(0.90f, 0.90f, 0.90f, 0.90f)
    // A single-cell layout fills the whole canvas
    if ((layoutRowCount * layoutColCount) == 1) {
        margin = RectF(0f, 0f, 0f, 0f)
    }
    val spacing = SizeF(0.9f, 0.9f)

    val layoutPreviewPageSpec = LayoutPreviewPageSpec(layoutVariant, layoutSize, margin, spacing)
    return LayoutPreviewPage(layoutPreviewPageSpans, layoutPreviewPageSpec)
}

/**
 * The order of this list sets the order of the gallery previews.
 */
fun getFramedPrintLayoutPreviews(): List<LayoutPreview> {
    val galleryPreviews = mutableListOf<LayoutPreview>()

    listOf("framed_print_30x30_layout1", "framed_print_30x30_layout4").forEach { productSku ->
        galleryPreviews.add(LayoutPreview.createInstance(false, getFramedPrintLayoutPreviewPage(productSku)))
    }

    return galleryPreviews
}

/**
 * Any SKU other than the two listed gets the one-cell layout1 page.
 */
fun getFramedPrintLayoutPreviewPage(productSku: String): LayoutPreviewPage {
    return when (productSku) {
        "framed_print_30x30_layout1" -> {
            getFramedPrintLayoutPreviewPage(productSku, 1, 1)
        }
        "framed_print_30x30_layout4" -> {
            getFramedPrintLayoutPreviewPage(productSku, 2, 2)
        }
        else -> {
            getFramedPrintLayoutPreviewPage("framed_print_30x30_layout1", 1, 1)
        }
    }
}

/**
 * Every framed print grid uses a 33 square page with 6.5 margins and 0.8 spacing. That leaves 20
 * inside the margins, so a 2 by 2 grid has 19.2 left for its cells once one gap is taken out.
 */
private fun getFramedPrintLayoutPreviewPage(productSku: String, layoutRowCount: Int, layoutColCount: Int): LayoutPreviewPage {
    val layoutPreviewPageSpans = mutableListOf<LayoutPreviewPageSpan>()

    for (row in 0 until layoutRowCount) {
        for (col in 0 until layoutColCount) {
            layoutPreviewPageSpans.add(LayoutPreviewPageSpan(col, row))
        }
    }

    val layoutSize = SizeF(33f, 33f)
    val margin = RectF(6.5f, 6.5f, 6.5f, 6.5f)
    val spacing = SizeF(0.8f, 0.8f)

    val layoutPreviewPageSpec = LayoutPreviewPageSpec(productSku, layoutSize, margin, spacing)
    return LayoutPreviewPage(layoutPreviewPageSpans, layoutPreviewPageSpec)
}
