/*
 * Adds to the ProductImage contract loading and deleting every image keyed by one product id.
 */
package com.dalsadex.data.dao

import com.dalsadex.data.model.ProductImage

internal interface ProductImageDao : BaseDao<ProductImage> {

    fun deleteByProduct(productId: Long)

    fun loadByProduct(productId: Long): List<ProductImage>
}
