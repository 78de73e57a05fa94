/*
 * Draws a bitmap scaled to fill the drawable bounds, cropping equal amounts from both ends of the
 * dimension that overflows, like center crop. onBoundsChange computes the source and destination
 * rectangles once per bounds change, and draw only copies between them.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * [AspectRateBitmapDrawable] is loading full bitmap and crop only outer bounds (aspect rate) like center_crop
 */
open class AspectRateBitmapDrawable(
    private val picBitmap: Bitmap,
    private val picPaint: Paint? = null,
    private val offset: Rect? = null
) : Drawable() {

    // --- BUSINESS LOGIC

    // params
    private var init = false
    /**
     * Source area inside the bitmap; picOutSize is the destination area on the canvas.
     */
    private var picInSize = Rect()
    private var picOutSize = Rect()

    override fun setAlpha(alpha: Int) {
        //NOP
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //NOP
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.UNKNOWN
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until bounds with non-zero width and height have been seen.
        if (init) {
            canvas.drawBitmap(picBitmap, picInSize, picOutSize, picPaint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        // Zero-sized bounds keep the previous rectangles and avoid a zero divisor in the aspect
        // ratio.
        if (bounds.width() == 0 || bounds.height() == 0) return
        init = true

        // center crop scaling
        val offsetRect = offset ?: Rect()
        picOutSize = Rect(
            bounds.left + offsetRect.left,
            bounds.top + offsetRect.top,
            bounds.right - offsetRect.right,
            bounds.bottom - offsetRect.bottom
        )

        val viewScale = picOutSize.width().toFloat() / picOutSize.height()

        // Example: a 1000x1000 bitmap drawn into a 200x100 area gives viewScale 2. Since 1000 / 2
        // = 500 < 1000, 500 rows are cut, 250 from the top and 250 from the bottom, giving the
        // source (0, 250, 1000, 750).
        picInSize = if (picBitmap.width / viewScale < picBitmap.height) { // cut in height

            val cutHeight = picBitmap.height - picBitmap.width / viewScale
            val cutHeightHalf = (cutHeight * 0.5f).roundToInt()
            // The second part is the remainder, so an odd cut of 5 splits as 3 and 2, and the
            // source keeps exactly the cropped size.
            val cutHeightOffset = (cutHeight - cutHeightHalf).roundToInt()

            Rect(0, cutHeightHalf, picBitmap.width, picBitmap.height - cutHeightOffset)

        } else {

            val cutWidth = picBitmap.width - picBitmap.height * viewScale
            val cutWidthHalf = (cutWidth * 0.5f).roundToInt()
            val cutWidthOffset = (cutWidth - cutWidthHalf).roundToInt()

            Rect(cutWidthHalf, 0, picBitmap.width - cutWidthOffset, picBitmap.height)
        }
    }

    override fun getIntrinsicWidth(): Int {
        return picBitmap.width
    }

    override fun getIntrinsicHeight(): Int {
        return picBitmap.height
    }

}
