/*
 * Support request body serialized with Jackson through getter annotations, carrying contact
 * details, message text, language and app and OS versions.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * orderNumber has no default and goes out under the key orderId, left out entirely when null.
 */
data class SupportTicketData(
    @get:JsonProperty("firstName") val firstName: String = "",
    @get:JsonProperty("lastName") val lastName: String = "",
    @get:JsonProperty("email") val email: String = "",
    @get:JsonProperty("subject") val subject: String = "",
    @get:JsonProperty("message") val message: String = "",
    @get:JsonProperty("lang") val lang: String = "",
    @get:JsonProperty("appVersion") val appVersion: String = "",
    @get:JsonProperty("osVersion") val osVersion: String = "",
    @get:JsonInclude(JsonInclude.Include.NON_NULL)
    @get:JsonProperty("orderId") val orderNumber: String?
)
