/*
 * Describes one loyalty status entry: its type, whether the JSON "validate" flag marks it active,
 * an optional expiry, and its steps. writeToParcel writes type, active flag, expiry and then the
 * steps, and CREATOR reads them back in that order, handing the steps to LoyaltySteps.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * {
    "type": "status_gold",
    "validate": true,
    "steps": {
    "address_valid": true,
    "email_valid": true,
    "order_validate": true
    }
   },
 */

@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyStatus(@JsonProperty("type") val type: String,
                         @JsonProperty("validate") val isActive: Boolean,
                         @JsonProperty("expiry_date") val expiryDate: Date? = null,
                         @JsonProperty("steps") val loyaltySteps: LoyaltySteps): Parcelable {

    /**
     * Computed from type at construction and not parceled, so a parcel round trip recomputes them;
     * any other type makes both false.
     */
    val isStatusPink: Boolean = type == "status_pink"
    val isStatusGold: Boolean = type == "status_gold"

    companion object CREATOR : Parcelable.Creator<LoyaltyStatus> {
        override fun createFromParcel(parcel: Parcel): LoyaltyStatus {
            return LoyaltyStatus(parcel.readString()!!,
                                 parcel.readInt() != 0,
                                 parcel.readSerializable() as Date?,
                                 LoyaltySteps.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LoyaltyStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Parcel booleans are written as int 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeSerializable(expiryDate)
        loyaltySteps.writeToParcel(parcel, flags)
    }
}
