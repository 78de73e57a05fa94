/*
 * Per-platform enable flags that Jackson writes straight into private fields; both stay false when
 * the JSON leaves them out.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryAvailability {
    @field:JsonProperty("android")
    private var isAndroid = false

    @field:JsonProperty("ios")
    private var isIOS = false

    fun isIOS(): Boolean = isIOS

    fun isAndroid(): Boolean = isAndroid
}
