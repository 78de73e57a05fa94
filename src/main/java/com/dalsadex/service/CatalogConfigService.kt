package com.dalsadex.service

import com.dalsadex.data.api.local.CatalogConfig
import com.dalsadex.data.api.local.CategoryConfig

object CatalogConfigService :
    BaseTransientConfigService<CatalogConfig>(PREFERENCES_CATALOG_CONFIG) {

    /**
     * Injection runs in init, so objectMapper is set before any config can be parsed.
     */
    init {
        AppService.inject(this)
    }

    override val configClass = CatalogConfig::class.java

    fun getConfig(sku: String): CategoryConfig? {
        val config = this.config ?: return null
        return findConfig(config.items, sku)
    }

    /**
     * Checks a whole level before going deeper, so an exact match at a shallower level wins over a
     * nested one. Null items ends the search.
     */
    private fun findConfig(items: List<CategoryConfig>?, sku: String): CategoryConfig? {
        if (items == null) return null

        // first lets see if we can find an exact match (important to keep precedence)
        for (item in items) {
            if (item.sku == sku) return item
        }

        // now we have to go each level deeper if needed
        for (item in items) {
            val result = findConfig(item.items, sku)
            if (result != null) return result
        }

        return null
    }
}
