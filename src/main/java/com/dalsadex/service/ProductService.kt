package com.dalsadex.service

import androidx.lifecycle.LiveData
import com.dalsadex.data.CartUpdateTransaction
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.ProductEditExtraInfo
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ProductImage
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.util.FileUtils
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves edited products into the cart or the projects and publishes the cart. Saves and other
 * changes run one after the other, in the order they were asked for; each ends by publishing the
 * reloaded cart through cartLiveData.
 */
object ProductService {
    private const val LOG_TAG = "ProductService"

    /**
     * The cart with its products and projects, first set once StorageService has loaded it.
     */
    val cartLiveData = InstantLiveData<Cart>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The last queued change; the next one waits for it. Read and written on the main thread.
     */
    private var lastJob: Job? = null

    /**
     * Ids of the stored products that a running change is about to rewrite.
     */
    private val updatingProducts = HashSet<Long>()

    /**
     * The state of each save task until it has finished. Main thread only.
     */
    private val saveTasks = HashMap<String, InstantLiveData<ProductsSaveResultState?>>()

    private val cart: Cart
        get() = StorageService.cart

    /**
     * The products an edit info turns into, worked out on the calling thread.
     */
    private class ProductsSave(
        val mainProducts: List<Product>,
        val itemProducts: List<Pair<ProductEditItem, Product>>,
        val removedItems: List<ProductEditItem>,
        val removedProducts: List<Product>,
        val movedToProject: List<Product>
    )

    fun isProductUpdating(productId: Long): Boolean = synchronized(updatingProducts) {
        updatingProducts.contains(productId)
    }

    /**
     * Null once the task has finished, or for a task this process never ran.
     */
    fun getProductsUpdateStateLiveData(taskId: String): LiveData<ProductsSaveResultState?>? = saveTasks[taskId]

    /**
     * A new, not yet written preview file in the cart folder.
     */
    fun generatePreviewFile(): File {
        return File(AppService.getFolder(AppService.FOLDER_CART), "preview_${PropertiesService.generatePreviewIndex()}.jpg")
    }

    /**
     * The edit info stays available a little longer, so a screen recreated at once gets it back.
     */
    fun closeProductEditInfo(editInfoId: Long) {
        ProductEditService.scheduleDeleteEditInfo(editInfoId)
    }

    /**
     * Saves the items of the edit info as the products of productSku, in the cart or as a
     * project. Call it on the main thread. The returned state is PENDED; the state LiveData of its
     * task follows the save until FINISH or ERROR.
     */
    fun saveProducts(productSku: String, editInfo: ProductEditInfo, extraInfo: ProductSaveExtraInfo): ProductsSaveResultState {
        editInfo.onBeforeSave(extraInfo.isAutoSave)

        val taskId = UUID.randomUUID().toString()
        val createState = { state: LiveDataPendingState, error: Exception? ->
            ProductsSaveResultState(taskId, editInfo.id, state, error, productSku, extraInfo.isProject, extraInfo.isCloseEditInfo)
        }
        val stateLiveData = InstantLiveData<ProductsSaveResultState?>()
        val pendedState = createState(LiveDataPendingState.PENDED, null)
        stateLiveData.value = pendedState
        saveTasks[taskId] = stateLiveData

        val save = createProductsSave(productSku, editInfo, extraInfo)
        setProductsUpdating(save.mainProducts, true)

        launchInOrder {
            stateLiveData.value = createState(LiveDataPendingState.LOAD, null)
            val error = try {
                commitProductsSave(save, extraInfo)
                null
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to save products $productSku", e)
                AppService.errorTracker?.logError("Product", e, "Save products: $productSku")
                e
            }
            setProductsUpdating(save.mainProducts, false)
            cartLiveData.value = cart

            if (error == null) {
                if (extraInfo.isProject) {
                    save.movedToProject.forEach { AppService.productTracker?.onProductMovedToProject(it) }
                    save.mainProducts.forEach { AppService.productTracker?.onProjectSaved(it, extraInfo.isAutoSave) }
                }
                if (extraInfo.isUpdatePreview) {
                    save.mainProducts.forEach { ProductPreviewService.updatePreview(it) }
                }
            }
            if (error == null && extraInfo.isCloseEditInfo) {
                closeProductEditInfo(editInfo.id)
            }

            stateLiveData.value = createState(if (error == null) LiveDataPendingState.FINISH else LiveDataPendingState.ERROR, error)
            saveTasks.remove(taskId)
        }

        return pendedState
    }

    /**
     * Writes a changed product, or the group it belongs to, and renders its preview again.
     */
    fun updateProduct(product: Product) {
        val mainProduct = product.parentProduct ?: product
        setProductsUpdating(listOf(mainProduct), true)
        launchInOrder {
            try {
                val transaction = CartUpdateTransaction()
                transaction.createOrUpdate(product, false)
                transaction.commit(cart)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to update product ${product.id}", e)
            }
            setProductsUpdating(listOf(mainProduct), false)
            cartLiveData.value = cart
            ProductPreviewService.updatePreview(mainProduct)
        }
    }

    /**
     * Removes the products and projects with these ids, with their files. Ids not in the cart are
     * skipped.
     */
    fun deleteProducts(productsIds: LongArray) {
        val products = productsIds.asList().mapNotNull { cart.getById(it) }
        if (products.isEmpty()) {
            return
        }
        launchInOrder {
            try {
                val transaction = CartUpdateTransaction()
                products.forEach { transaction.remove(it) }
                transaction.commit(cart)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to delete products", e)
            }
            cartLiveData.value = cart
        }
    }

    /**
     * Saves a copy of each product, with copies of its photos, in the cart.
     */
    fun duplicateProducts(products: List<Product>) {
        launchInOrder {
            val clones = try {
                val clones = withContext(Dispatchers.IO) { products.map { it.clone() } }
                val transaction = CartUpdateTransaction()
                clones.forEach { transaction.createOrUpdate(it, true) }
                transaction.commit(cart)
                clones
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to duplicate products", e)
                emptyList()
            }
            cartLiveData.value = cart
            clones.forEach { ProductPreviewService.updatePreview(it) }
        }
    }

    private fun launchInOrder(block: suspend () -> Unit) {
        val previousJob = lastJob
        lastJob = scope.launch {
            previousJob?.join()
            block()
        }
    }

    private fun setProductsUpdating(products: List<Product>, isUpdating: Boolean) {
        synchronized(updatingProducts) {
            products.forEach {
                if (it.id == 0L) return@forEach
                if (isUpdating) updatingProducts.add(it.id) else updatingProducts.remove(it.id)
            }
        }
    }

    /*
        Edit info to products
    */

    private fun createProductsSave(productSku: String, editInfo: ProductEditInfo, saveInfo: ProductSaveExtraInfo): ProductsSave {
        val extraInfo = editInfo.extraInfo
        // Temporary items are left out of the product; a product they were saved as is removed.
        val savedItems = editInfo.items.filter { !it.isTemporary }
        val removedItems = editInfo.deletedItems + editInfo.items.filter { it.isTemporary }
        val removedProducts = removedItems.mapNotNull { it.relatedProduct }.filter { it.id != 0L }

        // Items of a new product are linked to their products here, so a later save of the same
        // edit info updates them instead of adding them again. A group gets a group item for that.
        val isGroup = ProductHelper.isGroupedProduct(productSku)
        val groupItem = if (isGroup) editInfo.groupItem ?: editInfo.setGroupItem(productSku) else editInfo.groupItem
        val groupProduct = if (isGroup) {
            groupItem!!.relatedProduct ?: Product().also { groupItem.relatedProduct = it }
        } else {
            null
        }
        val itemProducts = savedItems.map { item ->
            item to (item.relatedProduct ?: Product().also { item.relatedProduct = it })
        }
        val mainProducts = if (groupProduct != null) listOf(groupProduct) else itemProducts.map { it.second }
        // Stored products that were in the cart and are now kept as projects.
        val movedToProject = if (saveInfo.isProject) mainProducts.filter { it.id != 0L && !it.isProject } else emptyList()

        itemProducts.forEachIndexed { index, (item, product) ->
            applyItem(product, item, index, extraInfo, saveInfo)
        }
        if (groupProduct != null) {
            val originalSku = groupItem!!.originalSku.ifEmpty { ProductEditHelper.getNonCoverProductItem(editInfo)?.originalSku }
            applyGroup(groupProduct, productSku, originalSku, groupItem, extraInfo, saveInfo)
            groupProduct.subProducts = itemProducts.map { it.second }
        }
        return ProductsSave(mainProducts, itemProducts, removedItems, removedProducts, movedToProject)
    }

    private fun applyItem(product: Product, item: ProductEditItem, index: Int,
                          extraInfo: ProductEditExtraInfo, saveInfo: ProductSaveExtraInfo) {
        product.sku = item.productSku
        product.originalSku = item.originalSku
        product.imageSource = item.imageSource
        product.count = item.count
        product.extra = item.extra
        product.title = item.title
        product.message = item.message
        product.bgColor = item.bgColor
        product.font = item.font
        product.layout = item.layout
        product.borderSize = item.borderSize
        product.borderColor = item.borderColor
        product.createAt = item.createdAt
        product.groupOrderIndex = index
        product.paperType = extraInfo.paperType
        // Only a group product fills the frame and orientation of the extra info, so a single
        // product keeps its own when they are not set.
        product.frameColor = extraInfo.frameColor ?: product.frameColor
        product.orientation = extraInfo.orientation ?: product.orientation
        product.isProject = saveInfo.isProject
        product.isEdit = saveInfo.isEdition
        // A photo changed since the last save drops the modified file made from the old one.
        if (product.modifiedFilePath != item.modifiedPath) {
            FileUtils.deleteQuietly(product.modifiedFilePath)
            product.modifiedFilePath = item.modifiedPath
        }
        if (product.previewFilePath == null) {
            product.previewFilePath = generatePreviewFile().path
        }
    }

    private fun applyGroup(product: Product, productSku: String, originalSku: String?, groupItem: ProductEditItem?,
                           extraInfo: ProductEditExtraInfo, saveInfo: ProductSaveExtraInfo) {
        product.sku = productSku
        product.originalSku = originalSku ?: ""
        // The group's own values are edited in the extra info.
        product.title = extraInfo.title
        product.message = extraInfo.message
        product.bgColor = extraInfo.bgColor
        product.frameColor = extraInfo.frameColor
        product.orientation = extraInfo.orientation
        product.paperType = extraInfo.paperType
        product.isProject = saveInfo.isProject
        product.isEdit = saveInfo.isEdition
        if (groupItem != null) {
            product.count = groupItem.count
            product.extra = groupItem.extra
            product.font = groupItem.font
            product.layout = groupItem.layout
            product.borderSize = groupItem.borderSize
            product.borderColor = groupItem.borderColor
            product.createAt = groupItem.createdAt
            product.groupProductImages = groupItem.groupImageSources?.map { ProductImage(it) }
        }
        if (product.previewFilePath == null) {
            product.previewFilePath = generatePreviewFile().path
        }
    }

    /**
     * Runs on the main thread, with the file work on the IO dispatcher and the database work on
     * the storage thread.
     */
    private suspend fun commitProductsSave(save: ProductsSave, saveInfo: ProductSaveExtraInfo) {
        // Edit files become the modified files of their products, in the cart folder, since the
        // edit files go with the edit info.
        val edits = save.itemProducts.mapNotNull { (item, product) ->
            val editPath = item.editPath
            if (editPath.isNullOrEmpty()) null else Triple(item, product, editPath)
        }
        val modifiedPaths = withContext(Dispatchers.IO) {
            edits.map { (_, _, editPath) ->
                val modifiedFile = File(AppService.getFolder(AppService.FOLDER_CART), "m${PropertiesService.generateStorageId()}.jpg")
                FileUtils.copyFile(File(FileUtils.unwrapFromUri(editPath)), modifiedFile)
                modifiedFile.path
            }
        }
        edits.forEachIndexed { index, (item, product, editPath) ->
            val modifiedPath = modifiedPaths[index]
            FileUtils.deleteQuietly(product.modifiedFilePath)
            product.modifiedFilePath = modifiedPath
            item.modifiedPath = modifiedPath
            // An edit made meanwhile is kept for the next save.
            if (item.editPath == editPath) {
                FileUtils.deleteQuietly(editPath)
                item.editPath = null
            }
        }

        // The text of an inspirational poster is printed from an image rendered from its items.
        if (saveInfo.isUpdatePreview) {
            val posters = save.mainProducts.filter { ProductHelper.isInspirationalPosterProduct(it.sku) }
            if (posters.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    posters.forEach { poster ->
                        poster.subProducts.forEach { ProductPreviewService.updateInspirationalPoster(it) }
                    }
                }
                save.itemProducts.forEach { (item, product) ->
                    if (product.parentProduct in posters) {
                        item.modifiedPath = product.modifiedFilePath
                    }
                }
            }
        }

        val transaction = CartUpdateTransaction()
        save.mainProducts.forEach { transaction.createOrUpdate(it, it.id == 0L) }
        save.removedProducts.forEach { transaction.remove(it) }
        transaction.commit(cart)

        // Removed items keep no product, so the next save does not remove it again.
        save.removedItems.forEach { it.relatedProduct = null }
    }
}
