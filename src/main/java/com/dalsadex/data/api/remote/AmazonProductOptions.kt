/*
 * Jackson model holding an optional paper type and border; either one is left out of serialized
 * JSON when null.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

class AmazonProductOptions(
    @field:JsonProperty("paper_type")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val paperType: String? = null,
    @field:JsonProperty("border")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val border: AmazonProductBorder? = null
)
