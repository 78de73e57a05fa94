/*
 * Glide ImageView target that keeps the current drawable in place when a load starts or is cleared
 * without a placeholder, instead of blanking the view.
 */
package com.dalsadex.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

class ReplacedDrawableImageViewTarget(
	view: ImageView
) : DrawableImageViewTarget(view) {

	private var isSkipDrawableUpdate = false

	override fun onLoadStarted(placeholder: Drawable?) {
		// The flag is raised only while the base call runs. The base call sets the image through
		// setResource and setDrawable, and both return early while the flag is set.
		isSkipDrawableUpdate = placeholder == null
		super.onLoadStarted(placeholder)
		isSkipDrawableUpdate = false
	}

	override fun onLoadCleared(placeholder: Drawable?) {
		isSkipDrawableUpdate = placeholder == null
		super.onLoadCleared(placeholder)
		isSkipDrawableUpdate = false
	}

	override fun setDrawable(drawable: Drawable?) {
		if (isSkipDrawableUpdate) return
		super.setDrawable(drawable)
	}

	override fun setResource(resource: Drawable?) {
		if (isSkipDrawableUpdate) return
		super.setResource(resource)
	}
}
