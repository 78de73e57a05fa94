/*
 * Holds a saved payment card read from JSON. Its raw status string stays private and is exposed
 * only through the approval check.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Unknown keys are ignored. The datecreation value is parsed with the pattern
 * yyyy-MM-dd'T'HH:mm:ss, which has no zone offset or fractional seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedCard(
    @JsonProperty("card_id") var cardId: Int,
    @JsonProperty("last4") var last4Digits: String,
    @JsonProperty("type") var type: String,
    @JsonProperty("expiry_month") var expirationMonth: Int,
    @JsonProperty("expiry_year") var expirationYear: Int,
    @JsonProperty("status") private val status: String,
    @JsonProperty("datecreation") @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss"
    ) var createDate: Date
) {
    /**
     * True only when status exactly matches "approved", case-sensitively, so "Approved" gives
     * false.
     */
    fun isApproved(): Boolean {
        return status == STATUS_APPROVED
    }

    companion object {
        private const val STATUS_APPROVED = "approved"
    }
}
