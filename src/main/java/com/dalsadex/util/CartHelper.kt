/*
 * Converts the local cart into the request model for the cart web service and keeps the remote
 * cart in step with it. cartProducts reads the cart from ProductService.cartLiveData, groups its
 * products with getProductBunches and turns each bunch into a CartProduct. refreshWebServiceCart
 * sends that list to refresh or create the remote cart, and the cart id is kept in
 * PropertiesService. A CartProduct carries SKUs, quantities, options from the frame, paper and
 * border settings, a pattern code, the background colour and the gift card extra. It switches to
 * an upsell form when the product's SKU equals the target of the matched upsell config.
 */
package com.dalsadex.util

import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.data.api.remote.CartProduct
import com.dalsadex.data.api.remote.CartProductOption
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.api.remote.CartUpsell
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.exception.WebServiceException
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import java.net.HttpURLConnection

/**
 * The !! throws if cartLiveData has no value yet. Each bunch is flagged with
 * ProductService.isProductUpdating for its main product's id.
 */
val cartProducts: CartProducts
    get() {
        val cart = ProductService.cartLiveData.value!!
        val bunches = getProductBunches(cart.listProducts()).map { productBunch ->
            CartProductBunch(productBunch, ProductService.isProductUpdating(productBunch.mainProduct.id))
        }

        return CartProducts(bunches.map { productBunch ->
            productBunch.createCartProduct()
        })
    }

/**
 * The web service's cart gets the products of the cart and answers them priced; a cart it doesn't
 * have (none yet, id 0, or one it doesn't know) is created first. It blocks.
 */
@Throws(Exception::class)
fun refreshWebServiceCart(protectedApi: ProtectedAPIProvider): RefreshedCart {
    // The product list is built once, so every request in one call sends the same list.
    val products = cartProducts
    var cartId = PropertiesService.getCartId()
    // A stored id of 0 means there is no cart yet, so control goes straight to creating one.
    if (cartId != 0L) {
        try {
            return ProtectedAPILoader.executeProtectedRequest(protectedApi.refreshCart(cartId, products))
        } catch (e: WebServiceException) {
            // Only a 404 falls through to creating a new cart. Other codes and other exception
            // types propagate.
            if (e.code != HttpURLConnection.HTTP_NOT_FOUND) throw e
        }
    }
    // The new id is saved before the refresh, so a later call reuses it even if this refresh
    // throws.
    cartId = ProtectedAPILoader.executeProtectedRequest(protectedApi.createCart(products)).cartId
    PropertiesService.setCartId(cartId)
    return ProtectedAPILoader.executeProtectedRequest(protectedApi.refreshCart(cartId, products))
}

/**
 * For an upsell, the line is reported under the original SKU and options, and CartUpsell names the
 * upsell project SKU and the current SKU. The !! calls throw when a config lookup returns null.
 */
private fun CartProductBunch.createCartProduct(): CartProduct {
    val product = bunch.mainProduct

    // Only gift cards forward product.extra.
    val extra = if (product.sku == "giftcard")product.extra else null
    val projectConfig = ProductConfigService.getConfig(product.sku)
    val variantSku = ProductHelper.getDisplayedProductSku(product)
    val productConfig = ProductConfigService.getVariantConfig(variantSku)!!
    val upsellConfig =  ProductEditHelper.getMatchedUpsellConfig(productConfig, getPrintsCount())
    val upsell = product.sku == upsellConfig?.targetVariantSku
    // A group product's quantity is its displayed prints count. Any other product has a quantity
    // of 1.
    val quantity = if (product.isGroupProduct) ProductHelper.getDisplayProductPrintsCount(product) else 1
    val options = createCartProductOptions(variantSku)

    val color = product.bgColor
    val patternCode = product.patternCode
    if (upsell) {
        val originalProjectConfig = ProductConfigService.getConfig(product.originalSku)!!
        val originalSku = originalProjectConfig.productSkus.firstOrNull() ?: originalProjectConfig.sku
        val originalProductOptions = createCartProductOptions(product.originalSku)
        val isGroupedProduct = ProductHelper.isGroupedProduct(originalSku)
        // The two quantities swap places depending on whether the original SKU is grouped. Example
        // with quantity 1 and 3 in the bunch: grouped gives (3, 1), not grouped gives (1, 3).
        val originalProductQuantity = if (isGroupedProduct) bunch.productsQuantity else quantity
        return CartProduct(
                product.uniqueId,
                originalSku,
                product.originalSku,
                originalProductQuantity,
                if (!isGroupedProduct)bunch.productsQuantity else quantity,
                bunch.products.size,
                options, patternCode,color,extra,
                CartUpsell(projectConfig?.productSkus?.firstOrNull() ?: projectConfig!!.sku,
                        product.sku, originalProductOptions))
    }
    return CartProduct(
            product.uniqueId,
            projectConfig?.productSkus?.firstOrNull() ?: projectConfig!!.sku,
            product.sku,
            bunch.productsQuantity,
            quantity,
            bunch.products.size,
            options,
            patternCode,
            color,
            extra)
}

/**
 * Only pattern book products have a pattern code, and it is the cover subproduct's bgColor when
 * that colour is a pattern background. isPatternBackground may receive null when there is no
 * cover, and the page0 check then keeps the value null.
 */
private val Product.patternCode: String?
get(){
    return if (ProductHelper.isPatternBookProduct(sku)) {
        val page0 = subProducts.firstOrNull { ProductHelper.isProductCover(it.sku) }
        if (ProductEditHelper.isPatternBackground(page0?.bgColor) && page0 != null) page0.bgColor else null
    } else {
        null
    }
}

/**
 * Options are added in the order frame, paper, border. Only the frame test uses the sku argument,
 * and every other value comes from the main product. The border option is always "border_white"
 * once both the border size and the border colour are set.
 */
private fun CartProductBunch.createCartProductOptions(sku: String): ArrayList<CartProductOption> {
    val options = ArrayList<CartProductOption>()
    if (ProductHelper.isProductHasFrame(sku)) {
        options.add(CartProductOption("frame_type", getProductFrameOptionChoiceId(bunch.mainProduct.frameColor)))
    }
    val paperType = bunch.mainProduct.paperType
    if (paperType != null) {
        options.add(CartProductOption("paper_finish", getProductPaperTypeOptionChoiceId(paperType)))
    }
    if (bunch.mainProduct.borderSize != null && bunch.mainProduct.borderColor != null) {
        options.add(CartProductOption("border_type", "border_white"))
    }
    return options
}
