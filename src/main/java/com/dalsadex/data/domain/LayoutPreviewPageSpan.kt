/*
 * One cell region in a page grid, given by its start column and row and how many columns and rows
 * it covers, each span defaulting to one. It is written as four ints in the order column, row,
 * column span, row span, and read back in that same order.
 */
package com.dalsadex.data.domain

import android.os.Parcel
import android.os.Parcelable

class LayoutPreviewPageSpan(
    val columnIndex: Int,
    val rowIndex: Int,
    val columnSpan: Int = 1,
    val rowSpan: Int = 1
) : Parcelable {

    /**
     * Built once at construction; column 1 spanning 2 and row 0 spanning 1 give c1.2r0.1.
     */
    val layoutSpanId: String = "c${columnIndex}.${columnSpan}r${rowIndex}.${rowSpan}"

    override fun toString(): String {
        return "LayoutPreviewPageSpan(columnIndex=$columnIndex, rowIndex=$rowIndex, columnSpan=$columnSpan, rowSpan=$rowSpan)"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPageSpan> = object : Parcelable.Creator<LayoutPreviewPageSpan> {
            override fun createFromParcel(parcel: Parcel): LayoutPreviewPageSpan {
                // Positional reads line up with the write order of column, row, column span, row
                // span.
                return LayoutPreviewPageSpan(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<LayoutPreviewPageSpan?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(columnIndex)
        out.writeInt(rowIndex)
        out.writeInt(columnSpan)
        out.writeInt(rowSpan)
    }
}
