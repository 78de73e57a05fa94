/*
 * Supplies a RecyclerView adapter base for order lists. It holds the current OrdersItem list,
 * which setItems and clear replace wholesale, and gives subclasses helpers that turn order data
 * into display text. The helpers build a shipping address line with a localized country name, a
 * user's full name, a localized creation date, and a status title with its color. Subclasses
 * supply the view holder type and the binding and call these helpers from it. Strings and colors
 * are resolved through the adapter's context.
 */
package com.dalsadex.adapter

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.PlacedOrderShippingAddress
import com.dalsadex.data.api.local.PlacedOrderUserInformation
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lowerCaseCapitalizeAll
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseMyOrdersAdapter<T : RecyclerView.ViewHolder>(
        protected val context: Context,
        private var orderItems: List<OrdersItem>)
    : RecyclerView.Adapter<T>() {

    fun clear() {
        orderItems = emptyList()
        notifyDataSetChanged()
    }

    fun setItems(items: List<OrdersItem>) {
        orderItems = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): OrdersItem {
        return orderItems[position]
    }

    override fun getItemCount(): Int {
        return orderItems.size
    }

    /**
     * Looks the shipping country up in CountryConfigService. When a config exists, the country
     * shows as its name for the language in R.string.locale_language; otherwise the raw country
     * value is used. The postal code, the town passed through lowerCaseCapitalizeFirst, and the
     * country are then joined with spaces by joinNotEmptyToString.
     */
    protected fun getShippingAddressLine(shippingAddress: PlacedOrderShippingAddress): String {
        val config = CountryConfigService.getConfig(shippingAddress.country)
        val country = if (config != null) {
            config.name.get(context.getString(R.string.locale_language))
        } else {
            shippingAddress.country
        }

        return arrayOf(
            shippingAddress.postalCode,
            shippingAddress.town.lowerCaseCapitalizeFirst(),
            country
        ).joinNotEmptyToString(" ")
    }

    protected fun getUserName(userInfo: PlacedOrderUserInformation): String {
        return arrayOf(userInfo.userFirstName, userInfo.userLastName).joinNotEmptyToString(" ")
    }

    /**
     * Parses creationDate with the yyyy-MM-dd HH:mm:ss pattern and reformats it as a full date
     * with short time in App.locale. Null or empty input returns null, and a parse failure is
     * logged while the raw string is kept. Either way, the result goes through
     * lowerCaseCapitalizeAll.
     */
    protected fun getShippingDate(creationDate: String?): String? {
        if (creationDate.isNullOrEmpty()) {
            return null
        }

        var date: Date? = null
        try {
            date = dateFormat.parse(creationDate)
        } catch (e: ParseException) {
            Logger.error(LOG_TAG, "Error parsing creationDate", e)
        }

        // Falls back to the raw value when the date can't be parsed
        var shippingDate: String = creationDate
        if (date != null) {
            val formatter = DateFormat.getDateTimeInstance(
                    DateFormat.FULL, DateFormat.SHORT, App.locale)
            shippingDate = formatter.format(date)
        }

        return shippingDate.lowerCaseCapitalizeAll()
    }

    /**
     * Maps each known status constant to a string and a color resource, and several statuses share
     * a color (pending, partially_shipped and awaiting_payment, for example). An unknown value
     * such as "refunded" reaches else and yields the title "refunded" in the standby color,
     * because a titleResId of 0 makes OrderStatus use the raw status.
     */
    protected fun getOrderStatus(status: String): OrderStatus {
        @StringRes val titleResId: Int
        @ColorRes val colorResId: Int
        when (status) {
            STATUS_STANDBY -> {
                titleResId = R.string.my_orders_status_standby
                colorResId = R.color.order_status_standby
            }
            STATUS_CANCELLED -> {
                titleResId = R.string.my_orders_status_cancelled
                colorResId = R.color.order_status_cancelled
            }
            STATUS_PENDING -> {
                titleResId = R.string.my_orders_status_pending
                colorResId = R.color.order_status_pending
            }
            STATUS_PARTIALLY_SHIPPED -> {
                titleResId = R.string.my_orders_status_partially_shipped
                colorResId = R.color.order_status_pending
            }
            STATUS_PAID -> {
                titleResId = R.string.my_orders_status_paid
                colorResId = R.color.order_status_paid
            }
            STATUS_SENDING -> {
                titleResId = R.string.my_orders_status_sending
                colorResId = R.color.order_status_shipped
            }
            STATUS_SHIPPED -> {
                titleResId = R.string.my_orders_status_shipped
                colorResId = R.color.order_status_shipped
            }
            STATUS_PAID_SENDING_TRIGGERED -> {
                titleResId = R.string.my_orders_status_paid_sending_triggered
                colorResId = R.color.order_status_paid
            }
            STATUS_ERROR -> {
                titleResId = R.string.my_orders_status_error
                colorResId = R.color.order_status_paid
            }
            STATUS_AWAITING_PAYMENT -> {
                titleResId = R.string.my_orders_status_awaiting_payment
                colorResId = R.color.order_status_pending
            }
            else -> return OrderStatus(0, R.color.order_status_standby, status)
        }
        return OrderStatus(titleResId, colorResId)
    }

    /**
     * Property initializers run during construction, so this format is ready before any helper is
     * called even though it is declared below them.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Inner, so it resolves resources through the adapter's context. The title is the string for
     * titleResId, or the passed status when titleResId is 0, and the color is the resolved color
     * value.
     */
    protected inner class OrderStatus(@StringRes titleResId: Int, @ColorRes colorResId: Int, status: String? = null) {
        val title: String? = if (titleResId != 0) context.getString(titleResId) else status
        @ColorInt
        val color: Int = ResourcesCompat.getColor(context.resources, colorResId, null)
    }

    companion object {
        const val LOG_TAG = "MyOrders"

        const val STATUS_STANDBY = "standby"
        const val STATUS_PENDING = "pending"
        const val STATUS_CANCELLED = "cancelled"
        const val STATUS_PAID = "paid"
        const val STATUS_SENDING = "sending"
        const val STATUS_SHIPPED = "shipped"
        const val STATUS_PAID_SENDING_TRIGGERED = "paid_sending_triggered"
        const val STATUS_ERROR = "error"
        const val STATUS_AWAITING_PAYMENT = "awaiting_payment"
        const val STATUS_PARTIALLY_SHIPPED = "partially_shipped"

    }
}
