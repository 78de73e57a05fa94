/*
 * Shows a tutorial popup with an optional looping raw-resource video, an optional title and
 * message, and a close button. A Builder fills the argument Bundle. onCreate reads it to decide
 * whether the video is shown and measures a detached copy of the layout to fix the player width.
 * onCreateView, onActivityCreated and onResume then use that width to size the player and widen
 * the window, and start playback.
 */
package com.dalsadex.fragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.dalsadex.Constant
import com.dalsadex.getOptionalInt
import com.dalsadex.putOptionalInt
import com.dalsadex.setLayoutParams
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogTutorialBinding
import kotlin.math.roundToInt

class TutorialDialogFragment : BaseEventDialogFragment() {

    /**
     * Collects the dialog settings into one Bundle that becomes the fragment arguments, so they
     * stay with the fragment when it is recreated.
     */
    class Builder {

        private val args: Bundle = Bundle()

        // --- PUBLIC METHODS

        fun setEventId(eventId: Int): Builder {
            // Stored under literal keys rather than the companion constants; this class does not
            // read them itself.
            args.putInt("EventId", eventId)
            return this
        }

        fun setEventArguments(args: Bundle?): Builder {
            this.args.putBundle("EventArguments", args)
            return this
        }

        fun setMedia(@RawRes videoId: Int?): Builder {
            args.putOptionalInt(PARAM_MEDIA_ID, videoId)
            return this
        }

        fun setTitle(@StringRes titleId: Int?): Builder {
            args.putOptionalInt(PARAM_TITLE_ID, titleId)
            return this
        }

        fun setMessage(@StringRes messageId: Int?): Builder {
            args.putOptionalInt(PARAM_MESSAGE_ID, messageId)
            return this
        }

        fun setCloseButton(@StringRes buttonId: Int): Builder {
            args.putInt(PARAM_BUTTON_ID, buttonId)
            return this
        }


        /**
         * Each call creates a new fragment that receives this builder's Bundle as its arguments.
         * With isDelayed false, the base show call gets 0 ms instead of
         * Constant.TUTORIAL_SHOW_DELAY_MILLISECONDS.
         */
        fun buildAndShow(
            handler: Handler,
            fragmentManager: FragmentManager,
            tag: String,
            isDelayed: Boolean = true
        ) {
            val dialog = TutorialDialogFragment()
            dialog.arguments = args
            dialog.show(handler, fragmentManager, tag, if (isDelayed) Constant.TUTORIAL_SHOW_DELAY_MILLISECONDS else 0L)
        }

    }

    // --- OVERRIDDEN METHODS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)

        // Runs before the real view exists, so the player width comes from inflating a throwaway
        // copy of the layout and measuring its player container, bounded by 90% of the screen
        // width and the full screen height.
        if (isMediaDialog()) {
            val displayMetrics = resources.displayMetrics

            popupWidth = (displayMetrics.widthPixels * POPUP_WIDTH_RATIO).toInt()
            videoViewWidth = layoutInflater.inflate(R.layout.dialog_tutorial, null)
                .findViewById<View>(R.id.tutorial_player_content)
                .apply {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST)
                    )
                }
                .let { it.measuredWidth - it.paddingLeft - it.paddingRight }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogTutorialBinding.inflate(inflater, container, false)

        val args = requireArguments()

        val hasMedia = isMediaDialog()
        binding.tutorialPlayerContent.isVisible = hasMedia
        // The player container is hidden, not just left unstarted, below API 23 or when no media
        // id was given.
        if (hasMedia) {
            val videoUri = args.getInt(PARAM_MEDIA_ID)
                .let { Uri.parse("android.resource://${requireContext().packageName}/$it") }
            binding.tutorialPlayer.apply {
                // Height follows the fixed ratio; for example, a 638 px width gives
                // roundToInt(320.0) = 320 px.
                setLayoutParams(videoViewWidth, (videoViewWidth * VIDEO_HEIGHT_RATIO).roundToInt())
                setVideoURI(videoUri)
                // Looping can only be set once the player is prepared, so the clip restarts after
                // each end.
                setOnPreparedListener { it.isLooping = true }
            }
        }

        val titleId = args.getOptionalInt(PARAM_TITLE_ID)
        titleId?.let { binding.tutorialTitle.setText(it) }
        binding.tutorialTitle.isVisible = titleId != null

        val messageId = args.getOptionalInt(PARAM_MESSAGE_ID)
        messageId?.let { binding.tutorialMessage.setText(it) }
        binding.tutorialMessage.isVisible = messageId != null

        binding.tutorialClose.apply {
            val buttonId = args.getOptionalInt(PARAM_BUTTON_ID)
            // Without a stored button id, the default tutorial button text is used.
            setText(buttonId ?: R.string.tuto_popup_button)
            setOnClickListener(::onCloseClick)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.apply {
            setWindowAnimations(R.style.App_Animation_Dialog_Tutorial)

            // popupWidth is set only on the media path, so only video dialogs get a full-width
            // window.
            if (popupWidth > 0) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback starts on every resume; the null-checked calls do nothing when the dialog or
        // player view is absent.
        dialog?.findViewById<VideoView>(R.id.tutorial_player)?.start()
    }

    // --- PRIVATE METHODS

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun isMediaDialog(): Boolean {
        // Media needs both a media id in the arguments and API 23 or newer; otherwise the dialog
        // shows text only.
        return requireArguments().containsKey(PARAM_MEDIA_ID) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    // --- INSTANCE

    private var popupWidth: Int = 0
    /**
     * Both widths stay 0 unless onCreate took the media path.
     */
    private var videoViewWidth: Int = 0

    // --- STATIC

    companion object {
        private const val PARAM_MEDIA_ID = "MediaId"
        private const val PARAM_TITLE_ID = "TitleId"
        private const val PARAM_MESSAGE_ID = "MessageId"
        private const val PARAM_BUTTON_ID = "ButtonId"

        private const val POPUP_WIDTH_RATIO = 0.90f
        private const val VIDEO_HEIGHT_RATIO = 0.5015674f
    }

}
