/*
 * Lists reverse-geocoding results as tappable place rows, reusing the place autocomplete item
 * layout. Each row shows house number and street as its title and postal code, city and country as
 * its subtitle. A tap hands the result to the click callback.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.ui.R

class ReverseGeocodeSuggestionsRecyclerViewAdapter(
    private val reverseGeocodeResult: List<HereV7Item>,
    private val itemClickListener: (suggestion: HereV7Item) -> Unit
) :
    RecyclerView.Adapter<ReverseGeocodeSuggestionsRecyclerViewAdapter.PlaceViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaceViewHolder {
        return PlaceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.place_autocomplete_item, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: PlaceViewHolder, position: Int
    ) {
        val suggestion = reverseGeocodeResult[position]
        holder.title.text = "${suggestion.address.houseNumber} ${suggestion.address.street}"
        val city: String? = suggestion.address.city
        val postCode: String? = suggestion.address.postalCode
        val country: String? = suggestion.address.countryName
        // A missing or empty postal code is left out of the subtitle, so a result shows "Paris
        // France" rather than "75001 Paris France".
        if (postCode == null || postCode.isEmpty()) {
            holder.subtitle.text = "$city $country"
        } else {
            holder.subtitle.text = "$postCode $city $country"
        }

        // The whole row layout takes the click, not only the text views.
        holder.layout.setOnClickListener { view ->
            itemClickListener(suggestion)
        }
    }

    override fun getItemCount(): Int {
        return reverseGeocodeResult!!.size
    }

    /**
     * Looks up the row layout and both text views once when the holder is created, so each bind
     * only sets text and a listener.
     */
    class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ConstraintLayout = itemView.findViewById(R.id.place_item_layout)!!
        val title: TextView = itemView.findViewById(R.id.place_autocomplete_item_primary)!!
        val subtitle: TextView = itemView.findViewById(R.id.place_autocomplete_item_secondary)!!
    }
}
