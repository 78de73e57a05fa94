/*
 * Maps one JSON entry to an HD image URL, an optional deep link, name and coupon code, plus
 * priority, language, currency, start and end strings, an enable flag, platform and view; unknown
 * JSON fields are ignored.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only "image_url_hd1" carries Jackson's required flag; the rest are not marked required.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WarmZone(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty(value = "image_url_hd1", required = true) val imageUri: String,
    @JsonProperty("deeplink") val deepLinkUri: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("priority") val priority: Int,
    @JsonProperty("lang") val lang: String,
    @JsonProperty("currency") val currency: String,
    @JsonProperty("coupon_code") val couponCode: String?,
    @JsonProperty("start") val start: String,
    @JsonProperty("end") val end: String,
    @JsonProperty("enable") val enable: Boolean,
    @JsonProperty("platform") val platform: String,
    @JsonProperty("view") val view: String?
)
