/*
 * Lays out a page's items as absolutely positioned children of a FrameLayout, forming the grid
 * that LayoutPreviewPage describes. Padding, divider size and cell size are scaled from page spec
 * units to the parent's pixels in that order, each step using the previous result. Children come
 * from a provider callback, which may reuse the existing child at the same index. The parent's
 * children are rebuilt only when the count or any returned view changes; otherwise only layout
 * params that differ are updated.
 */
package com.dalsadex.view

import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.FrameLayout
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpan
import kotlin.math.max
import kotlin.math.roundToInt

class StaticGridViewLayoutManager {

    fun layoutByParent(
            parent: FrameLayout,
            page: LayoutPreviewPage,
            viewProvider: (index: Int, reuse: View?, size: Size) -> View
    ) {
        // The larger of the measured size and the layout params size is used, so an unmeasured
        // parent with width 0 still gets its fixed layout width.
        val parentSize = Size(
                max(parent.width, parent.layoutParams.width),
                max(parent.height, parent.layoutParams.height)
        )

        layoutByParent(parent, parentSize, page, viewProvider)
    }

    fun layoutByParent(
            parent: FrameLayout,
            parentSize: Size,
            page: LayoutPreviewPage,
            viewProvider: (index: Int, reuse: View?, size: Size) -> View
    ) {
        val contentSize = updateContentPadding(parent, parentSize, page)
        val dividerSize = calculateDividerSize(page, contentSize)
        val spanSize = calculateSpanSize(page, contentSize, dividerSize)

        val count = page.items.count()
        val views = Array<View?>(count) { null }
        // When the count differs, positional reuse is impossible, so every child is removed first
        // and the provider receives null as reuse for every index.
        var hasChanges = count != parent.childCount

        if (hasChanges) {
            parent.removeAllViews()
        }

        for (index in 0 until count) {
            val reuse = if (index < parent.childCount) parent.getChildAt(index) else null
            val itemSpan = page.items[index]
            // With a cell size of 100x80, a divider of 10x10 and a span of 2 columns by 1 row,
            // this gives 100*2+10 = 210 by 80.
            val windowSize = Size(
                    spanSize.width * itemSpan.columnSpan + dividerSize.width * (itemSpan.columnSpan - 1),
                    spanSize.height * itemSpan.rowSpan + dividerSize.height * (itemSpan.rowSpan - 1)
            )
            val view = viewProvider(index, reuse, windowSize)
            views[index] = view
            // If the provider returns anything other than the offered view, the full rebuild below
            // is forced.
            if (reuse !== null && reuse != view) {
                hasChanges = true
            }
        }

        if (hasChanges) {
            // Removing again detaches reused views, so every view is re-added in index order with
            // fresh params.
            parent.removeAllViews()
            for (index in 0 until count) {
                val layoutParams = FrameLayout.LayoutParams(0, 0).apply {
                    updateLayoutParams(this, page.items[index], spanSize, dividerSize)
                }
                parent.addView(views[index], layoutParams)
            }
        } else {
            for (index in 0 until count) {
                val childView = views[index]!!
                // The cast requires FrameLayout params, which holds for children added by the
                // rebuild branch.
                if ((childView.layoutParams as FrameLayout.LayoutParams).run {
                                updateLayoutParams(this, page.items[index], spanSize, dividerSize)
                            }) {
                    // Only children whose geometry changed are laid out again.
                    childView.requestLayout()
                }
            }
        }
    }

    private fun updateContentPadding(
            parent: FrameLayout,
            parentSize: Size,
            preview: LayoutPreviewPage
    ): Size {
        calculateContentPadding(
                preview,
                parentSize
        ).apply {
            parent.setPadding(left, top, right, bottom)

            // Returns the area left inside the padding: a 400x300 parent with 20 on each side
            // gives 360x260.
            return Size(parentSize.width - left - right, parentSize.height - top - bottom)
        }
    }

    private fun updateLayoutParams(
            layoutParams: FrameLayout.LayoutParams,
            layoutSpan: LayoutPreviewPageSpan,
            spanSize: Size,
            dividerSize: Size
    ): Boolean {
        // Each margin skips the preceding cells and their dividers: with a cell width of 100, a
        // divider of 10 and columnIndex 2, leftMargin is 220.
        val leftMargin = (spanSize.width + dividerSize.width) * layoutSpan.columnIndex
        val topMargin = (spanSize.height + dividerSize.height) * layoutSpan.rowIndex
        val width = spanSize.width * layoutSpan.columnSpan + dividerSize.width * (layoutSpan.columnSpan - 1)
        val height = spanSize.height * layoutSpan.rowSpan + dividerSize.height * (layoutSpan.rowSpan - 1)

        if (layoutParams.width != width ||
                layoutParams.height != height ||
                layoutParams.leftMargin != leftMargin ||
                layoutParams.topMargin != topMargin) {

            layoutParams.leftMargin = leftMargin
            layoutParams.topMargin = topMargin
            layoutParams.width = width
            layoutParams.height = height
            // True tells the caller that a relayout is needed.
            return true
        }

        return false
    }

    fun calculateContentPadding(page: LayoutPreviewPage, parentSize: Size): Rect {
        var pageSize = page.spec.size
        var pagePadding = page.spec.padding
        // Rotate the page spec when its orientation differs from the container's
        val isSwitchDirection = if (parentSize.width > parentSize.height) {
            pageSize.width < pageSize.height
        } else {
            pageSize.width > pageSize.height
        }
        if (isSwitchDirection) {
            pageSize = SizeF(pageSize.height, pageSize.width)
            // The rotated padding takes its left from the old bottom, its top from the old left,
            // its right from the old top and its bottom from the old right.
            pagePadding = RectF(pagePadding.bottom, pagePadding.left, pagePadding.top, pagePadding.right)
        }

        // Each side is the padding's share of the page dimension, applied to the parent dimension:
        // page width 200, left padding 10 and parent width 400 give 20.
        val left = (parentSize.width * (pagePadding.left / pageSize.width)).roundToInt()
        val top = (parentSize.height * (pagePadding.top / pageSize.height)).roundToInt()
        val right = (parentSize.width * (pagePadding.right / pageSize.width)).roundToInt()
        val bottom = (parentSize.height * (pagePadding.bottom / pageSize.height)).roundToInt()
        return Rect(left, top, right, bottom)
    }

    fun calculateDividerSize(page: LayoutPreviewPage, contentSize: Size): Size {
        // With a content width of 360, an itemMargin width of 5 and a page width of 200, the
        // divider is 9 pixels.
        val dividerWidth = (contentSize.width * ((page.spec.itemMargin.width) / page.spec.size.width)).roundToInt()
        val dividerHeight = (contentSize.height * ((page.spec.itemMargin.height) / page.spec.size.height)).roundToInt()
        return Size(dividerWidth, dividerHeight)
    }

    fun calculateSpanSize(page: LayoutPreviewPage, contentSize: Size, dividerSize: Size): Size {
        val columnCount = page.columnCount
        val rowCount = page.rowCount

        // Both counts must be positive, since integer division by zero throws. Division drops the
        // remainder: a content width of 361 with 3 columns and divider 9 gives (361-18)/3 = 114,
        // which leaves 1 pixel unused.
        val widthWithoutDividers = contentSize.width - dividerSize.width * (columnCount - 1)
        val heightWithoutDividers = contentSize.height - dividerSize.height * (rowCount - 1)
        return Size(widthWithoutDividers / columnCount, heightWithoutDividers / rowCount)
    }
}
