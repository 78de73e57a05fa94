/*
 * Product option values (SKUs, paper type and optional border) that can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must use the same order:
 * four strings, then an int flag, then the border size only when the flag is nonzero.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class ProductOptions(
    val originalContentSku: String?,
    val contentSku: String?,
    val paperType: String?,
    val borderColor: String? = null,
    val borderSize: Double? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptions> = object : Parcelable.Creator<ProductOptions> {
            override fun createFromParcel(parcel: Parcel) = ProductOptions(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductOptions?>(size)
        }
    }

    /**
     * Reads fields in write order; a flag of 0 means borderSize is null and no double follows,
     * which keeps the reads aligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun describeContents()
            = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(originalContentSku)
        writeString(contentSku)
        writeString(paperType)
        writeString(borderColor)
        // A null borderSize writes only the 0 flag, because a Parcel has no null marker for a
        // primitive double.
        if (borderSize == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(borderSize)
        }
    }
}
