/*
 * A flyer's settings, treated as a value: two flyers are equal when all six fields match.
 */
package com.dalsadex.data.domain

class UploadFlyer(val productSku: String,
                       val sku: String,
                       val layout: String,
                       val font: Int,
                       val title: String?,
                       val message: String?) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is UploadFlyer
                && productSku == other.productSku
                && sku == other.sku
                && layout == other.layout
                && font == other.font
                && title == other.title
                && message == other.message

    }

    /**
     * Uses the same six fields as equals, so equal flyers always get equal hashes. A null title or
     * message contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = productSku.hashCode()
        result = 31 * result + sku.hashCode()
        result = 31 * result + layout.hashCode()
        result = 31 * result + font
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }
}
