/*
 * Shows a two-button confirmation dialog whose title, message, button labels, optional title icon
 * and event data all come from its arguments Bundle. Builder fills that Bundle and build()
 * attaches it to a new fragment. onCreateView hides an empty title or message and falls back to
 * default button labels. Accept posts a DialogRetryEvent carrying the stored event id and event
 * arguments and then dismisses, while decline only dismisses. Subclasses can override either
 * click.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogConfirmBinding

open class ConfirmDialogFragment : BaseEventDialogFragment() {
    companion object {
        /**
         * The keys are public so callers can fill the Bundle themselves, which is needed for
         * PARAM_TITLE_ICON because Builder has no setter for it.
         */
        const val PARAM_TITLE: String = "Title"
        const val PARAM_MESSAGE: String = "Message"
        const val PARAM_BUTTON_ACCEPT: String = "ButtonAccept"
        const val PARAM_BUTTON_DECLINE: String = "ButtonDecline"
        const val PARAM_TITLE_ICON: String = "TitleIcon"
    }

    init {
        // Set in init so the style is in place before the dialog is created, which removes the
        // platform title bar.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogConfirmBinding.inflate(inflater, container, false)

        val argument = requireArguments()

        binding.dialogConfirmTitle.text = argument.getString(PARAM_TITLE)
        // A missing or empty title hides the view entirely instead of leaving blank space.
        binding.dialogConfirmTitle.isVisible = binding.dialogConfirmTitle.text.isNotEmpty()

        if (argument.containsKey(PARAM_TITLE_ICON)) {
            // The icon is drawn at the end of the title text, and only when the key was put into
            // the arguments.
            binding.dialogConfirmTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, argument.getInt(PARAM_TITLE_ICON), 0)
        }

        binding.dialogConfirmMessage.text = argument.getString(PARAM_MESSAGE)
        binding.dialogConfirmMessage.isVisible = binding.dialogConfirmMessage.text.isNotEmpty()

        binding.dialogConfirmAccept.text = argument.getString(PARAM_BUTTON_ACCEPT)
        // Without an accept label the retry string is used, and without a decline label the
        // proceed string is used.
        if (binding.dialogConfirmAccept.text.isEmpty()) {
            binding.dialogConfirmAccept.setText(R.string.dialog_button_retry)
        }
        binding.dialogConfirmAccept.setOnClickListener(this::onAcceptClick)

        binding.dialogConfirmDecline.text = argument.getString(PARAM_BUTTON_DECLINE)
        if (binding.dialogConfirmDecline.text.isEmpty()) {
            binding.dialogConfirmDecline.setText(R.string.dialog_button_proceed)
        }
        binding.dialogConfirmDecline.setOnClickListener(this::onDeclineClick)

        return binding.root
    }

    protected open fun onAcceptClick(view: View) {
        // A missing "EventId" reads as 0 and missing "EventArguments" reads as null, since those
        // are the Bundle defaults.
        sendDialogEvent(DialogRetryEvent(requireActivity(), requireArguments().getInt("EventId"), requireArguments().getBundle("EventArguments")))
        dismiss()
    }

    protected open fun onDeclineClick(view: View) {
        dismiss()
    }

    class Builder {
        /**
         * Collects the same keys that onCreateView and onAcceptClick read. "EventId" and
         * "EventArguments" are written here as literals and must match those reads.
         */
        private val args = Bundle()

        fun setEventId(eventId: Int): Builder {
            args.putInt("EventId", eventId)

            return this
        }

        fun setEventArguments(arguments: Bundle?): Builder {
            args.putBundle("EventArguments", arguments)

            return this
        }

        fun setTitle(title: String?): Builder {
            args.putString(PARAM_TITLE, title)

            return this
        }

        fun setMessage(message: String?): Builder {
            args.putString(PARAM_MESSAGE, message)

            return this
        }

        fun setAcceptButton(title: String?): Builder {
            args.putString(PARAM_BUTTON_ACCEPT, title)

            return this
        }

        fun setDeclineButton(title: String?): Builder {
            args.putString(PARAM_BUTTON_DECLINE, title)

            return this
        }

        fun build(): ConfirmDialogFragment {
            return ConfirmDialogFragment().apply {
                arguments = args
            }
        }
    }
}
