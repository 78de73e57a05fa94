/*
 * ScrollView whose scrolling can be switched off through isScrollingEnabled. While it is off, the
 * view neither intercepts touches from its children nor takes up a new gesture itself.
 */
package com.dalsadex.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class LockableScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {
    var isScrollingEnabled = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Returning false for ACTION_DOWN makes the view decline the whole gesture, so it gets
            // none of that gesture's later events.
            MotionEvent.ACTION_DOWN -> isScrollingEnabled && super.onTouchEvent(event)
            else -> super.onTouchEvent(event)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While locked, child views keep every touch, even drags that would otherwise scroll.
        return isScrollingEnabled && super.onInterceptTouchEvent(ev)
    }
}
