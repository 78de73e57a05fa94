/*
 * Works out photobook geometry and layout previews from a product SKU: the cover and page sizes,
 * the grids of spans that photos fill, and the string ids and per-item layout strings that
 * describe them. Previews are built by the create* factories and obtained through
 * PhotobookLayoutCache calls, keyed by a layout string, photo count or spec key. Portrait books
 * (except pattern covers), the "book_15x10_soft" book and all other books each take their own
 * branch. Orientation counts from ProductImageInfoCache choose the layout strings for a page's
 * photos. parseBookLayout and getPageItemsLayouts then turn those strings back and forth with span
 * positions.
 */
package com.dalsadex.util

import android.graphics.RectF
import android.util.SizeF
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec
import com.dalsadex.data.domain.PhotobookEditPageInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.AppService
import kotlin.math.roundToInt

/**
 * Separates the optional layout name and each span id inside one page's part of a preview id, e.g.
 * "P:page_1_square:<span id>".
 */
private const val LAYOUT_PREVIEW_ITEMS_DIVIDER = ':'
/**
 * Joins the page parts of a multi-page preview id; the builders strip the trailing one after the
 * loop.
 */
private const val LAYOUT_PREVIEW_PAGES_DIVIDER = '-'
/**
 * Starts every page part of a preview id; a page with no layout is written as this marker followed
 * by 0.
 */
private const val LAYOUT_PREVIEW_PAGE_INDEX = 'P'

/**
 * Returns the cover size for a SKU in the units used by every padding RectF below; any SKU not
 * listed throws IllegalStateException through error(), so callers must only pass known book SKUs.
 */
fun getBookCoverSize(productSku: String): SizeF {
    val productSize = when (productSku) {
        // Landscape book size
        "book_28x21_hard", "book_28x21_hard_pattern" -> SizeF(28.0f, 21.0f)
        // Square book size
        "book_21x21_hard", "book_21x21_soft", "book_21x21_hard_pattern", "book_21x21_soft_pattern" -> SizeF(
            21.0f, 21.0f
        )
        "book_14x14_soft", "book_14x14_soft_pattern" -> SizeF(14.0f, 14.0f)
        // Portrait book size
        "book_21x28_hard", "book_21x28_soft", "book_21x28_fineart", "book_21x28_hard_pattern", "book_21x28_soft_pattern" -> SizeF(
            21.1f, 28.0f
        )
        "book_15x10_soft" -> SizeF(15.2f, 10.2f)
        else -> error("Unsupported product type: $productSku")
    }
    return productSize
}

/**
 * Page-size twin of getBookCoverSize with the same SKU table; the only difference is the portrait
 * width, 21.0 here against 21.1 for the cover. Inner-page factories use this size, cover factories
 * the cover size.
 */
fun getBookPageSize(productSku: String): SizeF {
    val productSize = when (productSku) {
        // Landscape book size
        "book_28x21_hard", "book_28x21_hard_pattern" -> SizeF(28.0f, 21.0f)
        // Square book size
        "book_21x21_hard", "book_21x21_soft", "book_21x21_hard_pattern", "book_21x21_soft_pattern" -> SizeF(
            21.0f, 21.0f
        )
        "book_14x14_soft", "book_14x14_soft_pattern" -> SizeF(14.0f, 14.0f)
        // Portrait book size
        "book_21x28_hard", "book_21x28_soft", "book_21x28_fineart", "book_21x28_hard_pattern", "book_21x28_soft_pattern" -> SizeF(
            21.0f, 28.0f
        )
        "book_15x10_soft" -> SizeF(15.2f, 10.2f)
        else -> error("Unsupported product type: $productSku")
    }
    return productSize
}

/**
 * Builds a spread id by joining each side's id with '-', e.g. a filled left page and a null right
 * page give "P:...-P0". At least one page is expected, since the trailing divider is cut with
 * setLength(length - 1).
 */
fun getLayoutPreviewId(
    layoutCache: PhotobookLayoutCache,
    pages: List<CreatorPageSide>
): String {
    val previewId = StringBuilder(32)
    pages.forEach { page ->
        previewId.append(getLayoutPreviewId(layoutCache, page)).append(LAYOUT_PREVIEW_PAGES_DIVIDER)
    }
    previewId.setLength(previewId.length - 1)
    return previewId.toString()
}

/**
 * Resolves the page's preview with the same cover/page dispatch used elsewhere and encodes it as
 * 'P', then ":layout" if the spec names one, then ":spanId" per span. The first item decides cover
 * versus page, so a non-null page must have at least one item.
 */
private fun getLayoutPreviewId(
    layoutCache: PhotobookLayoutCache,
    page: CreatorPageSide?
): String {
    if (page == null) return "${LAYOUT_PREVIEW_PAGE_INDEX}0"
    val photoItem = page.items.first()
    val isCoverPage = ProductHelper.isProductCover(photoItem.productSku)
    // Portrait non-pattern covers and the baby book read the layout stored on the first item;
    // other covers are chosen by how many items the page holds.
    val previewPage = if (isCoverPage) {
        if (ProductHelper.isPortraitBookProduct(layoutCache.productSku) &&
            !ProductHelper.isPatternBookProduct(layoutCache.productSku)) {
            getPortraitCoverLayoutPreview(layoutCache, photoItem).pages.first()
        } else if (layoutCache.productSku == "book_15x10_soft") {
            getBabyCoverLayoutPreview(layoutCache, photoItem).pages.first()
        } else {
            getCoverLayoutPreviewPage(layoutCache, page)
        }
    } else {
        if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
            getPortraitPageLayoutPreviewPage(layoutCache, photoItem)
        } else {
            getPageLayoutPreviewPage(layoutCache, photoItem.layout)
        }
    }
    val previewId = StringBuilder(32)
    previewId.append(LAYOUT_PREVIEW_PAGE_INDEX)
    if (previewPage.spec.layout.isNotEmpty()) {
        previewId.append(LAYOUT_PREVIEW_ITEMS_DIVIDER).append(previewPage.spec.layout)
    }
    previewPage.items.forEach { span ->
        previewId.append(LAYOUT_PREVIEW_ITEMS_DIVIDER).append(span.layoutSpanId)
    }
    return previewId.toString()
}

/**
 * Encodes already built pages in the same format as the private overload, so ids from both can be
 * compared; a page with no spans becomes "P0", matching a null page there. The array must not be
 * empty, for the same setLength reason.
 */
fun getLayoutPreviewPagesId(pages: Array<LayoutPreviewPage>): String {
    val previewId = StringBuilder(32)
    pages.forEach { page ->
        previewId.append(LAYOUT_PREVIEW_PAGE_INDEX)
        if (page.items.isEmpty()) {
            previewId.append(0)
        } else {
            if (page.spec.layout.isNotEmpty()) {
                previewId.append(LAYOUT_PREVIEW_ITEMS_DIVIDER).append(page.spec.layout)
            }
            page.items.forEach { span ->
                previewId.append(LAYOUT_PREVIEW_ITEMS_DIVIDER).append(span.layoutSpanId)
            }
        }
        previewId.append(LAYOUT_PREVIEW_PAGES_DIVIDER)
    }
    previewId.setLength(previewId.length - 1)
    return previewId.toString()
}

/**
 * Returns the page items with dragItem moved to dragItemLayoutIndex, shifting the others, e.g. [a,
 * b, c] with c dragged to 0 gives [c, a, b]. The original list is returned untouched when there is
 * no drag item, the index is out of range, the item is absent or already in place; only otherwise
 * is a copy made.
 */
fun getLayoutPreviewPageItems(
    page: CreatorPageSide,
    dragItem: ProductEditItem?,
    dragItemLayoutIndex: Int
): List<ProductEditItem> {
    var items = page.items
    if (dragItem != null && dragItemLayoutIndex >= 0 && dragItemLayoutIndex < items.size) {
        val dragItemIndex = items.indexOf(dragItem)
        if (dragItemIndex != -1 && dragItemIndex != dragItemLayoutIndex) {
            val newItems = items.toMutableList()
            newItems.removeAt(dragItemIndex).also { drag ->
                newItems.add(dragItemLayoutIndex, drag)
            }
            items = newItems
        }
    }
    return items
}

/**
 * Lists the photos for the next, larger layout in span order. First they are regrouped by
 * orientation when the preview mixes span shapes, then pageInfo.nextItem is moved to
 * nextItemLayoutIndex. Entries may be null where allocation found no photo for a span.
 */
fun getNextLayoutPreviewPageItems(
    imageInfoCache: ProductImageInfoCache,
    layoutPreview: LayoutPreviewPage,
    pageInfo: PhotobookEditPageInfo,
    nextItemLayoutIndex: Int
): List<ProductEditItem?> {
    var items = if (isAllocateLayoutItemsRequired(layoutPreview)) {
        allocateLayoutItems(
            imageInfoCache,
            layoutPreview,
            pageInfo.nextLayoutItems,
            pageInfo.nextLayoutItemsPathUri
        )
    } else {
        pageInfo.nextLayoutItems
    }
    if (nextItemLayoutIndex >= 0 && nextItemLayoutIndex < items.size) {
        val dragItemIndex = items.indexOf(pageInfo.nextItem)
        if (dragItemIndex != nextItemLayoutIndex) {
            items = items.toMutableList().also { newItems ->
                newItems.removeAt(dragItemIndex).also { drag ->
                    newItems.add(nextItemLayoutIndex, drag)
                }
            }
        }
    }
    return items
}

/**
 * Encodes each span shape as rowSpan * 1000 + columnSpan * 10, so a tall 1x2 span gives 2010 and a
 * wide 2x1 span gives 1020. Allocation is needed only when more than one distinct shape appears; a
 * uniform grid or an empty page returns false.
 */
fun isAllocateLayoutItemsRequired(layoutPreview: LayoutPreviewPage): Boolean {
    val spanSizes = HashSet<Int>()
    layoutPreview.items.forEach { span ->
        val spanSize = span.rowSpan * 1000 + span.columnSpan * 10
        spanSizes.add(spanSize)
    }
    return spanSizes.size > 1
}

/**
 * Reorders photos so each span gets one of matching orientation, and the result has one entry per
 * span. If all photos share one orientation, the input list is returned as is. Example: spans
 * [wide 2x1, tall 1x2] with photos [portrait p, landscape l] give [l, p].
 */
fun allocateLayoutItems(
    imageInfoCache: ProductImageInfoCache,
    layoutPreview: LayoutPreviewPage,
    layoutItems: List<ProductEditItem?>,
    layoutItemsPathUri: List<String?>
): List<ProductEditItem?> {
    val info = imageInfoCache.retrievePathArray(layoutItemsPathUri)
    if (info.portraitCount == 0 || info.landscapeCount == 0) {
        return layoutItems
    }
    // allocatedItems and availableItemsPathUri are parallel copies; both are removed at the same
    // index so position i in one keeps matching position i in the other.
    val allocatedItems = layoutItems.toMutableList()
    val availableItemsPathUri = layoutItemsPathUri.toMutableList()
    var items: MutableList<ProductEditItem?>? = null
    layoutPreview.items.forEach { span ->
        val landscape = span.columnSpan > span.rowSpan
        var itemIndex = -1
        // Takes the first remaining photo whose cached info matches; photos with no cached info
        // are never picked here and only reach a span in the fill-up pass below.
        for (index in availableItemsPathUri.indices) {
            val item = imageInfoCache.retrieve(availableItemsPathUri[index])
            if (item != null && item.isLandscape == landscape) {
                itemIndex = index
                break
            }
        }
        if (itemIndex >= 0) {
            if (items == null) {
                items = mutableListOf()
            }
            items!!.add(allocatedItems.removeAt(itemIndex))
            availableItemsPathUri.removeAt(itemIndex)
        } else {
            if (items == null) {
                items = mutableListOf()
            }
            items!!.add(null)
        }
    }
    // Spans without an orientation match take the remaining items in order
    items?.forEachIndexed { layoutIndex, item ->
        if (item == null) {
            // removeFirstOrNull leaves the slot null once the leftover photos run out, so callers
            // must accept null entries.
            items!![layoutIndex] = allocatedItems.removeFirstOrNull()
        }
    }
    // items stays null only when the preview has no spans, giving an empty list.
    return items ?: emptyList()
}

/**
 * Picks the cover preview: portrait non-pattern books use a named layout, the baby book uses its
 * layout string (null included), and every other book uses a grid chosen by photosCount, which
 * must be 1, 4, 6 or 9 or error() throws.
 */
fun getBookCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    photosCount: Int,
    layout: String? = null
): LayoutPreview {
    val coverLayoutPreview = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku) &&
        !ProductHelper.isPatternBookProduct(layoutCache.productSku)) {
        getPortraitCoverLayoutPreview(layoutCache, layout)
    } else if (layoutCache.productSku == "book_15x10_soft") {
        getBabyCoverLayoutPreview(layoutCache, layout)
    } else {
        getCoverLayoutPreview(layoutCache, photosCount)
    }
    return coverLayoutPreview
}

/**
 * Lists the cover layouts a user can pick for the cache's SKU, one preview per option; pattern
 * books and the 14x14 soft book offer only the single-photo cover. An unlisted SKU yields an empty
 * list instead of throwing.
 */
fun getCoverPreviewLayouts(layoutCache: PhotobookLayoutCache): List<LayoutPreview> {
    return when (layoutCache.productSku) {
        "book_28x21_hard" -> listOf(
            getCoverLayoutPreview(layoutCache, 1),
            getCoverLayoutPreview(layoutCache, 6)
        )
        "book_21x21_hard", "book_21x21_soft" -> listOf(
            getCoverLayoutPreview(layoutCache, 1),
            getCoverLayoutPreview(layoutCache, 4),
            getCoverLayoutPreview(layoutCache, 9)
        )
        "book_21x28_hard", "book_21x28_soft", "book_21x28_fineart" -> listOf(
            getPortraitCoverLayoutPreview(layoutCache,"cover_1_square"),
            getPortraitCoverLayoutPreview(layoutCache,"cover_1_big"),
            getPortraitCoverLayoutPreview(layoutCache,"cover_4_square_out"),
            getPortraitCoverLayoutPreview(layoutCache,"cover_4_square_centered"),
            getPortraitCoverLayoutPreview(layoutCache,"cover_6")
        )
        "book_28x21_hard_pattern", "book_21x21_hard_pattern", "book_21x21_soft_pattern",
        "book_21x28_hard_pattern", "book_21x28_soft_pattern",
        "book_14x14_soft_pattern", "book_14x14_soft" -> listOf(
            getCoverLayoutPreview(layoutCache, 1))
        "book_15x10_soft" -> listOf(
            getBabyCoverLayoutPreview(layoutCache, "FULLPAGE"),
            getBabyCoverLayoutPreview(layoutCache, null))
        else -> emptyList()
    }
}

/**
 * Uses the item's stored layout, defaulting to "cover_1_big" when null. An unknown name makes the
 * inner when throw; that is logged to the error tracker if one is set, and the "cover_1_big"
 * preview is returned instead.
 */
private fun getPortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    item: ProductEditItem
): LayoutPreview {
    try {
        return getPortraitCoverLayoutPreview(layoutCache, item.layout ?: "cover_1_big")
    } catch (ex: Exception) {
        AppService.errorTracker?.logError("Product", IllegalStateException(
            "Unsupported portrait cover layout: ${item.layout} for the item ${item.productSku}")
        )
    }
    return getPortraitCoverLayoutPreview(layoutCache, "cover_1_big")
}

/**
 * Maps each portrait cover name to its factory and passes the name as the key to
 * layoutCache.getLayoutPreview; any other name, null included, throws IllegalStateException.
 */
private fun getPortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    return when (layout) {
        "cover_1_square" -> layoutCache.getLayoutPreview(layout, ::createSinglePortraitCoverLayoutPreview)
        "cover_1_big" -> layoutCache.getLayoutPreview(layout, ::createBigSinglePortraitCoverLayoutPreview)
        "cover_4_square_out" -> layoutCache.getLayoutPreview(layout, ::createOuterPortraitCoverLayoutPreview)
        "cover_4_square_centered" -> layoutCache.getLayoutPreview(layout, ::createCenteredPortraitCoverLayoutPreview)
        "cover_6" -> layoutCache.getLayoutPreview(layout, ::createGridPortraitCoverLayoutPreview)
        else -> error("Unsupported portrait layout: $layout")
    }
}

/**
 * Builds a single-span portrait cover; RectF arguments are left, top, right, bottom in cover-size
 * units, and the title and subtitle boxes are given as insets from the cover edges.
 */
internal fun createSinglePortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout ?: "",
        size = getBookCoverSize(layoutCache.productSku),
        padding = RectF(3.35f, 9.0f, 3.25f, 4.5f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.0f, 3.85f, 1.0f, 22.67f)),
        subTitleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.0f, 6.57f, 1.0f, 20.65f))
    )
    return createCoverGridLayoutPreview(1, 1, pageSpec)
}

/**
 * Single-span portrait cover with only 1.0 side padding and a larger top inset, so the photo fills
 * most of the cover below the title lines.
 */
internal fun createBigSinglePortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout ?: "",
        size = getBookCoverSize(layoutCache.productSku),
        padding = RectF(1.0f, 4.4f, 1.0f, 1.0f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 19, RectF(1.0f, 1.28f, 1.0f, 25.16f)),
        subTitleSpec = LayoutPreviewPageTitleSpec(0, 19, RectF(1.0f, 2.87f, 1.0f, 24.33f))
    )
    return createCoverGridLayoutPreview(1, 1, pageSpec)
}

/**
 * Builds a 2 x 2 grid whose itemMargin has a 6.0 vertical part, which keeps a wide gap between the
 * two rows where the title and subtitle boxes sit.
 */
internal fun createOuterPortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout ?: "",
        size = getBookCoverSize(layoutCache.productSku),
        padding = RectF(2.6f, 3.5f, 2.5f, 3.5f),
        itemMargin = SizeF(1.0f, 6.0f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.0f, 12.84f, 1.0f, 13.68f)),
        subTitleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.0f, 14.48f, 1.0f, 12.74f))
    )
    return createCoverGridLayoutPreview(2, 2, pageSpec)
}

/**
 * Same 2 x 2 grid as the outer variant but with a 1.0 gap both ways, so the four photos form one
 * centred block below the title.
 */
internal fun createCenteredPortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout ?: "",
        size = getBookCoverSize(layoutCache.productSku),
        padding = RectF(2.6f, 7.0f, 2.5f, 5.0f),
        itemMargin = SizeF(1.0f, 1.0f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.0f, 2.86f, 1.0f, 23.66f)),
        subTitleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.0f, 4.48f, 1.0f, 22.74f))
    )
    return createCoverGridLayoutPreview(2, 2, pageSpec)
}

/**
 * Builds two columns by three rows, the six spans of "cover_6"; both title boxes have a 19.27 left
 * inset, placing the text in a strip on the right beside the grid.
 */
internal fun createGridPortraitCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout ?: "",
        size = getBookCoverSize(layoutCache.productSku),
        padding = RectF(1.4f, 1.3f, 3.0f, 1.3f),
        itemMargin = SizeF(0.7f, 0.7f),
        titleSpec = LayoutPreviewPageTitleSpec(1, 19, RectF(19.27f, 14.1f, 0.95f, 1.3f)),
        subTitleSpec = LayoutPreviewPageTitleSpec(1, 21, RectF(19.27f, 1.3f, 0.95f, 14.1f))
    )
    return createCoverGridLayoutPreview(2, 3, pageSpec)
}

/**
 * Same fallback pattern as the portrait cover overload, but a null layout is passed through as is
 * and the fallback is "FULLPAGE". Only exceptions raised while obtaining the preview are caught.
 */
fun getBabyCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    item: ProductEditItem
): LayoutPreview {
    try {
        return getBabyCoverLayoutPreview(layoutCache, item.layout)
    } catch (ex: Exception) {
        AppService.errorTracker?.logError("Product", IllegalStateException(
            "Unsupported baby cover layout: ${item.layout} for the item ${item.productSku}")
        )
    }
    return getBabyCoverLayoutPreview(layoutCache, "FULLPAGE")
}

/**
 * The cache key is "cover:" plus the layout, so null and "" share the key "cover:".
 */
private fun getBabyCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    return layoutCache.getLayoutPreview("cover:${layout ?: ""}", layout, ::createBabyCoverLayoutPreview)
}

/**
 * Uses the page size, not the cover size. A null or empty layout gets 0.5 margins on every side,
 * while any named layout (such as "FULLPAGE") gets zero margins so the photo reaches the edges.
 * The cover always has one span.
 */
internal fun createBabyCoverLayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val productSize = getBookPageSize(layoutCache.productSku)
    val margins = if (layout.isNullOrEmpty()) {
        RectF(0.5f, 0.5f, 0.5f, 0.5f)
    } else {
        RectF()
    }
    val textSpec = LayoutPreviewPageTitleSpec(1, 17, RectF())
    val pageSpec = LayoutPreviewPageSpec(layout ?: "", productSize, margins, SizeF(0f, 0f), null, null, textSpec)
    return createCoverGridLayoutPreview(1, 1, pageSpec)
}

/**
 * Keys the cache by "layout:" plus the count; only 1, 4, 6 and 9 are supported, anything else
 * throws, and getCoverLayoutPreviewPage relies on this for its item count.
 */
private fun getCoverLayoutPreview(layoutCache: PhotobookLayoutCache, photosCount: Int): LayoutPreview {
    return when (photosCount) {
        1 -> layoutCache.getLayoutPreview("layout:$photosCount", ::createCover1LayoutPreview)
        4 -> layoutCache.getLayoutPreview("layout:$photosCount", ::createCover4LayoutPreview)
        6 -> layoutCache.getLayoutPreview("layout:$photosCount", ::createCover6LayoutPreview)
        9 -> layoutCache.getLayoutPreview("layout:$photosCount", ::createCover9LayoutPreview)
        else -> error("Unsupported cover layout: $photosCount")
    }
}

/**
 * Three cases. "book_14x14_soft" matched exactly gets margins of a tenth of the width: for 14 x 14
 * that is 1.4, spacing 0.28 and a title box RectF(1.4, 12.88, 1.4, 0.28) under the photo, with no
 * layout name. Pattern books get a full-page photo without title. The rest get a full-page photo
 * with a title box inset width / 7 and height * 0.44, e.g. 4.0 and 9.24 on 28 x 21.
 */
internal fun createCover1LayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val layoutId: String
    val size = getBookCoverSize(layoutCache.productSku)
    val margins = RectF()
    val title: LayoutPreviewPageTitleSpec?
    if (layoutCache.productSku == "book_14x14_soft") {
        val pageSize = size.width / 10
        margins.set(pageSize, pageSize, pageSize, pageSize)
        val spacing = pageSize / 5
        title = LayoutPreviewPageTitleSpec(
            0,
            19,
            RectF(pageSize, size.height - pageSize + spacing, pageSize, spacing)
        )
        layoutId = ""
    } else if (ProductHelper.isPatternBookProduct(layoutCache.productSku)) {
        title = null
        layoutId = "FULLPAGE"
    } else {
        val titleHorizontal = size.width / 7
        val titleVertical = size.height * 0.44f
        title = LayoutPreviewPageTitleSpec(
            0,
            17,
            RectF(titleHorizontal, titleVertical, titleHorizontal, titleVertical)
        )
        layoutId = "FULLPAGE"
    }
    val pageSpec = LayoutPreviewPageSpec(
        layout = layoutId,
        size = size,
        padding = margins,
        titleSpec = title
    )
    return createCoverGridLayoutPreview(1, 1, pageSpec)
}

/**
 * Cover4, Cover6 and Cover9 share one spec from getCoverLayoutPreviewPageSpec and differ only in
 * the grid: 2 x 2, 3 columns by 2 rows, and 3 x 3. The layout argument is ignored.
 */
internal fun createCover4LayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = getCoverLayoutPreviewPageSpec(layoutCache)
    return createCoverGridLayoutPreview(2, 2, pageSpec)
}

internal fun createCover6LayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = getCoverLayoutPreviewPageSpec(layoutCache)
    return createCoverGridLayoutPreview(3, 2, pageSpec)
}

internal fun createCover9LayoutPreview(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreview {
    val pageSpec = getCoverLayoutPreviewPageSpec(layoutCache)
    return createCoverGridLayoutPreview(3, 3, pageSpec)
}

/**
 * Every cover preview is made through here, so each one holds exactly one page; the callers then
 * read pages.first().
 */
private fun createCoverGridLayoutPreview(
    columnCount: Int,
    rowCount: Int,
    pageSpec: LayoutPreviewPageSpec
): LayoutPreview {
    return LayoutPreview.createInstance(true, createGridLayoutPreviewPage(columnCount, rowCount, pageSpec))
}

/**
 * Adds spans row by row, left to right, so item i fills span i: a 2 x 2 grid gives (column, row)
 * (0,0), (1,0), (0,1), (1,1).
 */
private fun createGridLayoutPreviewPage(
    columnCount: Int,
    rowCount: Int,
    pageSpec: LayoutPreviewPageSpec
): LayoutPreviewPage {
    val pageLayout = ArrayList<LayoutPreviewPageSpan>()
    for (rowIndex in 0 until rowCount) {
        for (columnIndex in 0 until columnCount) {
            pageLayout.add(LayoutPreviewPageSpan(columnIndex, rowIndex))
        }
    }
    return LayoutPreviewPage(pageLayout, pageSpec)
}

/**
 * Pairs every option for the left side with every option for the right side, e.g. 2 left and 3
 * right options give 6 spreads. A null side counts as 0 items and contributes one empty page; a
 * side with no options makes the whole list empty.
 */
fun getPagePreviewLayouts(
    layoutCache: PhotobookLayoutCache,
    leftPage: CreatorPageSide?,
    rightPage: CreatorPageSide?
): List<LayoutPreview> {
    val leftPagePreview = layoutCache.getPageSidePreviewLayouts(leftPage?.items?.size ?: 0, ::getPageSidePreviewLayouts)
    val rightPagePreview = layoutCache.getPageSidePreviewLayouts(rightPage?.items?.size ?: 0, ::getPageSidePreviewLayouts)
    val layouts = ArrayList<LayoutPreview>()
    leftPagePreview.forEach { leftPageLayout ->
        rightPagePreview.forEach { rightPageLayout ->
            val pagePreview = LayoutPreview.createInstance(false, leftPageLayout, rightPageLayout)
            layouts.add(pagePreview)
        }
    }
    return layouts
}

/**
 * Returns the layout options for a page side holding layoutSize photos. Three photos have options
 * only on portrait books; other books, and any count above 3, get an empty array. Zero photos give
 * one empty page using the shared page spec.
 */
internal fun getPageSidePreviewLayouts(layoutCache: PhotobookLayoutCache, layoutSize: Int): Array<LayoutPreviewPage> {
    if (layoutSize == 3 && ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        return arrayOf(
            getPortraitPageLayoutPreviewPage(layoutCache, "page_3_landscape"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_3_landscape_big"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_3_original"),
        )
    }
    return when (layoutSize) {
        0 -> arrayOf(LayoutPreviewPage(emptyList(), getLayoutPreviewPageSpec(layoutCache)))
        1 -> getSinglePhotoPagePreviewLayouts(layoutCache)
        2 -> getDoublePhotosPagePreviewLayouts(layoutCache)
        else -> emptyArray()
    }
}

/**
 * On non-portrait books the null layout becomes "" in getPageLayoutPreviewPage, which is the
 * framed single photo; "FULLPAGE" is the borderless one.
 */
private fun getSinglePhotoPagePreviewLayouts(
    layoutCache: PhotobookLayoutCache
): Array<LayoutPreviewPage> {
    val layout = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        arrayOf(
            getPortraitPageLayoutPreviewPage(layoutCache, "page_1_big"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_1_square"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_1_portrait"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_1_landscape")
        )
    } else {
        arrayOf(
            getPageLayoutPreviewPage(layoutCache, null),
            getPageLayoutPreviewPage(layoutCache, "FULLPAGE"),
        )
    }
    return layout
}

private fun getDoublePhotosPagePreviewLayouts(
    layoutCache: PhotobookLayoutCache
): Array<LayoutPreviewPage> {
    val layout = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        arrayOf(
            getPortraitPageLayoutPreviewPage(layoutCache, "page_2_landscape"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_2_portrait"),
            getPortraitPageLayoutPreviewPage(layoutCache, "page_2_square")
        )
    } else {
        // Each pair lists both item strings of one arrangement, but getPageLayoutPreviewPage uses
        // only the first to pick the page, so the left/right and top/bottom pairs are told apart
        // by that first string.
        arrayOf(
            getPageLayoutPreviewPage(layoutCache, "0.5:1.0:0.0:0.0", "0.5:1.0:0.5:0.0"),
            getPageLayoutPreviewPage(layoutCache, "1.0:0.5:0.0:0.0", "1.0:0.5:0.0:0.5"),
        )
    }
    return layout
}

/**
 * Uses the item's stored layout, defaulting to "page_1_square" when null. An unknown name is
 * logged to the error tracker if one is set, and "page_1_square" is returned.
 */
fun getPortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    item: ProductEditItem
): LayoutPreviewPage {
    try {
        return getPortraitPageLayoutPreviewPage(layoutCache, item.layout ?: "page_1_square")
    } catch (ex: Exception) {
        AppService.errorTracker?.logError("Product", IllegalStateException(
            "Unsupported portrait page layout: ${item.layout} for the item ${item.productSku}")
        )
    }
    return getPortraitPageLayoutPreviewPage(layoutCache, "page_1_square")
}

/**
 * Maps each portrait page name to its factory under that name; the page_N prefix matches the photo
 * count the layout holds, and any other name, null included, throws.
 */
fun getPortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String?
): LayoutPreviewPage {
    return when (layout) {
        "page_1_square" -> layoutCache.getLayoutPreviewPage(layout, ::createSquarePortraitPageLayoutPreviewPage)
        "page_1_portrait" -> layoutCache.getLayoutPreviewPage(layout, ::createCenteredPortraitPageLayoutPreviewPage)
        "page_1_big" -> layoutCache.getLayoutPreviewPage(layout, ::createBigPortraitPageLayoutPreviewPage)
        "page_1_landscape" -> layoutCache.getLayoutPreviewPage(layout, ::createLandscapePortraitPageLayoutPreviewPage)
        "page_2_square" -> layoutCache.getLayoutPreviewPage(layout, ::createDoubleSquarePortraitPageLayoutPreviewPage)
        "page_2_portrait" -> layoutCache.getLayoutPreviewPage(layout, ::createDoubleCenteredPortraitPageLayoutPreviewPage)
        "page_2_landscape" -> layoutCache.getLayoutPreviewPage(layout, ::createDoubleLandscapePortraitPageLayoutPreviewPage)
        "page_3_landscape" -> layoutCache.getLayoutPreviewPage(layout, ::createTripleLandscapePortraitPageLayoutPreviewPage)
        "page_3_landscape_big" -> layoutCache.getLayoutPreviewPage(layout, ::createBigTripleLandscapePortraitPageLayoutPreviewPage)
        "page_3_original" -> layoutCache.getLayoutPreviewPage(layout, ::createTripleOriginalPortraitPageLayoutPreviewPage)
        else -> error("Unsupported portrait page layout: $layout")
    }
}

/**
 * Single span with 1.0 padding on each side and no title box, the largest single-photo portrait
 * page.
 */
internal fun createBigPortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(1.0f, 1.0f, 1.0f, 1.0f)
    )
    return createGridLayoutPreviewPage(1, 1, pageSpec)
}

/**
 * The square, centred and landscape single-photo pages share the same title box and differ only in
 * padding, which shapes the area left for the photo.
 */
internal fun createSquarePortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(2.3f, 5.8f, 2.3f, 5.8f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.5f, 25.3f, 1.5f, 1.62f))
    )
    return createGridLayoutPreviewPage(1, 1, pageSpec)
}

internal fun createCenteredPortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(4.5f, 5.0f, 4.5f, 5.0f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.5f, 25.3f, 1.5f, 1.62f))
    )
    return createGridLayoutPreviewPage(1, 1, pageSpec)
}

internal fun createLandscapePortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(1.5f, 8.0f, 1.5f, 8.0f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.5f, 25.3f, 1.5f, 1.62f))
    )
    return createGridLayoutPreviewPage(1, 1, pageSpec)
}

/**
 * Grids built with (1, 2) or (1, 3) are one column of stacked rows; parseBookLayout maps item
 * index 1 and 2 to row 1 and row 2 to match.
 */
internal fun createDoubleLandscapePortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(1.0f, 1.0f, 1.0f, 1.0f),
        itemMargin = SizeF(0.5f, 0.5f)
    )
    return createGridLayoutPreviewPage(1, 2, pageSpec)
}

internal fun createDoubleCenteredPortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(5.5f, 1.0f, 5.5f, 1.0f),
        itemMargin = SizeF(0.5f, 0.5f)
    )
    return createGridLayoutPreviewPage(1, 2, pageSpec)
}

/**
 * The 1.0 gap with 5.25 side padding leaves narrower rows than the other two-photo pages; this
 * variant also has the shared-style title box near the bottom.
 */
internal fun createDoubleSquarePortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(5.25f, 3.0f, 5.25f, 3.0f),
        itemMargin = SizeF(1.0f, 1.0f),
        titleSpec = LayoutPreviewPageTitleSpec(0, 17, RectF(1.5f, 25.6f, 1.5f, 1.62f))
    )
    return createGridLayoutPreviewPage(1, 2, pageSpec)
}

/**
 * Three stacked rows with 4.0 side padding; the big variant below is the same grid with only 1.0
 * padding.
 */
internal fun createTripleLandscapePortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(4.0f, 1.0f, 4.0f, 1.0f),
        itemMargin = SizeF(0.5f, 0.5f)
    )
    return createGridLayoutPreviewPage(1, 3, pageSpec)
}

internal fun createBigTripleLandscapePortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku),
        padding = RectF(1.0f, 1.0f, 1.0f, 1.0f),
        itemMargin = SizeF(0.5f, 0.5f)
    )
    return createGridLayoutPreviewPage(1, 3, pageSpec)
}

/**
 * Top span has column span 2 and fills the whole first row, and the two single spans share the
 * second row; parseBookLayout rebuilds the same positions for "page_3_original".
 */
internal fun createTripleOriginalPortraitPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(layout, getBookPageSize(layoutCache.productSku), RectF(1.0f, 1.0f, 1.0f, 1.0f), SizeF(0.5f, 0.5f))
    val pageLayout = ArrayList<LayoutPreviewPageSpan>()
    pageLayout.add(LayoutPreviewPageSpan(0, 0, 2))
    pageLayout.add(LayoutPreviewPageSpan(0, 1))
    pageLayout.add(LayoutPreviewPageSpan(1, 1))
    return LayoutPreviewPage(pageLayout, pageSpec)
}

/**
 * Only the first layout string picks the page; the rest are ignored, and no strings or a null
 * first string mean "". An unknown string is logged and served by the single-page factory, but it
 * is still passed to the cache as the key.
 */
private fun getPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    vararg layouts: String?
): LayoutPreviewPage {
    val layout = layouts.firstOrNull().orEmpty()
    return when (layout) {
        "0.5:1.0:0.0:0.0", "0.5:1.0:0.5:0.0" -> layoutCache.getLayoutPreviewPage(layout, ::createLeftRightFillPageLayoutPreviewPage)
        "1.0:0.5:0.0:0.5", "1.0:0.5:0.0:0.0" -> layoutCache.getLayoutPreviewPage(layout, ::createTopBottomFillPageLayoutPreviewPage)
        "" -> layoutCache.getLayoutPreviewPage(layout, ::createSinglePageLayoutPreviewPage)
        "FULLPAGE" -> layoutCache.getLayoutPreviewPage(layout, ::createSingleFillPageLayoutPreviewPage)
        else -> {
            AppService.errorTracker?.logError("Product",  IllegalStateException(
                "Unsupported page layout: $layout for the ${layoutCache.productSku}"))
            layoutCache.getLayoutPreviewPage(layout, ::createSinglePageLayoutPreviewPage)
        }
    }
}

/**
 * Uses the shared per-SKU page spec, so the photo gets that spec's margins and title box.
 */
internal fun createSinglePageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    @Suppress("UNUSED_PARAMETER") layout: String?
): LayoutPreviewPage {
    return LayoutPreviewPage(
        listOf(LayoutPreviewPageSpan(0, 0)),
        getLayoutPreviewPageSpec(layoutCache)
    )
}

/**
 * Spec with only the layout name and page size, so every other field takes the
 * LayoutPreviewPageSpec defaults.
 */
internal fun createSingleFillPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    layout: String
): LayoutPreviewPage {
    val pageSpec = LayoutPreviewPageSpec(
        layout = layout,
        size = getBookPageSize(layoutCache.productSku)
    )
    return LayoutPreviewPage(
        listOf(LayoutPreviewPageSpan(0, 0)),
        pageSpec
    )
}

/**
 * Two side-by-side spans, each two rows tall; getItemLayout turns them into "0.5:1.0:0.0:0.0" and
 * "0.5:1.0:0.5:0.0", the strings that select this page.
 */
internal fun createLeftRightFillPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    @Suppress("UNUSED_PARAMETER") layout: String?
): LayoutPreviewPage {
    return LayoutPreviewPage(
        listOf(LayoutPreviewPageSpan(0, 0, rowSpan = 2), LayoutPreviewPageSpan(1, 0, rowSpan = 2)),
        getLayoutPreviewPageSpec(layoutCache)
    )
}

/**
 * Two full-width spans, top and bottom, via a column span of 2.
 */
internal fun createTopBottomFillPageLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    @Suppress("UNUSED_PARAMETER") layout: String?
): LayoutPreviewPage {
    return LayoutPreviewPage(
        listOf(LayoutPreviewPageSpan(0, 0, 2), LayoutPreviewPageSpan(0, 1, 2)),
        getLayoutPreviewPageSpec(layoutCache)
    )
}

/**
 * Turns a stored item layout back into a span. Null, empty and "FULLPAGE" give a 1 x 1 span at (0,
 * 0). Portrait books place the item by index; non-portrait books read single characters of the
 * fixed-width string. Example: "0.5:1.0:0.5:0.0" gives column span 1, row span 2, column 1, row 0.
 */
fun parseBookLayout(
    productSku: String,
    layout: String?,
    index: Int
): LayoutPreviewPageSpan {
    var columnSpan = 1
    var rowSpan = 1
    var columnIndex = 0
    var rowIndex = 0
    if (!layout.isNullOrEmpty() && layout != "FULLPAGE") {
        if (ProductHelper.isPortraitBookProduct(productSku)) {
            // Index 3 or more keeps the defaults; layouts hold at most three photos.
            when (index) {
                0 -> {
                    columnSpan = if (layout == "page_3_original") 2 else 1
                }
                1 -> {
                    rowIndex = 1
                }
                2 -> {
                    if (layout == "page_3_original") {
                        columnIndex = 1
                        rowIndex = 1
                    } else {
                        rowIndex = 2
                    }
                }
            }
        } else {
            // Layout format: "columnSpan:rowSpan:columnOffset:rowOffset", e.g. "0.5:1.0:0.5:0.0"
            columnSpan = if (layout[0] == '1') 2 else 1
            rowSpan = if (layout[4] == '1') 2 else 1
            columnIndex = if (layout[10] == '5') 1 else 0
            rowIndex = if (layout[14] == '5') 1 else 0
        }
    }
    return LayoutPreviewPageSpan(columnIndex, rowIndex, columnSpan, rowSpan)
}

/**
 * Inverse of the non-portrait branch of parseBookLayout: a span of 1 writes "0.5", any other
 * "1.0", and index 1 writes offset "0.5", any other "0.0". Example: column span 1, row span 2,
 * column 1, row 0 gives "0.5:1.0:0.5:0.0".
 */
private fun getItemLayout(layout: LayoutPreviewPageSpan): String {
    val layoutBuilder = StringBuilder()

    layoutBuilder.append(if (layout.columnSpan == 1) "0.5" else "1.0")
        .append(':')
        .append(if (layout.rowSpan == 1) "0.5" else "1.0")
        .append(':')
        .append(if (layout.columnIndex == 1) "0.5" else "0.0")
        .append(':')
        .append(if (layout.rowIndex == 1) "0.5" else "0.0")

    return layoutBuilder.toString()
}

/**
 * A larger layout is offered only while the side holds fewer photos than the SKU's maximum; the
 * Int overload below applies the same rule.
 */
fun isPageNextLayoutAvailable(productSku: String, pageSide: CreatorPageSide): Boolean {
    val maxLayoutPhotosCount = ProductHelper.getPhotobookPageMaxLayoutPhotosCount(productSku)
    return pageSide.items.size < maxLayoutPhotosCount
}

fun isPageNextLayoutAvailable(productSku: String, itemsSize: Int): Boolean {
    val maxLayoutPhotosCount = ProductHelper.getPhotobookPageMaxLayoutPhotosCount(productSku)
    return itemsSize < maxLayoutPhotosCount
}

/**
 * Picks the layout for a page holding only editItem. The baby book takes the last entry,
 * "FULLPAGE"; all others take the first, which is null on non-portrait books and a page_1_* name
 * on portrait books.
 */
fun getSinglePageItemLayout(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    editItem: ProductEditItem
): String? {
    val layouts = getPageItemsLayouts(imageInfoCache, productSku, listOf(editItem))
    val layout = if (productSku == "book_15x10_soft") layouts.last() else layouts.first()
    return layout
}

/**
 * Returns one layout string per slot, chosen by book type. On portrait books the choice comes from
 * cached orientation counts; the baby book always gets [null, "FULLPAGE"]; other books look only
 * at how many items there are.
 */
fun getPageItemsLayouts(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    pageItems: List<ProductEditItem>
): Array<String?> {
    val layouts = if (ProductHelper.isPortraitBookProduct(productSku)) {
        getPortraitPageItemsLayouts(imageInfoCache.retrieveItemsArray(pageItems))
    } else if (productSku == "book_15x10_soft") {
        getBabyPageItemsLayouts()
    } else {
        getPageItemsLayouts(pageItems)
    }
    return layouts
}

/**
 * Same choice as getPageItemsLayouts but for the larger next layout, using pageInfo's next items;
 * the baby book has no branch here and goes through the count-based path.
 */
fun getPageNextItemsLayouts(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    pageInfo: PhotobookEditPageInfo
): Array<String?> {
    val layouts = if (ProductHelper.isPortraitBookProduct(productSku)) {
        getPortraitPageItemsLayouts(imageInfoCache.retrievePathArray(pageInfo.nextLayoutItemsPathUri))
    } else {
        getPageItemsLayouts(pageInfo.nextLayoutItems)
    }
    return layouts
}

/**
 * The array holds one string per slot of the chosen layout, not per input photo, so zero photos
 * still give one entry.
 */
private fun getPortraitPageItemsLayouts(imagesInfo: ProductImageInfoCache.ImageInfoArray): Array<String?> {
    val layouts = when (imagesInfo.size) {
        0, 1 -> getPortraitSinglePhotoPageLayouts(imagesInfo)
        2 -> getPortraitDoublePhotosPageLayouts(imagesInfo)
        else -> getPortraitTriplePhotosPageLayouts(imagesInfo)
    }
    return layouts
}

/**
 * Any landscape photo wins, then any square one; otherwise portrait.
 */
private fun getPortraitSinglePhotoPageLayouts(imagesInfo: ProductImageInfoCache.ImageInfoArray): Array<String?> {
    return if (imagesInfo.landscapeCount > 0) {
        arrayOf("page_1_landscape")
    } else if (imagesInfo.squareCount > 0) {
        arrayOf("page_1_square")
    } else {
        arrayOf("page_1_portrait")
    }
}

/**
 * Both photos must be landscape for the landscape pair; one square photo is enough for the square
 * pair. Example: one landscape and one square give "page_2_square".
 */
private fun getPortraitDoublePhotosPageLayouts(imagesInfo: ProductImageInfoCache.ImageInfoArray): Array<String?> {
    return if (imagesInfo.landscapeCount == 2) {
        arrayOf("page_2_landscape", "page_2_landscape")
    } else if (imagesInfo.squareCount >= 1) {
        arrayOf("page_2_square", "page_2_square")
    } else {
        arrayOf("page_2_portrait", "page_2_portrait")
    }
}


/**
 * Two or more landscape photos use the stacked three-row page; otherwise the one-wide-top,
 * two-below page is used. Example: one landscape and two portrait give "page_3_original".
 */
private fun getPortraitTriplePhotosPageLayouts(imagesInfo: ProductImageInfoCache.ImageInfoArray): Array<String?> {
    return if (imagesInfo.landscapeCount >= 2) {
        arrayOf("page_3_landscape", "page_3_landscape", "page_3_landscape")
    } else {
        arrayOf("page_3_original", "page_3_original", "page_3_original")
    }
}

private fun getBabyPageItemsLayouts(): Array<String?> {
    return arrayOf(null, "FULLPAGE")
}

/**
 * Any count above one gets the left/right pair, so a third item gets no string of its own.
 */
private fun getPageItemsLayouts(pageItems: List<ProductEditItem?>): Array<String?> {
    return if (pageItems.size > 1) getDoublePhotoPageLayouts() else getSinglePhotoPageLayouts()
}

private fun getSinglePhotoPageLayouts(): Array<String?> = arrayOf(null)

private fun getDoublePhotoPageLayouts(): Array<String?> = arrayOf("0.5:1.0:0.0:0.0", "0.5:1.0:0.5:0.0")

/**
 * Portrait books recompute from the previous layout's photos; other books always drop back to the
 * single-photo layout.
 */
fun getPagePreviousItemsLayouts(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    pageInfo: PhotobookEditPageInfo
): Array<String?> {
    val layouts = if (ProductHelper.isPortraitBookProduct(productSku)) {
        getPortraitPageItemsLayouts(imageInfoCache.retrievePathArray(pageInfo.previousLayoutItemsPathUri))
    } else {
        getPagePreviousItemsLayouts(pageInfo.items)
    }
    return layouts
}

private fun getPagePreviousItemsLayouts(@Suppress("UNUSED_PARAMETER") pageItems: List<ProductEditItem>): Array<String?> {
    return arrayOf(null)
}

/**
 * Chooses the preview page that fits the photos now on a page. Portrait books use the first layout
 * name; others pass all strings, of which only the first counts.
 */
fun getPageSuitablePreviewLayout(
    imageInfoCache: ProductImageInfoCache,
    layoutCache: PhotobookLayoutCache,
    pageItems: List<ProductEditItem>
): LayoutPreviewPage {
    val layout = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        val layouts = getPortraitPageItemsLayouts(imageInfoCache.retrieveItemsArray(pageItems))
        // The portrait helpers never return an empty array or a null entry, so the non-null
        // assertion holds.
        getPortraitPageLayoutPreviewPage(layoutCache, layouts.first()!!)
    } else {
        val layouts = getPageItemsLayouts(pageItems)
        getPageLayoutPreviewPage(layoutCache, *layouts)
    }
    return layout
}

fun getPageNextPreviewLayout(
    imageInfoCache: ProductImageInfoCache,
    layoutCache: PhotobookLayoutCache,
    pageInfo: PhotobookEditPageInfo
): LayoutPreviewPage {
    // At the SKU's photo limit the page keeps its current layout instead of growing.
    if (!isPageNextLayoutAvailable(layoutCache.productSku, pageInfo.items.size)) {
        return getPagePreviewLayout(layoutCache, pageInfo.items)
    }
    val layouts = getPageNextItemsLayouts(imageInfoCache, layoutCache.productSku, pageInfo)
    val suitableLayout = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        getPortraitPageLayoutPreviewPage(layoutCache, layouts.first()!!)
    } else {
        getPageLayoutPreviewPage(layoutCache, *layouts)
    }
    return suitableLayout
}

fun getPagePreviousPreviewLayout(
    imageInfoCache: ProductImageInfoCache,
    layoutCache: PhotobookLayoutCache,
    pageInfo: PhotobookEditPageInfo
): LayoutPreviewPage {
    // With one photo or none there is no smaller layout, so the current one is returned.
    if (!isPagePreviousLayoutAvailable(pageInfo.items.size)) {
        return getPagePreviewLayout(layoutCache, pageInfo.items)
    }
    val layouts = getPagePreviousItemsLayouts(imageInfoCache, layoutCache.productSku, pageInfo)
    val suitableLayout = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        getPortraitPageLayoutPreviewPage(layoutCache, layouts.first()!!)
    } else {
        getPageLayoutPreviewPage(layoutCache, *layouts)
    }
    return suitableLayout
}

/**
 * Rebuilds the preview from the layouts already stored on the items. The list must not be empty on
 * portrait books, where first() is called, and only the first item's layout counts on either
 * branch.
 */
fun getPagePreviewLayout(
    layoutCache: PhotobookLayoutCache,
    pageItems: List<ProductEditItem>
): LayoutPreviewPage {
    val layout = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
        getPortraitPageLayoutPreviewPage(layoutCache, pageItems.first())
    } else {
        val layouts = Array(pageItems.size) { index -> pageItems[index].layout }
        getPageLayoutPreviewPage(layoutCache, *layouts)
    }
    return layout
}

/**
 * Same cover dispatch as getBookCoverLayoutPreview, but driven by the side's items: the first
 * item's layout for portrait and baby books, the item count otherwise. A count other than 1, 4, 6
 * or 9 throws, and it is not caught here.
 */
fun getCoverLayoutPreviewPage(
    layoutCache: PhotobookLayoutCache,
    pageSide: CreatorPageSide
): LayoutPreviewPage {
    val isPortraitBookProduct = ProductHelper.isPortraitBookProduct(layoutCache.productSku) &&
            !ProductHelper.isPatternBookProduct(layoutCache.productSku)
    val coverLayout = if (isPortraitBookProduct) {
        getPortraitCoverLayoutPreview(layoutCache, pageSide.items.first())
    } else if (layoutCache.productSku == "book_15x10_soft") {
        getBabyCoverLayoutPreview(layoutCache, pageSide.items.first())
    } else {
        getCoverLayoutPreview(layoutCache, pageSide.items.size)
    }
    return coverLayout.pages.first()
}

/**
 * Turns a preview page into one layout string per item for storing on the items. A named spec
 * layout (portrait names, "FULLPAGE") is copied to every span; a fill view gives ["FULLPAGE"]; a
 * single span gives [null]; otherwise each span is encoded by getItemLayout, e.g. the left/right
 * page gives its two "0.5:1.0:..." strings.
 */
fun getPageItemsLayouts(layout: LayoutPreviewPage): Array<String?> {
    val layouts: Array<String?>
    if (layout.spec.layout.isNotEmpty()) {
        layouts = arrayOfNulls(layout.items.size)
        for (index in layouts.indices) {
            layouts[index] = layout.spec.layout
        }
    } else {
        if (layout.isFillView) {
            layouts = arrayOf("FULLPAGE")
        } else if (layout.items.size == 1) {
            layouts = arrayOf(null)
        } else {
            layouts = arrayOfNulls(layout.items.size)
            for (index in layouts.indices) {
                layouts[index] = getItemLayout(layout.items[index])
            }
        }
    }
    return layouts
}

/**
 * Cover and page specs use the keys "<sku>:cover" and "<sku>:page", so each SKU keeps the two
 * apart.
 */
private fun getCoverLayoutPreviewPageSpec(layoutCache: PhotobookLayoutCache): LayoutPreviewPageSpec {
    return layoutCache.getLayoutPreviewPageSpec("${layoutCache.productSku}:cover", ::createCoverLayoutPreviewPageSpec)
}

/**
 * Cover specs use the cover size and alignment 19, against 17 for page specs.
 */
internal fun createCoverLayoutPreviewPageSpec(layoutCache: PhotobookLayoutCache): LayoutPreviewPageSpec {
    val productSize = getBookCoverSize(layoutCache.productSku)
    return createLayoutPreviewPageSpec(layoutCache.productSku, productSize, 19)
}

private fun getLayoutPreviewPageSpec(layoutCache: PhotobookLayoutCache): LayoutPreviewPageSpec {
    return layoutCache.getLayoutPreviewPageSpec("${layoutCache.productSku}:page", ::createLayoutPreviewPageSpec)
}

/**
 * The baby book page gets plain 0.5 margins and no title box; every other SKU gets the computed
 * spec.
 */
internal fun createLayoutPreviewPageSpec(layoutCache: PhotobookLayoutCache): LayoutPreviewPageSpec {
    val pageSize = getBookPageSize(layoutCache.productSku)
    if (layoutCache.productSku == "book_15x10_soft") {
        val margins = RectF(0.5f, 0.5f, 0.5f, 0.5f)
        return LayoutPreviewPageSpec("", pageSize, margins)
    }
    return createLayoutPreviewPageSpec(layoutCache.productSku, pageSize, 17)
}

/**
 * Margins are a seventh of each side, except a fixed 2.5 width on landscape books. Item gap is the
 * shorter side / 21. For 21 x 21 on a non-landscape book: margins 3.0, gap 1.0, title spacing
 * round(75.0) / 100 = 0.75, title box RectF(3.0, 18.75, 3.0, 0.75).
 */
private fun createLayoutPreviewPageSpec(
    productSku: String,
    size: SizeF,
    @LayoutPreviewPageTitleSpec.Align align: Int
): LayoutPreviewPageSpec {
    val marginWidth = if (ProductHelper.isLandscapeBookProduct(productSku)) 2.5f else size.width / 7
    val marginHeight = size.height / 7

    val margins = RectF(marginWidth, marginHeight, marginWidth, marginHeight)
    val itemMargin = size.height.coerceAtMost(size.width) / 21
    val imagePadding = SizeF(itemMargin, itemMargin)

    // A quarter of the bottom margin, rounded to two decimals
    val titleSpacing = (25 * marginHeight).roundToInt() / 100.0f
    // The top inset puts the title box inside the bottom margin, starting one spacing below the
    // photo area and ending one spacing above the page edge.
    val titlePadding = RectF(marginWidth, size.height - marginHeight + titleSpacing, marginWidth, titleSpacing)

    val titleSpec = LayoutPreviewPageTitleSpec(0, align, titlePadding)

    return LayoutPreviewPageSpec("", size, margins, imagePadding, titleSpec)
}

/**
 * Pairs with getPagePreviousPreviewLayout: only a page with two or more photos can step down to a
 * smaller layout.
 */
fun isPagePreviousLayoutAvailable(itemsSize: Int): Boolean {
    return itemsSize > 1
}
