package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalsadex.Constant
import com.dalsadex.GlideApp
import kotlin.math.roundToInt

/**
 * Lets a photo be dragged over the editor views it holds. startDrag shows the photo under the
 * finger and, until the finger is lifted, the layout takes the touches from its children and
 * reports the drag to its listeners: DragEvent.ACTION_DRAG_STARTED, ACTION_DRAG_LOCATION on each
 * move, ACTION_DROP where the finger is lifted, then ACTION_DRAG_ENDED. The view passed with a
 * location or a drop is the deepest visible view under the finger (null when there is none), the
 * one whose tag tells a listener where the photo is.
 */
class DragViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface DragListener {
        /**
         * @param action one of the DragEvent actions
         * @param view the view under the finger, null at start and end
         * @return whether the listener handled the event
         */
        fun onDrag(parent: DragViewLayout, state: Any?, action: Int, view: View?): Boolean
    }

    interface DragMoveListener {
        /**
         * x and y are the finger position in this layout, in pixels.
         */
        fun onDragMove(parent: DragViewLayout, state: Any?, x: Int, y: Int)
    }

    private var dragListener: DragListener? = null
    private var dragMoveListener: DragMoveListener? = null

    var isDragging = false
        private set

    private var dragState: Any? = null
    private var dragImageView: ImageView? = null

    /**
     * The children get one cancel when a drag takes over a gesture they had started.
     */
    private var isChildTouchCancelled = false

    // Last known finger position, kept also outside drags so that a drag starts under the finger.
    private var touchX = 0f
    private var touchY = 0f

    fun setDragListener(listener: DragListener?) {
        dragListener = listener
    }

    fun setDragMoveListener(listener: DragMoveListener?) {
        dragMoveListener = listener
    }

    /**
     * Starts dragging the photo at imageUri, shown at width x height pixels. state is handed back
     * with every event of this drag. A drag still running is ended first.
     */
    fun startDrag(imageUri: String, width: Int, height: Int, state: Any?) {
        if (isDragging) {
            finishDrag()
        }

        val imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            alpha = Constant.PRODUCT_VIEW_OPACITY_DRAGGING
        }
        addView(imageView, LayoutParams(width, height))
        GlideApp.with(this).load(imageUri).override(width, height).centerCrop().into(imageView)

        dragImageView = imageView
        dragState = state
        isDragging = true
        isChildTouchCancelled = false
        moveDragImage()

        dragListener?.onDrag(this, state, DragEvent.ACTION_DRAG_STARTED, null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchX = ev.x
        touchY = ev.y
        if (!isDragging) {
            return super.dispatchTouchEvent(ev)
        }

        if (!isChildTouchCancelled) {
            isChildTouchCancelled = true
            val cancelEvent = MotionEvent.obtain(ev)
            cancelEvent.action = MotionEvent.ACTION_CANCEL
            super.dispatchTouchEvent(cancelEvent)
            cancelEvent.recycle()
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> onDragMove()
            MotionEvent.ACTION_UP -> onDrop()
            MotionEvent.ACTION_CANCEL -> finishDrag()
        }
        return true
    }

    private fun onDragMove() {
        moveDragImage()
        val x = touchX.roundToInt()
        val y = touchY.roundToInt()
        dragMoveListener?.onDragMove(this, dragState, x, y)
        dragListener?.onDrag(this, dragState, DragEvent.ACTION_DRAG_LOCATION, findViewAt(this, touchX, touchY))
    }

    private fun onDrop() {
        dragListener?.onDrag(this, dragState, DragEvent.ACTION_DROP, findViewAt(this, touchX, touchY))
        finishDrag()
    }

    /**
     * Removes the dragged photo and sends ACTION_DRAG_ENDED, after a drop or a cancel.
     */
    private fun finishDrag() {
        val state = dragState
        dragImageView?.let { imageView ->
            GlideApp.with(this).clear(imageView)
            removeView(imageView)
        }
        dragImageView = null
        dragState = null
        isDragging = false

        dragListener?.onDrag(this, state, DragEvent.ACTION_DRAG_ENDED, null)
    }

    private fun moveDragImage() {
        // The photo is centred on the finger.
        dragImageView?.let { imageView ->
            val params = imageView.layoutParams
            imageView.x = touchX - params.width / 2f
            imageView.y = touchY - params.height / 2f
        }
    }

    /**
     * The deepest visible view at x, y (in parent's coordinates), the topmost child first; the
     * dragged photo itself is skipped. A group with no child there is returned itself, except
     * this layout.
     */
    private fun findViewAt(parent: ViewGroup, x: Float, y: Float): View? {
        for (i in parent.childCount - 1 downTo 0) {
            val child = parent.getChildAt(i)
            if (child === dragImageView || child.visibility != View.VISIBLE) {
                continue
            }
            val childX = x + parent.scrollX - child.x
            val childY = y + parent.scrollY - child.y
            if (childX >= 0 && childX < child.width && childY >= 0 && childY < child.height) {
                return (child as? ViewGroup)?.let { findViewAt(it, childX, childY) } ?: child
            }
        }
        return null
    }
}
