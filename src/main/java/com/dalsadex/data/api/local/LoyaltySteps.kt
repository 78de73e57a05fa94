/*
 * Collects a status's steps as a map from step name to flag, filled by Jackson calling add for
 * each property of the steps object, so any step name is accepted.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore

class LoyaltySteps : Parcelable {


    @JsonIgnore
    val steps = HashMap<String, Boolean>()

    @JsonAnySetter
    fun add(key: String, value: Boolean) {
        steps.put(key, value)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltySteps> {
        override fun createFromParcel(parcel: Parcel): LoyaltySteps {
            // The count that writeToParcel writes, then each step's key and flag.
            return LoyaltySteps().apply { repeat(parcel.readInt()) { add(parcel.readString()!!, parcel.readInt() != 0) } }
        }

        override fun newArray(size: Int): Array<LoyaltySteps?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // HashMap iteration order is not kept, which does no harm because the reader re-adds each
        // pair by key.
        parcel.writeInt(steps.size)
        steps.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeInt(if (value) 1 else 0)
        }
    }
}
