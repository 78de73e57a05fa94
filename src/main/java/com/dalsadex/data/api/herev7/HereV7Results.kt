/*
 * Wraps the list of HereV7Item results, empty by default.
 */
package com.dalsadex.data.api.herev7

import com.fasterxml.jackson.annotation.JsonProperty

data class HereV7Results(@JsonProperty("items") val items: List<HereV7Item> = emptyList())
