/*
 * Holds a saved card's last four digits and its expiry month and year, and passes them through an
 * Android Parcel.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

data class NewSavedCard(
    var last4Digits: String,
    var expirationMonth: Int,
    var expirationYear: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel: the string first, then the
     * month, then the year.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(last4Digits)
        dest.writeInt(expirationMonth)
        dest.writeInt(expirationYear)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSavedCard> =
            object : Parcelable.Creator<NewSavedCard> {
                override fun createFromParcel(source: Parcel): NewSavedCard {
                    // The !! makes a null last4Digits in the parcel throw instead of producing a
                    // card.
                    return NewSavedCard(
                        source.readString()!!,
                        source.readInt(),
                        source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<NewSavedCard?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
