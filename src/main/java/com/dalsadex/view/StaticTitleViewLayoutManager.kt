/*
 * Sizes and places a page title container over a page, using margins given in preview units. The
 * public layoutTitle works out a stretch factor of at least 1 for the title's thin axis and passes
 * it to the private overload. The overload converts the margins to page pixels with
 * getTitleOffsets and grows the container by that factor. It pads the inner title view by the same
 * amount and writes either upright or 270-degree-rotated layout params. It then requests a layout
 * pass.
 */
package com.dalsadex.view

import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.util.SizeF
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class StaticTitleViewLayoutManager {

    /**
     * Orientation 0 stretches height and any other value stretches width. The factor is 2 - band /
     * preferredMinMargin, where band is the preview length left after both margins on that axis.
     * For example, a 100 x 200 preview gives preferredMinMargin 13, so a band of 6.5 gives 1.5 and
     * a band of 13 or more gives 1. titleView defaults to the container, so the padding then lands
     * on the container itself.
     */
    fun layoutTitle(
        pageSize: Size,
        previewSize: SizeF,
        titleSpec: LayoutPreviewPageTitleSpec,
        @LayoutPreviewPageTitleSpec.Align titleScaleAlign: Int,
        titleContainerView: View,
        titleView: View = titleContainerView,
    ) {
        var titleScale: SizeF
        val shortAxisSize = previewSize.height.coerceAtMost(previewSize.width)
        val preferredMinMargin = MIN_TITLE_SCALE_RATE * shortAxisSize
        if (titleSpec.orientation == 0) {
            val topBottomMargin = (titleSpec.margin.top + titleSpec.margin.bottom)
            // Multiplying by 100, rounding and dividing by 100f keeps two decimals, so 1.4567
            // becomes 1.46.
            val scaleY =
                ((2 - (previewSize.height - topBottomMargin) / preferredMinMargin) * 100).roundToInt() / 100f
            titleScale = SizeF(1f, scaleY)
        } else {
            val leftRightMargin = (titleSpec.margin.left + titleSpec.margin.right)
            val scaleX =
                ((2 - (previewSize.width - leftRightMargin) / preferredMinMargin) * 100).roundToInt() / 100f
            titleScale = SizeF(scaleX, 1f)
        }
        // A wide band yields a factor below 1 or even negative, and the clamp stops the title from
        // shrinking.
        titleScale = SizeF(titleScale.width.coerceAtLeast(1f), titleScale.height.coerceAtLeast(1f))
        layoutTitle(
                pageSize,
                previewSize,
                titleSpec,
                titleScale,
                titleScaleAlign,
                titleContainerView,
                titleView
        )
    }

    private fun layoutTitle(
        pageSize: Size,
        previewSize: SizeF,
        titleSpec: LayoutPreviewPageTitleSpec,
        titleScale: SizeF,
        @LayoutPreviewPageTitleSpec.Align titleScaleAlign: Int,
        titleContainerView: View,
        titleView: View,
    ) {
        val layoutParams: ViewGroup.MarginLayoutParams =
                titleContainerView.layoutParams as ViewGroup.MarginLayoutParams
        val titleOffsets = getTitleOffsets(
                pageSize,
                previewSize,
                titleSpec.margin
        )
        val titleSize = Size(
                (pageSize.width - titleOffsets.left - titleOffsets.right),
                (pageSize.height - titleOffsets.top - titleOffsets.bottom)
        )
        // This is half the growth per axis: a 40 px tall title at scale 1.5 gives (60 - 40) / 2 =
        // 10, and a scale of 1 gives 0.
        val titleMarginAlignToScale = Size(
                ((titleSize.width * titleScale.width - titleSize.width) / 2).roundToInt(),
                ((titleSize.height * titleScale.height - titleSize.height) / 2).roundToInt()
        )
        if (titleSpec.orientation == 0) {
            titleContainerView.rotation = 0f
            // The container grows by the extra on both sides, and the padding below gives it back,
            // so the title view's content area keeps titleSize.
            layoutParams.width = titleSize.width + titleMarginAlignToScale.width * 2
            layoutParams.height = titleSize.height + titleMarginAlignToScale.height * 2
            layoutParams.leftMargin = titleOffsets.left
            layoutParams.topMargin = titleOffsets.top
            titleView.setPadding(
                    titleMarginAlignToScale.width,
                    titleMarginAlignToScale.height,
                    titleMarginAlignToScale.width,
                    titleMarginAlignToScale.height
            )
            // CENTER pulls the grown box back by half the extra, and CENTER_VERTICAL or LEFT by
            // all of it. Any other align leaves it at the offsets, so it grows right and down.
            when (titleScaleAlign) {
                Gravity.CENTER ->
                    {
                        layoutParams.leftMargin -= titleMarginAlignToScale.width / 2
                        layoutParams.topMargin -= titleMarginAlignToScale.height / 2
                    }
                Gravity.CENTER_VERTICAL or Gravity.LEFT ->
                    {
                        layoutParams.leftMargin -= titleMarginAlignToScale.width
                        layoutParams.topMargin -= titleMarginAlignToScale.height
                    }
            }
        } else {
            titleContainerView.rotation = 270f
            layoutParams.width = titleSize.height + titleMarginAlignToScale.height * 2
            layoutParams.height = titleSize.width + titleMarginAlignToScale.width * 2
            titleView.setPadding(
                    titleMarginAlignToScale.height,
                    titleMarginAlignToScale.width,
                    titleMarginAlignToScale.height,
                    titleMarginAlignToScale.width
            )
            // With the default centre pivot, a rotated box keeps its centre, so its on-screen left
            // and top move by (width - height) / 2, and these terms cancel that move. This branch
            // always receives a vertical scale of 1, so titleMarginAlignToScale.height is 0 here.
            layoutParams.leftMargin =
                    (layoutParams.width - layoutParams.height) / -2 + titleOffsets.left - titleMarginAlignToScale.height
            layoutParams.topMargin =
                    (layoutParams.width - layoutParams.height) / 2 + titleOffsets.top - titleMarginAlignToScale.width
        }
        titleContainerView.requestLayout()
    }


    companion object {

        private const val MIN_TITLE_SCALE_RATE = 0.13f

        /**
         * Uses separate x and y ratios; Int divided by Float yields a Float ratio before rounding.
         * For example, a page of 1000 x 2000 over a spec of 100 x 200 gives ratio 10, so a left
         * margin of 5.2 becomes 52.
         */
        fun getTitleOffsets(
            pageSize: Size,
            specSize: SizeF,
            margin: RectF,
        ): Rect {
            val scaleX = pageSize.width / specSize.width
            val scaleY = pageSize.height / specSize.height
            return Rect(
                    (margin.left * scaleX).roundToInt(),
                    (margin.top * scaleY).roundToInt(),
                    (margin.right * scaleX).roundToInt(),
                    (margin.bottom * scaleY).roundToInt()
            )
        }
    }

}
