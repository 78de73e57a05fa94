package com.dalsadex.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A saved shipping address, stored in the shipping_address table. address1 holds the street,
 * address2 the details. selectedAt is the time the address was last chosen (0: never); latitude
 * and longitude are 0.0 until the address is geocoded.
 */
class ShippingAddress() : Identifiable(), Parcelable {
    var firstName: String? = null
    var lastName: String? = null
    var address1: String? = null
    var address2: String? = null
    var postalCode: String? = null
    var city: String? = null
    var country: String? = null
    var state: String? = null
    var phone: String? = null
    var selectedAt: Long = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Reads in writeToParcel order. The id is restored through the setter, so a parceled copy is
     * never transient.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        firstName = parcel.readString()
        lastName = parcel.readString()
        address1 = parcel.readString()
        address2 = parcel.readString()
        postalCode = parcel.readString()
        city = parcel.readString()
        country = parcel.readString()
        state = parcel.readString()
        phone = parcel.readString()
        selectedAt = parcel.readLong()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(phone)
        parcel.writeLong(selectedAt)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ShippingAddress(id=$id, firstName=$firstName, lastName=$lastName, address1=$address1, address2=$address2, " +
                "postalCode=$postalCode, city=$city, country=$country, state=$state, selectedAt=$selectedAt)"
    }

    companion object {
        const val TABLE_NAME = "shipping_address"
        const val FIELD_SELECTED_AT = "selected_at"

        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddress> = object : Parcelable.Creator<ShippingAddress> {
            override fun createFromParcel(parcel: Parcel): ShippingAddress {
                return ShippingAddress(parcel)
            }

            override fun newArray(size: Int): Array<ShippingAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
