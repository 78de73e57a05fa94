/*
 * Makes a view's layout height track its parent's height, but only upward, so the view can grow
 * and never shrinks.
 */
package com.dalsadex.view

import android.view.View

class GrowingLayoutChangeListener private constructor(
        private val view: View
) : View.OnLayoutChangeListener {
    companion object {
        fun applyTo(view: View) {
            // Nothing is attached if the view has no parent yet or its parent is not a View.
            view.parent?.let { it as? View }?.addOnLayoutChangeListener(GrowingLayoutChangeListener(view))
        }
    }

    override fun onLayoutChange(parent: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val newHeight = bottom - top
        // MATCH_PARENT and WRAP_CONTENT are negative, so the first positive parent height always
        // replaces them.
        if (newHeight > view.layoutParams.height) {
            view.layoutParams.height = newHeight
            view.requestLayout()
        }
    }
}
