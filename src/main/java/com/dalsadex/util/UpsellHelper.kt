/*
 * Supplies the frame upsell for a cart item: a localized frame title, a framed-poster preview
 * drawable and the upsell's extra price. A preview is built only while the remote-config flag is
 * on and the product's SKU is a framed poster but its original SKU is not.
 */
package com.dalsadex.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.model.Product
import com.dalsadex.image.PosterFramePreviewDrawable
import com.dalsadex.service.PricesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R

fun getUpsellFrameTitle(context: Context, frameColor: String?): String {
    return if (frameColor.isNullOrEmpty()) {
        // Null, empty and unknown colors all recurse once with the black wood value, which the
        // when then matches, so the recursion ends there.
        getUpsellFrameTitle(context, "wood-black")
    } else when (frameColor) {
        "wood-nature" -> context.getString(R.string.frame_selection_wood_nature)
        "wood-black" -> context.getString(R.string.frame_selection_wood_black)
        else -> getUpsellFrameTitle(context, "wood-black")
    }
}

fun getUpsellFramePreviewDrawable(context: Context, checkoutProduct: CheckoutProduct): Drawable? {
    return if (checkoutProduct is CheckoutLocalProductBunch) getUpsellFramePreviewDrawable(context, checkoutProduct.bunch.mainProduct) else null
}

fun getUpsellFramePreviewDrawable(context: Context, product: Product): Drawable? {
    if (!RemoteConfigService.isUpsellsInCartActive()) {
        return null
    }

    // Both checks must hold, so a poster that was framed from the start gets no preview.
    if (ProductHelper.isFramedPosterProduct(product.sku) && ProductHelper.isNotFramedPosterProduct(product.originalSku)) {
        // Orientation 2 is the horizontal layout
        val flip = product.orientation == 2

        return PosterFramePreviewDrawable(context.resources, product.sku, getPosterLayoutSize(product.sku, flip), flip, product.frameColor)
    }

    return null
}

fun getUpsellExtraPrice(upsellSku: String): Double {
    var price = 0.0

    if (ProductHelper.isFramedPosterProduct(upsellSku)) {
        // A missing price counts as 0.0, the same as a SKU that is not a framed poster.
        price = PricesService.getExtraPagePrice(upsellSku) ?: 0.0
    }

    return price
}
