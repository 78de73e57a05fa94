/*
 * Computes product totals and promotional discounts. Both public promo lookups reduce their items
 * to SKU and count pairs and share one private search, which asks PricesService for each SKU's
 * promos. The price functions add up the product prices plus upsell extras, then subtract the
 * chosen promo's discount rounded to cents.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.Promo
import com.dalsadex.data.model.Product
import com.dalsadex.service.PricesService
import kotlin.math.roundToInt

fun getAcceptableCheckoutProductsPromo(products: List<CheckoutProduct>): Promo? {
    return findAcceptableProductsPromo(products.map { product -> product.sku to product.count })
}

fun getAcceptableProductsPromo(products: List<Product>): Promo? {
    return findAcceptableProductsPromo(products.map { product -> product.sku to product.count })
}

// Sums quantities per SKU, then picks the best promo whose minimum quantity is reached
private fun findAcceptableProductsPromo(items: List<Pair<String, Int>>): Promo? {
    val productsCount = HashMap<String, Int>()
    val products = HashMap<String, List<Promo>>()
    // Each SKU's promo list is fetched once and cached in products. SKUs with no promos get no
    // count, so they can never qualify.
    items.forEach { product ->
        val promo = products.getOrPut(product.first) { PricesService.getProductPromos(product.first) }
        if (promo.isNotEmpty()) {
            productsCount[product.first] = (productsCount[product.first] ?: 0) + product.second
        }
    }
    if (productsCount.isNotEmpty()) {
        val sorter = PromoSorter()
        // For each SKU, the first promo in PromoSorter order that has a discount and a reached
        // minimum is kept. These are sorted again and the top one is returned, or null if none
        // qualifies.
        return productsCount.mapNotNull { item ->
            products[item.key]!!.sortedWith(sorter)
                    .firstOrNull { promo ->
                        val minimalItems = promo.minQuantity
                        promo.discountPercent != null && minimalItems != null && minimalItems <= item.value
                    }
        }.sortedWith(sorter).firstOrNull()
    } else {
        return null
    }
}

fun getProductsPriceWithPromo(products: List<Product>): Double {
    val price = getProductsPrice(products)
    // The discount is applied as a fraction. For example, 0.15 × 19.99 gives 2.9985, which rounds
    // to 3.00, leaving 16.99.
    return getAcceptableProductsPromo(products)?.discountPercent?.let { discount ->
        val discountPrice = (discount * price * 100.0).roundToInt() / 100.0
        price - discountPrice
    } ?: price
}

fun getProductsPriceWithGivenPromo(price: Double, promo: Promo): Double {
    return promo.discountPercent?.let { discount ->
        val discountPrice = (discount * price * 100.0).roundToInt() / 100.0
        price - discountPrice
    } ?: price
}

fun getProductsPrice(products: List<Product>): Double {
    // A product with no price adds 0.0, and its upsell extra is skipped too.
    return products.map { product ->
        PricesService.getProductPrice(product)?.plus(
                getUpsellExtraPrice(product.sku)
        )
    }.sumOf { it ?: 0.0 }
}
