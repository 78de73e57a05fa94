/*
 * Top-level update configuration that splits the parsed JSON into separate UpdateApp rules for the
 * "android" and "ios" keys, reachable only through getters.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateConfig {

    @JsonProperty(value = "android", required = true)
    private var androidApp: UpdateApp? = null
    @JsonProperty("ios")
    private var iOSApp: UpdateApp? = null

    fun getAndroidApp(): UpdateApp? = androidApp

    fun getIOSApp(): UpdateApp? = iOSApp
}
