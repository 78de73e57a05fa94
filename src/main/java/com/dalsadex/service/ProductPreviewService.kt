package com.dalsadex.service

import com.dalsadex.data.model.Product
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.util.Logger

/**
 * Tracks the products whose preview image is being rendered. The rendering itself is done by the
 * providers the application sets; an update stays open until onFinishUpdatePreview is called for
 * the product, or at once when the provider starts no rendering.
 */
object ProductPreviewService {
    private const val LOG_TAG = "ProductPreview"

    interface PreviewUpdateProvider {
        /**
         * Returns true when rendering was started or done for the product.
         */
        fun updatePreview(product: Product): Boolean
    }

    private var updateProvider: PreviewUpdateProvider? = null
    private var updateInspirationalPosterProvider: PreviewUpdateProvider? = null

    /**
     * Pending updates per product id. The same product may be queued more than once, and it stays
     * updating until every one of them has finished.
     */
    private val updatingProducts = LinkedHashMap<Long, Int>()

    /**
     * Ids of the products whose preview is being rendered, in the order the updates started.
     */
    val updatingProductsLiveData = InstantLiveData<List<Long>>()

    fun setUpdateProvider(provider: PreviewUpdateProvider) {
        updateProvider = provider
    }

    fun setUpdateInspirationalPosterProvider(provider: PreviewUpdateProvider) {
        updateInspirationalPosterProvider = provider
    }

    fun isPreviewUpdating(productId: Long): Boolean = synchronized(updatingProducts) {
        updatingProducts.containsKey(productId)
    }

    /**
     * Starts rendering the preview of the product. Call it on the main thread; rendering tasks
     * report back through onFinishUpdatePreview.
     */
    fun updatePreview(product: Product) {
        val provider = updateProvider
        if (provider == null) {
            Logger.warn(LOG_TAG, "No preview provider for product ${product.id}")
            return
        }
        synchronized(updatingProducts) {
            updatingProducts[product.id] = (updatingProducts[product.id] ?: 0) + 1
            updatingProductsLiveData.postValue(updatingProducts.keys.toList())
        }
        val isStarted = try {
            provider.updatePreview(product)
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to start the preview of product ${product.id}", e)
            false
        }
        if (!isStarted) {
            onFinishUpdatePreview(product)
        }
    }

    /**
     * Renders the text poster image of an inspirational poster item into its modified file. This
     * runs synchronously, so call it off the main thread.
     */
    fun updateInspirationalPoster(product: Product): Boolean {
        return updateInspirationalPosterProvider?.updatePreview(product) ?: false
    }

    fun onFinishUpdatePreview(product: Product) {
        synchronized(updatingProducts) {
            val count = updatingProducts[product.id] ?: return
            if (count > 1) {
                updatingProducts[product.id] = count - 1
            } else {
                updatingProducts.remove(product.id)
            }
            updatingProductsLiveData.postValue(updatingProducts.keys.toList())
        }
    }
}
