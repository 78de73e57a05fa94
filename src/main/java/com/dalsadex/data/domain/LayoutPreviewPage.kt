/*
 * A preview page made of grid spans plus its page spec, with grid size derived from the spans.
 * Writing puts the span count, each span, then the spec; reading takes them in that same order, so
 * the two sides must change together.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class LayoutPreviewPage(
    val items: List<LayoutPreviewPageSpan>,
    val spec: LayoutPreviewPageSpec
) : Parcelable {

    /**
     * True only for exactly one span on a page whose padding has no side above zero.
     */
    val isFillView: Boolean = items.size == 1 && !spec.isHasPadding

    /**
     * Recomputed on each access as the furthest right edge among the spans; spans at column 0 span
     * 2 and column 2 span 1 give 3. Items must not be empty, since maxOf throws on an empty list.
     */
    val columnCount: Int
        get() = items.maxOf { it.columnIndex + it.columnSpan }

    /**
     * Same rule as columnCount, using row index plus row span.
     */
    val rowCount: Int
        get() = items.maxOf { it.rowIndex + it.rowSpan }

    override fun toString(): String {
        return "LayoutPreviewPage(items=$items, spec=$spec, isFillView=$isFillView, columnCount=$columnCount, rowCount=$rowCount)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPage> = object : Parcelable.Creator<LayoutPreviewPage> {
            override fun createFromParcel(parcel: Parcel): LayoutPreviewPage {
                return LayoutPreviewPage(
                    parcel.let { p ->
                        val count = p.readInt()
                        // The count read first gives both the list capacity and how many spans to
                        // read before the spec.
                        ArrayList<LayoutPreviewPageSpan>(count).apply {
                            for (i in 0 until count) {
                                add(LayoutPreviewPageSpan.CREATOR.createFromParcel(p))
                            }
                        }
                    },
                    LayoutPreviewPageSpec.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LayoutPreviewPage?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        items.size.let { s ->
            out.writeInt(s)
            for (i in 0 until s) {
                items[i].writeToParcel(out, flags)
            }
        }

        spec.writeToParcel(out, flags)
    }
}
