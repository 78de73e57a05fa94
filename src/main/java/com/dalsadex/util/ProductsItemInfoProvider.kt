/*
 * Exposes a fixed product list through ItemInfoProvider, returning its size and the SKU and layout
 * at a given index.
 */
package com.dalsadex.util

import com.dalsadex.data.model.Product

class ProductsItemInfoProvider(val products: List<Product>) : ItemInfoProvider {

    override fun getCount(): Int {
        return products.size
    }

    override fun getSku(position: Int): String {
        return products[position].sku
    }

    override fun getLayout(position: Int): String? {
        return products[position].layout
    }
}
