/*
 * Holds four optional consent flags, each mapped to a crm_-prefixed JSON key.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped when reading, and null flags are left out when writing, so only flags
 * that were set appear.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GDPRInfo(
        @JsonProperty("crm_terms")
        var terms: Boolean?,
        @JsonProperty("crm_analytics")
        var analytics: Boolean?,
        @JsonProperty("crm_optin_newsletter")
        var crm: Boolean?,
        @JsonProperty("crm_optin_push")
        val pushNotif: Boolean?
)
