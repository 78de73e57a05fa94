/*
 * Draws a poster frame bitmap, chosen by product SKU and frame color, around a centered content
 * area with the same aspect ratio as layoutSize. onBoundsChange must run before draw. It computes
 * contentBounds for callers and the rectangle the whole frame bitmap is stretched into. draw
 * rotates the canvas 90° about the center for landscape, and draws nothing when no bitmap drawable
 * was found.
 */
package com.dalsadex.image

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.SizeF
import androidx.core.content.res.ResourcesCompat
import com.dalsadex.util.getPosterFramePreviewDrawableId
import kotlin.math.roundToInt

class PosterFramePreviewDrawable(
	resources: Resources,
	productSku: String,
	private val layoutSize: SizeF,
	private val isLandscape: Boolean,
	frameColor: String?
) : Drawable() {

	/**
	 * Is null when no resource id matches or the resource is not a BitmapDrawable.
	 */
	private val frameDrawable = getPosterFramePreviewDrawableId(productSku, frameColor)
		?.let { ResourcesCompat.getDrawable(resources, it, null) as? BitmapDrawable }

	var contentBounds = Rect()
		private set

	private var outRect = Rect()

	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)

		contentBounds = calculateContentBounds(bounds)

		// Takes 3% of each side, at least 1 px, as the margin between the frame and the content.
		// For example, with 1000x1000 bounds and a 20x30 layout, the content is 533x800. paddingX
		// is (1000 - 563) / 2 = 218 and paddingY is (1000 - 830) / 2 = 85.
		val contentOffsetX = (bounds.width() * PREVIEW_FRAME_CONTENT_OFFSET_RATIO)
			.roundToInt()
			.coerceAtLeast(1)
		val contentOffsetY = (bounds.height() * PREVIEW_FRAME_CONTENT_OFFSET_RATIO)
			.roundToInt()
			.coerceAtLeast(1)
		var paddingX = (bounds.width() - (contentBounds.width() + contentOffsetX)) / 2
		var paddingY = (bounds.height() - (contentBounds.height() + contentOffsetY)) / 2
		// outRect is used on a canvas rotated 90° in draw, so the two paddings trade axes.
		if (isLandscape) {
			val tmpX = paddingX
			paddingX = paddingY
			paddingY = tmpX
		}
		outRect = Rect(paddingX, paddingY, bounds.width() - paddingX, bounds.height() - paddingY)
	}

	override fun draw(canvas: Canvas) {
		val frameBitmap = frameDrawable?.let {
			it.bitmap
		} ?: return
		canvas.save()
		if (isLandscape) {
			canvas.rotate(90f, bounds.width() / 2f, bounds.height() / 2f)
		}
		canvas.drawBitmap(frameBitmap, Rect(0, 0, frameBitmap.width, frameBitmap.height), outRect, frameDrawable?.paint)
		canvas.restore()
	}

	override fun setAlpha(alpha: Int) {
		frameDrawable?.alpha = alpha
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
		frameDrawable?.colorFilter = colorFilter
	}

	@Suppress("DEPRECATION")
	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

	private fun calculateContentBounds(bounds: Rect): Rect {
		val width: Int
		val height: Int
		// Fits the longer layout side to 80% of the matching bounds side and derives the other
		// side from the layout ratio.
		if (layoutSize.width > layoutSize.height) {
			width = bounds.width() - (bounds.width() * PREVIEW_FRAME_OFFSET_RATIO).roundToInt()
			height = (width * (layoutSize.height / layoutSize.width)).roundToInt()
		} else {
			height = bounds.height() - (bounds.height() * PREVIEW_FRAME_OFFSET_RATIO).roundToInt()
			width = (height * (layoutSize.width / layoutSize.height)).roundToInt()
		}
		val top = (bounds.height() - height) / 2
		val left = (bounds.width() - width) / 2
		return Rect(left, top, left + width, top + height)
	}

	companion object {
		private const val PREVIEW_FRAME_OFFSET_RATIO = 0.2f
		private const val PREVIEW_FRAME_CONTENT_OFFSET_RATIO = 0.03f
	}
}
