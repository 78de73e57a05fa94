/*
 * Jackson fills the private backing fields of one catalog node, and its nested items list holds
 * the same type, so the nodes form a tree. Public properties are read-only and derive values from
 * the raw strings: visibility combined with the Android flag, tile size and view type parsed
 * without regard to case, a normalized header colour and a preview URL.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.dalsadex.data.domain.CategoryViewTileSize
import com.dalsadex.data.domain.CategoryViewType

/** Represents a category from the catalog configuration.*/
@JsonIgnoreProperties(ignoreUnknown = true)
class CategoryConfig {

    /**
     * A missing or null availability object makes isEnabled false.
     */
    @field:JsonProperty(value = "enable", required = true)
    private var enabled: CategoryAvailability? = null

    @field:JsonProperty(value = "visible")
    private val isVisible: Boolean = true

    @field:JsonProperty(value = "deeplinks")
    var deepLinks: List<String>? = null
        private set

    /**
     * The getter adds '#' in front of a non-empty value that lacks one, so "FF0000" reads as
     * "#FF0000"; null, empty or already prefixed values come back unchanged.
     */
    @field:JsonProperty(value = "header_color")
    var headerColor: String? = null
        get() = field?.takeIf { it.isNotEmpty() && it[0] != '#' }?.let { "#$it" } ?: field
        private set

    @field:JsonProperty(value = "subtitle_i18n")
    var subTitle: String? = null
        private set

    @field:JsonProperty(value = "subtitle_dimension")
    var subTitleDimension: String? = null
        private set

    @field:JsonProperty(value = "title_i18n")
    var title: String? = null
        private set

    @field:JsonProperty(value = "big_title_i18n")
    var bigTitle: String? = null
        private set

    @field:JsonProperty(value = "sticker_content_i18n")
    var stickerLabel: String? = null
        private set

    @field:JsonProperty(value = "price_info_i18n")
    var priceInfo: String? = null
        private set

    @field:JsonProperty(value = "items")
    var items: List<CategoryConfig>? = null
        private set

    @field:JsonProperty(value = "preview")
    private var categoryPreview: CategoryPreview? = null

    @field:JsonProperty(value = "size", required = false)
    private var size: String? = null

    /**
     * The getter returns null for "Error" in any letter case.
     */
    @field:JsonProperty(value = "tracking_code", required = true)
    var trackingCode: String? = null
        get() = if (field.equals("Error", true)) null else field
        private set

    @field:JsonProperty(value = "catalog_product_sku")
    var catalogProductSku: String? = null
        private set

    @field:JsonProperty(value = "sku", required = true)
    var sku: String? = null
        private set

    @field:JsonProperty(value = "type", required = true)
    private var type: String? = null

    /**
     * Elvis binds tighter than &&, so this is true only when the node is visible and the Android
     * flag is set; a missing enable object gives false.
     */
    val isEnabled: Boolean
        get() = isVisible && enabled?.isAndroid() ?: false

    /**
     * A null or unknown size such as "medium" falls back to NORMAL.
     */
    val viewTileSize: CategoryViewTileSize
        get() = when (size?.lowercase()) {
            "small" -> CategoryViewTileSize.SMALL
            "large" -> CategoryViewTileSize.LARGE
            "extralarge" -> CategoryViewTileSize.EXTRA_LARGE
            else -> CategoryViewTileSize.NORMAL
        }

    /**
     * A missing or unknown type string maps to UNKNOWN instead of failing.
     */
    val viewType: CategoryViewType
        get() = when (type?.lowercase()) {
            "category" -> CategoryViewType.CATEGORY
            "carousel" -> CategoryViewType.CAROUSEL
            "product" -> CategoryViewType.PRODUCT
            else -> CategoryViewType.UNKNOWN
        }

    /**
     * Empty string when there is no preview or it has no URL.
     */
    val previewUrl: String
        get() = categoryPreview?.url.orEmpty()

    /**
     * Prints only sku, type and title, so nested items stay out of the output.
     */
    override fun toString(): String {
        return "CategoryConfig{" +
                "sku='" + sku + '\'' +
                ", type='" + type + '\'' +
                ", title=" + title +
                '}'
    }
}
