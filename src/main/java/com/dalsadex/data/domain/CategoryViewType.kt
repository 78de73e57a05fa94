/*
 * Lists view kinds; UNKNOWN is declared first, so its ordinal is 0.
 */
package com.dalsadex.data.domain

enum class CategoryViewType {
    UNKNOWN,
    CATEGORY,
    CAROUSEL,
    PRODUCT
}
