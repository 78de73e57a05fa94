package com.dalsadex.util

import com.dalsadex.data.model.Product
import com.dalsadex.service.ProductConfigService

fun isProductBunchQuantityValid(bunchId: String?, bunchedProducts: List<Product>): Boolean {
    // An empty bunch is never valid.
    if (bunchedProducts.isEmpty()) return false

    // The config comes from the first product only, so all products are treated as one variant.
    val productConfig = ProductConfigService.getVariantConfig(bunchedProducts.first().sku) ?: return false
    if (productConfig.imagesPickerMethod == "none") return true

    val bunchedProductPrintsCount: Int = bunchedProducts.fold(0, { accumulator, next -> accumulator + ProductHelper.getProductPrintsCount(next) })
    val (minimumImagesCount, maximumImagesCount) = productConfig.imageSelectionConfig

    // Below the minimum is always invalid; fixed-image products skip the maximum check.
    return if (bunchedProductPrintsCount < minimumImagesCount) false else ProductHelper.isProductImagesFixed(productConfig) || bunchedProductPrintsCount <= maximumImagesCount
}
