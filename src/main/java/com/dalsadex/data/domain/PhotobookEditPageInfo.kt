/*
 * Builds a page's item lists for before and after a layout change. The next lists add one pending
 * item after the current items, and the previous lists leave out one removed item. Call
 * setNextItem or setPreviousItem before reading those lists; otherwise the added entry is null and
 * nothing is left out. The page-side constructor uses pageSide.items as its items.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.ImageSource

class PhotobookEditPageInfo(
    val items: MutableList<ProductEditItem>
) {

    constructor(pageSide: CreatorPageSide) : this(pageSide.items)

    var nextItem: ProductEditItem? = null
        private set
    private var nextItemPathUri: String? = null
    private var previousItem: ProductEditItem? = null
    private var previousItemPathUri: String? = null
    var overrideNextItemIndex = -1

    /**
     * Always has items.size + 1 entries, so 3 items give 4. The last entry is null when no next
     * item is set, when it was set in preview mode, or when it came from an ImageSource.
     */
    val nextLayoutItems: List<ProductEditItem?>
        get() {
            val nextItems: MutableList<ProductEditItem?> = ArrayList()
            nextItems.addAll(items)
            nextItems.add(nextItem) // this can be null, so next items can have one null object
            return nextItems
        }

    val nextLayoutItemsPathUri: List<String?>
        get() {
            val nextItems: MutableList<String?> = ArrayList()
            for (item in items) {
                nextItems.add(item.pathUri)
            }
            nextItems.add(nextItemPathUri)
            return nextItems
        }

    /**
     * Compares with !=, so every item equal to previousItem is dropped, not just the first; with
     * no previous item set, all items are kept.
     */
    val previousLayoutItems: List<ProductEditItem>
        get() {
            val previousItems: MutableList<ProductEditItem> = ArrayList()
            for (item in items) {
                if (item != previousItem) {
                    previousItems.add(item)
                }
            }
            return previousItems
        }

    val previousLayoutItemsPathUri: List<String?>
        get() {
            val previousItems: MutableList<String?> = ArrayList()
            for (item in previousLayoutItems) {
                previousItems.add(item.pathUri)
            }
            return previousItems
        }

    /**
     * In preview mode only the path is kept, so nextLayoutItems ends in null while
     * nextLayoutItemsPathUri still ends in the path.
     */
    fun setNextItem(item: ProductEditItem, isPreview: Boolean = false) {
        nextItem = if (isPreview) null else item
        nextItemPathUri = item.pathUri
    }

    fun setNextItem(item: ImageSource) {
        nextItem = null
        nextItemPathUri = item.filePath
    }

    fun setPreviousItem(item: ProductEditItem) {
        previousItem = item
        previousItemPathUri = item.pathUri
    }
}
