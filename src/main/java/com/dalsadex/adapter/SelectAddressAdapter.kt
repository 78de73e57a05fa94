/*
 * Shows saved shipping addresses as rows with a name, address lines and a postal code, city and
 * country line, and marks the currently selected address. Assigning items rebinds the whole list.
 * Click listeners are attached once per created holder. Each bind puts the row's ShippingAddress
 * in the tags of the select, edit and delete views, so the private click handlers read the current
 * item and forward it to the ItemEventsListener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.CountryConfig
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectAddressItemBinding

class SelectAddressAdapter(
    private val inflater: LayoutInflater,
    private val listener: ItemEventsListener,
    private val selectedAddressIdProvider: () -> Long?
) :
    RecyclerView.Adapter<SelectAddressAdapter.ItemViewHolder>() {


    var items: List<ShippingAddress> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = SelectAddressItemBinding.inflate(inflater, parent, false)
        binding.selectAddressItemContent.setOnClickListener(this::onItemSelectClick)
        binding.selectAddressItemEdit.setOnClickListener(this::onItemEditClick)
        binding.selectAddressItemDelete.setOnClickListener(this::onItemDeleteClick)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = this.items[position]
        val binding = holder.binding
        binding.selectAddressItemName.text = arrayOf(item.firstName, item.lastName).joinNotEmptyToString(" ")
        binding.selectAddressItemAddress1.text = arrayOf(item.address1, item.address2).joinNotEmptyToString()
        // The country code is resolved through CountryConfigService, and the name is picked by the
        // locale language string resource; without a config the raw country value is shown.
        val country: CountryConfig? = if (!item.country.isNullOrEmpty()) CountryConfigService.getConfig(item.country!!) else null
        val countryName = if(country != null) {country.name.get(binding.root.context.getString(R.string.locale_language))} else {item.country}
        binding.selectAddressItemAddress2.text = arrayOf(item.postalCode, item.city, countryName).joinNotEmptyToString()
        // The third line is hidden when its parts join to empty text.
        holder.binding.selectAddressItemAddress2.visibility =if (binding.selectAddressItemAddress2.length() > 0) View.VISIBLE else View.GONE
        // Tags are set again on every bind because a recycled holder keeps its listeners from
        // creation but shows a different address.
        binding.selectAddressItemContent.tag = item
        binding.selectAddressItemEdit.tag = item
        binding.selectAddressItemDelete.tag = item
        val selectedAddress = selectedAddressIdProvider()
        binding.selectAddressItemContent.isSelected = selectedAddress != null && item.id == selectedAddress
        binding.selectAddressItemSelector.isSelected = selectedAddress != null && item.id == selectedAddress
    }

    private fun onItemSelectClick(view: View) {
        val item = view.tag as ShippingAddress
        listener.onItemSelectClick(item)
    }

    private fun onItemEditClick(view: View) {
        val item = view.tag as ShippingAddress
        listener.onItemEditClick(item)
    }

    private fun onItemDeleteClick(view: View) {
        val item = view.tag as ShippingAddress
        listener.onItemDeleteClick(item)
    }

    class ItemViewHolder(val binding: SelectAddressItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the address behind the tapped row for each of the three actions.
     */
    interface ItemEventsListener {
        fun onItemSelectClick(item: ShippingAddress)
        fun onItemEditClick(item: ShippingAddress)
        fun onItemDeleteClick(item: ShippingAddress)
    }
}
