/*
 * Links one ImageSource to a product, for group products holding several images, with productId
 * read from the linked product once that product has an id.
 */
package com.dalsadex.data.model

/**
 * Relation between source image and product, in case product contains multiple images
 */
data class ProductImage(
        val source: ImageSource) : Identifiable() {

    var productId: Long = 0
        get() {
            val relatedId = if (relatedProduct != null) relatedProduct!!.id else 0
            return if (relatedId != 0L) {
                relatedId
            } else field
        }

    /**
     * A null or the same product is ignored, so a linked image cannot be unlinked; productId
     * copies the product's id, which may still be 0.
     */
    var relatedProduct: Product? = null
        set(newValue) {
            if (field != newValue && newValue != null) {
                field = newValue
                productId = newValue.id
            }
        }

    constructor(relatedProduct: Product, imageSource: ImageSource)
            : this(imageSource) {
        this.relatedProduct = relatedProduct
    }


    /**
     * Only source counts, so images of the same picture in different products are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ProductImage -> false
            source != other.source -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "ProductImage(source=$source, productId=$productId, relatedProduct=$relatedProduct)"
    }

    companion object {
        const val TABLE_NAME = "product_image"
        const val FIELD_PRODUCT_ID = "product_id"
    }
}
