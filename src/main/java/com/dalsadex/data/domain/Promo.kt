package com.dalsadex.data.domain

/**
 * Data class, so equality and copy() cover all fields, including productCodes.
 */
data class Promo (val couponCode: String? = null,
             // is used to scope this promotion by quantity of products
             val minQuantity: Int? = null,
             val maxQuantity: Int? = null,
             // this will reduce the price of the products in percent (ex: 20%)
             val discountPercent: Double? = null,
             // is used to scope this promotion to certain product_code(s) only.
             // It's either empty and the promotion is valid for all products, or a list of product codes that are valid for this promotion
             val productCodes: List<String>
)
