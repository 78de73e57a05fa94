/*
 * Holds one chosen option of an ordered product, made of the option's title and the selected
 * choice's title, read from JSON and parceled as two strings in a fixed order.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlacedOrderProductOption(
    @JsonProperty("option_name", required = true) val optionTitle: String,
    @JsonProperty("choice_name", required = true) val choiceTitle: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionTitle)
        parcel.writeString(choiceTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlacedOrderProductOption> {
        override fun createFromParcel(parcel: Parcel): PlacedOrderProductOption {
            // Arguments are evaluated left to right, so optionTitle is read before choiceTitle,
            // matching writeToParcel; a null string in the parcel would throw here.
            return PlacedOrderProductOption(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlacedOrderProductOption?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacedOrderProductOption> = Creator()
    }
}
