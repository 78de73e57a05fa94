/*
 * Maps an item's address object onto flat string fields, from the full label down to house number.
 * Every field has an empty-string Kotlin default, so an address with missing keys still
 * constructs.
 */
package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HereV7Address(@field:JsonProperty("label") val label: String = "",
                         @field:JsonProperty("countryCode") val countryCode: String = "",
                         @field:JsonProperty("countryName") val countryName: String = "",
                         @field:JsonProperty("stateCode") val stateCode: String = "",
                         @field:JsonProperty("state") val state: String = "",
                         @field:JsonProperty("county") val county: String = "",
                         @field:JsonProperty("city") val city: String = "",
                         @field:JsonProperty("street") val street: String = "",
                         @field:JsonProperty("district") val district: String = "",
                         @field:JsonProperty("postalCode") val postalCode: String = "",
                         @field:JsonProperty("houseNumber") val houseNumber: String = "")
