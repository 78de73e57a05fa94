/*
 * Holds a list of orders read from JSON "items" plus its "metadatas" block, skipping any unknown
 * JSON fields.
 */
package com.dalsadex.data.api.local

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserOrders(
    @JsonProperty("items") val orders: ArrayList<OrdersItem> = arrayListOf(),
    @JsonProperty("metadatas") val metadata: Metadata = Metadata()
) : Parcelable
