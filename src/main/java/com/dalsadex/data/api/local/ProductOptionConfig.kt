package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Corresponds to a group of options related to one parameter, for example the color of something.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductOptionConfig(

	@param:JsonProperty(value = "id", required = true)
	val id: String,
	@param:JsonProperty(value = "default_choice_id", required = true)
	val defaultItemId: String,
	@param:JsonProperty(value = "title_i18n", required = true)
	val title: String,
	@param:JsonProperty(value = "choices", required = true)
	val items: List<ProductOptionChoiceConfig>

) {

	/**
	 * Equality looks at id alone. Options with the same id but different titles or choices count
	 * as equal.
	 */
	override fun equals(other: Any?): Boolean {
		// Self
		if (this === other) {
			return true
		}
		// Null or other type
		if (other !is ProductOptionConfig) {
			return false
		}
		// Compare
		return id == other.id
	}

	/**
	 * Built from id alone to stay consistent with equals, so a set or map holds one entry per id.
	 */
	override fun hashCode(): Int {
		return id.hashCode()
	}

}
