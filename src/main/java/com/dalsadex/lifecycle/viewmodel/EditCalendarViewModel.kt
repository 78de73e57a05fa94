package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper

/*
 *  Calendars' view model
 */

class EditCalendarViewModel : EditProductViewModel() {

    companion object {
        private const val COVER_SKU = "cover"
    }

    private val coversCount: Int
        get() = ProductHelper.getCalendarDefaultCoversCount(productSku)

    /**
     * The photos of the cover, in their places.
     */
    val coverItems: List<ProductEditItem>
        get() = ProductEditHelper.getCoverItems(productEditInfo, COVER_SKU, coversCount)

    /**
     * One item a month, in the months' order.
     */
    val monthItems: List<ProductEditItem>
        get() = productEditInfo.items.filter { it.productSku == productSku && !it.isTemporary }

    override fun onFillProductEditInfo(): Boolean {
        // A new calendar's cover takes photos of its months at random.
        ProductEditHelper.createCoverItems(productEditInfo, COVER_SKU, coversCount, true)
        return super.onFillProductEditInfo()
    }

    fun shuffleCoverItems() {
        ProductEditHelper.shuffleCoverItems(productEditInfo)
        onProductEditItemsChanged()
    }

    /**
     * Moves a month's page, the positions counted among the months as the overview shows them.
     */
    fun moveMonthItem(fromPosition: Int, toPosition: Int) {
        val months = monthItems
        val from = productEditInfo.getItemPosition(months[fromPosition].editId)
        val to = productEditInfo.getItemPosition(months[toPosition].editId)
        productEditInfo.moveItem(from, to)
        onProductEditItemsChanged()
    }
}
