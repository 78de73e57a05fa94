package com.dalsadex.util

import android.content.Context
import com.dalsadex.data.api.remote.AmazonProduct
import com.dalsadex.data.api.remote.AmazonProductBorder
import com.dalsadex.data.api.remote.AmazonProductFile
import com.dalsadex.data.api.remote.AmazonProductOptions
import com.dalsadex.data.api.remote.AmazonProducts
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.LocalUploadConfig
import com.dalsadex.data.domain.UploadBunch
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.data.domain.UploadProduct
import com.dalsadex.data.model.Product
import com.dalsadex.service.ProductConfigService
import java.io.File

/**
 * What an order upload is made of: the files of the cart's products, the object keys they are
 * uploaded to, and the order.json that lists them.
 */
object UploadHelper {

    /**
     * One bunch per cart product made on this device; reordered products were uploaded with their
     * first order. A group product uploads the files of its sub-products, other bunches those of
     * their products. The stored product id is the file id.
     */
    fun createUploadBunches(products: List<CheckoutProduct>): List<UploadBunch> {
        val bunches = ArrayList<UploadBunch>()
        for (checkoutProduct in products) {
            if (checkoutProduct !is CheckoutLocalProductBunch) {
                continue
            }
            val mainProduct = checkoutProduct.bunch.mainProduct
            if (mainProduct.isGroupProduct) {
                val uploads = mainProduct.subProducts.map { UploadProduct(it.id, checkoutProduct, it) }
                bunches.add(UploadBunch(checkoutProduct, mainProduct, uploads))
            } else {
                val uploads = checkoutProduct.bunch.products.map { UploadProduct(it.id, checkoutProduct, it) }
                bunches.add(UploadBunch(checkoutProduct, null, uploads))
            }
        }
        return bunches
    }

    /**
     * The modified image when there is one, else the picked photo. Null for a product without a
     * photo, such as a gift card. The file is returned even when it no longer exists.
     */
    fun getUploadFile(product: Product): File? {
        val modifiedFilePath = product.modifiedFilePath
        if (!modifiedFilePath.isNullOrEmpty()) {
            return File(FileUtils.unwrapFromUri(modifiedFilePath))
        }
        val originalFilePath = product.originalFilePath
        if (originalFilePath.isNullOrEmpty()) {
            return null
        }
        return ImageUtil.getFileFromSource(originalFilePath) ?: File(FileUtils.unwrapFromUri(originalFilePath))
    }

    /**
     * "<environment>/<orderId>/<fileId>.<extension>", e.g. "prod/A123/42.jpg". The order's files
     * and its order.json share the "<environment>/<orderId>" folder.
     */
    fun getUploadFileKey(environment: String, orderId: String, fileId: Long, file: File): String {
        return "$environment/$orderId/$fileId.${ImageUtil.getImageFileExtension(file)}"
    }

    /**
     * The content of order.json: one product per bunch, keyed by the cart product uuid, whose
     * files are the object keys the bunch's uploads were stored under. A flyer goes with the cart
     * product it was made for.
     */
    fun createAmazonProducts(
        context: Context,
        uploadConfig: LocalUploadConfig,
        bunches: List<UploadBunch>,
        flyer: UploadFlyer?
    ): AmazonProducts {
        val products = ArrayList<AmazonProduct>()
        for (bunch in bunches) {
            val mainProduct = bunch.groupProduct ?: bunch.uploads.first().product
            val files = bunch.uploads
                .filter { !it.amazonKey.isNullOrEmpty() }
                .map { upload ->
                    AmazonProductFile(upload.amazonKey!!, upload.product.count, createBorderOptions(upload.product))
                }
            products.add(
                AmazonProduct(
                    bunch.checkoutProduct.uuid,
                    ProductHelper.getUploadGroupProductSku(mainProduct.sku),
                    mainProduct.sku,
                    bunch.checkoutProduct.count,
                    mainProduct.paperType?.let { AmazonProductOptions(paperType = it) },
                    files
                )
            )
        }

        if (flyer != null) {
            val bunch = bunches.firstOrNull { (it.groupProduct ?: it.uploads.first().product).sku == flyer.productSku }
            if (bunch != null) {
                val flyerConfig = ProductConfigService.getFlyerConfig(flyer.productSku, "LovelyMessage")
                products.add(AmazonProduct(bunch.checkoutProduct.uuid, flyerConfig?.productCode ?: flyer.sku, flyer.sku, 1,
                    layout = flyer.layout, font = flyer.font, title = flyer.title, message = flyer.message))
            }
        }

        val result = AmazonProducts()
        result.products = products
        result.version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return result
    }

    private fun createBorderOptions(product: Product): AmazonProductOptions? {
        val borderSize = product.borderSize ?: return null
        val borderColor = product.borderColor ?: return null
        return AmazonProductOptions(border = AmazonProductBorder(borderSize, borderColor))
    }
}
