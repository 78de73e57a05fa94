package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One cart product of order.json: uuid is the cart product uuid, files the uploaded photos. A file
 * uri may appear only once per product. A flyer goes with the uuid of the product it was made for.
 */
class AmazonProduct(
    @field:JsonProperty("uuid")
    val uuid: String,
    @field:JsonProperty("sku")
    val sku: String,
    @field:JsonProperty("variant_sku")
    val variantSku: String,
    @field:JsonProperty("quantity")
    val quantity: Int,
    @field:JsonProperty("options")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val options: AmazonProductOptions? = null,
    @field:JsonProperty("files")
    val files: List<AmazonProductFile> = emptyList(),
    /**
     * A flyer's layout, font and text; left out for any other product.
     */
    @field:JsonProperty("layout")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val layout: String? = null,
    @field:JsonProperty("font")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val font: Int? = null,
    @field:JsonProperty("title")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val title: String? = null,
    @field:JsonProperty("message")
    @field:JsonInclude(JsonInclude.Include.NON_NULL)
    val message: String? = null
)
