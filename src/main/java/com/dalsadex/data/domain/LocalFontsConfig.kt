/*
 * Font list with a default id, where fonts are looked up by id with a fallback to the default.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonProperty

class LocalFontsConfig(
    @JsonProperty("default", required = true) val defaultId: Int,
    @JsonProperty("fonts", required = true) val fonts: List<LocalFontConfig>,
    @JsonProperty("product_skus", required = true) val productSkus: List<String>
) {
    /**
     * A null or unknown id gives defaultFont.
     */
    fun getFontOrDefault(id: Int?): LocalFontConfig {
        return fonts.firstOrNull { id != null && it.id == id } ?: defaultFont
    }
    /**
     * Computed once on first use; throws if no font matches defaultId.
     */
    val defaultFont: LocalFontConfig by lazy {
        fonts.firstOrNull { it.id == defaultId }!!
    }
}
