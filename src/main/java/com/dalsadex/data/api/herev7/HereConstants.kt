/*
 * Shared string constants naming the house-number and street match levels.
 */
package com.dalsadex.data.api.herev7

const val MATCH_LEVEL_HOUSE_NUMBER = "houseNumber"
const val MATCH_LEVEL_STREET = "street"
