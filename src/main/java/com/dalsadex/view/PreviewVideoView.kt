/*
 * VideoView that shows a preview drawable as its background whenever the video is not playing, and
 * that sizes its height to the video's aspect ratio. The constructor routes the player's prepared
 * callback through onPlayerPrepared, which records the video size and looping and then forwards to
 * whatever listener callers set. Loading a URI, pausing and stopping put the preview back.
 * Starting after preparation, and preparation itself, schedule a delayed check that clears the
 * background once playback is running.
 */
package com.dalsadex.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView
import kotlin.math.roundToInt

class PreviewVideoView : VideoView {
    companion object {
        private const val PREVIEW_UPDATE_DELAY_MILLISECONDS = 100L
    }

    private var videoWidth: Int = 0
    private var videoHeight: Int = 0

    private var isPrepared = false
    /**
     * Holds the caller's listener, because the override below no longer passes it to the
     * superclass; onPlayerPrepared invokes it.
     */
    private var prepareListener: MediaPlayer.OnPreparedListener? = null

    var preview: Drawable? = null
        set(value) {
            field = value
            // Applies the new drawable right away, using the current playing state.
            updatePreviewTask.run()
        }

    var isLooping: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, playback requests no audio focus.
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        super.setOnPreparedListener(this::onPlayerPrepared)
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {
        prepareListener = l
    }

    @SuppressLint("WrongThread")
    override fun setVideoURI(uri: Uri?, headers: MutableMap<String, String>?) {
        isPrepared = false
        background = preview

        super.setVideoURI(uri, headers)
    }

    override fun start() {
        super.start()
        // Before preparation the check is scheduled from onPlayerPrepared instead; the delay gives
        // playback time to start before isPlaying is read.
        if (isPrepared) {
            postDelayed(updatePreviewTask, PREVIEW_UPDATE_DELAY_MILLISECONDS)
        }
    }

    override fun pause() {
        super.pause()
        background = preview
    }

    override fun stopPlayback() {
        super.stopPlayback()
        background = preview
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width ignores the video size: passing 0 as the default means it takes the spec size, or
        // 0 when the spec is unspecified.
        val width = View.getDefaultSize(0, widthMeasureSpec)
        var height = View.getDefaultSize(videoHeight, heightMeasureSpec)

        // Keep the video aspect ratio by adjusting the height to the measured width
        if (videoWidth > 0 && videoHeight > 0) {
            // For example, a 1920x1080 video, width 540 and default height 400 differ in ratio, so
            // height becomes 1080 / 1920 * 540 = 303.75, which rounds to 304.
            if (videoWidth * height != width * videoHeight) {
                height = (videoHeight.toFloat() / videoWidth * width).roundToInt()
            }
        }
        setMeasuredDimension(width, height)
    }

    private fun onPlayerPrepared(mediaPlayer: MediaPlayer) {
        isPrepared = true
        mediaPlayer.isLooping = isLooping
        videoWidth = mediaPlayer.videoWidth
        videoHeight = mediaPlayer.videoHeight

        // A zero size, as for audio-only media, leaves the measured size unconstrained by the
        // video.
        if (videoWidth > 0 && videoHeight > 0) {
            holder.setFixedSize(videoWidth, videoHeight)
            requestLayout()
            invalidate()
        }
        prepareListener?.onPrepared(mediaPlayer)
        postDelayed(updatePreviewTask, PREVIEW_UPDATE_DELAY_MILLISECONDS)
    }

    private val updatePreviewTask = Runnable {
        // Runs once for each scheduling; it does not repeat, so it reflects only the state at that
        // moment.
        background = if (isPlaying) null else preview
    }
}
