/*
 * Supplies a spinner's list of a country's states, read from a string-array resource whose name is
 * built from the country code. The list stays empty until setCountryCode loads it. Each real
 * change of code, compared ignoring case, replaces the whole array and notifies observers. getView
 * and getDropDownView show the same state name in two different layouts, and findItemPosition maps
 * a state code back to its row for selection.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalsadex.data.domain.CountryState
import com.dalsadex.ui.databinding.EditAddressItemBinding
import com.dalsadex.ui.databinding.EditAddressItemViewBinding
import java.util.Locale

class CountryStateAdapter(
        private val inflater: LayoutInflater
) : BaseAdapter() {

    /**
     * Last code applied, kept so that repeated calls with the same code skip the reload.
     */
    private var countryCode: String? = null
    private var items = emptyArray<CountryState>()

    fun setCountryCode(countryCode: String?) {
        // A null or empty code clears the list once; if the list is already cleared, it returns
        // without a redundant notify.
        if (countryCode.isNullOrEmpty()) {
            if (this.countryCode.isNullOrEmpty()) {
                return
            }
            this.countryCode = countryCode
            this.items = emptyArray()
            notifyDataSetChanged()
            return
        }
        // Matching ignores case, so "us" after "US" counts as no change.
        if (countryCode.equals(this.countryCode, true)) {
            return
        }

        this.countryCode = countryCode
        // Code "US" looks up "country_states_us"; Locale.ROOT keeps the lowercasing independent of
        // the device locale, and getIdentifier yields 0 when no such array exists.
        val resArrayId = inflater.context.resources.getIdentifier("country_states_${countryCode.toLowerCase(Locale.ROOT)}", "array", inflater.context.packageName)
        if (resArrayId > 0) {
            // Each entry is stored as "code:name"
            val stateCollection = inflater.context.resources.getStringArray(resArrayId)
            this.items = Array(stateCollection.size) {
                // Every entry must contain a colon; "CA:California" is split at the first colon
                // and passed to CountryState as ("California", "CA").
                val index = stateCollection[it].indexOf(':')
                CountryState(stateCollection[it].substring(index + 1), stateCollection[it].substring(0, index))
            }

        } else {
            this.items = emptyArray()
        }
        notifyDataSetChanged()
    }

    /**
     * Linear search that ignores case; returns -1 when no code matches, including before any
     * country is loaded.
     */
    fun findItemPosition(state: String): Int {
        for (i in items.indices) {
            if (items[i].code.equals(state, true)) {
                return i
            }
        }
        return -1
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CountryState = items[position]

    /**
     * Every row reports id 0, so ids cannot tell states apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        // A recycled view is rebound; otherwise a new row is inflated without attaching it to the
        // parent.
        val binding = view?.let {
            EditAddressItemBinding.bind(it)
        } ?: EditAddressItemBinding.inflate(inflater, parent, false)
        binding.root.text = items[position].name
        return binding.root
    }

    /**
     * The collapsed selection uses its own layout, distinct from the drop-down rows, but shows the
     * same name.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val binding = view?.let {
            EditAddressItemViewBinding.bind(it)
        } ?: EditAddressItemViewBinding.inflate(inflater, parent, false)
        binding.root.text = items[position].name
        return binding.root
    }
}
