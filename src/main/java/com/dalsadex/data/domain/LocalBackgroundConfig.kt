/*
 * Jackson-mapped background entry; reading fails without code or text_code, while placeholder_code
 * and matcher default to null.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonProperty

class LocalBackgroundConfig(
    @JsonProperty("code", required = true) val code: String,
    @JsonProperty("text_code", required = true) val textCode: String,
    @JsonProperty("placeholder_code") val placeholderCode: String? = null,
    @JsonProperty("matcher") val matcher: String? = null
)
