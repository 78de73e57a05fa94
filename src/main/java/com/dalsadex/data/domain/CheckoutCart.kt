/*
 * Read-only checkout snapshot of ids, products and a reorder flag, set once.
 */
package com.dalsadex.data.domain

class CheckoutCart(val id: Long, val orderId: String, val products: List<CheckoutProduct>, val isReorder: Boolean)
