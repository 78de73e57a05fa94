/*
 * Adapts a ProductEditInfo to ItemInfoProvider: the count comes from editInfo, and each position's
 * SKU and layout come from editInfo.getItem.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.ProductEditInfo

class EditItemInfoProvider(val editInfo: ProductEditInfo) : ItemInfoProvider {
    override fun getCount(): Int {
        return editInfo.count
    }

    override fun getSku(position: Int): String {
        return editInfo.getItem(position).productSku
    }

    override fun getLayout(position: Int): String? {
        return editInfo.getItem(position).layout
    }
}
