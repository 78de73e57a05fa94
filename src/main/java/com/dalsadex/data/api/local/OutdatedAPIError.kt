/*
 * Maps an error reply whose text may arrive under different keys: code and message bind directly,
 * and every other key goes to addUnknown, which may fill message from error_message, error or an
 * _attributes object.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonProperty
import org.json.JSONObject

data class OutdatedAPIError(
    @JsonProperty("code")
    var code: String = "",
    @JsonProperty("message")
    var message: String = ""
) {
    @JsonAnySetter
    fun addUnknown(key: String, value: Any) {
        when {
            key.equals("error_message", ignoreCase = true) -> {
                message = value as String
            }
            key.equals("error", ignoreCase = true) -> {
                message = value as String
            }
            // _attributes supplies the message only while it is still empty, whereas error_message
            // and error always overwrite it.
            key.equals("_attributes", ignoreCase = true) -> {
                val jsonObject = JSONObject(value as Map<*, *>)
                if (jsonObject.has("message") && message.isEmpty()) {
                    message = jsonObject.optString("message")
                }
            }
        }
    }
}
