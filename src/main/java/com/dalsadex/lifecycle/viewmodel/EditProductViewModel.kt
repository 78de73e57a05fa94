/*
 * Backs a product photo editor: it loads or creates a product edit info and its photo slots,
 * changes them on user actions, and tells the UI through live data. Call onInit first, because
 * productEditInfo is lateinit and isInit stays false until onInit posts success. Each change goes
 * through onProductEditItemsChanged or onProductChanged to scheduleSaveProduct. That queues a save
 * message on a main-looper Handler, and onHandleMessage passes it to ProductService.saveProducts.
 * finishProductEdit reads the last save result in saveProductLiveData to decide whether editing
 * can end, needs another save, or needs the user to confirm saving as a project.
 */
package com.dalsadex.lifecycle.viewmodel

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.LocalProductConfig
import com.dalsadex.data.domain.PhotoEditAction
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditUpsell
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.getOptionalLong
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.SingleIterationLiveData
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.FileUtils
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.RecordCrashlytics
import com.dalsadex.util.getProductBunch
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

open class EditProductViewModel : ViewModel() {

    companion object {

        const val LOG_TAG = "EditProduct"

        /**
         * Validation id returned by validateProductEmptySlots when at least one slot has no photo.
         */
        const val VALIDATION_ID_EMPTY_SLOTS = 10

        /**
         * Bundle keys written by onSaveInstanceState and read back during onInit.
         */
        private const val STATE_PRODUCT_EDIT_ID = "ProductEditId"
        private const val STATE_LAST_SAVING_RESULT = "LastSavingResult"

        private const val STATE_PRODUCT_SKU = "ProductSku"

        /**
         * A plain change waits 300 ms before saving and a repetitive change waits 1000 ms;
         * non-auto saves and closing saves run with no delay.
         */
        private const val SAVE_DELAY_MILLISECONDS = 300L
        private const val SAVE_REPETITIVE_DELAY_MILLISECONDS = 1000L

        /**
         * Bit flags packed into Message.arg1. For example, an auto project save is 0x01 or 0x04 =
         * 0x05.
         */
        private const val SAVE_TASK_PROJECT_FLAG = 0x01
        private const val SAVE_TASK_CLOSE_EDIT_FLAG = 0x02
        private const val SAVE_TASK_AUTO = 0x04

        /**
         * All save tasks share this id, so removeMessages cancels any save still pending before a
         * new one is queued.
         */
        private const val MESSAGE_ID_SAVE_PRODUCT = 101
    }

    /**
     * Payload of updateEditInfoLiveData: a null item with isSourcesUpdated false means the whole
     * item list should be redrawn.
     */
    class ProductEditInfoUpdate (
        val updatedItem: ProductEditItem? = null,
        val isSourcesUpdated: Boolean = false
    )

    /**
     * Result of finishProductEdit: a save was queued, editing may close now, or the user must
     * confirm saving as a project.
     */
    enum class ProductEditFinishState {
        SAVING,
        FINISHED,
        CONFIRM_PROJECT
    }

    /**
     * Always assigned by onInitProductEdit, even when that step fails, so reading it after onInit
     * is safe from UninitializedPropertyAccessException.
     */
    lateinit var productEditInfo: ProductEditInfo
        private set
    /**
     * Changed only by setProductSku, and only when a variant config exists for the new sku.
     */
    var productSku: String = ""
        private set

    var productPreviewConfig: LocalProductConfig? = null
        private set
    var productVariantConfig: ProductVariantConfig? = null
        private set

    /**
     * Set only when the edited cart product is a group product.
     */
    var productUniqueId: String? = null
        private set
    open val productTitle: String
        get() = ProductViewHelper.getDisplayProductName(productSku)

    /**
     * Wraps only the first upsell of the variant config; null when there is no config or no
     * upsells.
     */
    open val productUpsell: ProductEditUpsell?
        get() = (productVariantConfig?.upsells?.firstOrNull())
            ?.let { ProductEditUpsell(it) }

    /**
     * True when the items were built from an existing cart product or product bunch.
     */
    var isEditProduct = false
        private set

    /**
     * True when the arguments carry a ProductEditId; such sessions finish without saving.
     */
    var isExternalEditInfo = false
        private set

    /**
     * Read once in onInit and flipped only by onGrantGalleryPermission; it controls whether photo
     * files are checked.
     */
    private var isHasGalleryPermission = false

    /**
     * Taken from the "ProjectEnabled" argument; when true, every finish saves as a project.
     */
    var isProjectMode = false
        private set
    var isShowUpsell = true

    val initEditInfoLiveData: InstantLiveData<Boolean> = InstantLiveData() // Notifies about the EditInfo initialization status.

    val checkEditInfoFilesLiveData: InstantLiveData<LiveDataState> = InstantLiveData() // Notifies about photo files checking progress.

    val updateEditInfoLiveData: SingleIterationLiveData<LiveDataExecuteResult<ProductEditInfoUpdate>> = SingleIterationLiveData() // Notifies about edit items changes.
    val saveProductLiveData: InstantLiveData<ProductsSaveResultState?> = InstantLiveData() // Notifies about saving progress.

    /**
     * Save messages are handled on the main thread, so saves run there in the order they are
     * dequeued.
     */
    private val handler = Handler(Looper.getMainLooper(), this::onHandleMessage)

    /**
     * initEditInfoLiveData is posted, not set, so this can still read false just after onInit
     * returns true.
     */
    val isInit: Boolean
        get() = initEditInfoLiveData.value == true

    /*
        Public methods
    */

    fun rotateEditItemsCanvas() {
        // Orientation 2 counts as landscape; any other value, not only 1, switches to 2.
        val isLandscape = productEditInfo.extraInfo.orientation == 2
        productEditInfo.extraInfo.orientation = if (isLandscape) 1 else 2
        onProductEditItemsChanged()
    }

    fun clearEditItems() {
        productEditInfo.items.forEach { ProductEditHelper.clearItemPhoto(it) }
        onProductEditItemsChanged()
    }

    /**
     * Only the current sku's items are shuffled; items of other skus keep their relative order but
     * move after them.
     */
    fun shuffleEditItems() {
        val productItems = ArrayList<ProductEditItem>()
        val otherItems = ArrayList<ProductEditItem>()
        for (item in productEditInfo.items) {
            if (item.productSku == productSku) {
                productItems.add(item)
            } else {
                otherItems.add(item)
            }
        }
        productItems.shuffle(Random(System.currentTimeMillis()))
        productEditInfo.setItems(productItems + otherItems)
        onProductEditItemsChanged()

        AnalyticsEventHelper.onPhotoEditAction(productSku, PhotoEditAction.SHUFFLE)
    }

    /**
     * Puts the photos of the product's items in order, of when they were taken or of when they
     * were picked; the items keep their places, and the covers their photos.
     */
    fun sortEditItems(sortType: ImagesSortType) {
        // Sources are sorted and then handed back to the same slots in order. For example, slots
        // with select times 30, 10 and 20 end up holding the 10, 20 and 30 photos. Chronology
        // falls back to selectTime when a photo has no creation time.
        val items = productEditInfo.items.filter { it.productSku == productSku && !it.isTemporary && it.imageSource != null }
        val sources = items.map { it.imageSource!! }.sortedBy {
            if (sortType == ImagesSortType.CHRONOLOGY) it.imageCreateTime ?: it.selectTime else it.selectTime
        }
        items.forEachIndexed { index, item ->
            if (item.imageSource != sources[index]) {
                ProductEditHelper.modifyItemOriginalPhoto(item, sources[index])
            }
        }
        onProductEditItemsChanged()

        AnalyticsEventHelper.onProductSortSelect(productSku, sortType)
    }

    /**
     * Each value saved here is read back in onInit, onInitProductEdit and onInitProductSku.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(STATE_PRODUCT_EDIT_ID, productEditInfo.id)
        outState.putString(STATE_PRODUCT_SKU, productSku)
        outState.putParcelable(STATE_LAST_SAVING_RESULT, saveProductLiveData.value)
    }

    /**
     * Repeated grants do nothing. Before init it only records the flag, and onFillProductEditInfo
     * runs the file check later.
     */
    fun onGrantGalleryPermission() {
        if (isHasGalleryPermission) {
            return
        }

        isHasGalleryPermission = true

        if (!isInit) {
            return
        }

        // Forces a full redraw, since images that could not be read may now be readable.
        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(ProductEditInfoUpdate())
        checkEditInfoFiles()
    }

    /**
     * Ignored before init, so building items during onInit neither notifies nor schedules saves.
     */
    fun onProductEditItemsChanged() {
        if (!isInit) {
            return
        }

        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(ProductEditInfoUpdate())
        onProductChanged()
    }

    /**
     * Unlike the list-wide variant, this has no init guard.
     */
    fun onProductEditItemChanged(item: ProductEditItem) {
        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(ProductEditInfoUpdate(item))
        onProductChanged()
    }

    /**
     * Defaults to an autosave with the 300 ms debounce.
     */
    fun onProductChanged(isAutoSave: Boolean = true, isRepetitive: Boolean = false) {
        scheduleSaveProduct(isCloseEdit = false, isAutoSave = isAutoSave, isRepetitive = isRepetitive)
    }

    /**
     * A non-null result marks the product as incomplete, which makes saves go out as projects.
     */
    open fun validateProduct(isAutoSave: Boolean): ProductEditValidation? = validateProductEmptySlots()

    /**
     * External edit info finishes at once, and project mode always queues a project save.
     * Otherwise the last save result decides: it closes the edit info when that result already
     * closed it, and else validates and queues a final save.
     */
    fun finishProductEdit(): ProductEditFinishState {
        if (isExternalEditInfo) {
            return ProductEditFinishState.FINISHED
        }

        if (isProjectMode) {
            scheduleSaveProduct(isProject = true)
            return ProductEditFinishState.SAVING
        }

        val saveResult = saveProductLiveData.value
        // With no save result yet, the condition falls back to whether an existing product is
        // being edited and no queued message carries true (a pending project save). For example, a
        // new product that has never been saved gets CONFIRM_PROJECT.
        if (saveResult?.isProject ?: (isEditProduct && !handler.hasMessages(MESSAGE_ID_SAVE_PRODUCT, true))) {
            if (saveResult?.isCloseEditInfo == true) {
                ProductService.closeProductEditInfo(productEditInfo.id)
                return ProductEditFinishState.FINISHED
            } else {
                val validation = validateProduct(isAutoSave = true)
                scheduleSaveProduct(isProject = validation != null, isAutoSave = true)
                return ProductEditFinishState.SAVING
            }
        } else {
            return ProductEditFinishState.CONFIRM_PROJECT
        }
    }

    /**
     * Needs a group item with group image sources, and an sku change that succeeds. The first pass
     * counts this sku's slots (index) and non-temporary slots (photoIndex). Slots are missing up
     * to maxItems are then added with group photos. The second pass marks slots past maxItems as
     * temporary and then clears or auto-fills the rest.
     */
    open fun updateProductLayout(sku: String): Boolean {
        val groupImageSource = productEditInfo.groupItem?.groupImageSources
            ?: return false
        if (!updateProductSku(sku)) {
            return false
        }
        // Not null here, because a successful updateProductSku went through setProductSku, which
        // sets it.
        val maxItems = productVariantConfig!!.imageSelectionConfig.imagesMaxLimit
        // Empty slots are kept only for multi-photo layouts and only while every non-temporary
        // slot is empty; the first slot with a photo turns this off.
        var isKeepEmptySlots = maxItems > 1
        var isAutoFill = true
        var index = 0
        var photoIndex = 0
        for (item in productEditInfo.items) {
            if (item.productSku != productSku) {
                continue
            }
            index++
            if (item.isTemporary) {
                // Auto-fill stays on while temporary slots have no photo and turns off at the
                // first temporary slot that has one.
                if (isAutoFill) {
                    if (item.imageSource == null) {
                        continue
                    }
                    isAutoFill = false
                }
                continue
            }
            photoIndex++
            if (isKeepEmptySlots) {
                isKeepEmptySlots = item.imageSource == null
            }
        }
        // With no slots for this sku there is nothing to keep or fill; the slots added below get
        // their photos directly.
        if (index == 0) {
            isKeepEmptySlots = false
            isAutoFill = false
        }
        // Group sources past the end of the list give null, so the added slot is empty. For
        // example, maxItems 4, two slots and three sources adds slots holding source 2 and null.
        for (i in index until maxItems) {
            val imageSource = groupImageSource.getOrNull(i)
            productEditInfo.addItem(productSku, imageSource)
        }
        index = 0
        for (item in productEditInfo.items) {
            if (item.productSku != productSku) {
                continue
            }
            // Slots past the limit become temporary instead of being deleted, so switching back to
            // a larger layout can use them again.
            item.isTemporary = ++index > maxItems
            if (item.isTemporary) {
                continue
            }
            if (isKeepEmptySlots) {
                ProductEditHelper.clearItemPhoto(item)
            } else if (isAutoFill && item.imageSource == null && index > photoIndex) {
                val imageSource = groupImageSource.getOrNull(index - 1)
                if (imageSource != null) {
                    ProductEditHelper.modifyItemOriginalPhoto(item, imageSource)
                }
            }
        }
        AnalyticsEventHelper.onProductLayoutChange(productSku)
        onProductEditItemsChanged()
        return true
    }

    /**
     * Index counts positions in the whole item list, not within this sku. A position past the
     * group sources falls back to a random group photo.
     */
    open fun autoFillProductLayout(): Boolean {
        val groupImageSource = productEditInfo.groupItem?.groupImageSources
            ?: return false
        productEditInfo.items.forEachIndexed { index, productEditItem ->
            if (productEditItem.productSku != productSku) {
                return@forEachIndexed
            }
            if (!productEditItem.isTemporary && productEditItem.imageSource == null) {
                val imageSource = groupImageSource.getOrNull(index) ?: groupImageSource.random()
                ProductEditHelper.modifyItemOriginalPhoto(productEditItem, imageSource)
            }
        }
        onProductEditItemsChanged()
        return true
    }

    /**
     * Returns false when the sku is unchanged or has no variant config. originalSku defaults to
     * the sku as it was before the change.
     */
    fun updateProductSku(sku: String, originalSku: String? = productSku): Boolean {
        if (productSku != sku && setProductSku(sku)) {
            ProductEditHelper.updateProductSku(productEditInfo, productSku, originalSku, sku)
            onProductChanged()
            return true
        }
        return false
    }

    /* Editor state utils */

    fun isMaxItemsCount(): Boolean {
        // Adds up item.count for this sku. For example, a limit of 10 is reached by counts 4 and
        // 6; there is no limit without a config.
        val variantConfig = this.productVariantConfig ?: return false
        val editItemsCount = productEditInfo.items.sumOf { if (it.productSku == productSku) it.count else 0 }
        return variantConfig.imageSelectionConfig.imagesMaxLimit <= editItemsCount
    }

    fun isHasEmptyItems(): Boolean {
        return ProductEditHelper.getFirstEmptyItem(productEditInfo) != null
    }

    fun isAllItemsEmpty(): Boolean {
        return productEditInfo.items.all { ProductEditHelper.isEmptyEditItem(it) }
    }

    /**
     * Covers and items with no path are skipped. Paths are compared after unwrapping from URI
     * form, so the same file given as a URI and as a plain path counts as a duplicate.
     */
    fun isHasDuplicatePhotos(): Boolean {
        val paths = HashSet<String>()
        productEditInfo.items.forEach {
            if (ProductHelper.isProductCover(it.productSku)) {
                return@forEach
            }
            val path = it.originalPath
            if (path.isNullOrEmpty()) {
                return@forEach
            }
            val filePath = FileUtils.unwrapFromUri(path)
            if (paths.contains(filePath)) {
                return true
            } else {
                paths.add(filePath)
            }
        }
        return false
    }

    /**
     * A sku item that is not a product photo means not edited. An item edited in the editor means
     * edited.
     */
    fun isPhotosEdited(): Boolean {
        for (item in productEditInfo.items) {
            if (item.isWasEdited && item.productSku == productSku) {
                return true // The photos are edited in the editor.
            }
        }
        // Null means no photo of this sku has been seen yet, so a product with no photos counts as
        // edited.
        var anyTemplatesFound: Boolean? = null
        for (item in productEditInfo.items) {
            if (item.productSku != productSku) {
                continue
            }
            val path = item.originalPath
            if (path.isNullOrEmpty()) {
                continue
            }
            if (!item.isProduct) {
                return false // At least one photo is not a product photo.
            }
            if (anyTemplatesFound != true) {
                anyTemplatesFound = !item.modifiedPath.isNullOrEmpty()
            }
        }
        return anyTemplatesFound != false // Not edited only when no product photo has a modified version.
    }

    /**
     * Works on a copy of the list and returns the first item whose files fail the check under the
     * current permission and mode.
     */
    fun getFirstBrokenEditItem(): ProductEditItem? {
        return productEditInfo.items.toList().firstOrNull {
            !ProductEditHelper.checkProductFiles(isHasGalleryPermission, it, isProjectMode)
        }
    }

    /**
     * Steps run in order and stop at the first failure. The result is also posted to
     * initEditInfoLiveData.
     */
    fun onInit(context: Context, arguments: Bundle, savedState: Bundle?): Boolean {
        isHasGalleryPermission = EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        isProjectMode = arguments.getBoolean("ProjectEnabled")
        // Null on a fresh start; otherwise the result saved by onSaveInstanceState.
        saveProductLiveData.value = savedState?.getParcelable(STATE_LAST_SAVING_RESULT)
        val isSucceeded = onInitProductEdit(arguments, savedState) &&
                onInitProductSku(arguments, savedState) &&
                onInitProductEditItems(arguments) &&
                onFillProductEditInfo()
        initEditInfoLiveData.postValue(isSucceeded)
        return isSucceeded
    }

    private fun onInitProductEdit(arguments: Bundle, savedState: Bundle?): Boolean {
        // A "ProductEditId" argument wins over any saved id, and its value defaults to 0.
        isExternalEditInfo = arguments.containsKey("ProductEditId")
        val productEditId: Long? = if (isExternalEditInfo) {
            arguments.getLong("ProductEditId", 0L)
        } else {
            savedState?.getOptionalLong(STATE_PRODUCT_EDIT_ID)
        }
        val editInfo = if (productEditId != null) {
            ProductEditService.getEditInfo(productEditId)
        } else {
            null
        }
        // A fresh edit info is assigned even when a given id cannot be loaded, so the property is
        // set, but init still reports failure.
        productEditInfo = editInfo ?: ProductEditService.createEditInfo()
        if (editInfo == null && productEditId != null) {
            RecordCrashlytics.logError("Product", Exception("Unable to get ProductEditInfo"), "productEditId: $productEditId")
            return false
        }
        return true
    }

    private fun onInitProductSku(arguments: Bundle, savedState: Bundle?): Boolean {
        // A saved sku wins over the argument. Without any sku, only a fresh start with "ProductId"
        // may go on, and the sku is then taken from the cart product.
        val sku = savedState?.getString(STATE_PRODUCT_SKU) ?: arguments.getString("ProductSku")
        if (sku != null) {
            return setProductSku(sku)
        } else if (savedState == null && arguments.containsKey("ProductId")) {
            return true
        } else {
            return false
        }
    }

    /**
     * All three config values change together, and only when a variant config exists; on failure
     * the previous sku is kept.
     */
    protected open fun setProductSku(sku: String): Boolean {
        val variantConfig = ProductConfigService.getVariantConfig(sku)
        if (variantConfig != null) {
            productSku = sku
            productPreviewConfig = LocalProductConfigService.getProductConfig(sku)
            productVariantConfig = variantConfig
        } else {
            Logger.error(LOG_TAG, "Product variant config not available for the product $sku")
        }
        return variantConfig != null
    }

    private fun onInitProductEditItems(arguments: Bundle): Boolean {
        // External edit info skips item creation; otherwise a product id comes before a bunch id.
        return if (isExternalEditInfo) {
            // The predefined product edit info does not require items initialization.
            onInitWithPredefinedProductEditItems(arguments)
        } else if (arguments.containsKey("ProductId")) {
            onInitProductEditItemsFromProduct(arguments)
        } else if (arguments.containsKey("ProductBunchId")) {
            onInitProductEditItemsFromProductBunch(arguments)
        } else {
            onInitWithPredefinedProductEditItems(arguments)
        }
    }

    private fun onInitWithPredefinedProductEditItems(arguments: Bundle): Boolean {
        if (arguments.containsKey("FrameColor")) {
            productEditInfo.extraInfo.frameColor = arguments.getString("FrameColor")
        }
        return true
    }

    private fun onInitProductEditItemsFromProduct(arguments: Bundle): Boolean {
        val productId = arguments.getLong("ProductId", 0L)
        // Needs the cart to hold a value; an unknown product id fails init.
        val cart = ProductService.cartLiveData.value!!
        val product = cart.getById(productId) ?: return false
        if ((productSku.isEmpty()) && !setProductSku(product.sku)) {
            return false
        }
        isEditProduct = true
        // A group product's sub-products become the slots, and the group is passed along for its
        // shared data.
        if (product.isGroupProduct) {
            productUniqueId = product.uniqueId
            onCreateProductEditItems(groupProduct = product, listProducts = product.subProducts)
        } else {
            onCreateProductEditItems(groupProduct = null, listProducts = listOf(product))
        }
        return true
    }

    private fun onCreateProductEditItems (groupProduct: Product?, listProducts: List<Product>) {
        ProductEditHelper.createProductEditInfoItems(productSku, productEditInfo, groupProduct, listProducts)
    }

    private fun onInitProductEditItemsFromProductBunch(arguments: Bundle): Boolean {
        // "ProjectEnabled" picks whether the bunch is looked up among saved projects or cart
        // products; an empty list fails init.
        val isProject = arguments.getBoolean("ProjectEnabled", false)
        val cart = ProductService.cartLiveData.value
        val productsBunch = if (isProject) cart?.listProjects() else cart?.listProducts()
        if (productsBunch.isNullOrEmpty()) {
            return false
        }
        isEditProduct = true
        val productBunchId = arguments.getString("ProductBunchId")!!
        val products = getProductBunch(productBunchId, productsBunch)
        onCreateProductEditItems(groupProduct = null, listProducts = products)
        return true
    }

    /**
     * Without gallery permission the file check waits until onGrantGalleryPermission.
     */
    protected open fun onFillProductEditInfo(): Boolean {
        if (isHasGalleryPermission) {
            checkEditInfoFiles()
        }
        return true
    }

    /**
     * Saves as a project in project mode or whenever validation reports a problem.
     */
    private fun isSaveAsProject(): Boolean {
        return isProjectMode || validateProduct(true) != null
    }

    /**
     * Hook run just before each save with that save's flags.
     */
    protected open fun onProductSave(extraInfo: ProductSaveExtraInfo) = Unit

    protected open fun validateProductEmptySlots(): ProductEditValidation? {
        return if (ProductEditHelper.getFirstEmptyItem(productEditInfo) != null) {
            ProductEditValidation(VALIDATION_ID_EMPTY_SLOTS)
        } else {
            null
        }
    }

    /**
     * Does nothing after a save has closed the edit info. The isProject default is computed at
     * call time. Each call replaces any pending save, so a burst of changes leads to one save with
     * the last call's flags.
     */
    fun scheduleSaveProduct(isProject: Boolean = isSaveAsProject(), isCloseEdit: Boolean = true,
                            isAutoSave: Boolean = false, isRepetitive: Boolean = false) {
        if (saveProductLiveData.value?.isCloseEditInfo == true) {
            return
        }
        val taskFlags = (
            (if (isProject)   SAVE_TASK_PROJECT_FLAG  else 0x00) or
            (if (isCloseEdit) SAVE_TASK_CLOSE_EDIT_FLAG else 0x00))

        // For example, onProductChanged() gives 300 ms, onProductChanged(isRepetitive = true)
        // gives 1000 ms, and a call with the default isCloseEdit gives 0.
        val delayMilliseconds = if (!isAutoSave || isCloseEdit) { 0L } else {
            if (isRepetitive) { SAVE_REPETITIVE_DELAY_MILLISECONDS } else { SAVE_DELAY_MILLISECONDS }
        }
        // obj carries isProject so finishProductEdit can find a queued project save with
        // hasMessages.
        val message = handler.obtainMessage(MESSAGE_ID_SAVE_PRODUCT, (taskFlags or (if (isAutoSave) SAVE_TASK_AUTO else 0x00)), 0, isProject)
        handler.removeMessages(MESSAGE_ID_SAVE_PRODUCT).also {
            handler.sendMessageDelayed(message, delayMilliseconds)
        }
    }

    /**
     * On a missing id, logs the problem, publishes an error to the UI and returns null.
     */
    private fun requireEditItem(itemId: Long): ProductEditItem? {
        val item = productEditInfo.getItemById(itemId)
        if (item == null) {
            val exception = Exception("Unable to access edit photo")
            RecordCrashlytics.logError("Product", exception, "Requested edit item not found for product $productSku")
            updateEditInfoLiveData.value = LiveDataExecuteResult.createErrorInstance(exception)
        }
        return item
    }

    /**
     * Fails for the same item, an unknown item, or a swap the edit info refuses.
     */
    open fun swapEditItems(srcItem: ProductEditItem, destItem: ProductEditItem): Boolean {
        if (srcItem == destItem) {
            return false
        }
        val srcPosition = productEditInfo.getItemPosition(srcItem.editId)
        val destPosition = productEditInfo.getItemPosition(destItem.editId)
        if (srcPosition == -1 || destPosition == -1
            || !productEditInfo.swapItems(srcPosition, destPosition)) {
            return false
        }
        onProductEditItemsChanged()
        return true
    }

    fun deleteEditItemPhoto(item: ProductEditItem) {
        ProductEditHelper.clearItemPhoto(item)
        onUpdateEditPhoto(item)
    }

    fun deleteItemById(itemId: Long): Boolean {
        if (productEditInfo.deleteItem(itemId) != null) {
            onProductEditItemsChanged()
            return true
        } else {
            return false
        }
    }

    fun updateEditItemPhoto(itemId: Long, source: ImageSource) {
        val item = requireEditItem(itemId) ?: return
        ProductEditHelper.modifyItemOriginalPhoto(item, source)
        onUpdateEditPhoto(item)
    }

    open fun onUpdateImageSources() {
        updateEditInfoLiveData.value = LiveDataExecuteResult.createFinishInstance(ProductEditInfoUpdate(isSourcesUpdated = true))
        onProductChanged()
    }

    /**
     * A missing or zero-length file is only logged. A result with the same path as the original is
     * reported to the UI as an error.
     */
    fun updateEditItemPhoto(itemId: Long, photoPath: String) {
        val item = requireEditItem(itemId) ?: return
        val photoFile = File(photoPath)
        if (!photoFile.exists() || photoFile.length() == 0L) {
            RecordCrashlytics.logError("Product", Exception("Modified photo file no longer available"), "Crop photo: photoFile not available")
            return
        }
        // Needs the item to have an original path.
        if (FileUtils.unwrapFromUri(item.originalPath!!) == photoFile.path) {
            val exception = Exception("Modified image not available. This may be an issue with the editor tool.")
            RecordCrashlytics.logError("Product", exception, "Crop photo: file path is the same")
            updateEditInfoLiveData.value = LiveDataExecuteResult.createErrorInstance(exception, ProductEditInfoUpdate(item))
            return
        }
        // The previous edited file is deleted only when it is a different file, so the new result
        // is never deleted.
        if (!item.editPath.isNullOrEmpty() && photoFile.path != item.editPath) {
            FileUtils.deleteQuietly(item.editPath)
        }
        item.editPath = photoFile.path
        onUpdateEditPhoto(item)
    }

    /**
     * Hook for per-photo updates; by default it redraws one item and schedules a save.
     */
    protected open fun onUpdateEditPhoto(item: ProductEditItem) = onProductEditItemChanged(item)

    private fun onHandleMessage(msg: Message): Boolean {
        // For example, arg1 0x05 decodes to a project autosave that does not close the edit info.
        val isProject = msg.arg1 and SAVE_TASK_PROJECT_FLAG == SAVE_TASK_PROJECT_FLAG
        val isCloseEdit = msg.arg1 and SAVE_TASK_CLOSE_EDIT_FLAG == SAVE_TASK_CLOSE_EDIT_FLAG
        val isAuto = msg.arg1 and SAVE_TASK_AUTO == SAVE_TASK_AUTO
        // The third argument is always true, and the close flag fills both of the last two.
        val extraInfo = ProductSaveExtraInfo(
            isAuto,
            isProject,
            true,
            isCloseEdit,
            isCloseEdit
        )
        onProductSave(extraInfo)
        // The save runs on the main thread, and its result drives finishProductEdit and the close
        // check in scheduleSaveProduct.
        saveProductLiveData.value = ProductService.saveProducts(productSku, productEditInfo, extraInfo)
        return true
    }

    private fun checkEditInfoFiles() {
        // LOAD is set at once; the check itself runs in viewModelScope and posts FINISH or ERROR.
        checkEditInfoFilesLiveData.value = LiveDataState.LOAD
        viewModelScope.launch {
            val result = if (getFirstBrokenEditItem() == null) LiveDataState.FINISH else LiveDataState.ERROR
            checkEditInfoFilesLiveData.postValue(result)
        }
    }
}
