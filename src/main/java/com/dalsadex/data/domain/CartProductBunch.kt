/*
 * Pairs a ProductBunch with a mutable updating flag and an optional refreshed cart product.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.RefreshedCartProduct
import com.dalsadex.util.ProductHelper

data class CartProductBunch(val bunch: ProductBunch, var updating: Boolean) {
    var cartProduct: RefreshedCartProduct? = null

    /**
     * Uses productsQuantity when bunchId is set, otherwise the helper's count for group products,
     * otherwise 1.
     */
    fun getPrintsCount(): Int {
        return if (bunch.bunchId != null) bunch.productsQuantity else if (bunch.mainProduct.isGroupProduct) ProductHelper.getDisplayProductPrintsCount(
            bunch.mainProduct
        ) else 1
    }
}
