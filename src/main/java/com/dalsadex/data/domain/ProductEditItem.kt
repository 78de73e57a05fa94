/*
 * Represents one editable entry of an edit session. It is either created new from a SKU and an
 * optional image source, or copied from an existing Product that stays linked as relatedProduct.
 * The displayed image uses editPath, then modifiedPath, then the image source's file path,
 * converted by FileUtils into a plain path or a URI form. Equality and hashing use only editId, so
 * items with the same edit id count as equal in lists and sets.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.util.FileUtils

class ProductEditItem() {

    /**
     * A new item starts with count 1, an empty originalSku, no modified path and extra 0;
     * isNewProduct is true.
     */
    constructor(serviceId: Long, editId: Long, sku: String, imageSource: ImageSource?) : this() {
        isNewProduct = true
        originalSku = ""
        this.productSku = ""
        count = 1

        this.serviceId = serviceId
        this.editId = editId
        this.productSku = sku
        this.imageSource = imageSource
        this.modifiedPath = null
        this.extra = 0
    }

    /**
     * Copies the product's SKUs, image sources, count, group fields and creation time, sets
     * isNewProduct false and keeps the product as relatedProduct.
     */
    constructor(serviceId: Long, editId: Long, product: Product) : this() {
        isNewProduct = false
        originalSku = product.originalSku
        productSku = product.sku
        imageSource = product.imageSource
        groupImageSources = product.groupProductImages?.map { it.source }
        modifiedPath = product.modifiedFilePath
        extra = product.extra
        count = product.count

        title = product.title
        message = product.message
        bgColor = product.bgColor
        font = product.font
        layout = product.layout
        borderSize = product.borderSize
        borderColor = product.borderColor

        createdAt = product.createAt
        this.serviceId = serviceId
        this.editId = editId

        relatedProduct = product
    }

    var serviceId: Long = 0
    var editId: Long = 0
    var isTemporary = false

    var relatedProduct: Product? = null
    /**
     * Is 0 when the item has no related product.
     */
    val productId: Long
        get() = relatedProduct?.id ?: 0
    val isProduct: Boolean
        get() = relatedProduct != null

    var isNewProduct = true
        private set;

    var originalSku = ""
    var productSku = ""

    var count = 1

    var imageSource: ImageSource? = null
    val originalPath: String?
        get() = imageSource?.filePath

    /**
     * A non-empty value sets isEdited; null or "" clears it. isWasEdited is OR-ed in, so once true
     * it stays true: setting "a" and then null leaves isEdited false and isWasEdited true.
     */
    var editPath: String? = null
        set(value) {
            field = value
            isEdited = !value.isNullOrEmpty()
            isWasEdited = isWasEdited or isEdited
        }

    var isEdited = false
        private set

    var isWasEdited = false
        private set

    var groupImageSources: List<ImageSource>? = null
    var modifiedPath: String? = null
    /**
     * Null when no path is set; otherwise the current path as returned by FileUtils.unwrapFromUri.
     */
    val path: String?
        get() = getCurrentPath()?.let {
            FileUtils.unwrapFromUri(it)
        }

    /**
     * Same source path as path, but passed through FileUtils.wrapToUri.
     */
    val pathUri: String?
        get() = getCurrentPath()?.let {
            FileUtils.wrapToUri(it)
        }

    var extra = 0

    var createdAt = System.currentTimeMillis()

    // Group fields
    var title: String? = null
    var message: String? = null
    var bgColor: String? = null
    var font: Int? = null
    var layout: String? = null

    /**
     * Falls back to the caller's default while bgColor is unset; getFont works the same way for
     * font.
     */
    fun getBgColor(defaultColor: String): String = bgColor ?: defaultColor
    fun getFont(defaultFont: Int): Int = font ?: defaultFont

    var borderSize: Double? = null
    var borderColor: String? = null

    // Deletion flag
    var isDeleted = false

    /**
     * Maps the listed layout strings to short labels for toString; null or empty gives "NONE", and
     * any other value is printed unchanged.
     */
    private fun layoutToString() = if (layout == null) {
        "NONE"
    } else {
        when (layout) {
            "0.5:1.0:0.0:0.0" -> "LEFT"
            "0.5:1.0:0.5:0.0" -> "RIGHT"
            "1.0:0.5:0.0:0.0" -> "TOP"
            "1.0:0.5:0.0:0.5" -> "BOTTOM"
            "FULLPAGE" -> "FULL"
            "" -> "NONE"
            else -> layout ?: ""
        }
    }

    /**
     * Based on editId alone, so it matches equals.
     */
    override fun hashCode(): Int {
        return editId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProductEditItem)
            return false
        return this.editId == other.editId
    }

    /**
     * The first non-null wins: a user edit overrides the product's modified file, which overrides
     * the original image.
     */
    private fun getCurrentPath(): String? {
        return editPath ?: modifiedPath ?: originalPath
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ProductEditItem{")
        builder.append(" editId=").append(editId)
        builder.append(", isTemporary=").append(isTemporary)
        builder.append(", isProduct=").append(isProduct)
        builder.append(", productSku=").append(productSku)
        builder.append(", imageSource=").append(imageSource)

        builder.append(", edited=").append(editPath != null)
        builder.append(", extra=").append(extra)
        builder.append(", count=").append(count)

        // Message, bgColor and font are appended only when they are non-null.
        message?.let { builder.append(", has message=").append(it) }
        bgColor?.let { builder.append(", bgColor=").append(it) }
        font?.let { builder.append(", font=").append(it) }

        builder.append(", layout=").append(layoutToString())
        builder.append(" }")
        return builder.toString()
    }

}
