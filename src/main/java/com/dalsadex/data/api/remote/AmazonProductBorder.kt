/*
 * Jackson model of a border with a numeric size and a color string, both defaulted.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

class AmazonProductBorder(
    @field:JsonProperty(required = true, value = "size")
    val size: Double = 0.5,
    @field:JsonProperty(required = true, value = "color")
    val color: String = "#ffffff"
)
