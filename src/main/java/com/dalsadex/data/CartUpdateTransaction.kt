/*
 * Queues product saves, product removals and image removals, then applies them in one storage job
 * and reports the result to the product tracker. Callers queue work through createOrUpdate and the
 * remove overloads, then call commit. commit writes inside StorageService.launch, waits for that
 * job, and only then sends delete and update events against the cart as it stands after the
 * optional reload.
 */
package com.dalsadex.data

import com.dalsadex.data.domain.Cart
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.service.AppService
import com.dalsadex.service.StorageService
import com.dalsadex.util.FileUtils
import com.dalsadex.util.ProductHelper

class CartUpdateTransaction(
    private val isUpdateEventsEnabled: Boolean = true,
    private val isDeleteEventsEnabled: Boolean = true)
{
    /**
     * Linked sets keep insertion order and ignore repeated adds.
     */
    private val newProducts = linkedSetOf<Product>()

    private val productsToUpdate = linkedSetOf<Product>()
    private val productsToRemove = linkedSetOf<Product>()

    private val productImagesToRemove = linkedSetOf<ProductImage>()

    /**
     * A child product queues its parent for saving, but isNew records the child itself. So a new
     * child under an existing parent P gives newProducts = {child} and productsToUpdate = {P}, and
     * P is later reported as updated, not created.
     */
    fun createOrUpdate(product: Product, isNew: Boolean) {
        if(isNew) {
            newProducts.add(product)
        }

        if(product.parentProduct != null) {
            productsToUpdate.add(product.parentProduct!!)
        } else {
            productsToUpdate.add(product)
        }
    }

    fun remove(product: Product) {
        productsToRemove.add(product)
    }

    fun remove(productImage: ProductImage) {
        productImagesToRemove.add(productImage)
    }

    suspend fun commit(cart: Cart, reload: Boolean = true) {
        val job = StorageService.launch { context ->
            commitChanges(context)
            if(reload) cart.reload(context.listProducts())
        }
        // Joining makes sure the database writes and the cart reload have finished before any
        // event reads the cart.
        job.join()

        if(isDeleteEventsEnabled) {
            sendDeleteProductsEvents(cart)
        }

        if(isUpdateEventsEnabled) {
            sendUpdateProductsEvents(cart)
        }

        // Fires only when this commit queued removals and the cart holds no products afterwards.
        if(isDeleteEventsEnabled && productsToRemove.isNotEmpty() && cart.countProducts == 0) {
            AppService.productTracker?.onRemoveAllProducts()
        }
    }

    private fun commitChanges(context: StorageService.DatabaseContext) {
        productsToUpdate.forEach { context.saveOrUpdate(it) }
        productsToRemove.forEach { deleteProduct(context, it) }
        productImagesToRemove.forEach { context.delete(it) }
    }

    private fun sendDeleteProductsEvents(cart: Cart) {
        // Stops when nothing was removed or when every removed product is a cover.
        productsToRemove.firstOrNull { !ProductHelper.isProductCover(it.sku) } ?: return

        // when every inspected product is a project, report project deletions instead
        val products = if(productsToUpdate.isEmpty()) productsToRemove else productsToUpdate
        if(products.all(Product::isProject)) {
            productsToRemove.forEach { AppService.productTracker?.onProjectDeleted(it) }
            return
        }

        val remaining = cart.listProducts()
        AppService.productTracker?.onRemoveProducts(remaining, productsToRemove.toList())
    }

    private fun sendUpdateProductsEvents(cart: Cart) {
        // Only the first non-cover product decides here: if it is a project, no update events are
        // sent at all.
        val nonCoverProduct = productsToUpdate.firstOrNull { !ProductHelper.isProductCover(it.sku) } ?: return
        if(nonCoverProduct.isProject) return

        // A hash set, so each SKU is reported once.
        val updateSkus = hashSetOf<String>()
        val createdProducts = mutableListOf<Product>()

        productsToUpdate.forEach {
            if(newProducts.contains(it)) {
                createdProducts.add(it)
            } else {
                updateSkus.add(it.sku)
            }
        }

        updateSkus.forEach {
            if(!ProductHelper.isProductCover(it)) {
                AppService.productTracker?.onProductUpdate(it)
            }
        }

        if(createdProducts.isNotEmpty()) {
            val remaining = cart.listProducts()
            AppService.productTracker?.onProductsCreate(remaining, createdProducts)
        }
    }

    /**
     * Removes the database row and the preview file. For a group product, it also deletes the
     * preview and modified files of the sub-products whose parentId points at it. Otherwise it
     * deletes the product's own modified file.
     */
    private fun deleteProduct(context: StorageService.DatabaseContext, product: Product) {
        context.delete(product)
        FileUtils.deleteQuietly(product.previewFilePath)

        if(product.isGroupProduct) {
            product.subProducts.filter { it.parentId == product.id }
                .forEach {
                    FileUtils.deleteQuietly(it.previewFilePath)
                    FileUtils.deleteQuietly(it.modifiedFilePath)
                }
        } else {
            FileUtils.deleteQuietly(product.modifiedFilePath)
        }
    }

    companion object {
        private const val LOG_TAG = "CartUpdateTransaction"
    }
}
