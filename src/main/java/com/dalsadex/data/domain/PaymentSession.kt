/*
 * Makes a checkout session Parcelable so it can travel between Android components. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR uses
 * that constructor to rebuild the object. phase and nextPhase are declared in the class body, so
 * they are not written to the parcel and come back as INIT after a round trip.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.model.ShippingAddress

data class PaymentSession(
    val orderId: String,
    val cartId: Long,
    val reorder: Boolean,
    val additionalEmail: String?,
    val phone: String?,
    val address: ShippingAddress?,
    val price: Double,
    val shippingPrice: Double,
    val currency: String,
    val couponCode: String?,
    val message: String?,
    val shippingMethod: ShippingMethod?
): Parcelable {

    /**
     * Mutable progress markers kept outside the constructor, so they are left out of the parcel
     * and of the data-class equals and copy.
     */
    var phase:PaymentPhase = PaymentPhase.INIT
    var nextPhase:PaymentPhase = PaymentPhase.INIT

    /**
     * Reads must follow writeToParcel exactly. orderId and currency use !!, so a parcel holding
     * null there throws; reorder comes back from the 1 or 0 int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PaymentSession::class.java.classLoader),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PaymentSession::class.java.classLoader)
    )

    /**
     * Any new field must be written here and read in the Parcel constructor at the same position,
     * or later reads shift onto the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeLong(cartId)
        parcel.writeInt(if (reorder) 1 else 0)
        parcel.writeString(additionalEmail)
        parcel.writeString(phone)
        parcel.writeParcelable(address, flags)
        parcel.writeDouble(price)
        parcel.writeDouble(shippingPrice)
        parcel.writeString(currency)
        parcel.writeString(couponCode)
        parcel.writeString(message)
        parcel.writeParcelable(shippingMethod, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentSession> {
        override fun createFromParcel(parcel: Parcel): PaymentSession {
            return PaymentSession(parcel)
        }

        override fun newArray(size: Int): Array<PaymentSession?> {
            return arrayOfNulls(size)
        }
    }
}
