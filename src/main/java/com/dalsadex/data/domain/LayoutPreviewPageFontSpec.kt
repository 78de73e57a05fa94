/*
 * Font settings for preview text, with optional line and length limits, flattened to a Parcel.
 * Fields go out as id, size, line spacing, letter spacing and an uppercase flag. Each optional
 * limit then follows as a 0/1 presence int, with the value after it only when present. The reader
 * evaluates constructor arguments left to right, which keeps its reads in the same order as the
 * writes.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class LayoutPreviewPageFontSpec(
    val id: Int,
    val size: Float,
    val lineSpacing: Float = 0.0f,
    val letterSpacing: Float = 0.0f,
    val isUpperCase: Boolean = false,
    val maxLines: Int? = null,
    val maxLength: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPageFontSpec> = object : Parcelable.Creator<LayoutPreviewPageFontSpec> {
            override fun createFromParcel(parcel: Parcel): LayoutPreviewPageFontSpec {
                // For each optional limit a presence int of 0 means no value follows, so the next
                // read already belongs to the next field; any other marker means one int value
                // follows.
                return LayoutPreviewPageFontSpec(
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LayoutPreviewPageFontSpec?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeFloat(size)
        out.writeFloat(lineSpacing)
        out.writeFloat(letterSpacing)
        // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (isUpperCase) 1 else 0)

        // A null limit writes only the 0 marker; a limit of 3 writes 1 and then 3.
        maxLines.let { m ->
            if (m == null) {
                out.writeInt(0) // No value
            } else {
                out.writeInt(1) // Has value
                out.writeInt(m)
            }
        }

        maxLength.let { m ->
            if (m == null) {
                out.writeInt(0) // No value
            } else {
                out.writeInt(1) // Has value
                out.writeInt(m)
            }
        }
    }
}
