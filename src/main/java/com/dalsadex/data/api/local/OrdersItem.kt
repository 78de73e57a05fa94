/*
 * Carries one placed order with its products and its reorder and edit-address flags, read from
 * JSON and passed between Android components as a Parcelable. The parcel constructor must read
 * fields in exactly the order writeToParcel writes them: order, product count, each product,
 * reorder flag, reorder limit, edit-address flag, thumbnail.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

@JsonIgnoreProperties(ignoreUnknown = true)
data class OrdersItem(
    @JsonProperty("order")
    val order: PlacedOrderInformation,
    @JsonProperty("products")
    val products: List<PlacedOrderProductItem> = emptyList(),
    @JsonProperty("reorder")
    val reorder: Boolean = false,
    @JsonProperty("reorder_limit")
    val reorderLimit: String = "",
    @JsonProperty("edit_address")
    val editAddress: Boolean = false,
    @JsonProperty("default_thumb")
    val defaultThumb: String = ""
) : Parcelable {
    /**
     * Booleans come back from ints, where any non-zero value is true; the !! on strings holds
     * because writeToParcel only writes these non-null fields.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<PlacedOrderInformation>().createFromParcel(parcel),
        List(parcel.readInt()) { PlacedOrderProductItem.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        order.writeToParcel(parcel, flags)
        // The count goes first so the reader builds a list of exactly that many products, for
        // example 3 followed by three product records.
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (reorder) 1 else 0)
        parcel.writeString(reorderLimit)
        parcel.writeInt(if (editAddress) 1 else 0)
        parcel.writeString(defaultThumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrdersItem> {
        override fun createFromParcel(parcel: Parcel): OrdersItem {
            return OrdersItem(parcel)
        }

        override fun newArray(size: Int): Array<OrdersItem?> {
            return arrayOfNulls(size)
        }
    }
}
