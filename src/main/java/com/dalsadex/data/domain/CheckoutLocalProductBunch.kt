/*
 * Presents a local ProductBunch as a CheckoutProduct. Each property is computed on every read from
 * the bunch, mostly from its main product, through helper functions. Because nothing is cached,
 * values follow any later change to the bunch.
 */
package com.dalsadex.data.domain

import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.getProductsPrice

class CheckoutLocalProductBunch(val bunch: ProductBunch) : CheckoutProduct {
    override val bunchId: String?
        get() = bunch.bunchId
    override val uuid: String
        get() = bunch.mainProduct.uniqueId
    override val sku: String
        get() = bunch.mainProduct.sku
    override val previewUri: String?
        get() = _previewUri
    private var _previewUri: String? = null
    override val count: Int
        get() = bunch.productsQuantity
    override val title: String
        get() = ProductViewHelper.getDisplayProductName(bunch.mainProduct)
    /**
     * The size and options helpers may return null, and an empty string is substituted so these
     * interface properties stay non-null.
     */
    override val description: String
        get() = ProductViewHelper.getDisplaySizeInfo(bunchId, bunch.mainProduct, count) ?: ""
    override val options: String
        get() = ProductViewHelper.getDisplayOptionsInfo(bunch) ?: ""
    override val price: Double?
        get() = getProductsPrice(bunch.products)
    override val isFromGallery: Boolean
        get() = ProductHelper.requireGalleryPermission(bunch.products)
}
