/*
 * Wraps a ProductEditInfo for a photobook editor by splitting its flat item list into one cover
 * side and a list of spreads of page sides, then writing every edit back into that flat list. The
 * property initializers and the init block fill in defaults for background colour and font, and
 * then update groups the non-cover items into sides by their layout position and pairs the sides
 * into spreads. Page and item operations change the item lists of CreatorPageSide objects and then
 * call updateEditInfo, which rebuilds editInfo's order as cover items, temporary cover items and
 * then page items in spread order. Cover state (coverSku, coverLayout, coverCount and
 * coverPatternCode) is read each time updateCoverPage regenerates the cover items.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.model.ImageSource
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.util.EditItemInfoProvider
import com.dalsadex.util.PhotobookLayoutCache
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.allocateLayoutItems
import com.dalsadex.util.getItemIndexInLayout
import com.dalsadex.util.getNextLayoutPreviewPageItems
import com.dalsadex.util.getPageItemsLayouts
import com.dalsadex.util.getPageNextItemsLayouts
import com.dalsadex.util.getPageNextPreviewLayout
import com.dalsadex.util.getPagePreviewLayout
import com.dalsadex.util.getPagePreviousItemsLayouts
import com.dalsadex.util.getPagePreviousPreviewLayout
import com.dalsadex.util.getPortraitBookDefaultCoverLayout
import com.dalsadex.util.getSinglePageItemLayout
import com.dalsadex.util.isAllocateLayoutItemsRequired
import com.dalsadex.util.isPageNextLayoutAvailable

/**
 * coverCount is the number of cover items to create; setCoverLayout changes it, and
 * updateCoverPage may fill in coverPatternCode for pattern books.
 */
class PhotobookEditInfo(
    private val imageInfoCache: ProductImageInfoCache,
    productSku: String,
    private val editInfo: ProductEditInfo,
    var coverPatternCode: String?,
    private var coverCount: Int
) {
    /**
     * Replaced by a new side on each update; updateCoverPage then refills its item list in place.
     */
    lateinit var coverItem: CreatorPageSide
        private set
    /**
     * Replaced as a whole by createPages after each structural change, so callers should not keep
     * spreads across addPage, deletePageByItemId or movePage.
     */
    lateinit var pagesItems: List<PhotobookEditPages>
        private set
    /**
     * When true, the first page side sits alone on the right of the first spread, and movePage and
     * addPage shift their indices by one.
     */
    private val isBlankBackside: Boolean = ProductHelper.isBlankBacksideBook(productSku)
    /**
     * Reads coverCount, so it is recomputed in setCoverLayout after coverCount changes.
     */
    private var coverSku = defineCoverSku(productSku)
    private var coverLayout = defineCoverLayout(productSku)
    /**
     * Layout computed for a blank item; used whenever a side is reset to, or created as, a single
     * empty item.
     */
    private val emptySinglePageLayout: String? = getSinglePageItemLayout(
        imageInfoCache,
        productSku,
        ProductEditItem()
    )
    /**
     * Must be initialized before the init block, which copies it into items that have no font.
     */
    private var fontField = defineFont(productSku)

    init {
        // Writes the white default into extraInfo itself, so the bgColor getter and the items
        // assigned below agree.
        if (editInfo.extraInfo.bgColor.isNullOrEmpty()) {
            editInfo.extraInfo.bgColor = "#ffffff"
        }
        // fill in a missing font for items
        editInfo.items.forEach { item ->
            if (item.font == null) {
                item.font = fontField
            }
            if (item.bgColor.isNullOrEmpty()) {
                // fill in a missing bgColor for items
                item.bgColor = bgColor
            }
        }

        // Runs last because updateCoverPage needs coverSku, coverLayout and coverCount to be set
        // already.
        update(productSku)
    }

    var coverTitle: String?
        get() = editInfo.extraInfo.title
        set(value) {
            editInfo.extraInfo.title = value
        }

    var coverSubTitle: String?
        get() = editInfo.extraInfo.message
        set(value) {
            editInfo.extraInfo.message = value
        }

    /**
     * The setter also overwrites cover items; for pattern books updateCoverPage later applies
     * coverPatternCode instead.
     */
    var bgColor: String
        get() = editInfo.extraInfo.bgColor ?: "#ffffff"
        set(value) {
            editInfo.extraInfo.bgColor = value
            editInfo.items.forEach { item -> item.bgColor = value }
        }

    var font: Int
        get() = fontField
        set(value) {
            // The setter updates fontField first, so createEditItem, which reads font, gives new
            // items the new value too.
            fontField = value
            editInfo.items.forEach { item -> item.font = fontField }
        }

    /**
     * A new side starts whenever getItemIndexInLayout returns 0 for an item. For example,
     * non-cover items with indices 0,1,0,0,1 form the sides [a,b], [c] and [d,e]. The first
     * non-cover item is expected to have index 0, since last() needs a side to exist.
     */
    fun update(productSku: String) {
        val editItemInfoProvider = EditItemInfoProvider(editInfo)

        @Suppress("LoopToCallChain")
        val pageItemsList = mutableListOf<MutableList<ProductEditItem>>()
        for (i in 0 until editInfo.count) {
            val item = editInfo.getItem(i)

            if (ProductHelper.isProductCover(item.productSku)) continue

            if (getItemIndexInLayout(productSku, editItemInfoProvider, i) == 0) {
                pageItemsList.add(mutableListOf())
            }

            pageItemsList.last().add(item)
        }

        // A new CreatorPageSide is created here, so any reference a caller holds to the previous
        // coverItem stops receiving cover changes.
        coverItem = CreatorPageSide(mutableListOf())
        updateCoverPage(productSku)
        pagesItems = createPages(pageItemsList)
    }

    /**
     * Pairs consecutive sides into spreads. With five sides and a blank backside the spreads are
     * (null,s0), (s1,s2) and (s3,s4); without one they are (s0,s1), (s2,s3) and (s4,null).
     */
    private fun createPages(pageSides: List<MutableList<ProductEditItem>>): List<PhotobookEditPages> {
        val items = mutableListOf<PhotobookEditPages>()

        var offset = 0
        if (pageSides.isNotEmpty() && isBlankBackside) {
            // add first page with a blank left side
            offset++
            items.add(PhotobookEditPages(null, CreatorPageSide(pageSides.first())))
        }

        for (i in offset until pageSides.size step 2) {
            items.add(
                PhotobookEditPages(
                    CreatorPageSide(pageSides[i]),
                    pageSides.getOrNull(i + 1)?.let { CreatorPageSide(it) }
                )
            )
        }
        return items
    }

    /**
     * Rebuilds the item order from the in-memory structure. Items that are in no side are dropped
     * from the list given to setItems, except temporary cover items, which are kept after the
     * cover side's items.
     */
    private fun updateEditInfo() {
        val allItems = mutableListOf<ProductEditItem>()
        allItems.addAll(coverItem.items)
        editInfo.items.forEach { item ->
            if (item.isTemporary && ProductHelper.isProductCover(item.productSku)) {
                allItems.add(item)
            }
        }
        pagesItems.forEach { pages ->
            pages.pages.forEach { page ->
                allItems.addAll(page.items)
            }
        }
        editInfo.setItems(allItems)
    }

    /**
     * Flattens the spreads in order; positions in this list are what addPage and movePage insert
     * and remove by.
     */
    fun getPages(): MutableList<CreatorPageSide> {
        val allPageItems = mutableListOf<CreatorPageSide>()
        pagesItems.forEach { page ->
            allPageItems.addAll(page.pages)
        }
        return allPageItems
    }

    /**
     * The cover is checked first, then each spread left before right, and the first match wins.
     */
    fun getPageByItemId(itemId: Long): CreatorPageSide? {
        if (coverItem.contains(itemId)) return coverItem

        pagesItems.forEach { page ->
            if (page.leftPage?.contains(itemId) == true) return page.leftPage
            if (page.rightPage?.contains(itemId) == true) return page.rightPage
        }
        return null
    }

    /**
     * Only the first preview page is used. Its item count becomes coverCount, and the cover sku is
     * recomputed because it depends on that count.
     */
    fun setCoverLayout(productSku: String, preview: LayoutPreview) {
        if (!preview.isCover) return

        val coverPage = preview.pages.first()
        coverCount = coverPage.items.size
        coverLayout = coverPage.spec.layout
        coverSku = defineCoverSku(productSku)
        updateCoverPage(productSku)
    }

    /**
     * Regenerates the cover items from coverSku and coverCount and gives all of them the current
     * coverLayout and a background. Pattern books get their cover photos cleared and use
     * coverPatternCode, which defaults to the first generated item's bgColor. Other books use the
     * book's bgColor.
     */
    private fun updateCoverPage(productSku: String) {
        val items = ProductEditHelper.createCoverItems(
            editInfo,
            coverSku,
            coverCount,
            false
        )
        val bgColor: String? = if (ProductHelper.isPatternBookProduct(productSku)) {
            items.forEach {
                ProductEditHelper.clearItemPhoto(it)
            }
            if (coverPatternCode.isNullOrEmpty()) {
                coverPatternCode = items.first().bgColor
            }
            coverPatternCode
        } else {
            // Inside the initializer of the local val, this name refers to the class property.
            bgColor
        }
        items.forEach { item ->
            item.layout = coverLayout
            item.bgColor = bgColor
        }
        // Creates the group item if it is missing, and stores the cover count in its extra field.
        val groupItem = editInfo.groupItem ?: editInfo.setGroupItem(productSku)
        groupItem.extra = coverCount

        coverItem.items.clear()
        coverItem.items.addAll(items)
    }

    /**
     * The left side takes the first preview page and the right side the last; a one-page preview
     * applies the same page to both sides.
     */
    fun setPagesLayout(pages: PhotobookEditPages, preview: LayoutPreview) {
        if (preview.isCover) return

        pages.leftPage?.let { setPageLayout(it, preview.pages.first()) }
        pages.rightPage?.let { setPageLayout(it, preview.pages.last()) }
    }

    private fun setPageLayout(page: CreatorPageSide, layout: LayoutPreviewPage) {
        setPageLayout(page, getPageItemsLayouts(layout))
    }

    /**
     * Grows or shrinks the side's item list to the number of layouts, then assigns the layouts by
     * index. For example, 3 layouts on a 1-item side append 2 blank items with the last item's
     * sku. 1 layout on a 3-item side removes items 2 and 1 from the end and deletes them from
     * editInfo. Growing needs a non-empty side because last() is used.
     */
    private fun setPageLayout(page: CreatorPageSide, layouts: Array<String?>) {
        if (layouts.size > page.items.size) {
            // append new blank items
            val lastItem = page.items.last()
            val newItemsCount = layouts.size - page.items.size
            for (i in 0 until newItemsCount) {
                page.items.add(createEditItem(lastItem.productSku))
            }
            // Syncs editInfo so the new items are placed in page order.
            updateEditInfo()
        } else if (layouts.size < page.items.size) {
            // remove unused items
            for (i in page.items.size - 1 downTo layouts.size) {
                val item = page.items.removeAt(i)
                ProductEditHelper.clearItemEditPhoto(item)
                editInfo.deleteItem(item)
            }
            updateEditInfo()
        }
        for (i in layouts.indices) {
            page.items[i].layout = layouts[i]
        }
    }

    /**
     * There are three cases. A cover item only has its photo cleared. On a multi-item side the
     * item is removed and the remaining items are refitted to the previous layouts. A lone item
     * stays, gets its photo cleared and, except on portrait books, is reset to the empty
     * single-page layout if its layout is not single-page. Returns the side that held the item, or
     * null if none did.
     */
    fun deletePageItem(productSku: String, item: ProductEditItem): CreatorPageSide? {
        val pages = getPageByItemId(item.editId)

        if (pages == null) return null
        if (coverItem == pages) {
            // don't clear cover item's layout
        } else if (pages.items.size > 1) {
            val prevLayoutInfo = PhotobookEditPageInfo(pages)
            prevLayoutInfo.setPreviousItem(item)

            // Computed before the removal, because prevLayoutInfo was built from the side while it
            // still held the item.
            val newLayouts =
                getPagePreviousItemsLayouts(imageInfoCache, productSku, prevLayoutInfo)
            editInfo.deleteItem(item)
            pages.items.remove(item)
            setPageLayout(pages, newLayouts)
            return pages
        } else {
            if (!ProductHelper.isPortraitBookProduct(productSku) &&
                !ProductEditHelper.isSinglePageLayout(item.layout)
            ) {
                // update single page layout
                item.layout = emptySinglePageLayout
            }
        }
        ProductEditHelper.clearItemPhoto(item)
        return pages
    }

    /**
     * Equals twice the number of spreads minus two, plus one if the last spread has a right side;
     * for example, 3 spreads with a right side on the last give 3*2-2+1 = 5. pagesItems must not
     * be empty.
     */
    private val pagesCount: Int
        get() {
            var count = pagesItems.size * 2 - 2
            if (pagesItems.last().rightPage != null) {
                count++
            }
            return count
        }

    fun addPage(
        config: ProductVariantConfig,
        afterPages: PhotobookEditPages?
    ): PhotobookEditPages? {
        val pagesCount = pagesCount
        // Remaining capacity after subtracting the current count from the config maximum; no pages
        // are added when it is zero or less.
        val maxPagesCount = ProductHelper.getPhotobookMaxPagesCount(config) - pagesCount
        if (maxPagesCount <= 0) return null

        // Adding after a last spread that has no right side inserts three sides instead of two;
        // either number is capped by the remaining capacity.
        val isRightRequested = pagesItems.last() == afterPages && (afterPages?.rightPage == null)
        val addPagesCount = maxPagesCount.coerceAtMost(
            if (isRightRequested) 3 else 2
        )

        val allPagesItems = getPages()
        // If afterPages is null or its last side is not found, srcIndex is -1 and the new sides go
        // to the front.
        val srcIndex: Int = allPagesItems.indexOf(afterPages?.lastPage)
        // Each new side gets one item whose layout is copied from a nearby side. Even-numbered new
        // sides look at srcIndex-1 and odd ones at srcIndex, one lower each when isRightRequested.
        // For example, with srcIndex 4 and no right request the lookups are 3 and 4. A negative
        // index falls back to 0, or to 1 with a blank backside.
        val newPageItems = Array(addPagesCount) { i ->
            var prevIndex = srcIndex - 1
            if (prevIndex < 0) {
                prevIndex = if (isBlankBackside) 1 else 0
            }
            if (isRightRequested) {
                prevIndex--
            }
            if (i % 2 == 1) {
                prevIndex++
            }
            CreatorPageSide(
                mutableListOf(
                    createEditItem(
                        sku = config.sku,
                        layout = defineEmptyPageLayout(allPagesItems.getOrNull(prevIndex)?.items)
                    )
                )
            )
        }
        // Inserts the new sides at consecutive positions just after srcIndex, keeping their order.
        var newPageItemsIndex = 0
        for (i in 0 until addPagesCount) {
            allPagesItems.add(
                srcIndex + 1 + newPageItemsIndex,
                newPageItems[newPageItemsIndex++]
            )
        }
        // Re-pairing the flattened list shifts every later side into a new spread.
        pagesItems = createPages(allPagesItems.map { it.items })
        updateEditInfo()

        val newItemId = newPageItems.first().items.first().editId
        // Returns the new spread that holds the first inserted side.
        return pagesItems.firstOrNull { it.contains(newItemId) }
    }

    /**
     * Deletes every item on the side that holds itemId, then re-pairs only the non-empty sides so
     * later sides move up. Because the cover is searched first, an id on the cover clears the
     * cover items instead.
     */
    fun deletePageByItemId(itemId: Long): Boolean {
        val pages = getPageByItemId(itemId)

        if (pages == null) return false

        pages.items.forEach { editInfo.deleteItem(it) }
        pages.items.clear()
        pagesItems = createPages(mutableListOf<MutableList<ProductEditItem>>().apply {
            pagesItems.forEach { page ->
                page.pages.forEach { item ->
                    if (item.items.isNotEmpty()) {
                        add(item.items)
                    }
                }
            }
        })
        updateEditInfo()
        return true
    }

    /**
     * Positions count the blank backside slot when there is one, so they are reduced by pageOffset
     * before indexing getPages. For example, with a blank backside, moving 3 to 1 removes index 2
     * and inserts at index 0.
     */
    fun movePage(fromPosition: Int, toPosition: Int): Boolean {
        val pageOffset = if (isBlankBackside) 1 else 0

        if (fromPosition == toPosition || fromPosition < pageOffset || toPosition < pageOffset) {
            return false
        }

        val pages = getPages()
        pages.add(
            toPosition - pageOffset,
            pages.removeAt(fromPosition - pageOffset)
        )
        pagesItems = createPages(pages.map { it.items })
        updateEditInfo()
        return true
    }

    /**
     * The destination keeps its identity and layout; only its photo comes from the source.
     */
    fun updatePageItem(srcItemInfo: ImageSource, destItem: ProductEditItem) {
        ProductEditHelper.modifyItemOriginalPhoto(destItem, srcItemInfo)
    }

    /**
     * Moving to another side that can take a further layout either replaces that side's first item
     * without a photo or fits the item into the side's next layout. The source side is then
     * refitted to its previous layout, and if it ends up empty it gets a placeholder item. In
     * every other case, the item is swapped with the one at destLayoutIndex when both exist and
     * differ.
     */
    fun movePageItem(
        layoutCache: PhotobookLayoutCache,
        srcItem: ProductEditItem,
        destPageSide: CreatorPageSide,
        destLayoutIndex: Int
    ) {
        val srcPageSide = getPageByItemId(srcItem.editId) ?: return
        val productSku = layoutCache.productSku

        if (srcPageSide != destPageSide && isPageNextLayoutAvailable(productSku, destPageSide)) {

            // Message given to the placeholder item if the source side becomes empty.
            var destTitleMessage = srcItem.message

            // move item from one page to another
            val destItemSrc =
                destPageSide.items.indexOfFirst { editItem -> editItem.imageSource == null }
                    .takeIf { it != -1 }
                    ?.let {
                        val srcAddItem = destPageSide.items[it]

                        // When the moved item is alone on its source side, it takes the blank
                        // item's layout and message only if the destination has several items.
                        // Otherwise it keeps its layout, and its message is moved to the
                        // placeholder unless it was empty.
                        if (srcPageSide.items.size == 1) {
                            // preserve page layout
                            if (destPageSide.items.size > 1) {
                                // update current layout for full page
                                srcItem.layout = srcAddItem.layout
                                srcItem.message = srcAddItem.message
                            } else {
                                if (srcItem.message.isNullOrEmpty()) {
                                    // set new message if source item has empty message
                                    srcItem.message = srcAddItem.message
                                } else {
                                    // otherwise force to use message for new layout
                                    destTitleMessage = srcAddItem.message
                                }
                            }
                        } else {
                            srcItem.layout = srcAddItem.layout
                            srcItem.message = srcAddItem.message
                        }

                        // replace destination one
                        editInfo.deleteItem(srcAddItem)
                        destPageSide.items[it] = srcItem
                    }
                    ?: // find next layout with blank items
                    PhotobookEditPageInfo(destPageSide).let { destLayoutInfo ->

                        // init new destination next layout
                        destLayoutInfo.setNextItem(srcItem)
                        destLayoutInfo.overrideNextItemIndex = destLayoutIndex
                        // Returns before the source side is touched when the next layout has no
                        // free slot for the item.
                        if (!assignNextLayoutPageItems(layoutCache, destLayoutInfo)) {
                            // to handle case, when it's a last item and no any free items left in the layout
                            return
                        }
                    }

            // update source layout
            val srcLayoutInfo = PhotobookEditPageInfo(srcPageSide)
            srcLayoutInfo.setPreviousItem(srcItem)
            val newPrevItemLayouts =
                getPagePreviousItemsLayouts(imageInfoCache, productSku, srcLayoutInfo)
            // Items that stay on the source side, in the order of its previous layout.
            var srcItems: List<ProductEditItem?> = srcLayoutInfo.previousLayoutItems
            if (srcItems.isNotEmpty()) {
                // reallocate items when the previous layout requires it
                val srcPrevReviewLayout =
                    getPagePreviousPreviewLayout(imageInfoCache, layoutCache, srcLayoutInfo)
                // Some previous layouts need the remaining items reallocated to their slots using
                // their photo paths.
                if (isAllocateLayoutItemsRequired(srcPrevReviewLayout)) {
                    srcItems = allocateLayoutItems(
                        imageInfoCache,
                        srcPrevReviewLayout,
                        srcItems,
                        srcLayoutInfo.previousLayoutItemsPathUri
                    )
                }
            }
            // The source side is rebuilt from srcItems, and each entry must be non-null because of
            // the !! below.
            srcPageSide.items.clear()
            for (i in srcItems.indices) {
                val destItem = srcItems[i]!!

                // When there are fewer layouts than items, the extra items get a null layout.
                destItem.layout = newPrevItemLayouts.takeIf { it.size > i }?.get(i)

                // copy to new
                srcPageSide.items.add(destItem)
            }
            if (srcPageSide.items.isEmpty()) {
                // keep at least one empty item on the page side
                val pageSideIndex = pagesItems.indexOfFirst { it.contains(srcPageSide) }
                val pagesItem = pagesItems.getOrNull(pageSideIndex)
                val prevPageSide: CreatorPageSide? = if (pagesItem?.rightPage == srcPageSide) {
                    pagesItem?.leftPage
                } else {
                    pagesItems.getOrNull(pageSideIndex - 1)?.lastPage
                }
                val nextPageSide: CreatorPageSide? = if (pagesItem?.leftPage == srcPageSide) {
                    pagesItem?.rightPage
                } else {
                    pagesItems.getOrNull(pageSideIndex + 1)?.leftPage
                }
                val newItem = createSinglePageEmptyEditItem(
                    productSku = productSku,
                    prevPageSide = prevPageSide,
                    nextPageSide = nextPageSide
                )
                newItem.message = destTitleMessage
                srcPageSide.items.add(newItem)
            }
            updateEditInfo()
        } else if (destPageSide.items.getOrNull(destLayoutIndex)?.let { destItem ->
                if (srcItem == destItem) {
                    false
                } else {
                    swapPageItems(srcPageSide, srcItem, destPageSide, destItem)
                    true
                }
            } == true) {
            return
        }
    }

    /**
     * Cover sides only get the photo at destLayoutIndex replaced. Otherwise the photo goes into
     * the first item without a photo. If there is none, the side is extended to its next layout
     * when possible, and failing that the item at destLayoutIndex is overwritten. The destination
     * side must not be empty, because first() is read.
     */
    fun addPageItem(
        layoutCache: PhotobookLayoutCache,
        srcItemInfo: ImageSource,
        destPageSide: CreatorPageSide,
        destLayoutIndex: Int
    ) {
        if (ProductHelper.isProductCover(destPageSide.items.first().productSku)) {
            // cover items only get their photo replaced
            destPageSide.items.getOrNull(destLayoutIndex)?.let { updatePageItem(srcItemInfo, it) }
            return
        }
        var destItem = destPageSide.items.firstOrNull { it.imageSource == null }
        if (destItem == null && isPageNextLayoutAvailable(layoutCache.productSku, destPageSide)) {
            // append new layout page item
            // init new items
            val layoutInfo = PhotobookEditPageInfo(destPageSide)
            layoutInfo.setNextItem(srcItemInfo)
            layoutInfo.overrideNextItemIndex = destLayoutIndex

            // The new item copies the last item's sku and message so it matches the side.
            destPageSide.items.last().let { baseItem ->
                val newItem = createEditItem(baseItem.productSku, srcItemInfo)
                newItem.message = baseItem.message
                // When the next layout has no slot for the new item, the side is left unchanged.
                if (!assignNextLayoutPageItems(layoutCache, layoutInfo, newItem)) {
                    return
                }
            }
            updateEditInfo()
            return
        }
        if (destItem == null) {
            destItem = destPageSide.items.getOrNull(destLayoutIndex)
        }
        if (destItem != null) {
            // set source image and layout as single image
            updatePageItem(srcItemInfo, destItem)
            // A lone item's layout is recomputed for the new photo.
            if (destPageSide.items.size == 1) {
                // update single layout
                destItem.layout = getSinglePageItemLayout(
                    imageInfoCache,
                    layoutCache.productSku,
                    destItem
                )
            }
        }
    }

    /**
     * Asks the layout helpers for the side's next layouts and for the items in preview order. Each
     * slot takes its existing item or, if that is null, newItem, and every item gets the last
     * item's message. A null slot with no newItem returns false before destPageInfo.items is
     * changed.
     */
    private fun assignNextLayoutPageItems(
        layoutCache: PhotobookLayoutCache,
        destPageInfo: PhotobookEditPageInfo,
        newItem: ProductEditItem? = null
    ): Boolean {
        val autoDestLayouts =
            getPageNextItemsLayouts(imageInfoCache, layoutCache.productSku, destPageInfo)
        val newPreviewLayout = getPageNextPreviewLayout(imageInfoCache, layoutCache, destPageInfo)
        val destSrcItems = getNextLayoutPreviewPageItems(
            imageInfoCache,
            newPreviewLayout, destPageInfo, destPageInfo.overrideNextItemIndex
        )
        val destItems = mutableListOf<ProductEditItem>()
        // Taken before the list is cleared, because its message is copied to every item.
        val baseItem = destPageInfo.items.last()
        destSrcItems.forEachIndexed { index, item ->
            val destItem = item ?: newItem ?: return false
            destItem.layout = autoDestLayouts[index]
            destItem.message = baseItem.message
            destItems.add(destItem)
        }
        destPageInfo.items.clear()
        destPageInfo.items.addAll(destItems)
        return true
    }

    /**
     * Works both across sides and within one side. Two items with single-page layouts keep their
     * own layouts, but messages and extra are always exchanged before the list slots are swapped.
     */
    private fun swapPageItems(
        srcPageSide: CreatorPageSide,
        srcItem: ProductEditItem,
        destPageSide: CreatorPageSide,
        destItem: ProductEditItem
    ) {
        val srcIndex = srcPageSide.items.indexOf(srcItem)
        val destIndex = destPageSide.items.indexOf(destItem)

        // Leaves everything unchanged if either item is not in the side it was given with.
        if (srcIndex == -1 || destIndex == -1) {
            // invalid state
            return
        }

        val isSrcMultiItemLayout = !ProductEditHelper.isSinglePageLayout(srcItem.layout)
        val isDestMultiItemLayout = !ProductEditHelper.isSinglePageLayout(destItem.layout)

        if (isSrcMultiItemLayout || isDestMultiItemLayout) {
            // swap layouts unless both are single page layouts
            val tmpLayout = destItem.layout
            destItem.layout = srcItem.layout
            srcItem.layout = tmpLayout
        }
        // always swap messages
        val tmpMessage = destItem.message
        destItem.message = srcItem.message
        srcItem.message = tmpMessage

        val extra = destItem.extra
        destItem.extra = srcItem.extra
        srcItem.extra = extra

        val srcItemPosition = srcPageSide.items[srcIndex]
        srcPageSide.items[srcIndex] = destPageSide.items[destIndex]
        destPageSide.items[destIndex] = srcItemPosition
        updateEditInfo()
    }

    /**
     * For each side whose first item has a message, computes the preview layout and, if that
     * layout has no title spec, clears the message on every item of the side. Every side must have
     * at least one item.
     */
    fun clearPagesLayoutMessage(layoutCache: PhotobookLayoutCache) {
        pagesItems.forEach { pages ->
            pages.pages.forEach { pageSide ->
                if (!pageSide.items.first()
                        .message
                        .isNullOrEmpty() && getPagePreviewLayout(
                        layoutCache,
                        pageSide.items
                    ).spec.titleSpec == null
                ) {
                    pageSide.items.forEach { item -> item.message = null }
                }
            }
        }
    }

    /**
     * Reduces every side to its first item with its photo cleared and a single-page layout. The
     * other items are deleted from editInfo, and cover items only lose their photos.
     */
    fun clearPages() {
        pagesItems.forEach { pages ->
            pages.pages.forEach { pageSide ->
                val item = pageSide.items.first()
                if (!ProductEditHelper.isSinglePageLayout(item.layout)) {
                    // reset layout
                    item.layout = emptySinglePageLayout
                }

                for (i in 1 until pageSide.items.size) {
                    editInfo.deleteItem(pageSide.items[i])
                }
                ProductEditHelper.clearItemPhoto(item)

                pageSide.items.clear()
                pageSide.items.add(item)
            }
        }

        coverItem.items.forEach { ProductEditHelper.clearItemPhoto(it) }
        updateEditInfo()
    }

    /**
     * For example, coverCount 1 on a landscape book gives "cover_landscape"; coverCount 2 gives
     * "cover".
     */
    private fun defineCoverSku(productSku: String): String {
        return if (coverCount == 1 && ProductHelper.isLandscapeBookProduct(productSku)) {
            "cover_landscape"
        } else {
            "cover"
        }
    }

    /**
     * Uses the first item that already has a font, then the product's configured default, then 0.
     */
    private fun defineFont(productSku: String): Int {
        editInfo.items.forEach { item ->
            item.font?.let { return it }
        }
        return LocalProductConfigService.getFontsConfig(productSku)?.defaultId ?: 0
    }

    /**
     * Only portrait books and the listed sku get a cover layout. It is taken from the
     * non-temporary cover item with the lowest extra, or from a default when there is no such
     * item; all other products return null.
     */
    private fun defineCoverLayout(productSku: String): String? {
        if (ProductHelper.isPortraitBookProduct(productSku) || productSku == "book_15x10_soft") {
            // select the non-temporary cover item with the lowest extra
            val coverItem = editInfo.items.filter {
                ProductHelper.isProductCover(it.productSku) && !it.isTemporary
            }.minByOrNull { it.extra }
            if (coverItem != null) {
                return coverItem.layout
            }
            return if (ProductHelper.isPortraitBookProduct(productSku)) {
                getPortraitBookDefaultCoverLayout(coverCount) ?: "cover_1_big"
            } else {
                "FULLPAGE"
            }
        }
        return null
    }

    /**
     * On mini books the previous side is preferred. If it exists but has several items, the next
     * side is not consulted and the empty single-page layout is used.
     */
    private fun defineEmptyPageLayout(
        productSku: String,
        prevPageSide: CreatorPageSide?,
        nextPageSide: CreatorPageSide?
    ): String? {
        if (ProductHelper.isMiniBookProduct(productSku)) {
            // find referenced layout
            (prevPageSide ?: nextPageSide)?.let { sourcePages ->
                if (sourcePages.items.size == 1) {
                    return sourcePages.items.first().layout
                }
            }
        }
        return emptySinglePageLayout
    }

    /**
     * Returns the first list's layout when its first item has a single-page layout; null lists are
     * skipped, and the empty single-page layout is the fallback.
     */
    private fun defineEmptyPageLayout(vararg pagesItems: MutableList<ProductEditItem>?): String? {
        pagesItems.forEach { items ->
            val layout = items?.firstOrNull()?.layout
            if (items != null && ProductEditHelper.isSinglePageLayout(layout)) {
                return layout
            }
        }
        return emptySinglePageLayout
    }

    private fun createSinglePageEmptyEditItem(
        productSku: String,
        prevPageSide: CreatorPageSide?,
        nextPageSide: CreatorPageSide?
    ): ProductEditItem {
        return createEditItem(
            sku = productSku,
            layout = defineEmptyPageLayout(productSku, prevPageSide, nextPageSide)
        )
    }

    /**
     * Reads the font property so new items follow the current font.
     */
    private fun createEditItem(
        sku: String,
        source: ImageSource? = null,
        layout: String? = null
    ): ProductEditItem {
        val item = editInfo.createItem(sku, source)
        item.layout = layout
        item.font = font
        return item
    }
}
