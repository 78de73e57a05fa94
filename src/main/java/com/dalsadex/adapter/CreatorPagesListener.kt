/*
 * Callbacks for click, long click and delete on a product edit item; the first two also receive
 * its page side.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ProductEditItem

interface CreatorPagesListener {
    fun onPageItemClick(page: CreatorPageSide, item: ProductEditItem)
    fun onPageItemLongClick(page: CreatorPageSide, item: ProductEditItem): Boolean
    fun onPageItemDeleteClick(item: ProductEditItem)
}
