/*
 * Groups uploads under one checkout product, optionally with a group product. Its init block links
 * each upload back to this bunch.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

class UploadBunch(val checkoutProduct: CheckoutProduct,
                       val groupProduct: Product?, // in case of group products contains group product
                       val uploads: List<UploadProduct>) {
    init {
        uploads.forEach {
            it.bunch = this
        }
    }

    /**
     * When groupProduct is null, uploads must be non-empty, or first() throws
     * NoSuchElementException.
     */
    override fun toString(): String {
        return "UploadBunch(sku=${groupProduct?.sku ?: uploads.first().product.sku}, isGroup:${groupProduct != null}, uploads=${uploads.size})"
    }
}
