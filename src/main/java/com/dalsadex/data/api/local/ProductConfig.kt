/*
 * Holds one product's configuration as Jackson reads it from JSON: identifiers, localized text,
 * and nested lists of benefits, preview slides, technical and shipping rows, reviews, variants and
 * flyers. Each constructor parameter is bound to a snake_case JSON key through
 * @param:JsonProperty. JSON keys with no matching parameter are skipped, so the read does not fail
 * on them. Nested types such as ProductVariantConfig are bound through their own annotations.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class stores the data for a single configuration.
 * That is product images, product names, product options etc.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductConfig(

	// Product

	@param:JsonProperty(value = "sku", required = true)
	val sku: String,
	@param:JsonProperty(value = "price_infos_i18n", required = true)
	val priceInfo: String?,
	@param:JsonProperty(value = "name_i18n", required = true)
	val name: String,
	@param:JsonProperty(value = "description_i18n", required = true)
	val description: String?,
	@param:JsonProperty(value = "perfect_for", required = true)
	val benefits: List<ProductBenefitInfo>,
	@param:JsonProperty(value = "slides", required = true)
	val previews: List<ProductPreviewMedia>,
	@param:JsonProperty(value = "technical_infos", required = true)
	val techInfo: List<ProductTechInfo>,
	@param:JsonProperty(value = "reviews", required = true)
	val reviews: List<ProductReviewNote>,
	@param:JsonProperty(value = "shipping", required = true)
	val shipping: List<ProductTechInfo>,
	@param:JsonProperty(value = "deeplinks", required = true)
	val deeplinks: List<String>?,
	@param:JsonProperty("default_pattern")
	val defaultPattern: ProductDefaultPattern? = null,

	// Variants & prices

	@param:JsonProperty(value = "variants", required = true)
	val variants: List<ProductVariantConfig>,
	@param:JsonProperty(value = "product_skus", required = true)
	val productSkus: List<@JvmSuppressWildcards String>,
	@param:JsonProperty("show_prices")
	val showPrice: Double,
	@param:JsonProperty("flyers")
	val flyers: List<FlyerConfig>,
	@param:JsonProperty(value = "delivery_description_i18n", required = false)
	val deliveryDescription: String? = null
) {

	// Replaces the data-class toString so that only sku and name are printed and the long nested
	// lists are left out.
	override fun toString(): String {
		// For example, sku "A1" and name "Mug" give "ProductConfig{ sku=A1, name=Mug }".
		return "ProductConfig{" +
			" sku=" + sku +
			", name=" + name +
			" }"
	}

}
