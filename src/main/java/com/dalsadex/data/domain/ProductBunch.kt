/*
 * Groups products under an optional bunch id; only a non-null, non-empty id counts as a real
 * bunch.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

class ProductBunch(
    val bunchId: String?,
    val products: MutableList<Product>
) {
    val isBunch: Boolean
        get() = bunchId.isNullOrEmpty().not()

    /**
     * Throws on an empty list, which is why toString uses firstOrNull instead.
     */
    val mainProduct: Product
        get() = products.first()

    /**
     * Adds up each product's count: counts 2 and 3 give 5.
     */
    val productsQuantity: Int
        get() {
            var quantity = 0
            for (product in products) {
                quantity += product.count
            }
            return quantity
        }

    override fun toString(): String {
        return "ProductBunch(bunchId=$bunchId, products=$products" + ", isBunch=$isBunch, mainProduct=${products.firstOrNull()}, productsQuantity=$productsQuantity)"
    }
}
