/*
 * Represents one credit entry (type, amount and an optional expiry date) parsed from JSON and
 * parceled field by field, with CREATOR reading type, amount and expiry in the same order that
 * writeToParcel writes them.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * {
    "type": "referral",
    "amount": 2.00
   },
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyCredits(@JsonProperty("type") val type: String,
                     @JsonProperty("amount") val amount: Double,
                     @JsonProperty("expiry_date") val expiryDate: Date? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LoyaltyCredits> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCredits {
            return LoyaltyCredits(parcel.readString()!!, parcel.readDouble(), parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<LoyaltyCredits?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeDouble(amount)
        // Written as a Serializable so that a null expiry survives the round trip and reads back
        // as null.
        parcel.writeSerializable(expiryDate)
    }
}
