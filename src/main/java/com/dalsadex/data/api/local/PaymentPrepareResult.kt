package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the payment preparation result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaymentPrepareResult(
    @JsonProperty("paymentId")
    val paymentId: String? = null,
    /**
     * payment redirect URL.
     */
    @JsonProperty("redirectUrl")
    val redirectUrl: String? = null,
    /**
     * true if the payment is approved.
     */
    @JsonProperty("approved")
    val approved: Boolean? = null,
)
