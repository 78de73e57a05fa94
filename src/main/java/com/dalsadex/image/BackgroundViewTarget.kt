/*
 * Glide target that shows the loaded bitmap as the view's background and removes it when loading
 * fails or the request is cleared.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image loading target that sets the loaded bitmap as the view background.
 */
class BackgroundViewTarget(view: View) : CustomViewTarget<View, Bitmap>(view) {

    // --- BUSINESS LOGIC

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.background = BitmapDrawable(view.context.resources, resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // Glide may reuse the bitmap after clearing, so the background must stop referencing it
        // here.
        view.background = null
    }

}
