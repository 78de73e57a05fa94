package com.dalsadex.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalsadex.ui.R
import com.dalsadex.util.Logger

/**
 * Loads the app's images (product previews, photos, config pictures) with Glide.
 */
object ImageService {
    private const val LOG_TAG = "ImageService"

    /**
     * A width and height of 0 leave the size to the target; Int.MIN_VALUE asks for the original
     * size. Skipping the cache skips the disk cache as well, for files rewritten in place such as
     * product previews.
     */
    private fun createOptions(addPlaceHolder: Boolean, skipMemoryCache: Boolean, width: Int, height: Int): RequestOptions {
        var options = RequestOptions()
        if (addPlaceHolder) {
            options = options.placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
        }
        if (skipMemoryCache) {
            options = options.skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        if (width != 0 && height != 0) {
            options = options.override(width, height)
        }
        return options
    }

    /**
     * A null url clears the view and shows the placeholder when one is asked for.
     */
    @JvmOverloads
    fun displayImageWithGlide(
        url: String?,
        target: ImageView,
        addPlaceHolder: Boolean = true,
        skipMemoryCache: Boolean = false,
        asBitmap: Boolean = false,
        width: Int = 0,
        height: Int = 0
    ) {
        val options = createOptions(addPlaceHolder, skipMemoryCache, width, height)
        val requestManager = Glide.with(target)
        if (asBitmap) {
            requestManager.asBitmap().load(url).apply(options).into(target)
        } else {
            requestManager.load(url).apply(options).into(target)
        }
    }

    @JvmOverloads
    fun displayImage(url: String?, target: ImageView, addPlaceHolder: Boolean = false) {
        displayImageWithGlide(url, target, addPlaceHolder)
    }

    /**
     * Loads the image as a bitmap into a custom target, such as a view background.
     */
    @JvmOverloads
    fun displayImage(
        context: Context,
        target: Target<Bitmap>,
        source: String?,
        skipMemoryCache: Boolean = false,
        width: Int = 0,
        height: Int = 0
    ) {
        Glide.with(context)
            .asBitmap()
            .load(source)
            .apply(createOptions(false, skipMemoryCache, width, height))
            .into(target)
    }

    fun displayDrawableImage(context: Context, target: Target<Drawable>, url: String?) {
        Glide.with(context)
            .load(url)
            .into(target)
    }

    /**
     * Blocks until the image is loaded, so call it off the main thread. Returns null when the
     * image can't be loaded.
     */
    @JvmStatic
    fun loadImageSync(context: Context, @DrawableRes resId: Int): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(resId).submit().get()
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to load image resource $resId", e)
            null
        }
    }

    @JvmStatic
    fun loadImageSync(context: Context, url: String): Bitmap? {
        return try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to load image $url", e)
            null
        }
    }
}
