/*
 * Turns a placed order's product item into display text and a photo preview intent, and matches an
 * order's shipping address against the user's saved addresses. The SKU mapping feeds the
 * description lookup, so an order's SKU picks both the display style and which quantity is shown.
 * Address matching filters on every address field first and uses the first name only to choose
 * among several matches.
 */
package com.dalsadex.util

import android.content.Context
import android.content.Intent
import com.dalsadex.activity.GalleryPhotoPreviewActivity
import com.dalsadex.data.api.local.PlacedOrderInformation
import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.joinNotEmptyToString

/**
 * Only the exact SKU "greeting_cards" becomes "greeting_card_10x15"; every other value, including
 * an empty one, passes through unchanged.
 */
fun getMyOrdersProductSku(sku: String): String = if (sku == "greeting_cards") "greeting_card_10x15" else sku
fun getMyOrdersProductDescription(item: PlacedOrderProductItem): String =
    getMyOrdersProductSku(item.apiSku).let {
        // Print products pass item.quantity and all others pass subQuantity; a null style info
        // becomes an empty string.
        ProductViewHelper.getDisplayStyleInfo(it, if (ProductHelper.isPrintProduct(it)) item.quantity else item.subQuantity) ?: ""
    }
/**
 * Null or empty options give null, otherwise the choice titles joined with the default ", "
 * separator, e.g. "Matte, Large".
 */
fun getMyOrdersProductOptions(item: PlacedOrderProductItem): String? = if (item.options.isNullOrEmpty()) null else item.options?.joinToString { it.choiceTitle }

// The product's first thumbnail, full screen in the photo preview, sized to the screen
fun createMyOrdersProductPreviewIntent(context: Context, item: PlacedOrderProductItem): Intent =
    GalleryPhotoPreviewActivity.createIntent(context, item.uuid, item.thumbs.values.first(), null, -1, -1)

// Finds the saved address matching the order's address; with several matches, the first name decides
@Suppress("DEPRECATION")
fun getMyOrderShippingAddress(availableAddresses: List<ShippingAddress>, order: PlacedOrderInformation): ShippingAddress? {
    val temp = order.shippingAddress
    // State treats null as empty on both sides, the order's town is compared with the saved city,
    // and the order's street is compared with address1 and address2 joined by a space, all
    // ignoring case.
    val searchResult = availableAddresses.filter { o ->
        temp.country.equals(o.country, ignoreCase = true) && temp.postalCode.equals(o.postalCode, ignoreCase = true) &&
                (temp.state ?: "").equals(o.state ?: "", ignoreCase = true) &&
                temp.town.equals(o.city, ignoreCase = true) &&
                temp.street.equals(arrayOf(o.address1, o.address2).joinNotEmptyToString(" "), ignoreCase = true)
    }
    // Two or more matches return the first with the same first name, or null if none has it; zero
    // or one match returns that match or null.
    return if (searchResult.size > 1) {
        searchResult.find { it.firstName.equals(order.userInfo.userFirstName, ignoreCase = true) }
    } else searchResult.firstOrNull()
}
