/*
 * Root of the catalog JSON: a checksum plus the required top-level list of CategoryConfig nodes,
 * with unknown fields ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CatalogConfig(
    @JsonProperty("checksum") val checksum: String = "",
    @JsonProperty("items", required = true) val items: List<CategoryConfig> = emptyList()
)
