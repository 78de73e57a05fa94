/*
 * Jackson-mapped format entry with a default SKU and icon template; unknown JSON keys are ignored,
 * but both fields are required.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class LocalFormatConfig(
    @JsonProperty("default_sku", required = true) val defaultSku: String,
    @JsonProperty("icon_tpl", required = true) val iconTemplate: String
)
