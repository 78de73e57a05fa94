/*
 * Jackson-mapped font entry; all four JSON fields are required, so any missing one makes reading
 * fail.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonProperty

class LocalFontConfig(
    @JsonProperty("id", required = true) val id: Int,
    @JsonProperty("resource_name", required = true) val resourceName: String,
    @JsonProperty("api_code", required = true) val apiCode: String,
    @JsonProperty("size_ratio", required = true) val sizeRatio: Float
)
