/*
 * Binds a list of ShippingMethodItem rows, each either a shipping method or a relay point, into
 * the same item layout. Method rows report clicks to the Listener. The chosen method, found by
 * chosenMethodId, is highlighted and may offer a relay-point button. Relay-point rows show plain
 * text without clicks. Because holders are recycled between the two kinds, each bind resets the
 * views the other kind changes.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectShippingMethodItemBinding
import com.dalsadex.util.ViewHelper

/**
 * The shipping methods of the order, each with its cost and delivery time; the chosen one is
 * marked. A relay method offers to choose its relay point, and the point chosen is listed under it
 * (RelayShippingMethodItem).
 */
class SelectShippingMethodAdapter(
    private val items: List<ShippingMethodItem>,
    private val currency: String,
    private val chosenMethodId: Int?,
    private val listener: Listener
) : RecyclerView.Adapter<SelectShippingMethodAdapter.ViewHolder>() {

    /**
     * Called from method rows only; relay-point rows have no click.
     */
    interface Listener {
        fun onShippingMethodClick(method: ShippingMethod)
        fun onChooseRelayPointClick(method: ShippingMethod)
    }

    class ViewHolder(val binding: SelectShippingMethodItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SelectShippingMethodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val title = binding.selectShippingMethodItemTitleLayout
        val item = items[position]
        val context = binding.root.context
        // A relay-point row clears the cost, button, click and background that a method row may
        // have set on this recycled holder.
        if (item is RelayShippingMethodItem) {
            val relay = item.item
            title.selectShippingMethodItemTitle.text = relay.name
            title.selectShippingMethodItemCost.visibility = View.GONE
            // The address, postal code and city are joined by joinNotEmptyToString with single
            // spaces.
            binding.selectShippingMethodItemDate.text = arrayOf(relay.address, relay.postalCode, relay.city).joinNotEmptyToString(" ")
            binding.chooseRelayPointButton.visibility = View.GONE
            binding.root.setOnClickListener(null)
            binding.root.background = null
            return
        }
        // An item that is neither a relay point nor a method leaves the holder as it was.
        val method = item.shippingMethod ?: return
        // With no chosen id, no row is chosen.
        val isChosen = method.id == chosenMethodId
        title.selectShippingMethodItemTitle.text = method.name
        title.selectShippingMethodItemCost.visibility = View.VISIBLE
        title.selectShippingMethodItemCost.text = ViewHelper.getDisplayPrice(currency, method.shippingCost)
        binding.selectShippingMethodItemDate.text = context.getString(R.string.shipping_method_delivery_days, method.deliveryDate)
        // The relay-point button shows only on the chosen relay method.
        binding.chooseRelayPointButton.visibility = if (method.isRelay && isChosen) View.VISIBLE else View.GONE
        binding.chooseRelayPointButton.setOnClickListener { listener.onChooseRelayPointClick(method) }
        binding.root.setOnClickListener { listener.onShippingMethodClick(method) }
        // 0 is a transparent colour, which clears a highlight left from a previous binding.
        binding.root.setBackgroundColor(if (isChosen) ContextCompat.getColor(context, R.color.overlay_selected) else 0)
    }
}
