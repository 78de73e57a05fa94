/*
 * Wraps a product list and a version string for JSON output alongside a platform field.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonProperty

class AmazonProducts {
    @JsonProperty(value = "products")
    var products: List<AmazonProduct> = ArrayList()
    @JsonProperty(value = "version")
    var version: String = ""
    /**
     * Has no setter, so its annotated getter always returns "android".
     */
    @get:JsonProperty(value = "platform")
    val platform: String = "android"
}
