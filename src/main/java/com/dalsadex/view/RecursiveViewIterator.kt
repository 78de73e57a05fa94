/*
 * Walks every descendant of a root ViewGroup depth-first, returning each group only after all of
 * its children, while the root itself is never returned. The position is a current parent plus a
 * child index, and reverse flips the order in which siblings are visited. For root [G[a, b], c],
 * forward yields a, b, G, c and reverse yields c, b, a, G.
 */
package com.dalsadex.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class RecursiveViewIterator constructor(
        val rootView: ViewGroup,
        reverse: Boolean = false
): Iterator<View> {
    private val direction = if (reverse) -1 else 1
    private var currentParentView: ViewGroup = rootView
    private var currentChildPosition = 0

    init {
        currentChildPosition = getStartPosition()
        // Stepping back one place lets obtainNextView advance onto the first child and descend to
        // its deepest first descendant.
        if (this.isValidCurrentPosition()) {
            currentChildPosition -= direction
            obtainNextView()
        }
    }
    override fun hasNext(): Boolean = isValidCurrentPosition()

    override fun next(): View {
        if (!this.isValidCurrentPosition()) {
            throw IndexOutOfBoundsException()
        }

        // The view is read before advancing, because advancing may replace currentParentView.
        val view = currentParentView.getChildAt(currentChildPosition)
        this.obtainNextView()
        return view
    }

    private fun isValidCurrentPosition(): Boolean {
        return currentChildPosition >= 0 && currentChildPosition < currentParentView.childCount
    }

    private fun obtainNextView() {
        currentChildPosition += direction
        if (isValidCurrentPosition()) {
            obtainNextViewFromGroup()
        } else {
            // At the end of the root the index stays out of range, which hasNext reports as
            // finished.
            if (currentParentView === rootView) {
                return
            }
            val cp = currentParentView
            currentParentView = currentParentView.parent as ViewGroup
            // Pointing the index at the finished group itself makes the next call return that
            // group, after its children.
            currentChildPosition = getViewPosition(cp)
        }
    }

    private fun obtainNextViewFromGroup() {
        val currentView = currentParentView.getChildAt(currentChildPosition)
        if (currentView is ViewGroup && currentView.childCount != 0) {
            currentParentView = currentView
            currentChildPosition = getStartPosition()
            obtainNextViewFromGroup()
        }
    }

    private fun getStartPosition(): Int {
        return if (direction < 0) {
            currentParentView.childCount - 1
        } else {
            // An empty group yields -1 in both directions, so the position starts out invalid.
            if (currentParentView.childCount == 0) -1 else 0
        }
    }

    private fun getViewPosition(view: View): Int {
        val parent = view.parent as ViewGroup

        var position = 0
        parent.children.forEach {
            if (it === view) {
                return position
            }
            position += 1
        }

        return -1
    }
}
