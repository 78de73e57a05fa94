/*
 * Account deletion payload with a numeric reason and comments, both required by the constructor.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteAccountData(
    @get:JsonProperty("reasonId")
    val reasonId: Int,
    @get:JsonInclude(JsonInclude.Include.NON_EMPTY)
    @get:JsonProperty("comments")
    val comments: String,
)
