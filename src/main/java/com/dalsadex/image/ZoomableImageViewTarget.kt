/*
 * Glide target that passes a loaded Bitmap directly to the ZoomableImageView. It sets imageBitmap
 * to null on failure or clear, so the view does not keep a bitmap that Glide may reuse or recycle.
 */
package com.dalsadex.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalsadex.view.ZoomableImageView

class ZoomableImageViewTarget(
    view: ZoomableImageView
): CustomViewTarget<ZoomableImageView, Bitmap>(view) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.imageBitmap = null
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.imageBitmap = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        view.imageBitmap = null
    }
}
