/*
 * Singleton typed to PricesConfig through configClass and named by CONFIG_FILE_NAME; PricesService
 * reads its config for base and extra-page prices.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.PricesConfig

private const val CONFIG_FILE_NAME = "priceConfig"

/**
 * Service built within DI framework
 */
object PricesConfigService : BaseTransientConfigService<PricesConfig>(CONFIG_FILE_NAME) {
    init {
        AppService.inject(this)
    }

    override val configClass: Class<PricesConfig> = PricesConfig::class.java
}
