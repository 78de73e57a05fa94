package com.dalsadex.service

import com.dalsadex.data.api.local.PromotionConfig
import com.dalsadex.data.domain.Promo

private const val PREFERENCES_PROMOTIONS = "promotions"

/**
 * Service built within DI framework
 */
object PromotionConfigService : BaseTransientConfigListService<PromotionConfig>(PREFERENCES_PROMOTIONS) {

    override val configClass: Class<PromotionConfig> = PromotionConfig::class.java

    init {
        AppService.inject(this)
    }

    /**
     * The promotions of the variant sku, in config order; empty when none or no config is loaded.
     * The config gives the discount in percent (20.0), a Promo holds it as a fraction (0.2).
     */
    fun getPromos(sku: String): List<Promo> {
        return config.orEmpty()
            .filter { it.sku == sku }
            .flatMap { promotionConfig ->
                promotionConfig.promos.map {
                    Promo(
                        couponCode = it.couponCode,
                        minQuantity = it.minQuantity,
                        maxQuantity = it.maxQuantity,
                        discountPercent = it.percentageDiscount / 100,
                        productCodes = promotionConfig.variantCodes
                    )
                }
            }
    }
}
