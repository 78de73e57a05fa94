/*
 * Jackson-mapped upload target settings: id, bucket, environment, region and both keys are
 * required, while endpoint may be null.
 */
package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class LocalUploadConfig(
    @JsonProperty("id", required = true) val id: String,
    @JsonProperty("bucket", required = true) val bucket: String,
    @JsonProperty("environment", required = true) val environment: String,
    @JsonProperty("region", required = true) val region: String,
    @JsonProperty("endpoint") val endpoint: String?,
    @JsonProperty("access_key", required = true) val accessKey: String,
    @JsonProperty("secret_key", required = true) val secretKey: String
) {
    /**
     * Computed from id once at construction and excluded from JSON mapping; true only when id
     * equals "open.io".
     */
    @field:JsonIgnore
    val isOpenIO = id == "open.io"
}
