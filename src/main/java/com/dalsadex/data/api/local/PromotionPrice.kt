/*
 * Turns each key of a JSON prices object into a currency entry stored upper-case, so lookups in
 * either case match.
 */
package com.dalsadex.data.api.local

import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import java.util.HashMap

class PromotionPrice {
    @field:JsonIgnore
    private val prices = HashMap<String, Double>()

    @JsonAnySetter
    fun add(currency: String, price: Double) {
        // Key "eur" with 9.5 is stored as "EUR"; a repeated currency overwrites the earlier value.
        prices[currency.uppercase()] = price
    }

    operator fun get(currency: String): Double? {
        // get("eur") misses the exact key, then finds "EUR"; an unknown currency gives null.
        return prices[currency] ?: prices[currency.uppercase()]
    }
}
