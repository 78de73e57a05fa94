/*
 * Holds where and how a title is placed (orientation, alignment, margin, gravity, optional font)
 * and carries it through an Android Parcel. writeToParcel and CREATOR must keep the same field
 * order: orientation, align, margin, gravity, then a 0/1 flag, then the font's own fields only
 * when the flag is 1.
 */
package com.dalsadex.data.domain

import android.graphics.RectF
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

class LayoutPreviewPageTitleSpec(
    @Orientation var orientation: Int,
    @Align var align: Int,
    val margin: RectF,
    var gravity: Int = align,
    val font: LayoutPreviewPageFontSpec? = null
) : Parcelable {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Orientation
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Align

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orientation)
        dest.writeInt(align)
        dest.writeParcelable(margin, flags)
        dest.writeInt(gravity)
        // The flag lets createFromParcel tell a null font apart; the font is written inline, not
        // with writeParcelable, so it must be read back with LayoutPreviewPageFontSpec.CREATOR
        // directly.
        if (font == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            font.writeToParcel(dest, flags)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1

        /**
         * START and END combine a horizontal bit with CENTER_VERTICAL, so all three alignments
         * stay vertically centred.
         */
        const val START = Gravity.LEFT or Gravity.CENTER_VERTICAL
        const val CENTER = Gravity.CENTER
        const val END = Gravity.RIGHT or Gravity.CENTER_VERTICAL

        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPreviewPageTitleSpec> =
            object : Parcelable.Creator<LayoutPreviewPageTitleSpec> {
                override fun createFromParcel(source: Parcel): LayoutPreviewPageTitleSpec {
                    // Values are read in exactly the order writeToParcel wrote them; the !! makes
                    // a missing margin throw.
                    return LayoutPreviewPageTitleSpec(
                        source.readInt(),
                        source.readInt(),
                        source.readParcelable<RectF>(
                            LayoutPreviewPageTitleSpec::class.java
                                .getClassLoader()
                        )!!,
                        source.readInt(),
                        if ((source.readInt() == 0)
                        ) null else LayoutPreviewPageFontSpec.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<LayoutPreviewPageTitleSpec?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
