/*
 * Shows product preview pages, each either a zoomable image or a looping video drawn over a still
 * image, and forwards touch and zoom changes from the image views to an EventListener as simple
 * flags. The adapter keeps the selected page and the page whose video is playing. onPageSelected
 * asks RecyclerView to rebind the old and new video pages, and onBindViewHolder then starts or
 * pauses each video by comparing its position with the selected one. If a video fails, its error
 * listener uses the media stored in the video view's tag to switch that page back to the still
 * image.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.ProductPreviewMedia
import com.dalsadex.image.PreviewVideoViewTarget
import com.dalsadex.image.ZoomableImageViewTarget
import com.dalsadex.service.ImageService
import com.dalsadex.ui.databinding.ProductPreviewItemBinding
import com.dalsadex.view.PreviewVideoView
import com.dalsadex.view.ZoomableImageView

class ProductPreviewAdapter(
    private val listener: EventListener,
    private val previews: List<ProductPreviewMedia>,
) : RecyclerView.Adapter<ProductPreviewAdapter.PreviewViewHolder>() {

    /**
     * Page last passed to onPageSelected, and the default position for isVideoItem;
     * onBindViewHolder starts a video only at this position.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Set only when onBindViewHolder starts the selected video, and cleared by onPageSelected, so
     * it tells which page must be rebound to pause.
     */
    private var playingPosition = RecyclerView.NO_POSITION

    private val touchListener = object : ZoomableImageView.TouchEventListener {
        override fun onTouchEvent(view: ZoomableImageView, event: MotionEvent) {
            // Masking drops the pointer index bits, so a second finger lifting still compares
            // equal to ACTION_POINTER_UP.
            val action = event.action and MotionEvent.ACTION_MASK
            // Lifting one of two fingers gives ACTION_POINTER_UP with pointerCount still 2, so
            // that event reports both canceled and multi-touch as true.
            val isTouchCanceled = action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE
            val isMultiTouch = event.pointerCount > 1
            listener.onPreviewTouchEvent(isTouchCanceled, isMultiTouch)
        }
    }

    private val scaleListener = object : ZoomableImageView.ScaleChangeListener {
        override fun onImageScaleChange(view: ZoomableImageView, value: Float) {
            // Any scale other than the view's minimum counts as zoomed, by exact float comparison.
            val isImageZoomed = value != view.imageMinScale
            listener.onPreviewZoomChange(isImageZoomed)
        }
    }

    /**
     * A video item is one whose videoUrl is neither null nor empty; called with no argument, it
     * needs onPageSelected to have set a valid position first.
     */
    fun isVideoItem(position : Int = selectedPosition) = !previews[position].videoUrl.isNullOrEmpty()

    /**
     * Example: video page 2 is playing and page 3 is a video; page 2 is rebound and paused, then
     * page 3 is rebound, started and recorded as playing; selecting 3 again returns early.
     */
    fun onPageSelected(position: Int) {
        selectedPosition = position
        if (playingPosition == position) {
            return
        }
        if (playingPosition != RecyclerView.NO_POSITION) {
            // The rebind pauses the old video, because selectedPosition no longer matches it.
            notifyItemChanged(playingPosition)
            playingPosition = RecyclerView.NO_POSITION
        }

        // Image pages need no rebind when selected.
        if (position != RecyclerView.NO_POSITION && isVideoItem(position)) {
            notifyItemChanged(position)
        }
    }

    /**
     * The view must be the root of a product preview item, since it is bound to that layout to
     * reach the image.
     */
    fun resetZoomForView(view: View) {
        val binding = ProductPreviewItemBinding.bind(view)
        binding.productPreviewItemImage.resetImageScale()
    }

    /**
     * For example position 3 gives "Preview3"; onBindViewHolder compares it with the root's tag to
     * see whether a recycled holder now shows a different page.
     */
    fun getItemTag(position: Int): String {
        return "Preview"+ position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PreviewViewHolder {
        val binding =
            ProductPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val imageView: ZoomableImageView = binding.productPreviewItemImage
        imageView.scaleType = ZoomableImageView.ScaleType.FIT_INSIDE
        // Caps pinch zoom at 2.5 times.
        imageView.imageMaxScaleValue = MAX_ZOOM_LIMIT
        imageView.isAllowDragInFitMode = false
        imageView.isZoomOutOnOverScroll = true
        imageView.touchEventListener = touchListener
        imageView.scaleChangeListener = scaleListener

        val videoView : PreviewVideoView = binding.productPreviewItemVideo
        videoView.isLooping = true
        videoView.setOnErrorListener {_, _, _ ->
            val previewMedia = videoView.tag as? ProductPreviewMedia
            showImagePreview(binding, previewMedia?.url)
            false
        }

        return PreviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: PreviewViewHolder,
        position: Int,
    ) {
        val tag = getItemTag(position)
        // True on a holder's first bind, when the tag is still null, and when a recycled holder
        // moves to another position; a rebind of the same page keeps the video path already
        // loaded.
        val isTagChanged = holder.binding.root.tag != tag
        holder.binding.root.tag = tag

        val media = previews[position]
        if (media.videoUrl.isNullOrEmpty()) {
            showImagePreview(holder.binding, media.url)
        } else {
            holder.binding.productPreviewItemImage.isVisible = false
            holder.binding.productPreviewItemVideo.isVisible = true
            // Kept for the error listener set in onCreateViewHolder.
            holder.binding.productPreviewItemVideo.tag = media
            // Loads the still image into the video view while the video path is set or reused
            // below.
            ImageService.displayImage(
                context = holder.binding.root.context,
                target = PreviewVideoViewTarget(holder.binding.productPreviewItemVideo),
                source = media.url,
            )
            if (isTagChanged) {
                holder.binding.productPreviewItemVideo.setVideoPath(media.videoUrl!!)
            }
            // Starting here is what makes playingPosition track the visible video.
            if (selectedPosition == position) {
                playingPosition = position
                holder.binding.productPreviewItemVideo.start()
            } else {
                holder.binding.productPreviewItemVideo.pause()
            }
        }
    }

    /**
     * Hides the video and shows the zoomable image; used for image pages and as the fallback after
     * a video error.
     */
    private fun showImagePreview(binding: ProductPreviewItemBinding, imageUrl: String?) {
        binding.productPreviewItemVideo.isVisible = false
        binding.productPreviewItemImage.isVisible = true

        val imageView = binding.productPreviewItemImage
        // Load the image at its original size
        ImageService.displayImage(
            context = binding.root.context,
            target = ZoomableImageViewTarget(imageView),
            source = imageUrl,
            width = Int.MIN_VALUE,
            height = Int.MIN_VALUE,
        )
    }

    override fun getItemCount() = previews.size

    inner class PreviewViewHolder(val binding: ProductPreviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives touch end, multi-touch and zoom state from every image page.
     */
    interface EventListener {
        fun onPreviewTouchEvent(isCanceled: Boolean, isPinching: Boolean)
        fun onPreviewZoomChange(isZoomed: Boolean)
    }

    companion object {
        private const val LOG_TAG = "ProductPreview"

        private const val MAX_ZOOM_LIMIT = 2.5f
    }
}
