/*
 * Carries paging figures for a list response (page size, current page, total count and optional
 * total pages) and parcels them as plain ints.
 */
package com.dalsadex.data.api.local

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Metadata(@JsonProperty("page_size") val pageSize: Int = 0,
                    @JsonProperty("current_page") val currentPage: Int = 0,
                    @JsonProperty("total_count") val totalCount: Int = 0,
                    @JsonProperty("total_pages") val totalPages: Int? = 0): Parcelable {
    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata {
            // Named arguments are evaluated left to right as written, so the reads happen in the
            // order writeToParcel wrote the values.
            return Metadata(
                pageSize = parcel.readInt(),
                currentPage = parcel.readInt(),
                totalCount = parcel.readInt(),
                totalPages = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Metadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageSize)
        parcel.writeInt(currentPage)
        parcel.writeInt(totalCount)

        // A presence flag precedes the value so that null and 0 stay distinct: totalPages 5 writes
        // 1 then 5, null writes only 0, and createFromParcel reads the flag before deciding
        // whether to read a value.
        if (totalPages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPages)
        }
    }
}
