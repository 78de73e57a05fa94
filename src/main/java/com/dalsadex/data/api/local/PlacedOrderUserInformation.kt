/*
 * User name and phone of a placed order. Jackson reads it from JSON with unknown keys skipped, and
 * it is passed between Android components as a Parcelable.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * User information for PlacedOrder
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderUserInformation(
	@JsonProperty("user_first_name") val userFirstName: String? = "",
	@JsonProperty("user_last_name") val userLastName: String? = "",
	@JsonProperty("phone") val phone: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes the three fields in the order createFromParcel reads them, and null values survive
	 * the round trip.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(userFirstName)
		out.writeString(userLastName)
		out.writeString(phone)
	}

	class Creator : Parcelable.Creator<PlacedOrderUserInformation> {
		override fun createFromParcel(parcel: Parcel) = PlacedOrderUserInformation(
			userFirstName = parcel.readString(),
			userLastName = parcel.readString(),
			phone = parcel.readString()
		)

		override fun newArray(size: Int): Array<PlacedOrderUserInformation?> = arrayOfNulls(size)
	}

	companion object {
		/**
		 * Exposed as a static field because Android finds a Parcelable's creator through a static
		 * field named CREATOR.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<PlacedOrderUserInformation> = Creator()
	}
}
