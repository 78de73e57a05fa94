/*
 * Computes per-item offsets for a RecyclerView grid, giving outer edges the configured side space
 * and inner edges half the between space. Sizes come as pixels or, through the secondary
 * constructor, from dimension resources, and the between size is halved once at construction.
 * getItemOffsets uses each item's span index and position, swapping rows and columns when
 * orientation is horizontal.
 */
package com.dalsadex.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridSpacesDecoration(betweenSpaceSize: Int, private val sideSpaceSize: Rect, var columnCount: Int, val orientation: Int): RecyclerView.ItemDecoration() {

    private val betweenSpaceSize: Int

    /**
     * A zero resource id means no space, and one side dimension is applied to all four sides.
     */
    constructor(context: Context, spaceBetweenDimenId: Int = 0, spaceAtSidesDimenId: Int = 0, columnCount: Int, orientation: Int) :
            this(
                if (spaceBetweenDimenId != 0) context.resources.getDimensionPixelSize(spaceBetweenDimenId) else 0,
                if (spaceAtSidesDimenId != 0) context.resources.getDimensionPixelSize(spaceAtSidesDimenId).let { size -> Rect(size, size, size, size) } else Rect(),
                columnCount,
                orientation
            )

    init {
        // Two neighbours each add half, so 8 gives a gap of 8, while 5 rounds to 3 per side for a
        // gap of 6.
        this.betweenSpaceSize = (betweenSpaceSize * 0.5f).roundToInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a GridLayoutManager, because other layout params make this cast throw.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val position = layoutParams.viewLayoutPosition

        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }

        val index = layoutParams.spanIndex

        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = if (index == 0) sideSpaceSize.left else betweenSpaceSize
            // This is true for first-row items only when every item spans one column, so that
            // position equals span index.
            outRect.top = if (index == position) sideSpaceSize.top else betweenSpaceSize
            outRect.right = if (columnCount  - 1 == index) sideSpaceSize.right else betweenSpaceSize
            // With 10 items and 3 columns, only position 9 gets the bottom side space.
            outRect.bottom = if (position / columnCount == (state.itemCount - 1) / columnCount) sideSpaceSize.bottom else betweenSpaceSize
        } else {
            outRect.left = if (index == position) sideSpaceSize.left else betweenSpaceSize
            outRect.top = if (index == 0) sideSpaceSize.top else betweenSpaceSize
            outRect.right = if (position / columnCount == (state.itemCount - 1) / columnCount) sideSpaceSize.right else betweenSpaceSize
            outRect.bottom = if (columnCount  - 1 == index) sideSpaceSize.bottom else betweenSpaceSize
        }
    }
}
