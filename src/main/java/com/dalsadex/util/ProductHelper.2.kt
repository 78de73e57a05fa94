package com.dalsadex.util

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.Product
import com.dalsadex.service.AppService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.R

/**
 * Gets the number of items to be displayed for a collection of products.
 * Bunched products are counted as one, other products are counted individually.
 */
fun getDisplayProductsCount(products: List<Product>): Int {
    // Set of bunch ids, so several products in the same bunch count once. For example, three
    // bunch-view products sharing one bunch plus two other products give 1 + 2 = 3.
    val transparentProducts = HashSet<String>()
    var productCount = 0
    products.forEach {
        if (ProductHelper.isBunchViewProduct(it.sku)) {
            val cutoutBunchId = getProductBunchId(it)
            transparentProducts.add(cutoutBunchId)
        } else {
            productCount++
        }
    }
    // Each distinct bunch counts as one displayed item
    productCount += transparentProducts.size
    return productCount
}

/**
 * Gets a unique identifier string for the product bunch that the provided product belongs to.
 */
fun getProductBunchId(product: Product): String
        = getProductBunchId(product.sku, product.paperType, product.borderColor, product.borderSize)

/**
 * Gets a unique identifier string for the product bunch that the provided product edit info belongs to.
 */
fun getProductBunchId(editInfo: ProductEditInfo): String {
    val productEditItem = ProductEditHelper.getNonCoverProductItem(editInfo) ?: return ""
    return getProductBunchId(productEditItem.productSku,
                             editInfo.extraInfo.paperType,
                             productEditItem.borderColor,
                             productEditItem.borderSize)
}

/**
 * Gets a unique identifier string for a particular product bunch.
 */
private fun getProductBunchId(sku: String, paperType: String?, borderColor: String?, borderSize: Double?): String {
    // Builds "sku[:paperType][:borderColor:borderSize]"; for example "A", "matte", "#fff", 2.0
    // gives "A:matte:#fff:2.0". An empty paper type or border color is treated like null. The
    // border size is appended only together with a color.
    val builder = StringBuilder()
    builder.append(sku)
    if (!paperType.isNullOrEmpty()) {
        builder.append(':').append(paperType)
    }
    if (!borderColor.isNullOrEmpty()) {
        builder.append(':').append(borderColor).append(':').append(borderSize)
    }
    return builder.toString()
}

/**
 * Gets a list containing the products within the specified bunch.
 */
fun getProductBunch(bunchId: String, products: List<Product>): List<Product> {
    val bunch = mutableListOf<Product>()
    products.forEach {
        if (isProductInBunch(it, bunchId)) {
            bunch.add(it)
        }
    }
    return bunch
}

/**
 * Creates bunches from a collection of products so that bunched products are grouped into a list.
 */
fun getProductBunches(products: List<Product>): List<ProductBunch> {
    val arrayList = ArrayList<ProductBunch>()
    for (product: Product in products) {
        if (ProductHelper.isBunchViewProduct(product.sku)) {
            val bunchId = getProductBunchId(product)
            // Linear search keeps bunches in the order their first product appears.
            var productBunch = arrayList.firstOrNull { it.bunchId == bunchId }
            if (productBunch == null) {
                productBunch = ProductBunch(bunchId, ArrayList())
                arrayList.add(productBunch)
            }
            productBunch.products.add(product)
        } else {
            // Each non-bunch product gets its own single-item entry with a null id, at its own
            // position.
            arrayList.add(ProductBunch(null, mutableListOf(product)))
        }
    }
    return arrayList
}

/**
 * The bunch-view check is needed so a non-bunch product whose id string matches is not pulled into
 * the bunch.
 */
private fun isProductInBunch(product: Product, bunchId: String) : Boolean
        = ProductHelper.isBunchViewProduct(product.sku) && getProductBunchId(product) == bunchId

/**
 * Gets the color of various elements associated with a product based on a background color.
 */
fun getProductColorByBackground(productSku: String, bgColor: String?): ProductColor {
    // A missing background is treated as white.
    val backgroundColor = if (bgColor.isNullOrEmpty()) "#ffffff" else bgColor

    var textColor: String? = null
    var placeholderColor: String? = null
    LocalProductConfigService.getBackgroundConfig(productSku, backgroundColor)?.let {
        textColor = it.textCode
        placeholderColor = it.placeholderCode
    }

    val bgColorResult: Int
    val textColorResult: Int
    // Pattern backgrounds are not parseable colors, so they render on white with black default
    // text. Plain colors default to white text. Color.parseColor throws IllegalArgumentException
    // on an unparseable string.
    if (backgroundColor.startsWith("pattern:")) {
        bgColorResult = Color.parseColor("#ffffff")
        textColorResult = if (textColor != null) Color.parseColor(textColor) else Color.BLACK
    } else {
        bgColorResult = Color.parseColor(backgroundColor)
        textColorResult = if (textColor != null) Color.parseColor(textColor) else Color.WHITE
    }

    // For the border color, we use the same color but apply 60% opacity.
    val borderColorResult =
        // ColorUtils.setAlphaComponent принимает Int в диапазоне [0..255].
        ColorUtils.setAlphaComponent(textColorResult, (0.6f * 255).toInt())

    // Placeholder precedence: configured color, then the gallery resource for books, then the text
    // color.
    val placeholderColorResult: Int = if (placeholderColor != null) {
        Color.parseColor(placeholderColor)
    } else if (ProductHelper.isBookProduct(productSku)) {
        val context = AppService.getContext()
        ResourcesCompat.getColor(context.resources,
                                 R.color.control_gallery_placeholder_bg, null)
    } else {
        textColorResult
    }

    return ProductColor(bgColorResult, textColorResult, borderColorResult, placeholderColorResult)
}
