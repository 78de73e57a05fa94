/*
 * Page-level settings for a preview: a layout name, a page size, padding, the margin between items
 * and up to three optional LayoutPreviewPageTitleSpec values for title, subtitle and spine.
 * isHasPadding feeds the fill-view check in LayoutPreviewPage. The Parcel form writes the layout,
 * the size, the padding as a parcelable RectF and the item margin. Each title spec then follows
 * behind a 0/1 presence int, and the reader consumes the same sequence with constructor arguments
 * evaluated left to right.
 */
package com.dalsadex.data.domain

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.util.SizeF

class LayoutPreviewPageSpec(
    val layout: String,
    val size: SizeF,
    val padding: RectF = RectF(),
    val itemMargin: SizeF = SizeF(0f, 0f),
    val titleSpec: LayoutPreviewPageTitleSpec? = null,
    val subTitleSpec: LayoutPreviewPageTitleSpec? = null,
    val spineSpec: LayoutPreviewPageTitleSpec? = null
) : Parcelable {

    /**
     * Any side above zero counts as padding, while zero or negative sides count as none, so a
     * default RectF gives false.
     */
    val isHasPadding: Boolean
        get() = padding.left > 0f || padding.top > 0f || padding.right > 0f || padding.bottom > 0f

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPageSpec> = object : Parcelable.Creator<LayoutPreviewPageSpec> {
            override fun createFromParcel(parcel: Parcel): LayoutPreviewPageSpec {
                // The non-null assertions make a parcel lacking the layout string, a size or the
                // padding throw a NullPointerException here. The RectF is resolved with this
                // class's loader. For each title spec a nonzero marker means its fields follow at
                // once, and zero means null with nothing following.
                return LayoutPreviewPageSpec(
                    parcel.readString()!!,
                    parcel.readSizeF()!!,
                    parcel.readParcelable(LayoutPreviewPageSpec::class.java.classLoader)!!,
                    parcel.readSizeF()!!,
                    parcel.readInt().let { if (it != 0) LayoutPreviewPageTitleSpec.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt().let { if (it != 0) LayoutPreviewPageTitleSpec.CREATOR.createFromParcel(parcel) else null },
                    parcel.readInt().let { if (it != 0) LayoutPreviewPageTitleSpec.CREATOR.createFromParcel(parcel) else null }
                )
            }

            override fun newArray(size: Int): Array<LayoutPreviewPageSpec?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(layout)
        out.writeSizeF(size)
        out.writeParcelable(padding, flags)
        out.writeSizeF(itemMargin)

        // A null spec writes only the 0 marker; otherwise 1 is followed by the spec's own fields.
        // The reader expects the order title, subtitle, spine.
        titleSpec.let { t ->
            if (t == null) {
                out.writeInt(0) // No value
            } else {
                out.writeInt(1) // Has value
                t.writeToParcel(out, flags)
            }
        }

        subTitleSpec.let { t ->
            if (t == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                t.writeToParcel(out, flags)
            }
        }

        spineSpec.let { t ->
            if (t == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                t.writeToParcel(out, flags)
            }
        }
    }
}
