/*
 * Parcelable gallery picture with its image source, preview and download uris, and two usage
 * counts.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.model.ImageSource

/**
 * As a data class, equals and copy cover all five fields, including the mutable source and counts.
 */
data class GalleryPicture(
    var source: ImageSource,
    val previewUri: String,
    val downloadUri: String,
    var allUsages: Int,
    var countableUsages: Int
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GalleryPicture> = object : Parcelable.Creator<GalleryPicture> {
            // Reads the ImageSource first through its own CREATOR, then the fields in
            // writeToParcel's order; a null uri throws.
            override fun createFromParcel(src: Parcel): GalleryPicture =
                GalleryPicture(ImageSource.CREATOR.createFromParcel(src), src.readString()!!, src.readString()!!, src.readInt(), src.readInt())
            override fun newArray(size: Int): Array<GalleryPicture?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The source goes first, matching createFromParcel's read order.
        source.writeToParcel(dest, flags)
        dest.writeString(previewUri)
        dest.writeString(downloadUri)
        dest.writeInt(allUsages)
        dest.writeInt(countableUsages)
    }
}
