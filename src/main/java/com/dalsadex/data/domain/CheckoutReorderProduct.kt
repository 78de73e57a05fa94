/*
 * Adapts a previously placed order item to CheckoutProduct. The sku is mapped once at construction
 * from the item's apiSku. Title, description and options are derived again on each read. bunchId,
 * price and isFromGallery start as null, null and false, and their setters are private.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.getMyOrdersProductDescription
import com.dalsadex.util.getMyOrdersProductOptions
import com.dalsadex.util.getMyOrdersProductSku

class CheckoutReorderProduct(private val product: PlacedOrderProductItem, override val uuid: String, override val count: Int, override val previewUri: String?) :
    CheckoutProduct {
    override var bunchId: String? = null
        private set
    override val sku: String = getMyOrdersProductSku(product.apiSku)
    override val title: String
        get() = ProductViewHelper.getDisplayProductName(sku)
    override val description: String
        get() = getMyOrdersProductDescription(product)
    override val options: String
        get() = getMyOrdersProductOptions(product) ?: ""
    override var price: Double? = null
        private set
    override var isFromGallery = false
        private set
}
