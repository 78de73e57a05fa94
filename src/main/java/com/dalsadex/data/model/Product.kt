/*
 * Models an order item that is either a single image product or a group holding sub-products and
 * several images, with links kept in both directions. Setting parentProduct updates parentId, and
 * setting subProducts or groupProductImages points each child back at this product. Equality uses
 * the database id once it is assigned and a random uniqueId before that, while clone builds an
 * unsaved copy that duplicates the edited image file and the sub-products.
 */
package com.dalsadex.data.model

import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.FileUtils
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * Responsible for product data.
 *
 */
class Product() : Identifiable(), Cloneable {
    /**
     * Returns the linked parent's id when that id is nonzero, else the stored value; e.g. a stored
     * 3 with a parent whose id is 5 yields 5, and with an unsaved parent (id 0) yields 3.
     */
    var parentId: Long? = null
        get() {
            @Suppress("SENSELESS_COMPARISON")
            val parentId = if (parentProduct != null) parentProduct!!.id else 0

            return if (parentId != 0L) {
                parentId
            } else field
        }
        set(newParentId) {
            // Compares with the stored field, not with the getter result.
            if (field == newParentId) return

            field = newParentId
            // A null or a different id unlinks the parent object, so the id and the object never
            // disagree; the same id keeps it.
            if (newParentId == null) {
                parentProduct = null
            } else if (parentProduct != null && parentProduct!!.id != newParentId) {
                // Clear removed parent
                parentProduct = null
            }
        }

    var parentProduct: Product? = null
        set(newParentProduct) {
            if (field == newParentProduct) return

            field = newParentProduct
            // A null product gives a null id, which differs from 0L, so this branch also clears
            // parentId; a parent with id 0 leaves parentId as it was.
            if (newParentProduct?.id != 0L) {
                parentId = newParentProduct?.id
            } else if (newParentProduct == null) {
                parentId = null
            }
        }

    /**
     * Stored sorted by groupOrderIndex, with each child linked back to this product as its parent.
     */
    var subProducts: List<Product> = emptyList()
        set(newValue) {
            val sorted = newValue.sortedBy { it.groupOrderIndex }
            sorted.forEach { it.parentProduct = this }
            field = sorted
        }

    /**
     * Random for each instance; identifies a product in equals and hashCode while its id is 0.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var uniqueId = UUID.randomUUID().toString()

    var sku = ""
    var title: String? = null

    var originalSku = ""

    var message: String? = null
    var count = 1

    var createAt = System.currentTimeMillis()

    var extra = 0

    var groupOrderIndex = 0
    var font: Int? = null

    var bgColor: String? = null

    var frameColor: String? = null

    var orientation: Int? = null
    var layout: String? = null

    var paperType: String? = null

    var borderColor: String? = null
    var borderSize: Double? = null

    var isProject = false

    var isEdit = false

    var previewFilePath: String? = null

    var modifiedFilePath: String? = null

    var imageSource: ImageSource? = null

    @Suppress("MemberVisibilityCanBePrivate")
    val originalFilePath get() = imageSource?.filePath

    val isGroupProduct get() = subProducts.isNotEmpty()
    val subProductsCount get() = subProducts.size

    /**
     * Images of a group product; each one is linked back to this product when set
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var groupProductImages: List<ProductImage>? = null
        set(images) {
            field = images
            images?.forEach { it.relatedProduct = this }
        }

    constructor(sku: String, previewFile: File, imageSource: ImageSource?) : this() {
        this.sku = sku
        previewFilePath = previewFile.path
        this.imageSource = imageSource
    }

    /**
     * Unsaved products (id 0) match only by uniqueId; saved ones need an equal id and the same
     * transient flag.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Product -> when {
                id == 0L -> uniqueId == other.uniqueId
                else -> id == other.id && isTransient == other.isTransient
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return if (id == 0L) uniqueId.hashCode() else 31 * id.hashCode() + isTransient.hashCode()
    }

    override fun toString(): String {
        return "Product{id=$id, sku='$sku', title='$title', message='$message', count=$count," +
                " createDate=${Date(createAt)}, originalFilePath=$originalFilePath," +
                " extra=$extra, groupOrderIndex=$groupOrderIndex, font=$font, bgColor=$bgColor, frameColor=$frameColor," +
                " orientation=$orientation, layout=$layout, isProject=$isProject, isEdit=$isEdit," +
                " previewFilePath=$previewFilePath" +
                ", originalSku=$originalSku}"
    }

    @Suppress("USELESS_ELVIS")
    public override fun clone(): Product {
        // The new instance has id 0, a fresh uniqueId and its own createAt, so it equals no
        // existing product.
        val clone = Product()

        clone.sku = sku
        clone.originalSku = originalSku
        clone.title = title

        modifiedFilePath?.let {
            val source = File(it)
            if (source.exists()) {
                // A storage id goes before the extension: "x/a.jpg" becomes "x/a" plus the id plus
                // ".jpg"; a missing source file leaves the clone's modifiedFilePath null.
                val destinationPath = it.removeSuffix(".jpg") + PropertiesService.generateStorageId() + ".jpg"
                val destination = File(destinationPath)
                FileUtils.copyFile(source, destination)
                clone.modifiedFilePath = destination.path
            }
        }

        clone.message = message
        clone.count = count
        // The same ImageSource object is shared by both products.
        clone.imageSource = this.imageSource

        if (this.groupProductImages != null) {
            val groupProductImagesCopy = mutableListOf<ProductImage>()
            this.groupProductImages?.forEach {
                // copy() copies only the constructor's source, so relatedProduct starts null until
                // the setter below links it to the clone.
                groupProductImagesCopy.add(it.copy())
            }
            clone.groupProductImages = groupProductImagesCopy
        }

        clone.extra = extra
        clone.groupOrderIndex = groupOrderIndex

        // The clone points at the same parent, but that parent's subProducts list is left
        // unchanged.
        clone.parentProduct = parentProduct
        // Each sub-product is cloned too; the setter makes the copies' parentProduct point to the
        // clone, and the sub-products stay this product's.
        clone.subProducts = subProducts.map { it.clone() }

        clone.font = font
        clone.bgColor = bgColor
        clone.frameColor = frameColor
        clone.orientation = orientation
        clone.layout = layout
        clone.paperType = paperType

        clone.borderSize = borderSize
        clone.borderColor = borderColor

        clone.isProject = isProject
        clone.isEdit = isEdit

        // The clone gets a new path from generatePreviewFile rather than this product's preview
        // path.
        if (previewFilePath != null) {
            clone.previewFilePath = ProductService.generatePreviewFile().path
        }

        return clone
    }

    /**
     * Returns defaultColor only when bgColor is null.
     */
    fun getBgColor(defaultColor: String) = bgColor ?: defaultColor

    companion object {
        const val TABLE_NAME = "product"
        const val FIELD_PARENT_ID = "parent_id"
        const val FIELD_CREATE_AT = "create_at"
        const val FIELD_GROUP_ORDER_INDEX = "group_order_index"
        const val FIELD_IS_PROJECT = "is_project"

        const val EXTRA_NONE = 0
    }
}
