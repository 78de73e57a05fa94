/*
 * Draws a layout preview that adds up to two title rectangles per page, a title and a subtitle, on
 * top of what the base drawable draws. setPageBounds lets the base lay out the page first, then
 * sizes each title rectangle from its margin spec and pushes the subtitle down if it overlaps the
 * title. draw paints the base content and then fills every stored title rectangle with the page
 * paint.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec
import kotlin.math.roundToInt

class PhotobookLayoutPreviewDrawable(
	pages: Array<LayoutPreviewPage>,
	private val isShowTitle: Boolean,
	bgColor: Int,
	contentColor: Int
) : BaseLayoutPreviewDrawable(pages, bgColor, contentColor) {

	/**
	 * Holds two rectangles per page: slot 0 is the title and slot 1 the subtitle. They are changed
	 * in place. A slot whose spec is null is skipped, so it keeps its earlier value, and a zero
	 * Rect draws nothing.
	 */
	private val titleItemsBounds = Array(pages.size) { Array(2) { Rect() } }

	override fun draw(canvas: Canvas) {
		super.draw(canvas)
		titleItemsBounds.forEach { pageTitleBounds ->
			pageTitleBounds.forEach {
				canvas.drawRect(it, pagePaint)
			}
		}
	}

	override fun setPageBounds(
		pageIndex: Int,
		page: LayoutPreviewPage,
		pageSize: Size,
		pageBounds: Rect,
		pagePadding: Rect,
		borderSize: Int,
		itemsBounds: Array<Rect>
	) {
		super.setPageBounds(
			pageIndex,
			page,
			pageSize,
			pageBounds,
			pagePadding,
			borderSize,
			itemsBounds
		)

		if (isShowTitle) {
			// Sets the smallest title size and offset. A borderSize of 4 gives round(6.0) = 6. A
			// borderSize of 0 gives 0, which the coerce raises to 1, so the result always exceeds
			// borderSize.
			val minTitleOffset = (borderSize * 1.5f).roundToInt().coerceAtLeast(borderSize + 1)
			val titleSpecs: Array<LayoutPreviewPageTitleSpec?> = arrayOf(page.spec.titleSpec, page.spec.subTitleSpec)

			for (i in titleSpecs.indices) {
				val titleSpec = titleSpecs[i] ?: continue

				val titleMargin = calculateBounds(
					pageSize,
					page.spec.size,
					titleSpec.margin,
					minTitleOffset
				)

				setTitleBounds(
					pageBounds,
					pagePadding,
					titleMargin,
					minTitleOffset,
					titleItemsBounds[pageIndex][i]
				)

				// Shift the title down when it overlaps the previous one
				if (i > 0) {
					// Measures how far the previous title's bottom reaches past this title's top.
					// For example, a previous bottom of 40 and a current top of 35 give 5, and the
					// offset of 6 moves the top to 41, one pixel below.
					val titleHeight = titleItemsBounds[pageIndex][i - 1].bottom -
						titleItemsBounds[pageIndex][i].top

					if (titleHeight >= 0 &&
						titleItemsBounds[pageIndex][i - 1].top <= titleItemsBounds[pageIndex][i].bottom
					) {
						titleItemsBounds[pageIndex][i].offset(0, titleHeight + 1)
					}
				}
			}
		}
	}

	private fun setTitleBounds(pageBounds: Rect, pagePadding: Rect, titleMargin: Rect, minOffset: Int, bounds: Rect) {
		bounds.set(
			pageBounds.left + titleMargin.left.coerceAtLeast(pagePadding.left),
			pageBounds.top + titleMargin.top,
			pageBounds.right - titleMargin.right.coerceAtLeast(pagePadding.right) - 1,
			pageBounds.bottom - titleMargin.bottom - 1
		)
		// Ensures a collapsed title still shows at least minOffset wide, growing toward the left.
		if (bounds.width() < minOffset) {
			bounds.left -= minOffset - bounds.width()
		}
		// Ensures a title is at least minOffset tall, growing downward.
		if (bounds.height() < minOffset) {
			bounds.bottom += minOffset - bounds.height()
		}
	}
}
