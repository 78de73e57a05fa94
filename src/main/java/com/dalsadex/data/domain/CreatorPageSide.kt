/*
 * Holds the mutable list of edit items that share one page side and looks items up by edit id.
 */
package com.dalsadex.data.domain

class CreatorPageSide(items: MutableList<ProductEditItem>) {
    constructor(item: ProductEditItem) : this(arrayListOf(item))

    val items = items

    /**
     * Linear scan that returns true at the first item whose editId matches.
     */
    fun contains(editItemId: Long): Boolean {
        for (item in items) {
            if (item.editId == editItemId) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return "CreatorPageSide(items[${items.size}]=$items)"
    }
}
