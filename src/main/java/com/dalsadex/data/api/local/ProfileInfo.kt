package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Account data returned by a profile update. id is the user id as text; firstOrderDate stays null
 * until the first order is placed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileInfo(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("first_order_date") val firstOrderDate: Date? = null,
    @JsonProperty("client_type") val clientType: String? = null
)
