/*
 * Holds the in-progress edit state for one product session, identified by id: an ordered list of
 * edit items, a list of deleted items, an optional group item and shared extra info. Every new
 * item gets its edit id from one IdGenerator. Restored lists pass their edit ids back to that
 * generator, so ids issued later take them into account. addItem(product) fills extraInfo only
 * while no product has filled it yet, but setGroupItem(product) always refills it. The move, swap,
 * add and delete methods all take positions that index the same items list.
 */
package com.dalsadex.data.domain

import android.os.Bundle
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.util.IdGenerator

class ProductEditInfo(
    val id: Long
) {

    val extraInfo = ProductEditExtraInfo()

    var groupItem: ProductEditItem? = null
        private set
    private val idGenerator = IdGenerator()
    /**
     * Cleared by initExtraInfo, so only the first product added through addItem(product) copies
     * its fields into extraInfo.
     */
    private var isExtraInfoInitRequired = true

    private var itemsList: MutableList<ProductEditItem> = mutableListOf()
    private var deletedItemsList: MutableList<ProductEditItem> = mutableListOf()

    /**
     * Null until setSavedState is called; getSavedState hands back the same Bundle reference.
     */
    private var savedStateBundle: Bundle? = null

    var isSavedByUser = false
        private set

    /**
     * Only a manual save sets isSavedByUser, and nothing here clears it, so one manual save keeps
     * it true for the life of this object.
     */
    fun onBeforeSave(isAutoSave: Boolean) {
        if (!isAutoSave) {
            isSavedByUser = true
        }
    }

    fun getSavedState(): Bundle? = savedStateBundle

    fun setSavedState(savedState: Bundle) {
        savedStateBundle = savedState
    }

    var selectedItems: List<GalleryPicture> = listOf()

    /**
     * Returns the backing list that is current at call time, typed read-only; setItems later swaps
     * in a new list.
     */
    val items: List<ProductEditItem>
        get() = itemsList

    val deletedItems: List<ProductEditItem>
        get() = deletedItemsList

    val count: Int
        get() = items.size

    /**
     * Removes the item first, so toPosition counts against the shortened list: moving 0 to 2 in
     * [A, B, C] gives [B, C, A].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val item = itemsList.removeAt(fromPosition)
        itemsList.add(toPosition, item)
    }

    /**
     * Returns false and leaves the list untouched when both positions are equal; true means two
     * entries were exchanged.
     */
    fun swapItems(sourcePosition: Int, destinationPosition: Int): Boolean {
        return if (sourcePosition != destinationPosition) {
            val tmp = itemsList[sourcePosition]
            itemsList[sourcePosition] = itemsList[destinationPosition]
            itemsList[destinationPosition] = tmp
            true
        } else false
    }

    fun getItem(position: Int) = items[position]

    fun getItemById(editId: Long): ProductEditItem? {
        return items.firstOrNull { it.editId == editId }
    }

    /**
     * Linear scan that returns -1 when no item has this editId; deleteItem(editId) treats -1 as
     * not found.
     */
    fun getItemPosition(editId: Long): Int {
        for (index in 0 until itemsList.size) {
            if (items[index].editId == editId) {
                return index
            }
        }
        return -1
    }

    /**
     * Creates an item with a fresh edit id but does not put it in items, and leaves extraInfo
     * unchanged.
     */
    fun setGroupItem(sku: String): ProductEditItem {
        val item = createItem(sku, null)
        groupItem = item
        return item
    }

    /**
     * Unlike addItem(product), this always reinitialises extraInfo, overwriting values copied from
     * an earlier product.
     */
    fun setGroupItem(product: Product): ProductEditItem {
        val item = createItem(product)
        groupItem = item
        initExtraInfo(product)
        return item
    }

    fun deleteGroupItem() {
        groupItem = null
    }

    fun setItems(items: List<ProductEditItem>, deletedItems: List<ProductEditItem>) {
        setItems(items)
        setDeletedItems(deletedItems)
    }

    /**
     * Replaces the list with a copy, marks each item as not deleted and reports each editId to
     * idGenerator.fixIdOverlap.
     */
    fun setItems(items: List<ProductEditItem>) {
        itemsList = items.toMutableList()
        itemsList.forEach {
            it.isDeleted = false
            idGenerator.fixIdOverlap(it.editId)
        }
    }

    /**
     * Same as setItems, but for the deleted list, and it marks every item as deleted.
     */
    fun setDeletedItems(items: List<ProductEditItem>) {
        deletedItemsList = items.toMutableList()
        deletedItemsList.forEach {
            it.isDeleted = true
            idGenerator.fixIdOverlap(it.editId)
        }
    }

    /**
     * Assigns the session id and the next generated edit id, but does not add the item to either
     * list.
     */
    fun createItem(sku: String, imageSource: ImageSource?) = ProductEditItem(
        id,
        idGenerator.nextId,
        sku,
        imageSource
    )

    private fun createItem(product: Product) = ProductEditItem(
        id,
        idGenerator.nextId,
        product
    )

    fun addItem(sku: String, imageSource: ImageSource? = null): ProductEditItem {
        val item = createItem(sku, imageSource)
        itemsList.add(item)
        return item
    }

    /**
     * Inserts at position, shifting later items one place right.
     */
    fun addItem(position: Int, sku: String, imageSource: ImageSource?): ProductEditItem {
        val item = createItem(sku, imageSource)
        itemsList.add(position, item)
        return item
    }

    fun addItem(product: Product): ProductEditItem {
        val item = createItem(product)
        itemsList.add(item)
        if (isExtraInfoInitRequired) {
            initExtraInfo(product)
        }
        return item
    }

    fun deleteItem(item: ProductEditItem): ProductEditItem? {
        return deleteItem(item.editId)
    }

    /**
     * Returns null and changes nothing when no item has this editId.
     */
    fun deleteItem(editId: Long): ProductEditItem? {
        val deleteIndex = getItemPosition(editId)
        return if (deleteIndex != -1) {
            deleteItem(deleteIndex)
        } else null
    }

    /**
     * Always removes the item and flags it deleted, but keeps it in deletedItems only if it was
     * edited or comes from a Product; an unedited new item is simply dropped.
     */
    fun deleteItem(position: Int): ProductEditItem {
        val item = itemsList.removeAt(position)
        item.isDeleted = true
        if (item.isEdited || item.isProduct) {
            deletedItemsList.add(item)
        }
        return item
    }

    /**
     * paperType is always copied, but the remaining fields only for a group product, so for other
     * products they keep earlier values.
     */
    private fun initExtraInfo(product: Product) {
        isExtraInfoInitRequired = false
        extraInfo.paperType = product.paperType
        if (!product.isGroupProduct) {
            return
        }
        extraInfo.bgColor = product.bgColor
        extraInfo.frameColor = product.frameColor
        extraInfo.orientation = product.orientation
        extraInfo.title = product.title
        extraInfo.message = product.message
    }

    override fun toString(): String {
        return "ProductEditInfo(id=$id, groupItem=$groupItem, items=$items, " +
                "deleted=${deletedItems.size}, count=$count)"
    }
}
