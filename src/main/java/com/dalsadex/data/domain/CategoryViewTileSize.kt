/*
 * Four tile sizes, declared from SMALL up to EXTRA_LARGE.
 */
package com.dalsadex.data.domain

enum class CategoryViewTileSize {
    SMALL, NORMAL, LARGE, EXTRA_LARGE
}
