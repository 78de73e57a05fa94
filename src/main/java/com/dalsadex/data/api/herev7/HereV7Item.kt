/*
 * Represents one result item, nesting a HereV7Address, a HereV7Position and a list of HereV7Access
 * points. Every field has a default, so an item with missing keys still constructs.
 */
package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isCustom, unlike the other fields, has no JsonProperty and defaults to false. A missing distance
 * defaults to 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HereV7Item(val isCustom: Boolean = false,
                      @field:JsonProperty("title") val title: String = "",
                      @field:JsonProperty("id") val id: String = "",
                      @field:JsonProperty("resultType") val resultType: String = "",
                      @field:JsonProperty("address") val address: HereV7Address = HereV7Address(),
                      @field:JsonProperty("position") val position: HereV7Position = HereV7Position(),
                      @field:JsonProperty("access") val access: List<HereV7Access> = emptyList(),
                      @field:JsonProperty("distance") val distance: Int = 0)
