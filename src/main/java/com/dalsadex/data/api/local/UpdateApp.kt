/*
 * Holds one platform's update rule, taken from the "required_update" object into a private field
 * that only a getter exposes.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateApp {

    @JsonProperty(value = "required_update", required = true)
    private var requiredCondition: UpdateCondition? = null

    fun getRequiredCondition(): UpdateCondition? = requiredCondition
}
