/*
 * Orders countries by name with the default-locale Collator at PRIMARY strength, so case and
 * accent differences compare equal.
 */
package com.dalsadex.data.domain

import java.text.Collator

data class Country(val alpha2Code: String, val alpha3Code: String, val name: String, val flag: Int) : Comparable<Country> {
    override fun compareTo(other: Country): Int {
        val collator = Collator.getInstance()
        collator.strength = Collator.PRIMARY
        return collator.compare(name, other.name)
    }
}
