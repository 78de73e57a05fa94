/*
 * Draws a border made of filled background bands in the offset margins around its bounds, plus a
 * stroked and optionally dashed rectangle just inside those margins, leaving the center unpainted.
 * setBounds computes all the geometry, so draw has nothing to paint until bounds are set. The
 * paints are built once at construction, except that setLineColor can replace the line paint
 * later.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class BorderDrawable(
		private val offset: Rect,
		bgColor: Int,
		lineColor: Int,
		private val lineSize: Float,
		private val dashGap: Float,
		private val dashSize: Float
) : Drawable() {
	/**
	 * The paint is null when the color is transparent, so draw skips the bands and getOpacity does
	 * not count them.
	 */
	private val bgPaint: Paint? = if (bgColor != Color.TRANSPARENT) Paint().apply { color = bgColor; style = Paint.Style.FILL } else null
	/**
	 * This is null when the color is transparent or lineSize is not positive, which hides the line
	 * entirely.
	 */
	private var linePaint: Paint? = createLinePaint(lineColor)

	private var bgBorders: List<Rect> = emptyList()
	private val lineBorder = Rect()

	constructor(lineColor: Int, lineSize: Float, dashGap: Float, dashSize: Float) : this(Rect(), Color.TRANSPARENT, lineColor, lineSize, dashGap, dashSize)

	constructor(offset: Rect, bgColor: Int, lineColor: Int, lineSize: Float) : this(offset, bgColor, lineColor, lineSize, 0f, 0f)

	override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
		super.setBounds(left, top, right, bottom)

		val list = mutableListOf<Rect>()

		// The left and right bands span the full height, while the top and bottom bands fit
		// between them so corners are painted once. For example, bounds 0,0,100,50 with offsets
		// 10,5,10,5 give x 0..10 and 90..100 at full height, and y 0..5 and 45..50 across x
		// 10..90.
		if (offset.left > 0) list.add(Rect(left, top, left + offset.left, bottom))
		if (offset.right > 0) list.add(Rect(right - offset.right, top, right, bottom))

		if (offset.top > 0) list.add(Rect(left + offset.left, top, right - offset.right, top + offset.top))
		if (offset.bottom > 0) list.add(Rect(left + offset.left, bottom - offset.bottom, right - offset.right, bottom))

		bgBorders = list

		// the stroke is centered on the rect edge, so inset it by half the line width
		val lineHalfWeight = (lineSize / 2).roundToInt()
		// For example, lineSize 3 gives a half of 1.5, which rounds to 2, so with left 0 and
		// offset.left 10 the stroke rect starts at 12.
		lineBorder.set(
				left + offset.left + lineHalfWeight,
				top + offset.top + lineHalfWeight,
				right - offset.right - lineHalfWeight,
				bottom - offset.bottom - lineHalfWeight
		)
	}

	/**
	 * The copy takes each paint's current color, alpha included, but not the bounds, so it paints
	 * only a stroke over an empty rect until setBounds is called on it.
	 */
	override fun mutate(): BorderDrawable {
		return BorderDrawable(offset, bgPaint?.color ?: Color.TRANSPARENT, linePaint?.color ?: Color.TRANSPARENT, lineSize, dashGap, dashSize)
	}

	override fun draw(canvas: Canvas) {
		bgPaint?.let { bgPaint ->
			bgBorders.forEach { border -> canvas.drawRect(border, bgPaint) }
		}

		linePaint?.let { linePaint ->
			canvas.drawRect(lineBorder, linePaint)
		}
	}

	/**
	 * createLinePaint builds a fresh Paint, so the line alpha after a later setLineColor comes
	 * only from that color.
	 */
	override fun setAlpha(alpha: Int) {
		bgPaint?.alpha = alpha
		linePaint?.alpha = alpha
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
	}

	@Suppress("DEPRECATION")
	override fun getOpacity(): Int {
		// The center is never painted, so any painted part makes the drawable translucent.
		bgPaint?.let {
			return PixelFormat.TRANSLUCENT
		}
		linePaint?.let {
			return PixelFormat.TRANSLUCENT
		}
		return PixelFormat.TRANSPARENT
	}

	fun setLineColor(color: Int) {
		// no reason to recreate paint
		if (linePaint?.color == color) return

		// A transparent color yields null here, which removes the line from draw and from the
		// opacity check.
		linePaint = createLinePaint(color)
		invalidateSelf()
	}

	private fun createLinePaint(lineColor: Int): Paint? {
		return if (lineColor != Color.TRANSPARENT && lineSize > 0f)
			Paint().apply {
				color = lineColor
				style = Paint.Style.STROKE
				strokeWidth = lineSize
				// The dash effect is applied only when both values are positive, with dashSize
				// drawn and dashGap skipped in turn.
				if (dashSize > 0 && dashGap > 0) pathEffect = DashPathEffect(floatArrayOf(dashSize, dashGap), 0f)
			}
		else
			null
	}
}
