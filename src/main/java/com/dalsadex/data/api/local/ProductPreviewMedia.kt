/*
 * Read-only JSON model of one preview media item: an id, an image url, an optional video url and
 * an i18n flag. Outside code can only read these fields.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ProductPreviewMedia {
    @JsonProperty("id")
    var id: Int? = null
        private set

    @JsonProperty("url")
    var url: String? = null
        private set

    @JsonProperty("video_url")
    var videoUrl: String? = null
        private set

    /**
     * If the payload has no i18n key, this stays false.
     */
    @JsonProperty("i18n")
    var isLocalized = false
        private set

}
