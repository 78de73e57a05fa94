package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Referral offer: the discount a referee gets, the credit the sponsor gets per referee and the
 * number of referees allowed. sponsorCode is the code the sponsor shares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserCrmReferral(@JsonProperty("sponsored_discount") val sponsoredDiscount: Double,
                           @JsonProperty("sponsor_credit") val sponsorCredit: Double,
                           @JsonProperty("sponsored_max") val sponsoredMax: Int,
                           @JsonProperty("sponsor_code") val sponsorCode: String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserCrmReferral> {
        override fun createFromParcel(parcel: Parcel): UserCrmReferral {
            // Same order as writeToParcel.
            return UserCrmReferral(parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UserCrmReferral?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(sponsoredDiscount)
        parcel.writeDouble(sponsorCredit)
        parcel.writeInt(sponsoredMax)
        parcel.writeString(sponsorCode)
    }
}
