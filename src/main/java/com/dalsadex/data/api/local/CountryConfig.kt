/*
 * Country entry bound through its constructor; all four fields, including the LocalizedString
 * name, are marked required for Jackson, and unknown fields are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CountryConfig(
    @param:JsonProperty(value = "code", required = true) val code: String,
    @param:JsonProperty(value = "iso3", required = true) val iso3Code: String,
    @param:JsonProperty(value = "enable", required = true) val isEnabled: Boolean,
    @param:JsonProperty(value = "name_i18n", required = true) val name: LocalizedString,
)
