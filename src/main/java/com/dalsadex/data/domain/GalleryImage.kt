/*
 * Gallery image that can travel in an Android Parcel. Identity rests on imageId alone, so equality
 * and hashing ignore urls, date and flags. writeToParcel and CREATOR must keep the same field
 * order.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class GalleryImage(
    val orientation: Int,
    val imageId: String,
    val displayImageUrl: String,
    val downloadImageUrl: String,
    val date: Date?,
    val isSmall: Boolean
) : Parcelable {

    /**
     * Case-insensitive, so ".HEIC" counts too.
     */
    val isHeic: Boolean = downloadImageUrl.endsWith(".heic", true)

    override fun equals(other: Any?): Boolean {
        return this === other || (other is GalleryImage && imageId == other.imageId)
    }

    override fun hashCode(): Int {
        return imageId.hashCode()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orientation)
        dest.writeString(imageId)
        dest.writeString(displayImageUrl)
        dest.writeString(downloadImageUrl)
        // Written as Serializable so a null date survives the round trip.
        dest.writeSerializable(date)
        // Stored as an int, 1 for true; read back as any nonzero value.
        dest.writeInt(if (isSmall) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GalleryImage> {
            // Reads fields in writeToParcel's exact order; each !! throws if a string comes back
            // null.
            override fun createFromParcel(source: Parcel) = GalleryImage(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as Date?,
                source.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<GalleryImage?>(size)
        }
    }
}
