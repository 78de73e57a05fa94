/*
 * Describes a preview built from a cover flag and an ordered array of pages, and flattens it to
 * and from a Parcel. The parcel holds the cover flag as an int, then the page count, then each
 * page as written by LayoutPreviewPage. The reader consumes that same sequence, so both sides must
 * change together.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable
import com.dalsadex.util.getLayoutPreviewPagesId

class LayoutPreview(
    val isCover: Boolean,
    val pages: Array<LayoutPreviewPage>
) : Parcelable {

    /**
     * Computed once at construction and not recomputed when read.
     */
    val id: String = getLayoutPreviewPagesId(pages)

    companion object {

        // Factory that copies the vararg pages into a new array.
        fun createInstance(isCover: Boolean, vararg pages: LayoutPreviewPage): LayoutPreview {
            return LayoutPreview(isCover, arrayOf(*pages))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreview> = object : Parcelable.Creator<LayoutPreview> {
            override fun createFromParcel(parcel: Parcel): LayoutPreview {
                val isCover = parcel.readInt() != 0
                // The count read first sizes the array, and each page is then read from the parcel
                // in order.
                val pages = Array(parcel.readInt()) {
                    LayoutPreviewPage.CREATOR.createFromParcel(parcel)
                }

                return LayoutPreview(isCover, pages)
            }

            override fun newArray(size: Int): Array<LayoutPreview?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isCover) 1 else 0)
        val n = pages.size
        out.writeInt(n)
        for (i in 0 until n) {
            pages[i].writeToParcel(out, flags)
        }
    }
}
