/*
 * Draws the maskSize region of a mask bitmap stretched to the current bounds, then has the base
 * class draw the picture over it. The intrinsic size is the mask region's size.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

class MaskDrawable(private val maskBitmap: Bitmap, private val maskSize: Rect, private val maskPaint: Paint, picBitmap: Bitmap, picPaint: Paint? = null, offset: Rect? = null) : AspectRateBitmapDrawable(picBitmap, picPaint, offset) {
	private var maskOutSize: Rect? = null

	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)

		// Empty bounds keep the previous mask rect, so draw paints nothing until the first
		// non-empty bounds arrive.
		if (bounds.width() == 0 || bounds.height() == 0) return

		maskOutSize = Rect(bounds)
	}

	override fun getIntrinsicWidth() = maskSize.width()

	override fun getIntrinsicHeight() = maskSize.height()

	override fun draw(canvas: Canvas) {
		// The picture is skipped too while no mask rect exists.
		maskOutSize?.let {
			canvas.drawBitmap(maskBitmap, maskSize, it, maskPaint)
			super.draw(canvas)
		}
	}
}
