/*
 * Jackson model of one cart line: identifiers, counts, chosen options, and an optional pattern,
 * color, gift card price and upsell. Each nullable field is omitted from the output when null. The
 * non-null fields fall back to an empty string, zero or an empty list when no value is given.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys with no matching property are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CartProduct(
    @field:JsonProperty("uuid")
    val uuid: String = "",
    @field:JsonProperty("sku")
    val sku: String = "",
    @field:JsonProperty("variantSku")
    val variantSku: String = "",
    @field:JsonProperty("quantity")
    val quantity: Int = 0,
    @field:JsonProperty("subQuantity")
    val subQuantity: Int = 0,
    @field:JsonProperty("uniqueItemsQuantity")
    val uniqueItemsQuantity: Int = 0,
    @field:JsonProperty("options")
    val options: List<CartProductOption> = emptyList(),
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    @field:JsonProperty("pattern")
    val pattern: String? = null,
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    @field:JsonProperty("color")
    val color: String? = null,
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    @field:JsonProperty("giftcardPrice")
    val giftcardPrice: Int? = null,
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    @field:JsonProperty("upsell")
    val upsell: CartUpsell? = null,
)
