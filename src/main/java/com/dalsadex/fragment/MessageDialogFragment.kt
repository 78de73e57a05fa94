/*
 * Displays a message dialog whose title, message, button labels and cancelability all come from
 * its arguments Bundle. Builder fills that Bundle and build attaches it to a new fragment.
 * onCreate applies cancelability, and onCreateView fills the layout and hides the empty parts.
 * Accepting can post a DialogRetryEvent with the stored event id and arguments before dismissing;
 * declining only dismisses.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogMessageBinding

/**
 * These event keys are private to this file and written only by Builder, unlike the public display
 * keys in the companion.
 */
private const val PARAM_EVENT_ID = "EventId"
private const val PARAM_EVENT_ARGUMENTS = "EventArguments"

open class MessageDialogFragment : BaseEventDialogFragment() {
    companion object {
        const val PARAM_TITLE: String = "Title"
        const val PARAM_MESSAGE: String = "Message"
        const val PARAM_BUTTON_ACCEPT: String = "ButtonAccept"
        const val PARAM_BUTTON_DECLINE: String = "ButtonDecline"
        const val PARAM_CANCELABLE: String = "IsCancellable"
    }

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Each setter writes one key into one shared Bundle and returns the same builder, so a
     * repeated setter keeps the last value. build hands that same Bundle to the fragment, so
     * setters called after build also change that fragment's arguments.
     */
    class Builder {
        private val args: Bundle = Bundle()
        /**
         * Any stored id, zero included, marks the dialog as carrying an event, since onAcceptClick
         * checks only that the key exists.
         */
        fun setEventId(id: Int): Builder {
            args.putInt(PARAM_EVENT_ID, id)
            return this
        }

        fun setEventArguments(args: Bundle?): Builder {
            this.args.putBundle(PARAM_EVENT_ARGUMENTS, args)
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

        fun setCancelable(isCancelable: Boolean): Builder {
            args.putBoolean(PARAM_CANCELABLE, isCancelable)
            return this
        }

        fun build(): MessageDialogFragment {
            val fragment = MessageDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = requireArguments().getBoolean(PARAM_CANCELABLE, true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogMessageBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.dialogMessageTitle.apply {
            this.text = args.getString(PARAM_TITLE)
            // A missing string leaves the text empty, so an unset title or message is hidden and
            // takes no space.
            this.visibility = if (this.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.dialogMessage.apply {
            this.text = args.getString(PARAM_MESSAGE)
            this.visibility = if (this.text.isNotEmpty()) View.VISIBLE else View.GONE
        }

        binding.dialogMessageAccept.apply {
            this.text = args.getString(PARAM_BUTTON_ACCEPT)
            // Without a label, the accept button falls back to the ok string, so it is always
            // shown.
            if (this.text.isEmpty()) {
                this.setText(R.string.ok)
            }
            this.setOnClickListener(this@MessageDialogFragment::onAcceptClick)
        }

        binding.dialogMessageDecline.apply {
            this.text = args.getString(PARAM_BUTTON_DECLINE)
            // Unlike the accept button, the decline button has no default label and is hidden
            // without one.
            if (this.text.isEmpty()) this.visibility = View.GONE
            this.setOnClickListener(this@MessageDialogFragment::onDeclineClick)
        }

        return binding.root
    }

    /**
     * Open so subclasses can change what accepting does. The retry event is sent only when an
     * event id was set and the decline label is non-empty. For example, id 5 with labels Retry and
     * Cancel posts id 5 with the event arguments, while a dialog with no decline label just
     * dismisses.
     */
    protected open fun onAcceptClick(@Suppress("UNUSED_PARAMETER") view: View) {
        requireArguments().apply {
            if (this.containsKey(PARAM_EVENT_ID)) {
                val button = getString(PARAM_BUTTON_DECLINE)
                if (button?.isNotEmpty() == true) {
                    sendDialogEvent(
                        DialogRetryEvent(
                            requireActivity(),
                            getInt(PARAM_EVENT_ID),
                            this.getBundle(PARAM_EVENT_ARGUMENTS)
                        )
                    )
                }
            }
        }
        dismiss()
    }

    private fun onDeclineClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        dismiss()
    }
}
