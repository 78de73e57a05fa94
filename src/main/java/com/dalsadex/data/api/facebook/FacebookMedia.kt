/*
 * Jackson model of one Facebook media item. Only id is required; type, URL and publish time are
 * optional and default to null. The companion holds the JSON field names used in the annotations,
 * plus the type values for single images and carousel albums.
 */
package com.dalsadex.data.api.facebook

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class FacebookMedia(
    @JsonProperty(FIELD_ID, required = true) val id: String,
    @JsonProperty(FIELD_MEDIA_TYPE) val type: String? = null,
    @JsonProperty(FIELD_MEDIA_URL) val url: String? = null,
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssZ", locale = "en") // 1973-09-05T04:19:16+0000
    @JsonProperty(FIELD_PUBLISH_DATE) val publishDate: Date? = null)
{
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_MEDIA_TYPE = "media_type"
        const val FIELD_MEDIA_URL = "media_url"
        const val FIELD_PUBLISH_DATE = "timestamp"

        const val MEDIA_TYPE_IMAGE = "IMAGE"
        const val MEDIA_TYPE_ALBUM = "CAROUSEL_ALBUM"
    }
}
