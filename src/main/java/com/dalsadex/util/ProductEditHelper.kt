/*
 * Holds checks and edits on products and their ProductEditInfo items: file availability, image
 * counts, syncing items with picked image sources, cover pages, and lookups in variant and
 * background configs. Most methods walk edit items by index through count and getItem. Items are
 * flagged with isTemporary to set them aside without deleting them. Cover items are recognised by
 * ProductHelper.isProductCover and ordered by extra, which holds their page position.
 * createCoverItems, shuffleCoverItems and getCoverItemsCount all rely on that numbering.
 */
package com.dalsadex.util

import android.content.res.Configuration
import androidx.core.util.Consumer
import com.dalsadex.data.api.local.PatternColorsConfig
import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.ProductOptionConfig
import com.dalsadex.data.api.local.ProductUpsellConfig
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.Product
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductEditService
import java.io.File
import kotlin.random.Random

/**
 * Validity uses the config of the first product's SKU; an empty bunch or a missing config is
 * invalid, and a picker method of none skips counting. Prints are summed over all products.
 * Worked: with minimum 10 and maximum 20, 8 prints fail, 15 pass, and 25 pass only when the config
 * has fixed images.
 */
fun isProductBunchQuantityValid(bunchId: String?, bunchedProducts: List<Product>): Boolean {
    if (bunchedProducts.isEmpty()) return false

    val productConfig = ProductConfigService.getVariantConfig(bunchedProducts.first().sku) ?: return false
    if (productConfig.imagesPickerMethod == "none") return true

    val bunchedProductPrintsCount: Int = bunchedProducts.fold(0, { accumulator, next -> accumulator + ProductHelper.getProductPrintsCount(next) })
    val (minimumImagesCount, maximumImagesCount) = productConfig.imageSelectionConfig

    return if (bunchedProductPrintsCount < minimumImagesCount) false else ProductHelper.isProductImagesFixed(productConfig) || bunchedProductPrintsCount <= maximumImagesCount
}

object ProductEditHelper {

    private const val LOG_TAG = "ProductEdit"

    /**
     * Tries the edit, modified and original paths in that order. Returns the first one that exists
     * on disk after unwrapping from a URI, and logs each path that is set but missing.
     */
    fun getExistingImagePathForEdit(item: ProductEditItem): String? {
        val priorities = arrayOf(item.editPath, item.modifiedPath, item.originalPath)
        for (path in priorities) {
            if (path.isNullOrEmpty()) continue
            val unwrapPath = FileUtils.unwrapFromUri(path)
            if (File(unwrapPath).exists()) {
                return unwrapPath
            }
            Logger.warn(
                LOG_TAG, "Product[" + item.productSku + "] edit[" + item.editId +
                        "] photo no longer available " + unwrapPath
            )
        }
        return null
    }

    /**
     * Stops at the first product that fails; an empty list passes.
     */
    fun checkProductsFiles(hasReadPermission: Boolean, products: List<Product>): Boolean {
        for (p in products) {
            val result = checkProductFiles(hasReadPermission, p)
            if (!result) return false
        }
        return true
    }

    private fun checkProductFiles(hasReadPermission: Boolean, p: Product): Boolean {
        // A group product passes only when it has sub-products and every one passes, checked
        // recursively; a plain product is checked with no edit path.
        if (p.isGroupProduct) {
            if (p.subProductsCount == 0) return false //sanity check
            for (subProduct in p.subProducts) {
                val result = checkProductFiles(hasReadPermission, subProduct)
                if (!result) return false
            }
            return true
        }
        return checkProductFiles(
            hasReadPermission,
            p.sku,
            p.isProject,
            p.imageSource,
            p.modifiedFilePath,
            null,
            p.bgColor
        )
    }

    fun checkProductFiles(hasReadPermission: Boolean, item: ProductEditItem, isProject: Boolean): Boolean {
        // Temporary items always pass.
        return if (item.isTemporary) true
        else checkProductFiles(
            hasReadPermission,
            item.productSku,
            isProject,
            item.imageSource,
            item.modifiedPath,
            item.editPath,
            item.bgColor
        )
    }

    private fun checkProductFiles(
        hasReadPermission: Boolean,
        sku: String,
        isProject: Boolean,
        imageSource: ImageSource?,
        modifiedFilePath: String?,
        editFilePath: String?,
        bgColor: String?
    ): Boolean {
        // A set edit path must exist, and a missing modified file is tolerated only when an edit
        // path is set. With an image source, the check passes without read permission, when the
        // source file exists, for a project with a downloadable source, or when a set modified
        // file or edit path remains. Without an image source, only projects, pattern backgrounds,
        // gift cards and inspirational posters pass.
        if (!editFilePath.isNullOrEmpty()) {
            val editFile = File(editFilePath)
            if (!editFile.exists()) return false //edit tmp file was removed
        }
        var isModifiedFileExist = true
        if (!modifiedFilePath.isNullOrEmpty()) {
            val modifiedFile = File(modifiedFilePath)
            isModifiedFileExist = modifiedFile.exists()
        }
        if (!isModifiedFileExist && editFilePath.isNullOrEmpty()) {
            return false //modified tmp file was removed and there is no edit photo
        }
        if (imageSource != null) {
            if (!hasReadPermission) return true //can't check it
            val path = FileUtils.unwrapFromUri(imageSource.filePath)
            if (File(path).exists()) return true //image source file exists
            if (isProject && imageSource.type.isDownloadable()) return true
            //image source was removed but tmp files exist
            return (isModifiedFileExist && !modifiedFilePath.isNullOrEmpty()) || !editFilePath.isNullOrEmpty()
        }
        if (isProject || isPatternBackground(bgColor)) return true //no image source is possible
        if (sku == "giftcard") return true //giftcard has no photo
        return ProductHelper.isInspirationalPosterProduct(sku) //inspirational poster template has no photo yet
    }

    @JvmStatic
    fun isPatternBackground(backgroundCode: String?): Boolean {
        // A pattern background is a code starting with the pattern: prefix; null is not a pattern.
        return backgroundCode != null && backgroundCode.startsWith("pattern:")
    }

    /**
     * Also false for bunch-view products and gift cards.
     */
    fun isCartQuantityChangeable(productSku: String): Boolean {
        //postcard doesn't support change of product quantity in cart
        return !ProductHelper.isBunchViewProduct(productSku) &&
                (productSku != "postcard_10x15" &&
                        productSku != "giftcard")
    }

    fun syncProductEditItemsWithImageSources(
        productSku: String,
        editInfo: ProductEditInfo,
        sources: List<ImageSource>,
        maxItemsCount: Int = sources.size,
        isDeleteExtraItems: Boolean = true
    ) {
        // Items of other SKUs move to the result unchanged. Items of this SKU are matched to the
        // sources, and the leftovers are either kept as temporary or added to the deleted list.
        // Worked: with previous items A(s1) and B(s2) and sources s2 and s3, B is reused and a new
        // item is created for s3. A is deleted, or kept as temporary when isDeleteExtraItems is
        // false.
        val newItems = ArrayList<ProductEditItem>()
        val prevItems = editInfo.items.toMutableList()

        //keep other products edits
        for (i in prevItems.size - 1 downTo 0) {
            // Walking backwards lets removeAt run without shifting unvisited indexes; the kept
            // items land in newItems in reverse of their previous order.
            val item = prevItems[i]
            if (item.productSku == productSku) continue;
            prevItems.removeAt(i)
            newItems.add(item)
        }

        // Sources beyond maxItemsCount are ignored.
        val sourcesCount = sources.size.coerceAtMost(maxItemsCount)
        for (i in 0 until sourcesCount) {
            val source = sources[i];
            var index = -1
            for (j in prevItems.indices) {
                val item = prevItems[j]
                // The first previous item with an equal source is reused and taken out of
                // prevItems, so two equal sources match two different items before a new one is
                // created.
                if (item.imageSource == source && item.productSku == productSku) {
                    index = j
                    break
                }
            }
            val item: ProductEditItem = if (index >= 0) prevItems.removeAt(index)
            else editInfo.createItem(productSku, source)

            item.isTemporary = false
            newItems.add(item)
        }

        if (!isDeleteExtraItems) {
            for (item in prevItems) {
                // Leftovers keep their data but are flagged temporary, so checkProductFiles and
                // isEmptyEditItem skip them.
                item.isTemporary = true
                newItems.add(item)
            }
            prevItems.clear()
        }

        // Previously deleted items stay in the deleted list, ahead of the newly unmatched ones.
        val deletedItems = ArrayList<ProductEditItem>()
        deletedItems.addAll(editInfo.deletedItems)
        deletedItems.addAll(prevItems)

        editInfo.setItems(newItems, deletedItems)
    }

    fun getItemImageOrientation(item: ProductEditItem): Int {
        val imagePath = item.path
        // An item without a path counts as portrait.
        if (imagePath.isNullOrEmpty()) return Configuration.ORIENTATION_PORTRAIT
        val options = ImageUtil.getImageBounds(imagePath)
        val imageRotation = ImageUtil.getImageRotation(imagePath)
        // At 0 or 180 degrees the stored bounds decide. Any other rotation swaps width and height,
        // so a 3000 by 4000 image rotated 90 degrees is landscape.
        if (imageRotation == 0 || imageRotation == 180) {
            return if (options.outWidth > options.outHeight) Configuration.ORIENTATION_LANDSCAPE
            else Configuration.ORIENTATION_PORTRAIT
        }
        return if (options.outWidth < options.outHeight) Configuration.ORIENTATION_LANDSCAPE
        else Configuration.ORIENTATION_PORTRAIT
    }

    fun getMatchedUpsellConfig(config: ProductVariantConfig, itemsCount: Int): ProductUpsellConfig? {
        val upsellConfigs = config.upsells
        if (upsellConfigs.isNullOrEmpty()) return null

        //first look for upsells with matching quantity
        val isBook = ProductHelper.isBookProduct(config.sku)
        // Only picture_quantity rules with both bounds match by count, inclusive at both ends. For
        // books the maximum is halved with integer division, so 41 becomes 20 and 15 items match a
        // 10 to 41 rule. The first matching rule wins.
        for (upsellConfig in upsellConfigs) {
            if (upsellConfig.conditionType != "picture_quantity") continue
            val min = upsellConfig.conditionMin
            var max = upsellConfig.conditionMax
            if (min == null || max == null) continue
            if (isBook) {
                max /= 2
            }
            if (min <= itemsCount && max >= itemsCount) {
                return upsellConfig
            }
        }

        //get default config
        for (upsellConfig in upsellConfigs) {
            //empty or none type is default (when nothing else is matching, this one is used)
            if (upsellConfig.conditionType.isNullOrEmpty() ||
                "none".equals(upsellConfig.conditionType, true)) {
                return upsellConfig;
            }
        }
        return null
    }

    fun getProductOptionConfig(config: ProductVariantConfig, optionConfigId: String): ProductOptionConfig? {
        // Returns the first option with the id; null options give null.
        val optionConfigs = config.options ?: return null
        for (optionConfig in optionConfigs) {
            if (optionConfig.id == optionConfigId) return optionConfig
        }
        return null
    }

    fun getProductOptionChoiceConfig(config: ProductVariantConfig, optionItemConfigId: String): ProductOptionChoiceConfig? {
        val optionConfigs = config.options ?: return null
        for (optionConfig in optionConfigs) {
            // Choice ids are searched across all options in order, so the first option holding the
            // id wins.
            for (choiceConfig in optionConfig.items) {
                if (choiceConfig.id == optionItemConfigId) return choiceConfig
            }
        }
        return null
    }

    private fun applyToItems(editInfo: ProductEditInfo, applier: Consumer<ProductEditItem>) {
        val count = editInfo.count
        for (i in 0 until count) {
            val item = editInfo.getItem(i)
            applier.accept(item)
        }
    }

    private fun applyToDeletedItems(editInfo: ProductEditInfo?, applier: Consumer<ProductEditItem>) {
        editInfo ?: return
        for (item in editInfo.deletedItems) {
            applier.accept(item)
        }
    }

    /**
     * Visits live items first, then deleted ones.
     */
    fun applyToAllItems(editInfo: ProductEditInfo, applier: Consumer<ProductEditItem>) {
        applyToItems(editInfo, applier);
        applyToDeletedItems(editInfo, applier);
    }

    fun getNonCoverProductItem(editInfo: ProductEditInfo): ProductEditItem? {
        return editInfo.items.find { !ProductHelper.isProductCover(it.productSku) }
    }

    fun createProductEditInfo(productSku: String, products: List<Product>): ProductEditInfo {
        // Only the first product decides between group and plain mode, so the list must not be
        // empty. A group product contributes its sub-products; otherwise each product becomes an
        // item. When the requested SKU differs from the product's, items switch to it and keep the
        // product's SKU as original.
        val product = products[0]

        val editInfo = ProductEditService.createEditInfo()

        if (product.isGroupProduct) {
            editInfo.setGroupItem(product)
            for (subProduct in product.subProducts) {
                editInfo.addItem(subProduct)
            }
        } else {
            for (p in products) {
                editInfo.addItem(p)
            }
        }

        if (productSku != product.sku) {
            updateProductSku(editInfo, product.sku, product.sku, productSku)
        }

        return editInfo
    }

    fun createProductEditInfoItems(productSku: String, editInfo: ProductEditInfo,
                                   groupProduct: Product?, products: List<Product>) {
        // Each step runs only while its target is still empty: the group item, the item list and
        // the group image sources.
        if (groupProduct != null && editInfo.groupItem == null) {
            editInfo.setGroupItem(groupProduct)
        }

        if (editInfo.count == 0 && products.isNotEmpty()) {
            for (product in products) {
                editInfo.addItem(product)
            }
        }

        if (!ProductHelper.isProductImageSourcesLinked(productSku)) {
            val groupItem = editInfo.groupItem
            if (groupItem != null && groupItem.groupImageSources == null) {
                groupItem.groupImageSources = createProductEditInfoSourcesFromItems(editInfo)
            }
        }
    }

    fun createProductEditInfoSourcesFromItems(editInfo: ProductEditInfo): List<ImageSource> {
        val sources = ArrayList<ImageSource>()
        for (item in editInfo.items) {
            // Covers and items without a source are skipped; duplicate sources are kept.
            val source = if (ProductHelper.isProductCover(item.productSku)) null else item.imageSource
            if (source != null) {
                sources.add(source)
            }
        }
        return sources
    }

    //allows group product sku replacement + avoid changes for items pictures product sku
    @JvmStatic
    fun updateProductSku(editInfo: ProductEditInfo, currentSku: String, newOriginalSku: String?, newSku: String) {
        // Applies to the group item and every item whatever its current SKU. currentSku only
        // serves as the original SKU when newOriginalSku is null or empty, and cover items keep
        // their own SKU.
        val groupItem = editInfo.groupItem
        if (groupItem != null) {
            updateItemProductSku(groupItem, currentSku, newOriginalSku, newSku)
        }
        for (item in editInfo.items) {
            updateItemProductSku(item, currentSku, newOriginalSku, newSku)
        }
    }

    private fun updateItemProductSku(item: ProductEditItem, currentSku: String, newOriginalSku: String?, newSku: String) {
        if (!newOriginalSku.isNullOrEmpty()) {
            //save original sku
            item.originalSku = newOriginalSku
        } else {
            item.originalSku = currentSku
        }
        if (!ProductHelper.isProductCover(item.productSku)) {
            item.productSku = newSku
        }
    }

    @JvmStatic
    fun isProductHasIdDuplicates(product: Product): Boolean {
        // Only group products can have duplicates. Sub-products are compared pairwise with equals,
        // so what counts as a duplicate follows Product's equality.
        if (!product.isGroupProduct) return false
        val subProducts = product.subProducts
        for (i in 0 until subProducts.size - 1) {
            val p1 = subProducts[i]
            for (j in i + 1 until subProducts.size) {
                val p2 = subProducts[j]
                if (p1 == p2) {
                    return true //product id duplicates found
                }
            }
        }
        return false
    }


    //check that we have right quantity for group products
    fun isProductQuantityValid(product: Product): Boolean {
        val sku = product.sku
        val config = ProductConfigService.getVariantConfig(sku) ?: return false
        // Products without a picker or without fixed images always pass. Box products check only
        // the maximum. Grouped products other than inspirational posters need a count between
        // required and maximum that is a multiple of the step when the step is non-zero. Worked:
        // with required 20, maximum 100 and step 10, 30 passes and 35 fails.
        if (config.imagesPickerMethod == "none" || !ProductHelper.isProductImagesFixed(config)) {
            return true //skip check as there is no picture number limitation
        }

        val currentCount = ProductHelper.getProductPrintsCount(product)

        val selectionConfig = config.imageSelectionConfig
        val requiredCount = selectionConfig.component1()
        val maxCount = selectionConfig.component2()
        val countStep = selectionConfig.component3()

        if (ProductHelper.isBoxProduct(sku)) {
            //check just max count for box products
            return currentCount <= maxCount
        } else if (ProductHelper.isGroupedProduct(sku) &&
            !ProductHelper.isInspirationalPosterProduct(sku)) {//check max/required counts for group products
            return currentCount <= maxCount && currentCount >= requiredCount && (countStep == 0 || currentCount % countStep == 0)
        }
        return true
    }

    //get config that will be used for local usage
    fun getImagePickerVariantConfig(sku: String): ProductVariantConfig? {
        // Falls back to the first variant of the product config when no variant matches the SKU.
        return ProductConfigService.getVariantConfig(sku) ?: ProductConfigService.getConfig(sku)?.variants?.firstOrNull()
    }

    fun getImagePickerVariantConfig(productConfig: ProductConfig, sku: String): ProductVariantConfig? {
        val variantConfig = ProductConfigService.getVariantConfig(sku)
        if (variantConfig != null) return variantConfig
        // Same fallback, using the given product config; with no variants the result is null.
        return if (productConfig.variants.isNotEmpty()) productConfig.variants[0]
        else null
    }

    @JvmStatic
    fun getProductBackgroundConfigByCode(sku: String, code: String): PatternColorsConfig? {
        // Returns the first config with the code, or null.
        val configs = PatternColorConfigService.getConfigs(sku)
        for (config in configs) {
            if (config.code == code) return config
        }
        return null
    }

    @JvmStatic
    fun getProductBackgroundConfigsByType(sku: String, backgroundType: String): List<PatternColorsConfig> {
        // Keeps the configs whose type equals backgroundType, in their original order.
        var configs: List<PatternColorsConfig> = PatternColorConfigService.getConfigs(sku)
        if (configs.isEmpty()) {
            return emptyList()
        }
        //filter by type
        val filteredConfigs = ArrayList<PatternColorsConfig>()
        for (config in configs) {
            if (config.type == backgroundType) {
                filteredConfigs.add(config)
            }
        }
        configs = filteredConfigs
        return configs
    }


    fun getItemPosition(editInfo: ProductEditInfo, item: ProductEditItem): Int {
        return getItemPosition(editInfo, item.editId)
    }

    /**
     * Returns the position of the item with this edit id, or -1 when it is absent.
     */
    fun getItemPosition(editInfo: ProductEditInfo, id: Long): Int {
        val count = editInfo.count
        for (i in 0 until count) {
            val itemInDatabase = editInfo.getItem(i)
            if (itemInDatabase.editId == id) return i
        }
        return -1
    }

    fun getItemPosition(editInfo: ProductEditInfo, sku: String, position: Int): Int {
        // Returns the index of the position-th item with this SKU, counting from 0. Worked: with
        // SKUs cover, print, cover, print, sku print and position 1 give index 3. With fewer
        // matches the result is -1.
        var pos = 0

        val count = editInfo.count
        for (i in 0 until count) {
            val itemInDatabase = editInfo.getItem(i)

            if (itemInDatabase.productSku == sku) {
                if (position == pos) return i
                pos++
            }
        }

        return -1
    }

    /*
     * Photo modification
     */

    fun clearItemEditPhoto(item: ProductEditItem) {
        // The edit file is deleted from disk before the path is cleared.
        FileUtils.deleteQuietly(item.editPath)
        item.editPath = null
    }

    fun clearItemPhoto(item: ProductEditItem) {
        modifyItemOriginalPhoto(item, null)
    }

    fun modifyItemOriginalPhoto(item: ProductEditItem, source: ImageSource?) {
        // Drops the edit file and the modified path, but leaves the modified file itself on disk.
        clearItemEditPhoto(item)

        item.modifiedPath = null
        item.imageSource = source
    }

    /*
     * Covers modification
     */

    fun shuffleCoverItems(editInfo: ProductEditInfo) {
        val items = ArrayList<ProductEditItem>()
        val landscapeItems = ArrayList<ProductEditItem>()

        val groupItem = editInfo.groupItem
        // Candidates are the group sources plus the sources of non-cover items, held in a set so
        // each appears once. Portrait covers take the first shuffled sources in order, which needs
        // at least as many distinct sources as cover items. Landscape covers then copy the source
        // of the portrait cover with the same page position in extra.
        val sources = groupItem?.groupImageSources?.toMutableSet() ?: mutableSetOf()
        for (item in editInfo.items) {
            if (item.productSku == "cover_landscape") {
                landscapeItems.add(item);
                continue
            }
            if (item.productSku == "cover") {
                items.add(item);
                continue
            }
            val source = item.imageSource
            if (source != null) {
                sources.add(source)
            }
        }

        val shuffledSources = sources.shuffled(Random(System.currentTimeMillis()))
        val count = items.size;
        for (i in 0 until count) {
            val source = shuffledSources[i]
            modifyItemOriginalPhoto(items[i], source)
        }

        for (landscapeItem in landscapeItems) {
            for (item in items) {
                if (landscapeItem.extra == item.extra) {
                    modifyItemOriginalPhoto(landscapeItem, item.imageSource)
                    break
                }
            }
        }
    }

    fun createCoverItems(editInfo: ProductEditInfo, coverSku: String,
                         requiredCoversCount: Int, removeExtraItems: Boolean): List<ProductEditItem> {
        // An empty edit info yields no covers.
        val itemsCount = editInfo.count
        if (itemsCount == 0) return emptyList()

        val otherItems = ArrayList<ProductEditItem>(itemsCount)
        val coverItems = ArrayList<ProductEditItem>()
        for (i in 0 until itemsCount) {
            val editItem = editInfo.getItem(i)
            // Covers of another SKU are flagged temporary; covers of coverSku are then sorted by
            // page position.
            if (ProductHelper.isProductCover(editItem.productSku)) {
                if (editItem.productSku == coverSku) {
                    coverItems.add(editItem)
                } else {
                    //mark different cover for deletion
                    editItem.isTemporary = true
                }
            } else {
                otherItems.add(editItem)
            }
        }

        //sort by position
        coverItems.sortWith { i1, i2 -> java.lang.Integer.compare(i1.extra, i2.extra) }
        if (coverItems.size < requiredCoversCount) {
            //create required items (with random source)
            otherItems.shuffle(Random(System.currentTimeMillis()))
            // Missing covers take the source of a shuffled non-cover item, indexed from the count
            // of existing covers and falling back to the first, so at least one non-cover item is
            // needed. Worked: with 2 existing covers and 4 required, items at shuffled positions 2
            // and 3 supply the sources.
            for (i in coverItems.size until requiredCoversCount) {
                val sourceItem = otherItems.getOrNull(i) ?: otherItems.first();
                coverItems.add(editInfo.addItem(coverSku, sourceItem.imageSource))
            }
        }

        // Positions are renumbered from 1 with no gaps; covers beyond requiredCoversCount are
        // flagged temporary.
        for (i in coverItems.indices) {
            val item = coverItems[i]

            item.extra = i + 1 //page position
            item.isTemporary =
                i >= requiredCoversCount //mark extra covers for deletion
        }

        // Without removeExtraItems, the extras stay in editInfo as temporary and only the required
        // covers are returned. Otherwise extras are removed from the end, unflagged, stripped of
        // their edit photo and deleted. Worked: 5 covers with 3 required keep positions 1 to 3.
        if (coverItems.size > requiredCoversCount) {
            //remove extra covers
            if (!removeExtraItems) return coverItems.subList(0, requiredCoversCount)
            for (i in coverItems.size - 1 downTo requiredCoversCount) {
                //remove extra item
                val item = coverItems.removeAt(i)
                item.isTemporary = false
                clearItemEditPhoto(item)
                editInfo.deleteItem(item)
            }
        }

        return coverItems
    }

    @JvmStatic
    fun getCoverItemsCount(product: Product): Int {
        // A non-zero extra on the product is the count. Otherwise the count is the highest page
        // position among cover sub-products, or 0 when there are none.
        if (product.extra != 0) return product.extra

        var max = 0

        val subProducts = product.subProducts
        for (subProduct in subProducts) {
            if (max < subProduct.extra && ProductHelper.isProductCover(subProduct.sku)) {
                max = subProduct.extra
            }
        }

        return max;
    }

    fun getCoverItemsCount(editInfo: ProductEditInfo): Int {
        val groupItem = editInfo.groupItem
        // Same rule as for a product, except that temporary covers are ignored.
        if (groupItem != null && groupItem.extra != 0) return groupItem.extra

        var max = 0

        val count = editInfo.count
        for (i in 0 until count) {
            val item = editInfo.getItem(i)
            if (max < item.extra && ProductHelper.isProductCover(item.productSku) && !item.isTemporary) {
                max = item.extra
            }
        }

        return max;
    }

    fun getCoverItems(editInfo: ProductEditInfo, coverSku: String, count: Int): List<ProductEditItem> {
        // Takes items of coverSku with a page position up to count, stops after count matches, and
        // sorts them by position.
        val items = ArrayList<ProductEditItem>(count)
        val itemsCount = editInfo.count
        for (i in 0 until itemsCount) {
            val item = editInfo.getItem(i)
            if (item.productSku == coverSku && item.extra <= count) {
                items.add(item)
                if (items.size == count) break
            }
        }

        items.sortWith { i1, i2 -> if (i1.extra < i2.extra) -1 else 1 }
        return items
    }

    fun getItemsPrintsCount(editInfo: ProductEditInfo, sku: String): Int {
        var count = 0
        val itemsCount = editInfo.count
        for (i in 0 until itemsCount) {
            val item = editInfo.getItem(i)
            if (item.productSku == sku) {
                // Sums item counts, so an item with count 3 adds 3 prints.
                count += item.count
            }
        }
        return count
    }

    fun getPhotobookPagesCount(productSku: String, editInfo: ProductEditInfo): Int {
        return getPhotobookPagesCount(productSku, EditItemInfoProvider(editInfo))
    }

    fun getPhotobookPagesCount(product: Product): Int {
        return getPhotobookPagesCount(product.sku, ProductsItemInfoProvider(product.subProducts))
    }

    /**
     * Covers are skipped; each other item for which getItemIndexInLayout returns 0 adds one page.
     */
    private fun getPhotobookPagesCount(productSku: String, itemInfoProvider: ItemInfoProvider): Int {
        var pagesCount = 0
        val count = itemInfoProvider.getCount()
        for (i in 0 until count) {
            if (ProductHelper.isProductCover(itemInfoProvider.getSku(i))) {
                //covers are not counted as pages
                continue
            }
            val pageIndex = getItemIndexInLayout(productSku, itemInfoProvider, i)
            if (pageIndex == 0) {
                pagesCount++
            }
        }
        return pagesCount
    }

    fun isSinglePageLayout(layout: String?): Boolean {
        // A null or empty layout counts as a single page.
        if (layout.isNullOrEmpty()) return true

        return layout == "FULLPAGE" ||
                layout == "page_1_big" ||
                layout == "page_1_square" ||
                layout == "page_1_portrait" ||
                layout == "page_1_landscape"
    }

    fun getFirstEmptyItem(editInfo: ProductEditInfo): ProductEditItem? {
        return editInfo.items.find { isEmptyEditItem(it) }
    }

    /**
     * An item is empty when it has no image source and is not temporary. A cover with a pattern
     * background counts as filled even without a source.
     */
    fun isEmptyEditItem(item: ProductEditItem): Boolean {
        return item.imageSource == null && !item.isTemporary &&
                (!ProductHelper.isProductCover(item.productSku) || !isPatternBackground(item.bgColor))
    }
}
