/*
 * Shows a small tooltip in its own sub-panel window beside an anchor view. show defers to the
 * anchor's message queue, removes any earlier instance, and computes window x, y and the arrow
 * position from the anchor's bounds within the app's visible frame. It then adds the root to the
 * WindowManager. Attaching the root schedules a display message after showDelay, which in turn
 * schedules auto-close. Detaching clears both, and tap, horizontal fling and timeout all end in
 * dismiss. The binding root, window params and handler are reused across repeated show calls.
 */
package com.dalsadex.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.GestureDetectorCompat
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.TooltipBinding
import com.dalsadex.util.Logger

/**
 * [com.dalsadex.view.TooltipPopup] is a popup window that is displayed in relation to a
 * specific view (referred to as the anchor view). It becomes visible after [showDelay] and is
 * dismissed by a tap, a horizontal fling or automatically after [autoCloseDelay].
 */
class TooltipPopup(
        context: Context,
        @StringRes
        textId: Int = 0,
        text: String? = null,
        private val showDelay: Long = SHOW_DELAY_MILLISECONDS,
        private val autoCloseDelay: Long = AUTO_CLOSE_DELAY_MILLISECONDS,
) {
    private val context: Context = context
    private val windowLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
    private val binding: TooltipBinding
    /**
     * Runs on the main looper and routes the delayed display and auto-close messages to
     * onHandleMessage.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this::onHandleMessage)
    /**
     * The fling threshold is 40 times the display density, so it scales with screen density.
     */
    private val gestureDetector: GestureDetectorCompat = GestureDetectorCompat(
            context,
            GestureListener(CLOSE_VELOCITY_THRESHOLD * context.resources.displayMetrics.density),
            handler
    )

    init {

        binding = TooltipBinding.inflate(LayoutInflater.from(context), null, false)
        // A non-zero resource id takes precedence over text, which may be null.
        if (textId != 0) {
            binding.tooltipMessage.setText(textId)
        } else {
            binding.tooltipMessage.text = text
        }

        windowLayoutParams.apply {
            title = TooltipPopup::class.java.simpleName
            packageName = context.packageName
            // A sub-panel must be tied to a parent window, and computePosition supplies that token
            // from the anchor.
            type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSLUCENT
            windowAnimations = R.style.Animation_AppCompat_Tooltip
            // The tooltip window never takes key input focus from the app window.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        // Attaching schedules the display message. Detaching, whether from dismiss or otherwise,
        // removes both pending messages so none fire for a removed window.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                handler.sendEmptyMessageDelayed(MESSAGE_ID_DISPLAY, showDelay)
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeMessages(MESSAGE_ID_DISPLAY)
                handler.removeMessages(MESSAGE_ID_AUTO_CLOSE)
            }
        })
        // Returning the detector's result means taps and flings on the message are consumed.
        binding.tooltipMessage.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    /**
     * Show the tooltip below the given anchor view. If the popup window cannot fit on the screen
     * fully below the anchor view, it is placed above the anchor view instead.
     */
    fun show(anchorView: View): TooltipPopup {
        // The anchor's size and screen location are read when this posted block runs. A shown
        // instance is removed first because the same root cannot be added to the window manager
        // twice.
        anchorView.post {
            if (isShowing()) {
                dismiss()
            }
            computePosition(anchorView)
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .addView(
                            binding.root,
                            windowLayoutParams
                    )
        }
        return this
    }

    /**
     * Dismiss the tooltip if it is currently shown
     */
    fun dismiss() {
        // removeView detaches the root, and the attach listener then cancels any pending display
        // or auto-close message.
        if (isShowing()) {
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(
                    binding.root
            )
        }
    }

    private fun isShowing(): Boolean {
        // The root has a parent only while it is added to a window.
        return binding.root.parent != null
    }

    /**
     * Fills windowLayoutParams x and y in TOP|LEFT coordinates and points the arrow at the
     * anchor's horizontal centre.
     */
    private fun computePosition(anchorView: View) {
        windowLayoutParams.token = anchorView.applicationWindowToken
        windowLayoutParams.gravity = Gravity.TOP or Gravity.LEFT
        val appRootView = getAppRootView(anchorView)
        if (appRootView == null) {
            Logger.error(LOG_TAG, "Cannot find app view")
            return
        }
        val appRect = Rect()
        appRootView.getWindowVisibleDisplayFrame(appRect)
        if (appRect.left < 0 && appRect.top < 0) {
            // No visible frame available: fall back to the display size below the status bar.
            val res: Resources = context.resources
            val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = when {
                resourceId != 0 -> {
                    res.getDimensionPixelSize(resourceId)
                }
                else -> {
                    0
                }
            }
            val metrics = res.displayMetrics
            // The indexed assignment calls Rect.set(left, top, right, bottom), giving a frame from
            // the status bar down to the display bottom.
            appRect[0, statusBarHeight, metrics.widthPixels] = metrics.heightPixels
        }
        val appViewLocation = IntArray(2)
        val anchorViewLocation = IntArray(2)
        appRootView.getLocationOnScreen(appViewLocation)
        anchorView.getLocationOnScreen(anchorViewLocation)
        // Anchor coordinates are made relative to the app root view.
        anchorViewLocation[0] = anchorViewLocation[0] - appViewLocation[0]
        anchorViewLocation[1] = anchorViewLocation[1] - appViewLocation[1]
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
        )
        // UNSPECIFIED in both directions lets the tooltip report its natural size, which the fit
        // checks below use.
        binding.root.measure(widthMeasureSpec, widthMeasureSpec)
        val xAppRect = appViewLocation[0] + appRect.width()
        val anchorViewCenter = anchorViewLocation[0] + anchorView.width / 2
        // Example: with xAppRect 1080, an anchor centre of 1000 and a popup width of 300, 1000 +
        // 150 > 1080, so x becomes 780. Otherwise x centres the popup but never goes below 0.
        if (anchorViewCenter + binding.root.measuredWidth / 2 > xAppRect) {
            // Align to the right end of the screen to prevent getting cut off.
            windowLayoutParams.x = xAppRect - binding.root.measuredWidth
        } else {
            windowLayoutParams.x = Math.max(
                    0,
                    anchorViewCenter - binding.root.measuredWidth / 2
            )
        }
        val anchorViewBottom = anchorViewLocation[1] + anchorView.height
        // Example: with a visible height of 2000, an anchor bottom at 1600 is past 1500, so the
        // popup goes above even if it would fit below.
        val showAbove = anchorViewBottom > appRect.height() * 0.75f
                || anchorViewBottom + binding.root.measuredHeight > appRect.height()
        if (showAbove) {
            // Align to the top of the anchor view instead.
            windowLayoutParams.y = anchorViewLocation[1] - binding.root.measuredHeight
        } else {
            windowLayoutParams.y = anchorViewBottom
        }
        val arrowLayoutParams: FrameLayout.LayoutParams =
                binding.tooltipArrow.layoutParams as FrameLayout.LayoutParams
        // Uses the x computed above, so the arrow's centre sits at the anchor centre whichever x
        // branch ran. The arrow moves to the bottom edge when the popup is above.
        arrowLayoutParams.leftMargin =
                anchorViewCenter - windowLayoutParams.x - binding.tooltipArrow.layoutParams.width / 2
        arrowLayoutParams.gravity =
                (if (showAbove) Gravity.BOTTOM else Gravity.TOP
                        ) or Gravity.LEFT
    }

    /**
     * Prefers the root view when its params mark an ordinary application window. Otherwise it
     * unwraps ContextWrapper base contexts until it finds an Activity and uses its decor view. If
     * neither applies, it falls back to the root view.
     */
    private fun getAppRootView(anchorView: View): View? {
        val view = anchorView.rootView
        val params: ViewGroup.LayoutParams? = view.layoutParams
        if (params is WindowManager.LayoutParams
                && params.type == WindowManager.LayoutParams.TYPE_APPLICATION
        ) {
            return view
        }
        var context: Context = anchorView.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context.window.decorView
            }
            context = context.baseContext
        }
        return view
    }

    /**
     * The display message makes the root visible and starts the auto-close countdown only while
     * the root is still added. The auto-close message dismisses, and any other id returns false.
     */
    private fun onHandleMessage(msg: Message): Boolean {
        return when (msg.what) {
            MESSAGE_ID_DISPLAY -> {
                binding.root.visibility = View.VISIBLE
                if (isShowing()) {
                    handler.sendEmptyMessageDelayed(MESSAGE_ID_AUTO_CLOSE, autoCloseDelay)
                }
                false
            }
            MESSAGE_ID_AUTO_CLOSE -> {
                dismiss()
                return true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Only a tap or a fling whose horizontal speed exceeds velocityThreshold closes the popup;
     * vertical speed is ignored.
     */
    inner class GestureListener(private val velocityThreshold: Float) :
            GestureDetector.SimpleOnGestureListener() {
        /**
         * Consumes the down event so that tap and fling gestures are reported.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            dismiss()
            return true
        }

        override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
        ): Boolean {
            return if (Math.abs(velocityX) > velocityThreshold) {
                dismiss()
                true
            } else false
        }
    }

    companion object {
        /**
         * A shorter value that callers can pass as autoCloseDelay.
         */
        const val AUTO_CLOSE_SHORT_DELAY_MILLISECONDS = 2000L
        private const val SHOW_DELAY_MILLISECONDS = 300L
        private const val AUTO_CLOSE_DELAY_MILLISECONDS = 8000L
        private const val CLOSE_VELOCITY_THRESHOLD = 40
        private const val LOG_TAG = "TooltipPopup"
        private const val MESSAGE_ID_AUTO_CLOSE = 101
        private const val MESSAGE_ID_DISPLAY = 102
    }

}
