/*
 * Holds the four color values used to style a product: background, text, hint and placeholder.
 */
package com.dalsadex.data.domain

class ProductColor(
    val backgroundColor: Int,
    val textColor: Int,
    val hintColor: Int,
    val placeholderColor: Int
)
