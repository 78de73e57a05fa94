/*
 * Shows a list of place suggestions as rows, each with a primary and a secondary line of text.
 * getItemViewType marks custom items so that onCreateViewHolder can give those rows a different
 * text colour once, when the holder is built. onBindViewHolder chooses one of three binders per
 * item and then stores the item in the row layout's tag. The single click listener attached at
 * creation reads that tag back and passes the item to itemClickListener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.PlaceAutocompleteItemBinding

class AutocompletePlacesSuggestionsRecyclerViewAdapter(private val suggestions: List<HereV7Item>, private val itemClickListener: (HereV7Item) -> Unit)
    : RecyclerView.Adapter<AutocompletePlacesSuggestionsRecyclerViewAdapter.PlaceViewHolder>() {

    /**
     * The view type only affects the text colour set in onCreateViewHolder. RecyclerView reuses
     * holders only within the same type, so a row recoloured for a custom item is never rebound to
     * a regular suggestion.
     */
    override fun getItemViewType(position: Int): Int {
        return if (suggestions[position].isCustom)
            VIEW_TYPE_CUSTOM_PLACE
        else
            VIEW_TYPE_PLACE
    }

    /**
     * isCustom is checked first, so a custom item whose resultType is "street" still gets the
     * custom binding. Only the exact strings "street" and "houseNumber" get address-based text,
     * and every other result type falls through to the default binder.
     */
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        val suggestion: HereV7Item = suggestions[position]
        if (suggestion.isCustom) {
            onBindCustomPlaceViewHolder(holder.binding, suggestion)
        } else if (suggestion.resultType == "street" || suggestion.resultType == "houseNumber") {
            onBindDefinedPlaceViewHolder(holder.binding, suggestion)
        } else {
            onBindDefaultPlaceViewHolder(holder.binding, suggestion)
        }
        // The tag is set on every bind because holders are recycled, and onItemClick relies on it
        // to point at the item currently shown in the row.
        holder.binding.placeItemLayout.tag = suggestion

    }

    private fun onBindCustomPlaceViewHolder(binding: PlaceAutocompleteItemBinding, suggestion: HereV7Item) {
        binding.placeAutocompleteItemPrimary.setText(suggestion.title)
        // For custom items the secondary line is a fixed string resource and does not use any
        // address data.
        binding.placeAutocompleteItemSecondary.setText(R.string.personalised_address)
    }

    private fun onBindDefinedPlaceViewHolder(binding: PlaceAutocompleteItemBinding, suggestion: HereV7Item) {
        // House number comes before street, so "12" and "Main St" are joined with a space into the
        // primary line.
        binding.placeAutocompleteItemPrimary.text = arrayOf(
                suggestion.address.houseNumber,
                suggestion.address.street
            ).joinNotEmptyToString(" ")

        binding.placeAutocompleteItemSecondary.text = arrayOf(
                suggestion.address.postalCode,
                suggestion.address.city,
                suggestion.address.state,
                suggestion.address.countryName
            ).joinNotEmptyToString(" ")
    }

    private fun onBindDefaultPlaceViewHolder(binding: PlaceAutocompleteItemBinding, suggestion: HereV7Item) {
        binding.placeAutocompleteItemPrimary.text = suggestion.title
        // The secondary text is cleared explicitly because a recycled holder could still show the
        // previous row's address line.
        binding.placeAutocompleteItemSecondary.text = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val binding = PlaceAutocompleteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is registered once per holder rather than on each bind. The clicked item is
        // resolved later through the tag.
        binding.placeItemLayout.setOnClickListener(this::onItemClick)
        if (viewType == VIEW_TYPE_CUSTOM_PLACE) {
            val textColor = ContextCompat.getColor(parent.context, R.color.text_secondary_inverted)
            binding.placeAutocompleteItemPrimary.setTextColor(textColor)
            binding.placeAutocompleteItemSecondary.setTextColor(textColor)
        }
        return PlaceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    class PlaceViewHolder constructor(val binding: PlaceAutocompleteItemBinding): RecyclerView.ViewHolder(binding.root) {}

    private fun onItemClick(view: View) {
        // This works only after onBindViewHolder has stored a HereV7Item in this view's tag.
        val item = view.tag as HereV7Item
        itemClickListener.invoke(item)
    }

    companion object {
        private const val VIEW_TYPE_CUSTOM_PLACE = 0
        private const val VIEW_TYPE_PLACE = 1
    }
}
