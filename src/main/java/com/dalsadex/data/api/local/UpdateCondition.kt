/*
 * Describes when an update applies: optional minimum and maximum version strings plus a localized
 * message, each held privately and exposed read-only through getters.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateCondition {

    @JsonProperty("version_minimum")
    private var minVersion: String? = null

    @JsonProperty("version_maximum")
    private var maxVersion: String? = null

    @JsonProperty(value = "message", required = true)
    private var message: LocalizedString? = null

    fun getMinVersion(): String? = minVersion

    fun getMaxVersion(): String? = maxVersion

    fun getMessage(): LocalizedString? = message
}
