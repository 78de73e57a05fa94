/*
 * Parcelable value that Jackson reads from JSON, holding a provider's discount and price; unknown
 * fields are skipped and absent ones become empty strings or zero.
 */
package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class Advantage(
    @JsonProperty("kind") val kind: String = "",
    @JsonProperty("provider") val provider: String = "",
    @JsonProperty("label") val label: String = "",
    @JsonProperty("type") val type: String = "",
    @JsonProperty("discount") val discount: Double = 0.0,
    @JsonProperty("price") val price: Double = 0.0,
): Parcelable
