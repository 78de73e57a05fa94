/*
 * Holds the title, message, font and layout preview chosen while editing a flyer.
 */
package com.dalsadex.data.domain

class FlyerEditInfo(
    val title: String? = null,
    val message: String? = null,
    val font: Int,
    val fontProductSku: String,
    val layoutPreview: LayoutPreviewPageSpec
)
