/*
 * Describes one edit item's place on a page side, and whether the side's first item is a cover.
 */
package com.dalsadex.data.domain

import com.dalsadex.util.ProductHelper

open class CreatorPageItemInfo(
    val pageSide: CreatorPageSide,
    val editItem: ProductEditItem? = null,
    val layoutIndex: Int = pageSide.items.indexOf(editItem)
) {
    val isCover = ProductHelper.isProductCover(pageSide.items.first().productSku)
}
