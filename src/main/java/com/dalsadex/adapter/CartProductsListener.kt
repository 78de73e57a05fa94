/*
 * Callbacks a cart list raises for per-item actions, each passing the CartProductBunch it concerns
 * plus, for frame and upsell actions, the chosen color or SKU; the details callback may get no
 * SKU.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CartProductBunch

interface CartProductsListener {
    fun onItemSelectFrameClick(cartItem: CartProductBunch, frameColor: String)
    fun onItemUpsellClick(cartItem: CartProductBunch, upsellProductSku: String)
    fun onItemUpsellDetailsClick(cartItem: CartProductBunch, upsellProductSku: String?)
    fun onItemMoreMenuClick(cartItem: CartProductBunch)
    fun onItemAddClick(cartItem: CartProductBunch)
    fun onItemRemoveClick(cartItem: CartProductBunch)
    fun onItemEditProductClick(cartItem: CartProductBunch)
    fun onItemPromoClick(cartItem: CartProductBunch)
}
