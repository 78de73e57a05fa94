package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

/**
 * Holds a bunch plus its editing and preview flags for one project entry.
 */
class ProjectItem(val bunch: ProductBunch, // bunch of products
                       val isUpdating: Boolean, // product editing in progress
                       var isPreviewUpdating: Boolean// product preview regeneration in progress
) {
    /**
     * bunchId and products read through to bunch on every access, so they follow changes to the
     * bunch.
     */
    val bunchId: String?
        get() {
            return bunch.bunchId
        }

    val products: List<Product>
        get() {
            return bunch.products
        }

    override fun toString(): String {
        return "ProjectItem(bunchId=$bunchId, products=$products)"
    }
}
