/*
 * Backs a country spinner built once from the configs. Each country gets its two codes, a name in
 * the language given by the locale_language string and a flag drawable found by name, and the
 * array is then sorted. Positions therefore follow that sorted order, and findItemPosition maps a
 * code back to one. getView and getDropDownView inflate different layouts but fill both with the
 * name and the flag.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalsadex.data.api.local.CountryConfig
import com.dalsadex.data.api.local.LocalizedString
import com.dalsadex.data.domain.Country
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditAddressItemBinding
import com.dalsadex.ui.databinding.EditAddressItemViewBinding
import com.dalsadex.util.ResourceHelper

class CountryAdapter(private val inflater: LayoutInflater, private val countriesConfigs: List<CountryConfig>) : BaseAdapter() {

    private val items: Array<Country> = Array(countriesConfigs.size) { itemIndex ->
        val config = countriesConfigs[itemIndex]
        val alpha2Code = config.code
        val alpha3Code = config.iso3Code
        val locale = inflater.context.getString(R.string.locale_language)
        // A missing translation gives an empty name instead of null.
        val name: String = config.name.get(locale) ?: ""
        // For code "DE" this looks up "flag_de".
        val flagId = ResourceHelper.getDrawableId(inflater.context, "flag_${alpha2Code.lowercase()}")

        Country(alpha2Code, alpha3Code, name, flagId)
    }

    init {
        // Uses Country's own ordering, so list positions don't match the order of
        // countriesConfigs.
        items.sort()
    }
    
    /**
     * Compares case-insensitively against both codes, so "deu" matches alpha-3 "DEU"; the first
     * match in sorted order wins, and -1 means none.
     */
    fun findItemPosition(country: String): Int {
        for ((position, item) in items.withIndex()) {
            if (country.equals(item.alpha2Code, true) || country.equals(item.alpha3Code, true)) {
                return position
            }
        }

        return -1
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Country = items[position]

    /**
     * Every row reports id 0, so ids can't tell items apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        // Rebinds a recycled view when one is passed and inflates only when none is.
        val itemBinding = if (view == null) {
            EditAddressItemBinding.inflate(inflater, parent, false)
        } else {
            EditAddressItemBinding.bind(view)
        }

        val item = items[position]
        itemBinding.root.apply {
            text = item.name
            // Puts the flag at the left; an id of 0 leaves that side empty.
            setCompoundDrawablesWithIntrinsicBounds(item.flag, 0, 0, 0)
        }

        return itemBinding.root
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val itemBinding = if (view == null) {
            EditAddressItemViewBinding.inflate(inflater, parent, false)
        } else {
            EditAddressItemViewBinding.bind(view)
        }

        val item = items[position]
        itemBinding.root.apply {
            text = item.name
            setCompoundDrawablesWithIntrinsicBounds(item.flag, 0, 0, 0)
        }

        return itemBinding.root
    }
}
