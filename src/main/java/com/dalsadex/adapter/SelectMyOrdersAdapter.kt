/*
 * Shows orders as RecyclerView cards in a selection list, and tapping a card hands its order to
 * clickListener. Each bind fills status, number, date, recipient and address using helpers
 * inherited from BaseMyOrdersAdapter. When an address lacks coordinates, the map image is cleared
 * and loadCoordinatesListener gets the order and its position. The map appears only on a later
 * bind, once both coordinates are present. Address editing and tracking stay hidden.
 */
package com.dalsadex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.displayAddressMap
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrderItemBinding

class SelectMyOrdersAdapter(
    context: Context,
    orderItems: List<OrdersItem>,
    private val clickListener: (OrdersItem) -> Unit,
    private val loadCoordinatesListener: (OrdersItem, Int) -> Unit,
) : BaseMyOrdersAdapter<SelectMyOrdersAdapter.OrderViewHolder>(context, orderItems) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = getItem(position)
        val context = this.context

        holder.binding.apply {
            // Hidden on every bind, so a recycled holder never shows the edit control here.
            myOrderItemEditAddress.visibility = View.GONE

            val status = getOrderStatus(order.order.status)
            myOrderItemStatus.text = status.title
            myOrderItemStatusCard.setCardBackgroundColor(status.color)

            myOrderItemOrderNumber.text = context.getString(
                R.string.my_orders_number,
                order.order.orderNumber
            )
            myOrderItemOrderNumber.setTextIsSelectable(false)
            myOrderItemOrderDate.text = getShippingDate(order.order.creationDate)
            myOrderItemAddress.myOrdersItemAddressRecipient.text =
                getUserName(order.order.userInfo)
            myOrderItemAddress.myOrdersItemAddressStreet.text =
                order.order.shippingAddress.street
            myOrderItemAddress.myOrdersItemAddressLine.text =
                getShippingAddressLine(order.order.shippingAddress)

            // Both strings must be non-empty; an order with latitude "52.1" but an empty longitude
            // takes the else branch.
            if (order.order.shippingAddress.latitude.isNotEmpty() && order.order.shippingAddress.longitude.isNotEmpty()) {
                myOrderItemAddress.myOrdersItemAddressLocation
                    .displayAddressMap(
                        order.order.shippingAddress.latitude,
                        order.order.shippingAddress.longitude
                    )
            } else {
                // Clearing stops a recycled holder from keeping the previous order's map, and the
                // listener below fires on every bind of this row until coordinates arrive.
                myOrderItemAddress.myOrdersItemAddressLocation.setImageDrawable(null)
                loadCoordinatesListener(order, position)
            }

            myOrderItemTrackingButton.visibility = View.GONE

            myOrderProductsContent.visibility =
                if (order.products.isEmpty()) View.GONE else View.VISIBLE
            // A new MyOrderProductsAdapter is built on each bind; with no products, any old
            // adapter stays attached but its container is hidden.
            if (order.products.isNotEmpty()) {
                myOrderProductsReorderAvailability.visibility = View.GONE
                myOrderItemProducts.adapter = MyOrderProductsAdapter(order)
            }

            // The listener is replaced on each bind, so the click reports this row's order and not
            // one from an earlier use of the holder.
            myOrderItemContentLayout.setOnClickListener {
                clickListener.invoke(order)
            }
        }
    }

    inner class OrderViewHolder(val binding: MyOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
