/*
 * Assigns and repairs the layouts of photo book items, changing `ProductEditItem.layout`,
 * `ProductEditItem.extra` and item order inside `ProductEditInfo` in place. `defineBookLayout`
 * first settles the cover items against a cover preview, then normalizes page items so multi-page
 * layouts form whole groups. When the page count is still above the product limit, it merges runs
 * of consecutive pages onto multi-photo pages, first gently and then forcibly.
 * `getItemIndexInLayout` reports which slot of its multi-page group an item holds. Portrait books
 * use named layouts and other books use colon-separated layout strings.
 */
package com.dalsadex.util

import com.dalsadex.equalsAny
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.AppService
import kotlin.math.ceil

/**
 * Returns the zero-based slot that the item at `itemPosition` occupies within its multi-page
 * group, and 0 for a single-page item. Portrait book skus are routed to the named-layout counter
 * and all other skus to the layout-string rules.
 */
fun getItemIndexInLayout(productSku: String, itemInfoProvider: ItemInfoProvider, itemPosition: Int): Int {
    return if (ProductHelper.isPortraitBookProduct(productSku))
        itemInfoProvider.getPortraitItemIndexInLayout(itemPosition)
    else itemInfoProvider.getItemIndexInLayout(itemPosition)
}

/**
 * Counts how many earlier items of the same sku carry this same layout without interruption, then
 * wraps that count by the group size.
 */
private fun ItemInfoProvider.getPortraitItemIndexInLayout(itemPosition: Int): Int {
    val layout = getLayout(itemPosition)
    val maxLayoutPages = getPortraitMaxLayoutItems(layout)
    // Single-page layouts return 0 here, and so do unknown names, since they map to 0.
    if (maxLayoutPages <= 1) return 0
    var result = 0
    val sku = getSku(itemPosition)
    // Items of other skus, such as covers, are skipped without ending the run, while a same-sku
    // item with a different layout ends it. Example: three `page_2_portrait` items in a row give
    // counts 0, 1, 2, and `% 2` turns them into slots 0, 1, 0, so the third item starts a new
    // spread.
    for (i in itemPosition-1 downTo 0) {
        if (sku == getSku(i)) {
            if (getLayout(i) == layout) ++result else break
        }
    }
    return result % maxLayoutPages
}

/**
 * Uses the fixed layout strings that `normalizeMultiPhotoPageLayout` writes for the second half of
 * a pair; every other layout counts as slot 0.
 */
private fun ItemInfoProvider.getItemIndexInLayout(itemPosition: Int): Int {
    // The second half of a two-page layout follows the previous item with the same sku
    fun getItemIndexInLayout2Pages(index: Int): Int {
        var index2 = index - 1
        val sku = getSku(index)
        while (sku != getSku(index2) && index2 >= 0) --index2
        // Adds one to the slot of the previous same-sku item. A second half that follows a first
        // half therefore gets 0 + 1 = 1.
        return getItemIndexInLayout(index2) + 1
    }

    return when(getLayout(itemPosition)) {
        "0.5:1.0:0.5:0.0" -> 1
        "1.0:0.5:0.0:0.5" -> getItemIndexInLayout2Pages(itemPosition)
        else -> 0
    }
}

/**
 * Covers must be settled before pages because both steps edit the same `ProductEditInfo`. The
 * pages step works only on non-cover items.
 */
@Suppress("ComplexCondition")
fun defineBookLayout(
    imageInfoCache: ProductImageInfoCache,
    layoutCache: PhotobookLayoutCache,
    config: ProductVariantConfig,
    editInfo: ProductEditInfo
) {
    defineCoverLayout(layoutCache, config, editInfo)
    definePagesLayout(imageInfoCache, layoutCache, config, editInfo)
}

/**
 * Brings the cover items in line with a cover preview. It either renumbers the existing covers in
 * `extra` from 1 upward, or asks `createCoverItems` for the preview's cover count and then stamps
 * the preview's layout on them.
 */
private fun defineCoverLayout(
    photobookLayoutCache: PhotobookLayoutCache,
    config: ProductVariantConfig,
    productEditInfo: ProductEditInfo
) {
    val coversCount = ProductEditHelper.getCoverItemsCount(productEditInfo)
    // A count of zero means the book has no covers, so nothing is changed.
    if (coversCount == 0) return
    var coverItems = productEditInfo.items
        .filter { ProductHelper.isProductCover(it.productSku) && !it.isTemporary }
        .sortedBy { it.extra }
    // When unnumbered covers (`extra` 0) sit beside numbered ones, the unnumbered ones are
    // deleted. Example: extras [0, 0, 1, 2] leave [1, 2].
    if (coverItems.size > 1 && coverItems.first().extra == 0 && coverItems.last().extra != 0) {
        coverItems
            .filter { it.extra == 0 }
            .forEach { productEditInfo.deleteItem(it) }
        coverItems = coverItems.filter { it.extra != 0 }
    }

    val previewLayout = findCoverLayoutPreview(photobookLayoutCache, config, coverItems, coversCount)
    // The preview's first page holds one item per cover. With no preview, the sku's default cover
    // count is used.
    val currentCoversCount = previewLayout?.pages?.first()?.items?.size
        ?: ProductHelper.getBookDefaultCoversCount(config.sku)
    // Only when the preview, the existing items and the helper all agree on the count are the
    // items kept; they are renumbered 1..n in their sorted order.
    if (currentCoversCount == coverItems.size && currentCoversCount == coversCount) {
        coverItems.forEachIndexed { i, it -> it.extra = i + 1 }
    } else {
        // A landscape book with a single cover gets the `cover_landscape` sku, and every other
        // case gets `cover`.
        val newCoverSku = if (currentCoversCount == 1 && ProductHelper.isLandscapeBookProduct(config.sku))
            "cover_landscape" else "cover"
        ProductEditHelper.createCoverItems(productEditInfo, newCoverSku, currentCoversCount, false)
        val coverLayout = getCoverPreviewLayout(config, previewLayout)
        // `getCoverPreviewLayout` returns null for books that are neither portrait nor
        // `book_15x10_soft`, so those covers keep their layouts.
        if (!coverLayout.isNullOrEmpty()) productEditInfo.items
            .filter { ProductHelper.isProductCover(it.productSku) && it.extra <= currentCoversCount }
            .forEach { it.layout = coverLayout }
    }
}

/**
 * Picks a cover preview. Portrait books that are not pattern books match by layout name, and other
 * books match by the number of items on the preview's first page. The result is null when nothing
 * matches.
 */
private fun findCoverLayoutPreview(
    photobookLayoutCache: PhotobookLayoutCache,
    config: ProductVariantConfig,
    coverItems: List<ProductEditItem>,
    coversCount: Int
): LayoutPreview? {
    val coverLayouts = getCoverPreviewLayouts(photobookLayoutCache)
    return if (ProductHelper.isPortraitBookProduct(config.sku) && !ProductHelper.isPatternBookProduct(config.sku)) {
        // `LinkedHashSet` drops repeated layout names but keeps their first-seen order, so the
        // first cover's layout is tried first.
        val coverLayoutNames = coverItems.mapTo(LinkedHashSet()) { it.layout }
        coverLayoutNames.forEach {
            val layout = coverLayouts.firstOrNull { pl -> pl.pages.first().spec?.layout == it }
            // This `return` leaves `findCoverLayoutPreview` itself, because `forEach` is inlined.
            // Each name that fails is logged before the next name is tried.
            if (layout != null) return layout
            AppService.errorTracker?.logError("Product", Exception("Invalid book cover layout"), "${config.sku}: $it")
        }
        // Cover counts other than 1, 4 and 6 fall back to `cover_1_big`.
        val layoutName = getPortraitBookDefaultCoverLayout(coversCount) ?: "cover_1_big"
        coverLayouts.firstOrNull { it.pages.first().spec?.layout == layoutName }
    } else {
        // On a count mismatch the error is logged and the sku's default count is tried instead.
        coverLayouts.firstOrNull { it.pages.first().items.size == coversCount }
            ?: run {
                AppService.errorTracker?.logError("Product", Exception("Invalid book cover amount"),
                    "${config.sku}: $coversCount")
                val defaultCount = ProductHelper.getBookDefaultCoversCount(config.sku)
                coverLayouts.firstOrNull { it.pages.first().items.size == defaultCount }
            }
    }
}

/**
 * Returns the preview's layout name, or a per-sku fallback when it is empty. Returning null means
 * the caller leaves cover layouts untouched.
 */
private fun getCoverPreviewLayout(config: ProductVariantConfig, previewLayout: LayoutPreview?): String? {
    val result = previewLayout?.pages?.first()?.spec?.layout
    return if (ProductHelper.isPortraitBookProduct(config.sku)) {
        if (result.isNullOrEmpty()) "cover_1_big" else result
    } else if (config.sku == "book_15x10_soft") {
        if (result.isNullOrEmpty()) "FULLPAGE" else result
    } else null
}

/**
 * Works on the non-cover items only. Their layouts are normalized first, and then the number of
 * pages is reduced to at most `getPhotobookMaxPagesCount`.
 */
private fun definePagesLayout(
    imageInfoCache: ProductImageInfoCache,
    photobookLayoutCache: PhotobookLayoutCache,
    config: ProductVariantConfig,
    productEditInfo: ProductEditInfo
) {
    val pageItems = productEditInfo.items
        .filterTo(ArrayList()) { !ProductHelper.isProductCover(it.productSku) }
    if (pageItems.isEmpty()) return

    if (ProductHelper.isPortraitBookProduct(config.sku)) {
        normalizePortraitPagesLayout(imageInfoCache, config.sku, pageItems)
    } else {
        normalizePagesLayout(imageInfoCache, config.sku, pageItems)
    }
    val maxPages = ProductHelper.getPhotobookMaxPagesCount(config)
    val itemsCount = pageItems.size
    if (itemsCount <= maxPages) return
    // Computes the smallest number of photos per page that could fit every item, capped by the
    // layout maximum. Example: 50 items and 20 pages give ceil(2.5) = 3.
    val maxItemsPerPage = (ceil(itemsCount.toDouble() / maxPages).toInt())
        .coerceAtMost(ProductHelper.getPhotobookPageMaxLayoutPhotosCount(config.sku))
    for (itemsPerPage in maxItemsPerPage downTo 1) {
        // The excess is recomputed on each pass, because each merge pass lowers the page count.
        // The loop returns as soon as the limit is met.
        val extraItemsCount = ProductEditHelper.getPhotobookPagesCount(config.sku, productEditInfo) - maxPages
        if (extraItemsCount <= 0) return
        // Merging one item per page saves nothing, so the loop stops here and the forced pass
        // takes over.
        if (itemsPerPage == 1) break
        defineMultiPhotoPagesLayout(
            imageInfoCache,
            photobookLayoutCache,
            config.sku,
            productEditInfo,
            extraItemsCount,
            itemsPerPage
        )
    }
    // Only reached while pages still exceed the limit. The excess passed in is based on the
    // original item count, not the count after the merges above.
    forcePagesLayout(imageInfoCache, photobookLayoutCache, config.sku, productEditInfo, itemsCount - maxPages,
        maxItemsPerPage)
}

/**
 * Merges runs of consecutive single-page items of `productSku` into groups of `itemsPerPage`. It
 * stops once `extraItemsCount` pages have been saved.
 */
private fun defineMultiPhotoPagesLayout(
    imageInfoCache: ProductImageInfoCache,
    photobookLayoutCache: PhotobookLayoutCache,
    productSku: String,
    productEditInfo: ProductEditInfo,
    extraItemsCount: Int,
    itemsPerPage: Int
) {
    var extraItems = extraItemsCount
    val pageItems = ArrayList<ProductEditItem>()
    for (i in 0 until productEditInfo.count) {
        val item = productEditInfo.getItem(i)
        if (item.productSku != productSku) continue

        // An item already on a multi-page layout breaks the run, so only unbroken runs of single
        // pages are merged.
        if (!ProductEditHelper.isSinglePageLayout(item.layout)) {
            pageItems.clear()
        } else {
            pageItems.add(item)
            if (pageItems.size >= itemsPerPage) {
                updatePageItemsLayout(imageInfoCache, photobookLayoutCache, productEditInfo, pageItems)
                pageItems.clear()
                // Putting n items on one page saves n - 1 pages. Example: 3 per page with 4 extra
                // takes two merges (4 → 2 → 0).
                extraItems -= itemsPerPage - 1
                if (extraItems <= 0) return
            }
        }
    }
}

/**
 * Puts `pageItems` onto one page. It picks a suitable preview, reorders the items into the
 * preview's slots when needed, and gives each item its slot's layout by index.
 */
private fun updatePageItemsLayout(
    imageInfoCache: ProductImageInfoCache,
    photobookLayoutCache: PhotobookLayoutCache,
    productEditInfo: ProductEditInfo,
    pageItems: MutableList<ProductEditItem>
) {
    val pageSuitablePreviewLayout = getPageSuitablePreviewLayout(
        imageInfoCache,
        photobookLayoutCache,
        pageItems
    )
    val swapItemsRequired = isAllocateLayoutItemsRequired(pageSuitablePreviewLayout)
    if (swapItemsRequired) {
        val itemsPaths = ArrayList<String?>().apply { pageItems.forEach { add(it.pathUri) } }
        // `allocatedItems` must hold the same items as `pageItems` in a new order, since
        // `item2Index` is used directly as an index.
        val allocatedItems = allocateLayoutItems(imageInfoCache, pageSuitablePreviewLayout, pageItems, itemsPaths)
        for (i in pageItems.indices) {
            val item = pageItems[i]
            val item2 = allocatedItems[i]!!
            if (item != item2) {
                // The swap is mirrored in `ProductEditInfo` and in `pageItems`, so later slots
                // compare against the current order. Example: [A, B, C] allocated as [C, A, B]
                // becomes [C, B, A] after slot 0 and [C, A, B] after slot 1.
                productEditInfo.swapItems(productEditInfo.items.indexOf(item), productEditInfo.items.indexOf(item2))
                val item2Index = pageItems.indexOf(item2)
                pageItems[i] = item2
                pageItems[item2Index] = item
            }
        }
    }
    val pageItemsLayouts = getPageItemsLayouts(pageSuitablePreviewLayout)
    for (index in pageItems.indices) {
        pageItems[index].layout = pageItemsLayouts[index]
    }
}

/**
 * Last resort that groups every `maxItemsPerPage` consecutive items of `productSku` regardless of
 * their current layout, until `extraItemsCount` pages are saved. Example: 5 extra at 3 per page
 * takes three groups (2, 4, 6 saved).
 */
private fun forcePagesLayout(
    imageInfoCache: ProductImageInfoCache,
    photobookLayoutCache: PhotobookLayoutCache,
    productSku: String,
    productEditInfo: ProductEditInfo,
    extraItemsCount: Int,
    maxItemsPerPage: Int
) {
    var mergedItems = 0
    val pageItems = ArrayList<ProductEditItem>()
    for (i in 0 until productEditInfo.count) {
        val item = productEditInfo.getItem(i)
        if (item.productSku == productSku) {
            pageItems.add(item)
            if (pageItems.size >= maxItemsPerPage && mergedItems < extraItemsCount) {
                updatePageItemsLayout(imageInfoCache, photobookLayoutCache, productEditInfo, pageItems)
                pageItems.clear()
                mergedItems += maxItemsPerPage - 1
            }
        }
    }
    // Once the limit is reached, `pageItems` keeps collecting every remaining item. Any of those
    // still on a multi-page layout falls back to a single-page layout.
    pageItems.forEach {
        if (!ProductEditHelper.isSinglePageLayout(it.layout)) {
            it.layout = getSinglePageItemLayout(imageInfoCache, productSku, it)
        }
    }
}

/**
 * Walks portrait page items so that each multi-page layout covers exactly as many consecutive
 * items as its group size. Empty layouts, broken groups and groups that run past the end are reset
 * to single-page layouts.
 */
private fun normalizePortraitPagesLayout(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    allItems: List<ProductEditItem>
) {
    var i = 0
    while (i < allItems.size) {
        val pageItem = allItems[i++]
        val layout = pageItem.layout
        if (layout.isNullOrEmpty()) {
            pageItem.layout = getSinglePageItemLayout(imageInfoCache, productSku, pageItem)
        } else {
            val maxLayoutPages = getPortraitMaxLayoutItems(pageItem.layout)
            // Layouts that map to 1 or to 0 (unknown names) are left as they are.
            if (maxLayoutPages <= 1) continue

            // `i` already points past `pageItem`, so the group spans `i-1` up to `max-1`.
            val max = i + maxLayoutPages - 1
            // A group that would run past the last item cannot be completed, so this item and
            // every later one are reset. Example: 5 items with a 3-page layout at index 3 give
            // `max` = 6 > 5, which resets indices 3 and 4.
            if (max > allItems.size) {
                // Replace the rest pages layouts with default layout
                for (iii in i-1 until allItems.size) {
                    allItems[iii].layout = getSinglePageItemLayout(imageInfoCache, productSku, allItems[iii])
                }
                break
            }
            var allSame = true
            for (ii in i until max) {
                if (pageItem.layout != allItems[ii].layout) {
                    allSame = false
                    break
                }
            }
            // A whole group is skipped as one unit. A broken group resets only its first item, and
            // the next item is then checked on its own.
            if (allSame) {
                i = max
            } else {
                pageItem.layout = getSinglePageItemLayout(imageInfoCache, productSku, pageItem)
            }
        }
    }
}

/**
 * Makes sure every first half of a pair is followed by its second half, and that no pair is left
 * open at the end. `allItems` must not be empty; `definePagesLayout` returns early on an empty
 * list.
 */
private fun normalizePagesLayout(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    allItems: List<ProductEditItem>
) {
    if (!isFirstPageLayout(allItems[0].layout)) {
        allItems[0].layout = getSinglePageItemLayout(imageInfoCache, productSku, allItems[0])
    }
    var prevLayout: String? = null
    allItems.forEach {
        // After a single page the item must be able to start a page. After a multi-page layout it
        // is fitted as the pair's partner.
        if (ProductEditHelper.isSinglePageLayout(prevLayout)) {
            normalizeStartPageItemLayout(imageInfoCache, productSku, it)
        } else {
            normalizeMultiPhotoPageLayout(it, prevLayout)
        }
        prevLayout = it.layout
    }
    // A first half on the last item has no partner, so that item becomes a single page.
    if (isFirstMultiPageLayout(prevLayout)) {
        allItems.last().let { it.layout = getSinglePageItemLayout(imageInfoCache, productSku, it) }
    }
}

/**
 * Gives an empty layout the computed single-page layout. A layout whose parsed spec has a column
 * or row index above zero cannot start a page, so it is replaced too, even by a null single-page
 * layout.
 */
private fun normalizeStartPageItemLayout(
    imageInfoCache: ProductImageInfoCache,
    productSku: String,
    item: ProductEditItem
) {
    val singlePageLayout = getSinglePageItemLayout(imageInfoCache, productSku, item)
    if (item.layout.isNullOrEmpty() && !singlePageLayout.isNullOrEmpty()) {
        item.layout = singlePageLayout
    } else {
        val spec = parseBookLayout(productSku, item.layout, 0)
        if (spec.columnIndex > 0 || spec.rowIndex > 0) item.layout = singlePageLayout
    }
}

// A page following the first half of a two-page layout becomes its second half
private fun normalizeMultiPhotoPageLayout(pageItem: ProductEditItem, prevLayout: String?) {
    // A first-half layout forces its partner layout on the next item. After a second half, the
    // next item must start a page or its layout is cleared. Other previous layouts leave the item
    // unchanged.
    when (prevLayout) {
        "0.5:1.0:0.0:0.0" -> pageItem.layout = "0.5:1.0:0.5:0.0"
        "1.0:0.5:0.0:0.0" -> pageItem.layout = "1.0:0.5:0.0:0.5"
        "0.5:1.0:0.5:0.0", "1.0:0.5:0.0:0.5" -> {
            if (!isFirstPageLayout(pageItem.layout)) {
                // invalid layout, reset it
                pageItem.layout = null
            }
        }
    }
}

/**
 * Gives the number of consecutive pages a portrait layout name spans. Null and empty count as
 * single pages, and unknown names give 0.
 */
private fun getPortraitMaxLayoutItems(layout: String?): Int = when (layout) {
    null, "", "page_1_square", "page_1_portrait", "page_1_landscape", "page_1_big" -> 1
    "page_2_landscape", "page_2_portrait", "page_2_square" -> 2
    "page_3_landscape_big", "page_3_landscape", "page_3_original" -> 3
    else -> 0
}

private fun isFirstPageLayout(layout: String?): Boolean =
    ProductEditHelper.isSinglePageLayout(layout) || isFirstMultiPageLayout(layout)

private fun isFirstMultiPageLayout(layout: String?): Boolean =
    layout != null && layout.equalsAny("0.5:1.0:0.0:0.0", "1.0:0.5:0.0:0.0")

/**
 * Counts without a preset return null, and `findCoverLayoutPreview` then uses `cover_1_big`.
 */
fun getPortraitBookDefaultCoverLayout(coverCount: Int): String? = when(coverCount) {
    1 -> "cover_1_big"
    4 -> "cover_4_square_out"
    6 -> "cover_6"
    else -> null
}
