package com.dalsadex.fragment

import com.dalsadex.data.api.local.PlacedOrderProductItem

/**
 * A product of a placed order in the reorder list: how many to order again, and whether it is
 * ordered again at all.
 */
class ReorderCartProductItem(val product: PlacedOrderProductItem, var reorderQuantity: Int, var isSelected: Boolean)
