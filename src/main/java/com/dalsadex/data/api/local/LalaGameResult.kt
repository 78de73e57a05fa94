/*
 * Result of a game: whether it contains a gift, plus a gift message; unknown JSON fields are
 * ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LalaGameResult(@JsonProperty("contains_gift") val containsGift: Boolean,
                          @JsonProperty("gift_message") val giftMessage: String
)
