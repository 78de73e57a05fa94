package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * uri is the object key the photo was uploaded to, inside the upload bucket.
 */
class AmazonProductFile(
    @field:JsonProperty("uri")
    val uri: String,
    @field:JsonProperty("quantity")
    val quantity: Int = 1,
    @field:JsonProperty("options")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val options: AmazonProductOptions? = null
)
