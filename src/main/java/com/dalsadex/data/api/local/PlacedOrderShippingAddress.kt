/*
 * Shipping address of a placed order. Jackson reads it from JSON and skips unknown keys, and it is
 * passed between Android components as a Parcelable. The order in which writeToParcel writes
 * fields must match the order in which createFromParcel reads them.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Shipping address for [PlacedOrder]
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderShippingAddress(
	@JsonProperty("street") val street: String = "",
	@JsonProperty("postal_code") val postalCode: String = "",
	@JsonProperty("town") val town: String = "",
	@JsonProperty("state") val state: String? = null,
	@JsonProperty("country") val country: String = ""
) : Parcelable {

	/**
	 * Neither JSON nor the parcel carries this field, so a copy rebuilt from a parcel has latitude
	 * and longitude reset to empty strings.
	 */
	@JsonIgnore
	var latitude: String = ""

	@JsonIgnore
	var longitude: String = ""

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(street)
		out.writeString(postalCode)
		out.writeString(town)
		out.writeString(state)
		out.writeString(country)
	}

	class Creator : Parcelable.Creator<PlacedOrderShippingAddress> {
		/**
		 * Reads fields in the order writeToParcel wrote them. Only state may be null; the other
		 * reads are asserted non-null because their fields are non-null.
		 */
		override fun createFromParcel(parcel: Parcel) = PlacedOrderShippingAddress(
			street = parcel.readString()!!,
			postalCode = parcel.readString()!!,
			town = parcel.readString()!!,
			state = parcel.readString(),
			country = parcel.readString()!!
		)

		override fun newArray(size: Int): Array<PlacedOrderShippingAddress?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PlacedOrderShippingAddress> = Creator()
	}
}
