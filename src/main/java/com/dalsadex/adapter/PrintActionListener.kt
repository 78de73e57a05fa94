/*
 * Declares callbacks that each receive a ProductEditItem, covering add, add-more, edit and remove
 * actions plus a message change that also passes a String.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.ProductEditItem

interface PrintActionListener {
    fun onItemAddClick(item: ProductEditItem)

    fun onItemAddMoreClick(item: ProductEditItem)

    fun onItemEditClick(item: ProductEditItem)

    fun onItemRemoveClick(item: ProductEditItem)

    fun onItemMessageChange(item: ProductEditItem, message: String)
}
