/*
 * Carries the optional fields of a passwordless login request as a JSON body. Each field is marked
 * to be left out when null, and the device id is sent under the idfa key.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Not a data class, so instances compare by identity. Every argument defaults to null, so callers
 * pass only the fields a given request needs.
 */
class PasswordLess (
        @JsonProperty("lang")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val language: String? = null,
        @JsonProperty("clientId")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val clientId: String? = null,
        @JsonProperty("tier")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val tier: Map<String, String>? = null,
        @JsonProperty("email")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val email: String? = null,
        @JsonProperty("redirectDeeplink")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val redirectDeeplink: String? = null,
        @JsonProperty("clientSecret")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val clientSecret: String? = null,
        @JsonProperty("idfa")
        @JsonInclude(JsonInclude.Include.NON_NULL)
        val deviceId: String? = null
)
