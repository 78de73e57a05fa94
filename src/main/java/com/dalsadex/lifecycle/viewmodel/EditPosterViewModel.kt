/*
 * Adjusts poster edit defaults during fill and then defers to the base fill. Inspirational and
 * small posters keep their layout name on item 0's layout field. Other posters encode the layout
 * in the SKU. So updateProductLayout either writes the item or maps the layout to a SKU and hands
 * it to the base. Validation adds a check that rejects a manual save of an inspirational poster
 * whose text was cut.
 */
package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.data.domain.ProductEditUpsell
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper

/*
 *  Posters' view model
 */

class EditPosterViewModel : EditProductViewModel() {
    companion object {
        /**
         * Returned by validatePoster when an inspirational poster's text was cut and the save is
         * not an autosave.
         */
        const val VALIDATION_ID_INSPIRATIONAL_MESSAGE_TRIM = 100
    }

    /**
     * Only validatePoster reads this flag.
     */
    var isTextAutoCut = false

    //region Overrides
    override fun onFillProductEditInfo(): Boolean {
        // Externally supplied edit info for a large poster resets both wall decoration tutorials.
        if (isExternalEditInfo && ProductHelper.isLargePosterProduct(productSku)) {
            PropertiesService.resetProductTutorial("walldeco_tutorial_creator_layout")
            PropertiesService.resetProductTutorial("walldeco_tutorial_gallery_layout")
        }
        if (isInspirationalPoster()) {
            // Inspirational posters get one item with the default layout when none exist.
            if (productEditInfo.count == 0) {
                productEditInfo.addItem(productSku).layout = "layout_librebaskerville"
            }
        } else if (productEditInfo.count == 1 && productEditInfo.extraInfo.orientation == null) {
            val editItem = productEditInfo.getItem(0)
            productEditInfo.extraInfo.orientation = ProductEditHelper.getItemImageOrientation(editItem)
        }
        // Defaults apply only to inspirational and small posters; other posters get their layout
        // from the SKU.
        if (productLayout.isNullOrEmpty()) {
            if (isInspirationalPoster()) {
                productLayout = "layout_librebaskerville"
            } else if (isSmallPoster()) {
                productLayout = "layout1"
            }
        }
        val frameColor = productEditInfo.extraInfo.frameColor
        // Framed posters with no frame color get "wood-black".
        if (frameColor.isNullOrEmpty() && ProductHelper.isFramedPosterProduct(productSku)) {
            productEditInfo.extraInfo.frameColor = "wood-black"
        }
        return super.onFillProductEditInfo()
    }

    override val productUpsell: ProductEditUpsell? get() {
        val frameColor = productEditInfo.extraInfo.frameColor
        // Once any frame color is set, the upsell is hidden.
        return if (frameColor.isNullOrEmpty()) {
            super.productUpsell
        } else {
            null
        }
    }

    override fun updateProductLayout(layout: String): Boolean {
        return if (isInspirationalPoster() || isSmallPoster()) {
            // Returns false for an unchanged layout so callers can skip updates.
            if (layout == productLayout) {
                false
            } else {
                productLayout = layout
                onProductEditItemsChanged()
                true
            }
        } else {
            // Other posters switch product by SKU; an unknown layout maps back to the current SKU.
            super.updateProductLayout(getProductSkuByLayout(layout))
        }
    }

    override fun validateProduct(isAutoSave: Boolean): ProductEditValidation? {
        return super.validateProduct(isAutoSave) ?: validatePoster(isAutoSave)
    }

    override fun validateProductEmptySlots(): ProductEditValidation? {
        return if (isInspirationalPoster()) {
            // Empty slots are allowed for inspirational posters
            null
        } else {
            super.validateProductEmptySlots()
        }
    }
    //endregion

    //region Internals
    var productLayout: String?
        get() = getCurrentPosterLayout()
        /**
         * Writes item 0 for every poster type, but the getter reads the SKU for posters that are
         * neither inspirational nor small.
         */
        private set(value) {
            productEditInfo.getItem(0).layout = value
        }

    private fun validatePoster(isAutoSave: Boolean): ProductEditValidation? {
        // Autosaves never fail this check.
        if (!isAutoSave && isTextAutoCut && isInspirationalPoster()) {
            return ProductEditValidation(VALIDATION_ID_INSPIRATIONAL_MESSAGE_TRIM)
        }
        return null
    }

    fun isSmallPoster(): Boolean {
        return ProductHelper.isSmallPosterProduct(productSku)
    }

    fun isInspirationalPoster(): Boolean {
        return ProductHelper.isInspirationalPosterProduct(productSku)
    }

    private fun getProductSkuByLayout(layout: String): String {
        val isFramed = ProductHelper.isFramedPosterProduct(productSku)
        // For example, "layout12" on a framed poster gives "framed_poster_50x70_layout12".
        return when (layout) {
            "layout1" -> if (isFramed) "framed_poster_50x70_layout1" else "poster_50x70_layout1"
            "layout12" -> if (isFramed) "framed_poster_50x70_layout12" else "poster_50x70_layout12"
            "layout24" -> if (isFramed) "framed_poster_50x70_layout24" else "poster_50x70_layout24"
            "layout35" -> if (isFramed) "framed_poster_50x70_layout35" else "poster_50x70_layout35"
            else -> productSku
        }
    }

    private fun getCurrentPosterLayout(): String? {
        return if (isInspirationalPoster() || isSmallPoster()) {
            return productEditInfo.getItem(0).layout
        } else {
            // Framed and unframed SKUs map to the same layout name; any other SKU gives null.
            when (productSku) {
                "poster_50x70_layout1", "framed_poster_50x70_layout1" -> "layout1"
                "poster_50x70_layout12", "framed_poster_50x70_layout12" -> "layout12"
                "poster_50x70_layout24", "framed_poster_50x70_layout24" -> "layout24"
                "poster_50x70_layout35", "framed_poster_50x70_layout35" -> "layout35"
                else -> null
            }
        }
    }

    //endregion
}
