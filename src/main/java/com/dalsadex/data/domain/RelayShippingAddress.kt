/*
 * Holds a shipping address tied to a delivery point number and a shipping method id, and makes it
 * Parcelable. writeToParcel writes ten strings and then one int, and CREATOR reads them back in
 * the same order.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class RelayShippingAddress(val name: String?,
                                val address: String?,
                                val postalCode: String?,
                                val city: String?,
                                val latitude: String?,
                                val longitude: String?,
                                val deliveryPointNumber: String,
                                val firstName: String?,
                                val lastName: String?,
                                val phoneNumber: String?,
                                val shippingMethodId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Positions are implicit, so a field added here must be added at the same position in
     * createFromParcel. Otherwise every later value is read into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(address)
        out.writeString(postalCode)
        out.writeString(city)
        out.writeString(latitude)
        out.writeString(longitude)
        // deliveryPointNumber is the only non-nullable string, so it is the one value the reader
        // asserts with !!.
        out.writeString(deliveryPointNumber)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(phoneNumber)
        // shippingMethodId is written last as an int, so it must also be read last, with readInt.
        out.writeInt(shippingMethodId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RelayShippingAddress> = object : Parcelable.Creator<RelayShippingAddress> {
            override fun createFromParcel(source: Parcel): RelayShippingAddress {
                // Nullable strings may come back as null, just as they were written. A null
                // deliveryPointNumber here would make !! throw.
                return RelayShippingAddress(
                        name = source.readString(),
                        address = source.readString(),
                        postalCode = source.readString(),
                        city = source.readString(),
                        latitude = source.readString(),
                        longitude = source.readString(),
                        deliveryPointNumber = source.readString()!!,
                        firstName = source.readString(),
                        lastName = source.readString(),
                        phoneNumber = source.readString(),
                        shippingMethodId = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<RelayShippingAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
