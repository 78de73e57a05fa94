/*
 * Bundles app and device details with the ReorderProduct items into one JSON body; the JSON names
 * are carried by the getters.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Some property names differ from their keys: deviceOSVersion is written as appOS and deviceId as
 * deviceUdid.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ReorderProducts(
        @get:JsonProperty("appVersion")
        val appVersion: String,

        @get:JsonProperty("appDevice")
        val appDevice: String,

        @get:JsonProperty("appOS")
        val deviceOSVersion: String,

        @get:JsonProperty("language")
        val language: String,

        @get:JsonProperty("deviceUdid")
        val deviceId: String,

        @get:JsonProperty("items")
        val products: List<ReorderProduct>
)
