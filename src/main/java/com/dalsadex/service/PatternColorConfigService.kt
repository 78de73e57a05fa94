package com.dalsadex.service

import com.dalsadex.data.api.local.PatternColorsConfig

private const val PREFERENCES_PATTERN_COLORS = "patterns"

/**
 * Service built within DI framework
 */
object PatternColorConfigService : BaseTransientConfigListService<PatternColorsConfig>(PREFERENCES_PATTERN_COLORS) {

    override val configClass: Class<PatternColorsConfig> = PatternColorsConfig::class.java

    init {
        AppService.inject(this)
    }

    /**
     * The enabled patterns and colours offered for the sku, in config order.
     */
    fun getConfigs(sku: String): List<PatternColorsConfig> {
        return config?.filter { it.isEnabled && it.productSkus?.contains(sku) == true }.orEmpty()
    }

    /**
     * The first config with this code, whatever its products and enabled state.
     */
    fun getConfigByCode(code: String): PatternColorsConfig? {
        return config?.firstOrNull { it.code == code }
    }
}
