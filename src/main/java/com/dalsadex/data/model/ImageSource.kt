/*
 * Describes one picked image: where it came from, its album and image ids, its file path and its
 * timing, and it is passed between Android components as a Parcelable. Identity rests on type,
 * albumId and imageId alone, so the same picture is equal and hashes the same whatever its path or
 * selection time.
 */
package com.dalsadex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.data.domain.GalleryPictureSource

data class ImageSource(val type: GalleryPictureSource,

                       val albumId: String? = null,

                       val imageId: String = "",

                       var filePath: String,

                       val imageCreateTime: Long? = null,

                       val selectTime: Long = System.currentTimeMillis()
) : Parcelable {

    /**
     * filePath, imageCreateTime and selectTime are left out, so picking the same picture again
     * later still matches the earlier selection.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is ImageSource
                    && type == other.type
                    && albumId == other.albumId
                    && imageId == other.imageId
        }
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (albumId?.hashCode() ?: 0)
        result = 31 * result + imageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageSource(type=$type, albumId=$albumId, imageId='$imageId')"
    }

    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel; the nullable creation time is
     * written as a 0 or 1 flag, followed by the value only when it is present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(albumId)
        parcel.writeString(imageId)
        parcel.writeString(filePath)
        imageCreateTime.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(this)
            }
        }
        parcel.writeLong(selectTime)
    }

    companion object CREATOR: Parcelable.Creator<ImageSource> {
        override fun createFromParcel(parcel: Parcel): ImageSource {
            // valueOf throws on a name that GalleryPictureSource does not have.
            return ImageSource(GalleryPictureSource.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageSource>(size)
    }
}
