/*
 * Carries a shipping method id, delivery point and phone number across Parcel boundaries as an
 * ArgumentsBundle. writeToParcel and Creator.createFromParcel must keep the same field order: the
 * int id, then the two nullable strings.
 */
package com.dalsadex.loader

import android.os.Parcel
import android.os.Parcelable

import com.dalsadex.data.domain.ArgumentsBundle

class CheckoutUpdateShippingMethodArguments(
    var shippingMethodId: Int = 0,
    var deliveryPoint: String? = null,
    var phoneNumber: String? = null
) : ArgumentsBundle() {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shippingMethodId)
        out.writeString(deliveryPoint)
        out.writeString(phoneNumber)
    }

    class Creator : Parcelable.Creator<CheckoutUpdateShippingMethodArguments> {
        override fun createFromParcel(parcel: Parcel) =
                CheckoutUpdateShippingMethodArguments(
                        shippingMethodId = parcel.readInt(),
                        deliveryPoint = parcel.readString(),
                        phoneNumber = parcel.readString(),
                )

        override fun newArray(size: Int) = arrayOfNulls<CheckoutUpdateShippingMethodArguments?>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutUpdateShippingMethodArguments> = Creator()
    }
}
