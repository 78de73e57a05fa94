/*
 * Callback contract for product events: creation and removal, each given the current and deleted
 * lists, removal of all products, an update keyed by the old SKU, and project deletion, saving and
 * moves.
 */
package com.dalsadex.tracking

import com.dalsadex.data.model.Product

public interface ProductEventTracker {
    public fun onProductsCreate(currentProducts: List<Product>, deletedProducts: List<Product>)
    public fun onRemoveProducts(currentProducts: List<Product>, deletedProducts: List<Product>)
    public fun onRemoveAllProducts()
    public fun onProductUpdate(oldProductSku: String)
    public fun onProjectDeleted(product: Product)
    public fun onProjectSaved(product: Product, forceSaved: Boolean)
    public fun onProductMovedToProject(product: Product)
}
