/*
 * Binds each OrdersItem into a card showing its status, order number, date, recipient, address
 * with a map, shipment and tracking controls, and a nested product list. Taps leave through the
 * constructor callbacks: one each for tracking, missing coordinates and address editing. Product
 * details and reorder taps arrive through the nested MyOrderProductsAdapter, which gets this
 * adapter as its listener. Each bind creates a fresh product adapter for that order. Whether
 * reordering is offered depends on remote config and on order-level and product-level flags
 * together.
 */
package com.dalsadex.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.App
import com.dalsadex.displayAddressMap
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.PlacedOrderProductItem
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrderItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * The two product callbacks are optional; when they are null, a tap still logs its analytics event
 * but does nothing else.
 */
class MyOrdersAdapter(context: Context,
                      orderItems: List<OrdersItem>,
                      private val trackOrderListener: (tracking: String) -> Unit,
                      private val getGeoCoordinatesCallback: (position: Int) -> Unit,
                      private val editAddressListener: (position: Int) -> Unit,
                      private val onDetailClick: ((product: PlacedOrderProductItem) -> Unit)? = null,
                      private val onReorderClick: ((productPosition: Int, orderItem: OrdersItem) -> Unit)? = null)
    : BaseMyOrdersAdapter<MyOrdersAdapter.OrderViewHolder>(context, orderItems),
    MyOrderProductsAdapter.MyOrderProductsListener {

    /**
     * Parses reorderLimit, which must arrive as year-month-day; this one instance is reused across
     * all binds.
     */
    private val reorderDateFormat = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the holder's root
        // itself.
        val binding: MyOrderItemBinding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    /**
     * Most views are set in both branches of their condition because holders are recycled and
     * would otherwise keep the previous order's visibility, text or image.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {

        val item = getItem(position)
        // The edit-address line appears when the order allows editing or is still pending; only
        // the editable case makes it tappable.
        val shouldShowEditShippingInfos = item.editAddress || item.order.status == "pending"
        holder.binding.myOrderItemEditAddress.visibility = if (shouldShowEditShippingInfos) View.VISIBLE else View.GONE
        if(shouldShowEditShippingInfos) {
            val editShippingInfoTextClickable = context.getString(R.string.click_edit_shipping_infos_text)
            val editShippingInfoTextNotClickable = context.getString(R.string.edit_shipping_infos_text)
            // The full sentence is the clickable part, a space, then the plain part, so the
            // clickable part occupies the first characters and the spans can start at index 0.
            val editShippingInfoTextFull = arrayOf(editShippingInfoTextClickable, editShippingInfoTextNotClickable).joinToString(" ")
            if (item.editAddress) {
                showEditAddressFeature(
                    holder.binding.myOrderItemEditAddress, editShippingInfoTextFull, context,
                    editShippingInfoTextClickable, position)
            }
            else {
                // When the order is pending but not editable, the same wording is shown unstyled,
                // and the listener and clickability are cleared so a recycled holder does not keep
                // an edit handler for another position.
                holder.binding.myOrderItemEditAddress.text = editShippingInfoTextFull
                holder.binding.myOrderItemEditAddress.setOnClickListener(null)
                holder.binding.myOrderItemEditAddress.isClickable = false
            }
        }

        val status = getOrderStatus(item.order.status)
        holder.binding.myOrderItemStatus.text = status.title
        holder.binding.myOrderItemStatusCard.setCardBackgroundColor(status.color)

        holder.binding.myOrderItemOrderNumber.text = context.getString(R.string.my_orders_number, item.order.orderNumber)
        holder.binding.myOrderItemOrderDate.text = getShippingDate(item.order.creationDate)

        holder.binding.myOrderItemAddress.myOrdersItemAddressRecipient.text = getUserName(item.order.userInfo)
        holder.binding.myOrderItemAddress.myOrdersItemAddressStreet.text = item.order.shippingAddress.street
        holder.binding.myOrderItemAddress.myOrdersItemAddressLine.text = getShippingAddressLine(item.order.shippingAddress)

        // Both coordinate strings must be non-empty; one alone is not enough to draw the map.
        if(item.order.shippingAddress.latitude.isNotEmpty()
                && item.order.shippingAddress.longitude.isNotEmpty()) {
            holder.binding.myOrderItemAddress.myOrdersItemAddressLocation.displayAddressMap(
                    item.order.shippingAddress.latitude, item.order.shippingAddress.longitude)
        }
        else {
            // The old image is cleared so a recycled view does not show another order's map; this
            // order's position is then handed to getGeoCoordinatesCallback.
            holder.binding.myOrderItemAddress.myOrdersItemAddressLocation.setImageDrawable(null)
            getGeoCoordinatesCallback(position)
        }

        // The tracking button and image depend on a non-empty tracking value. The divider, title
        // and package count depend on numberOfShipments being above zero, so shipments can show
        // without a tracking button.
        holder.binding.myOrderItemTrackingButton.visibility = if(!item.order.tracking.isNullOrEmpty()) {
            View.VISIBLE
        }
        else View.GONE
        holder.binding.dividerTracking.visibility = if(item.order.numberOfShipments > 0) {
            View.VISIBLE
        }
        else View.GONE
        holder.binding.myOrderItemTrackingTitle.visibility = if(item.order.numberOfShipments > 0) {
            View.VISIBLE
        }
        else View.GONE
        holder.binding.myOrderItemTrackingPackages.visibility = if(item.order.numberOfShipments > 0) {
            View.VISIBLE
        }
        else View.GONE
        holder.binding.myOrderItemTrackingImage.visibility = if(!item.order.tracking.isNullOrEmpty()) {
            View.VISIBLE
        }
        else View.GONE
        holder.binding.myOrderItemTrackingPackages.text = context.getString(R.string.my_orders_number_packages, item.order.numberOfShipments.toString())
        // The button is GONE when tracking is null or empty, so this listener only fires when
        // tracking holds text, which the non-null assertion relies on.
        holder.binding.myOrderItemTrackingButton.setOnClickListener {
            trackOrderListener(item.order.tracking!!)
        }

        holder.binding.myOrderProductsContent.visibility = if (item.products.isNotEmpty()) {
            View.VISIBLE
        }
        else View.GONE

        if (item.products.isNotEmpty()) {
            // The availability label shows only when all three conditions hold: the remote switch
            // is on, the order allows reorder, and at least one product has its reorder flag. The
            // date text is filled in either way.
            val isActive = RemoteConfigService.isReorderActive() && item.reorder && item.products.any { it.reorder }
            holder.binding.myOrderProductsReorderAvailability.visibility = if (isActive) {
                View.VISIBLE
            }
            else View.GONE
            holder.binding.myOrderProductsReorderAvailability.text = getDisplayReorderLimitDate(context, item)

            val cancelled = item.order.status == "cancelled"
            // A new product adapter is built on each bind, with this adapter as its listener, so
            // product taps come back to onItemDetailsClick and onItemReorderClick together with
            // the order that was bound.
            val orderProductsAdapter = MyOrderProductsAdapter(item, cancelled, this)
            holder.binding.myOrderItemProducts.adapter = orderProductsAdapter
        }
    }

    /**
     * productPosition indexes orderItem.products, so it must come from the nested adapter built
     * for this same order.
     */
    override fun onItemDetailsClick(orderItem: OrdersItem, productPosition: Int) {
        onDetailClick?.invoke(orderItem.products[productPosition])
        AnalyticsEventHelper.onMyOrderPreviewClick()
    }

    /**
     * Passes the position and order unchanged to the owner, then logs the reorder event.
     */
    override fun onItemReorderClick(orderItem: OrdersItem, productPosition: Int) {
        onReorderClick?.invoke(productPosition, orderItem)
        AnalyticsEventHelper.onReorderClick()
    }

    private fun showEditAddressFeature(editAddress: TextView,
                                       editShippingInfoTextFull: String,
                                       context: Context,
                                       editShippingInfoTextClickable: String,
                                       position: Int) {
        editAddress.visibility = View.VISIBLE
        val editShippingInfoSpan = SpannableString(editShippingInfoTextFull)
        val myOrdersOrangeColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.my_orders_edit_address_feature))
        // Color, underline and bold cover only the clickable prefix. For example, a 4-character
        // prefix gets the spans on characters 0 to 3, and the rest of the sentence stays plain.
        editShippingInfoSpan.setSpan(myOrdersOrangeColor, 0, editShippingInfoTextClickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editShippingInfoSpan.setSpan(UnderlineSpan(), 0, editShippingInfoTextClickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editShippingInfoSpan.setSpan(StyleSpan(Typeface.BOLD), 0, editShippingInfoTextClickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editAddress.text = editShippingInfoSpan
        editAddress.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps taps from tinting the text. The tap itself is handled by
        // the view-wide listener below rather than by a span, so touching anywhere on the line
        // reports the position captured at bind time.
        editAddress.highlightColor = Color.TRANSPARENT
        editAddress.setOnClickListener { editAddressListener(position) }
    }

    /**
     * Shows reorderLimit as a full date in App.locale when it parses. On a ParseException the
     * error is logged and the raw string is shown instead.
     */
    private fun getDisplayReorderLimitDate(context: Context, item: OrdersItem): Spanned {
        var reorderLimit: String? = item.reorderLimit
        try {
            val date = reorderDateFormat.parse(item.reorderLimit)
            if (date != null) reorderLimit = DateFormat.getDateInstance(DateFormat.FULL, App.locale).format(date)
        }
        catch(ex: ParseException) {
            Logger.error("MyOrders", "Error parsing order limit date", ex)
        }
        // Only the limit is wrapped in <b>, so after HTML parsing the date appears bold after the
        // resource text and a space.
        return HtmlCompat.fromHtml(context.getString(R.string.avaibility_reorder) + " <b>${reorderLimit}</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Keeps the view binding so onBindViewHolder can reach every view without lookups.
     */
    inner class OrderViewHolder(val binding: MyOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
}
