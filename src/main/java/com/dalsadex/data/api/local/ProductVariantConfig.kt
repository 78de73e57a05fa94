package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Configuration of certain settings for a certain product.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductVariantConfig(
        @JsonProperty("sku", required = true) val sku: String,
        @JsonProperty("name_i18n", required = true) val name: String,

        /**
         * Images picker method.
         */
        @JsonProperty("image_selection_type", required = true) val imagesPickerMethod: String,

        /**
         * Additional configuration for images pickers. Varies depending on [imagesPickerMethod]
         */
        @JsonProperty("image_selection_definition", required = true) val imageSelectionConfig: ImageSelectionConfig,

        /**
         * Minimum resolution (px per long side) for a picked image.
         */
        @JsonProperty("alert_resolution", required = true) val imagesMinResolutionPx: Int,

        /**
         * Minimum optimal (px per long side) resolution for a picked image.
         */
        @JsonProperty("optimal_resolution", required = true) val imagesOptimalResolutionPx: Int,

        /**
         * The asset resource URL for product representation in the Cart list.
         */
        @JsonProperty("cart_preview") val cartPreviewUrl: String?,

        /**
         * Category we will use in tracking functions
         */
        @JsonProperty("tracking_category") val trackingCategoryName: String?,

        /**
         * Product name we will use in tracking functions
         */
        @JsonProperty("tracking_product") val trackingName: String?,

        /**
         * Catalogue id we will use in tracking functions
         */
        @JsonProperty("tracking_facebook_catalog_id") val trackingFacebookCatalogId: String?,

        /**
         * Product code for the API
         */
        @JsonProperty("old_product_code", required = true) val apiCode: String,
        /**
         * Alternative product code for the API
         */
        @JsonProperty("old_product_code_alt") val apiAltCode: String? = null,

        @JsonProperty("options") val options: List<ProductOptionConfig>?,
        @JsonProperty("upsells") val upsells: List<ProductUpsellConfig>?
)
