/*
 * Supplies an item count and, for each position, a SKU and an optional layout name.
 */
package com.dalsadex.util

interface ItemInfoProvider {
    fun getCount(): Int
    fun getSku(position: Int): String
    fun getLayout(position: Int): String?
}
