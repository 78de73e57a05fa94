/*
 * Shows one gallery photo full screen behind a postponed shared-element enter transition, first at
 * a small thumbnail size and then replaced by larger loads. onCreate either asks Glide for the
 * high-quality path from cache only or loads the thumbnail, and the listener classes chain each
 * next load and call onStartPrepared to resume the transition. On the thumbnail route, the preview
 * path is reloaded fitted to the view once the window enter transition ends, and only after that
 * is the high-quality path fetched while the preloader shows. Each chained step checks isFinishing
 * so a closing screen starts no further load.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dalsadex.GlideApp
import com.dalsadex.image.ReplacedDrawableImageViewTarget
import com.dalsadex.ui.databinding.GalleryPhotoPreviewBinding

class GalleryPhotoPreviewActivity : BaseActivity() {
    private lateinit var viewBinding: GalleryPhotoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val previewImagePath: String? = intent.getStringExtra(EXTRA_IMAGE_PREVIEW_PATH)
        val imagePath: String? = intent.getStringExtra(EXTRA_IMAGE_PATH)
        // A separate high-quality load is planned only when both paths exist and differ; if both
        // extras hold the same path, this is null, the preloader stays hidden and only the preview
        // path is shown.
        val highQualityImagePath = if (imagePath != null && previewImagePath != null &&
            imagePath != previewImagePath
        ) imagePath else null

        // The title is the last path segment, falling back to the whole string when it has no '/':
        // "/a/b.jpg" gives "b.jpg", and "b.jpg" stays "b.jpg".
        title = imagePath?.substringAfterLast('/', imagePath)
            ?: previewImagePath?.substringAfterLast('/', previewImagePath)

        // The transition waits until an image is in the view; onStartPrepared resumes it from the
        // listeners.
        postponeEnterTransition()

        viewBinding = GalleryPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Tapping anywhere closes with the reverse shared-element transition.
        viewBinding.root.setOnClickListener(this::onCloseClick)
        viewBinding.galleryPhotoPreviewPreloader.isVisible = highQualityImagePath != null

        if (highQualityImagePath != null) {
            // onlyRetrieveFromCache makes a cache miss fail at once, so
            // CachedHQPreviewRequestListener can fall back to the thumbnail instead of waiting on
            // a slow load.
            GlideApp.with(this).load(highQualityImagePath).onlyRetrieveFromCache(true)
                .addListener(CachedHQPreviewRequestListener(previewImagePath, highQualityImagePath))
                .fitCenter().into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
        } else {
            loadPreviewImageThumb(previewImagePath)
        }

    }

    private fun onStartPrepared() {
        // Both shared-element transitions are set to 200 ms; the safe calls skip this when the
        // window has none.
        window.sharedElementEnterTransition?.duration = 200
        window.sharedElementExitTransition?.duration = 200
        startPostponedEnterTransition()
    }

    private fun onCloseClick(view: View) {
        finishAfterTransition()
    }

    /**
     * The thumbnail is decoded at the width and height sent through createIntent;
     * highQualityImagePath is only handed on to the listener chain.
     */
    private fun loadPreviewImageThumb(previewImagePath: String?, highQualityImagePath: String? = null) {
        GlideApp.with(this).load(previewImagePath)
            .override(intent.getIntExtra(EXTRA_IMAGE_PREVIEW_WIDTH, -1), intent.getIntExtra(
                EXTRA_IMAGE_PREVIEW_HEIGHT, -1))
            .error(com.dalsadex.ui.R.drawable.ic_image_error)
            .addListener(ThumbPreviewRequestListener(previewImagePath, highQualityImagePath))
            .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
    }

    /**
     * Handles the fitted preview reload: on success or failure it switches the view to CENTER and,
     * when a high-quality path exists, queues that load; returning false lets Glide place the
     * image or error drawable.
     */
    private inner class PreviewRequestListener(private val highQualityImagePath: String?) :
        RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        private fun onLoadFinish() {
            viewBinding.galleryPhotoPreview.scaleType = ImageView.ScaleType.CENTER
            if (highQualityImagePath != null && !isFinishing) {
                // Posting runs the next Glide request after this callback returns, and loadHQImage
                // checks isFinishing again because the screen may close meanwhile.
                handler.post(this::loadHQImage)
            }
        }

        private fun loadHQImage() {
            if (isFinishing) {
                return
            }
            // Memory cache is skipped for this load, and fitCenter scales the large image into the
            // view.
            GlideApp.with(this@GalleryPhotoPreviewActivity).load(highQualityImagePath)
                .skipMemoryCache(true).fitCenter().addListener(HQPreviewRequestListener())
                .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
        }
    }

    /**
     * Hides the preloader once the high-quality load ends either way.
     */
    private inner class HQPreviewRequestListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            // Returning true marks the failure as handled, so Glide does not put an error drawable
            // over the preview already shown.
            return true
        }

        override fun onResourceReady(
            resource: Drawable, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        private fun onLoadFinish() {
            viewBinding.galleryPhotoPreviewPreloader.isVisible = false
        }

    }

    private inner class CachedHQPreviewRequestListener(
        private val previewImagePath: String?,
        private val highQualityImagePath: String
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            if (isFinishing) return false
            // On a cache miss the thumbnail route is taken, carrying the high-quality path so it
            // is fetched later by PreviewRequestListener.
            handler.post {
                if (isFinishing) return@post
                loadPreviewImageThumb(previewImagePath, highQualityImagePath)
            }
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The cached high-quality image is already final, so the preloader is hidden and the
            // transition resumes right away.
            viewBinding.galleryPhotoPreviewPreloader.isVisible = false
            viewBinding.galleryPhotoPreview.scaleType = ImageView.ScaleType.CENTER
            onStartPrepared()
            return false
        }

    }

    /**
     * Calls onLoadFinish on both success and failure, so the postponed transition is resumed even
     * when the thumbnail cannot load.
     */
    private inner class ThumbPreviewRequestListener(
        private val previewImagePath: String?, private val highQualityImagePath: String?
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        override fun onResourceReady(
            resource: Drawable, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean
        ): Boolean {
            onLoadFinish()
            return false
        }

        private fun onLoadFinish() {
            // The listener is added before onStartPrepared starts the transition, so its end is
            // caught.
            if (!isFinishing) window.enterTransition.addListener(
                WindowTransitionListener(
                    previewImagePath, highQualityImagePath
                )
            )
            onStartPrepared()
        }

    }

    private inner class WindowTransitionListener(
        private val previewImagePath: String?, private val highQualityImagePath: String?
    ) : Transition.TransitionListener {

        override fun onTransitionEnd(transition: Transition) {
            // Removing itself first keeps the reload to one run per transition.
            window.enterTransition.removeListener(this)
            if (isFinishing) {
                return
            }
            // Reloads the preview path without the thumbnail size override and fitted to the view,
            // then PreviewRequestListener continues the chain.
            GlideApp.with(this@GalleryPhotoPreviewActivity).load(previewImagePath)
                .skipMemoryCache(true).error(com.dalsadex.ui.R.drawable.ic_image_error)
                .addListener(PreviewRequestListener(highQualityImagePath)).fitCenter()
                .into(ReplacedDrawableImageViewTarget(viewBinding.galleryPhotoPreview))
        }

        /**
         * Only the end of the transition drives loading; the other callbacks do nothing.
         */
        override fun onTransitionResume(transition: Transition) {

        }

        override fun onTransitionPause(transition: Transition) {

        }

        override fun onTransitionCancel(transition: Transition) {

        }

        override fun onTransitionStart(transition: Transition) {

        }
    }

    companion object {
        // Log
        private const val LOG_TAG = "PhotoPreview"

        // Intent extra keys
        private const val EXTRA_IMAGE_ID = "ImageId"
        private const val EXTRA_IMAGE_PREVIEW_PATH = "ImagePreviewPath"
        private const val EXTRA_IMAGE_PATH = "ImagePath"
        private const val EXTRA_IMAGE_PREVIEW_WIDTH = "ImagePreviewWidth"
        private const val EXTRA_IMAGE_PREVIEW_HEIGHT = "ImagePreviewHeight"

        /**
         * Packs the values onCreate reads; the preview width and height become the thumbnail
         * decode size.
         */
        fun createIntent(
            context: Context,
            imageId: String,
            imagePreviewPath: String?,
            imagePath: String?,
            imagePreviewWidth: Int,
            imagePreviewHeight: Int
        ): Intent {
            val intent = Intent(context, GalleryPhotoPreviewActivity::class.java)
            intent.putExtra(EXTRA_IMAGE_ID, imageId)
            intent.putExtra(EXTRA_IMAGE_PREVIEW_PATH, imagePreviewPath)
            intent.putExtra(EXTRA_IMAGE_PATH, imagePath)
            intent.putExtra(EXTRA_IMAGE_PREVIEW_WIDTH, imagePreviewWidth)
            intent.putExtra(EXTRA_IMAGE_PREVIEW_HEIGHT, imagePreviewHeight)
            return intent
        }
    }
}
