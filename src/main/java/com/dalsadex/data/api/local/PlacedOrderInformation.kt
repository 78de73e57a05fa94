package com.dalsadex.data.api.local

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Placed order information.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderInformation(
    @JsonProperty(value = "order_id") val orderNumber: Int,
    @JsonProperty(value = "order_temp_id") val orderId: String,
    @JsonProperty(value = "user_infos") val userInfo: PlacedOrderUserInformation = PlacedOrderUserInformation(),
    @JsonProperty(value = "shipping_address") val shippingAddress: PlacedOrderShippingAddress = PlacedOrderShippingAddress(),
    @JsonProperty(value = "relay") val isRelay: Boolean = false,
    @JsonProperty(value = "is_phone_required") val isPhoneRequired: Boolean = false,
    @JsonProperty(value = "shipping_method_chose") val shippingMethodChose: Int = 0,
    @JsonProperty(value = "datecreation") val creationDate: String = "",
    @JsonProperty(value = "status") val status: String = "",
    @JsonProperty(value = "applied_price") val appliedPrice: String? = "",
    @JsonProperty(value = "currency") val currency: String = "",
    @JsonProperty(value = "number_of_shipments") val numberOfShipments: Int = 0,
    @JsonProperty(value = "tracking") val tracking: String? = null,
) : Parcelable
