/*
 * Glide target that shows a loaded Bitmap as the PreviewVideoView's preview and sets it to null on
 * failure or clear.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalsadex.view.PreviewVideoView

class PreviewVideoViewTarget(
	view: PreviewVideoView
): CustomViewTarget<PreviewVideoView, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.preview = null
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.preview = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
		// Wraps the bitmap with the view's resources so it is scaled for the screen density.
		view.preview = BitmapDrawable(view.resources, resource)
    }
}
