/*
 * Lists the product edit actions, of which LAYOUT is the only one.
 */
package com.dalsadex.data.domain

enum class ProductEditAction {
    LAYOUT
}
