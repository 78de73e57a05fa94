/*
 * Pairs an upsell config with an item count, which defaults to one.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.ProductUpsellConfig

class ProductEditUpsell(
    val config: ProductUpsellConfig, val itemsCount: Int = 1
)
