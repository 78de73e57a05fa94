/*
 * Extension helpers for Android views: image loading is passed to ImageService, map previews are
 * built as a URL and loaded the same way, and the rest adjust visibility, size, margins, dividers
 * and click handling. Size and margin setters compare before writing and call requestLayout only
 * on a real change.
 */
package com.dalsadex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import com.dalsadex.view.TooltipPopup

/**
 * skipCache is passed on as skipMemoryCache; width and height go through unchanged.
 */
fun ImageView.load(
    url: String?,
    skipCache: Boolean = false,
    width: Int = 0,
    height: Int = 0,
    addPlaceHolder: Boolean = true,
) {
    ImageService.displayImageWithGlide(
        url = url,
        target = this,
        width = width,
        height = height,
        skipMemoryCache = skipCache,
        addPlaceHolder = addPlaceHolder
    )
}

/**
 * Latitude and longitude are inserted as given, without encoding; "48.85" and "2.35" yield
 * "&c=48.85,2.35&nodot" at a fixed 300x300 size.
 */
fun ImageView.displayAddressMap(latitude: String, longitude: String) {
    val zoom = Constant.ADDRESS_MAP_PREVIEW_ZOOM
    val url = String.format(
        "%s?apiKey=%s&w=300&h=300&z=%s&c=%s,%s&nodot",
        this.context.getString(R.string.here_map_url), this.context.getString(R.string.here_api_key), zoom, latitude, longitude
    )
    load(url)
}

/**
 * A missing drawable adds nothing; each call adds another decoration, so repeated calls stack
 * dividers.
 */
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(this.context, drawableRes)
    drawable?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}

fun View.toggleVisibility() {
    visibility = when (visibility) {
        View.VISIBLE -> View.GONE
        View.GONE -> View.VISIBLE
        else -> return
    }
}

fun View.toggleVisibilityWithFade(value: Boolean, duration: Long = 150L) {
    val alpha: Float = if (value) 1F else 0F
    // Showing first lets the fade-in be seen; GONE is set only after the fade-out ends.
    if (value) visibility = View.VISIBLE
    this.animate().alpha(alpha).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            visibility = when (value) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    })
}

fun View.setLayoutParams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
    // Throws if the view has no layout params yet.
    if (layoutParams.width == width && layoutParams.height == height) return
    layoutParams.width = width
    layoutParams.height = height
    requestLayout()
}

fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // This cast throws unless the parent supplies MarginLayoutParams; the params are changed in
    // place.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    if (layoutParams.leftMargin == left &&
        layoutParams.topMargin == top &&
        layoutParams.rightMargin == right &&
        layoutParams.bottomMargin == bottom)
        return
    layoutParams.setMargins(left, top, right, bottom)
    requestLayout()
}

/**
 * With interval 1500, a click at 10000 ms runs, one at 11000 is dropped (1000 < 1500) and one at
 * 11600 runs; dropped clicks do not reset the timer.
 */
fun View.setOnSafeClickListener(interval: Long = 1500L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - lastClickTime < interval) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action.invoke()
        }
    })
}

fun View.showTooltip(tooltipPopup: TooltipPopup) {
    tooltipPopup.show(this)
}

fun TextView.updateCompoundDrawablesWithIntrinsicBounds(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // Arguments are drawable resource ids, and 0 means no drawable, so calling with all defaults
    // clears all four.
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
