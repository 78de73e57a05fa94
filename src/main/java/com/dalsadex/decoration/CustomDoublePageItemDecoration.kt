package com.dalsadex.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the pages of a book shown as double pages in a vertical grid: each pair of columns is
 * a spread, whose two pages are spaceBetweenPages apart, and the spreads are spaceAtSides apart
 * from each other and from the edges. Rows are spaceAtSides apart. With four columns a row takes
 * spaceAtSides * 3 + spaceBetweenPages * 2 of the width.
 */
class CustomDoublePageItemDecoration(val spaceAtSides: Int, val spaceBetweenPages: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Throws ClassCastException unless the RecyclerView uses a GridLayoutManager.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val position = layoutParams.viewLayoutPosition
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val columnCount = (parent.layoutManager as GridLayoutManager).spanCount
        val column = layoutParams.spanIndex
        val halfSide = spaceAtSides / 2
        val halfBetween = spaceBetweenPages / 2

        if (column % 2 == 0) {
            // Left page of a spread: the spread gap on its left, half of the page gap on its right
            outRect.left = if (column == 0) spaceAtSides else halfSide
            outRect.right = halfBetween
        } else {
            // Right page of a spread
            outRect.left = spaceBetweenPages - halfBetween
            outRect.right = if (column == columnCount - 1) spaceAtSides else spaceAtSides - halfSide
        }
        outRect.top = if (position < columnCount) spaceAtSides else halfSide
        outRect.bottom = if (position >= state.itemCount - (state.itemCount - 1) % columnCount - 1) spaceAtSides else spaceAtSides - halfSide
    }
}
