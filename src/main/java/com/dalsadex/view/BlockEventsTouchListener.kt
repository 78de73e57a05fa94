package com.dalsadex.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch that reaches the view it is set on, so nothing behind it (a list, the
 * editor under a drawer) receives the touch. Children of the view still get their touches first.
 */
class BlockEventsTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }
}
