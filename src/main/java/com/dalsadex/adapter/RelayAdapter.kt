/*
 * Shows relay points as selectable rows with name, first address line, postal code, city, country
 * and distance, plus a details link when the point has a URL. Tapping a row stores its id as the
 * selection, passes the point to the click callback and rebinds every row so that only that row
 * shows as selected.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.ui.databinding.SelectRelayPointItemBinding
import com.dalsadex.util.NavigationHelper

class RelayAdapter(
    private val relayPointsList: List<RelayPoint>,
    private val itemClickListener: (relayPoint: RelayPoint) -> Unit,
    private var selectedRelayId: String?
) : RecyclerView.Adapter<RelayAdapter.RelayPointViewHolder>() {

    override fun onBindViewHolder(holder: RelayPointViewHolder, position: Int) {
        val relayPoint = relayPointsList[position]
        holder.binding.relayPointItemName.text = relayPoint.name?.lowerCaseCapitalizeAll()
        holder.binding.relayPointItemAddress.text = relayPoint.addressLines?.first()?.lowerCaseCapitalizeAll()
        holder.binding.relayPointItemPostalCodeCity.text =
            "${relayPoint.zipCode} ${relayPoint.city?.lowerCaseCapitalizeFirst()} ${relayPoint.country}"
        // A distance of 350 shows as "350 m", with the unit taken from METER_SYMBOL.
        holder.binding.relayPointItemDistance.text = "${relayPoint.distance} $METER_SYMBOL"

        // Points without a URL get no details link, and the listener checks hasDetails again so
        // url is only forced non-null when it is set.
        val hasDetails = !relayPoint.url.isNullOrEmpty()
        holder.binding.relayPointItemDetails.visibility = if (!hasDetails) View.GONE else View.VISIBLE
        holder.binding.relayPointItemDetails.setOnClickListener { view ->
            if (hasDetails) {
                NavigationHelper.openExternalUrl(view.context, relayPoint.url!!)
            }
        }

        // Rows are matched by id against selectedRelayId, which starts from the constructor value
        // and then follows the last tapped row.
        holder.binding.relayPointItemLayout.isSelected = relayPoint.id.equals(selectedRelayId)
        holder.binding.relayPointItemLayout.setOnClickListener { _ ->
            selectedRelayId = relayPoint.id.toString()
            itemClickListener(relayPoint)
            // All rows are rebound so the row selected before also loses its highlight, not just
            // the tapped row.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelayPointViewHolder {
        val binding = SelectRelayPointItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelayPointViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.relayPointsList.size
    }

    inner class RelayPointViewHolder(val binding: SelectRelayPointItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val METER_SYMBOL = "m"
    }
}
