/*
 * A photo size in centimetres that can be parcelled. The single-argument constructor uses one side
 * for both width and height. getHeightRate turns the size into a height-to-width ratio for the
 * requested orientation, and equality compares both sides exactly.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class ProductPhotoSize(
    val cmWidth: Float,
    val cmHeight: Float
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPhotoSize> = object : Parcelable.Creator<ProductPhotoSize> {
            override fun createFromParcel(parcel: Parcel) = ProductPhotoSize(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductPhotoSize?>(size)
        }
    }

    constructor(square: Float) : this(
        cmWidth = square,
        cmHeight = square
    )

    /**
     * Reads width then height, the same order in which writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        cmWidth = parcel.readFloat(),
        cmHeight = parcel.readFloat()
    )

    /**
     * Uses exact float comparison, so sides that differ only by rounding are not treated as
     * square.
     */
    fun isSquare() = cmWidth == cmHeight

    /**
     * Orients the size and then returns height over width. Landscape puts the longer side across,
     * giving shorter/longer (≤ 1); otherwise the longer side is vertical, giving longer/shorter (≥
     * 1). For 10×15: landscape gives 0.667, portrait gives 1.5, and a square gives 1 either way.
     */
    fun getHeightRate(landscape: Boolean): Float {
        if (landscape) {
            return if (cmWidth > cmHeight) cmHeight / cmWidth else cmWidth / cmHeight
        }
        return if (cmWidth < cmHeight) cmHeight / cmWidth else cmWidth / cmHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductPhotoSize) {
            return false
        }
        return this.cmWidth == other.cmWidth && this.cmHeight == other.cmHeight
    }

    /**
     * Combines both sides with the multiplier 31, so objects equal under equals share a hash code.
     */
    override fun hashCode(): Int {
        return 31 * cmWidth.hashCode() + cmHeight.hashCode()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeFloat(cmWidth)
        writeFloat(cmHeight)
    }

}
