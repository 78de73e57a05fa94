/*
 * Holds an item's latitude and longitude, each with a 0.0 default.
 */
package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonProperty

data class HereV7Position(@JsonProperty("lat") val lat: Double = 0.0,
                          @JsonProperty("lng") val lng: Double = 0.0)
