package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.ui.databinding.DialogChooseBinding
import com.dalsadex.ui.databinding.DialogChooseItemBinding

/**
 * Shows a message and one button per choice, configured through Builder. A tap on a button posts
 * a DialogChooseEvent with the event id, the event arguments and the index of the button, then
 * closes the dialog.
 */
open class ChooseDialogFragment : BaseEventDialogFragment() {
    companion object {
        private const val PARAM_EVENT_ID = "EventId"
        private const val PARAM_EVENT_ARGUMENTS = "EventArguments"
        const val PARAM_MESSAGE: String = "Message"
        const val PARAM_BUTTONS: String = "Buttons"
    }

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    class Builder {
        private val args = Bundle()

        fun setEventId(eventId: Int): Builder {
            args.putInt(PARAM_EVENT_ID, eventId)
            return this
        }

        fun setEventArguments(arguments: Bundle?): Builder {
            args.putBundle(PARAM_EVENT_ARGUMENTS, arguments)
            return this
        }

        fun setMessage(message: String?): Builder {
            args.putString(PARAM_MESSAGE, message)
            return this
        }

        /**
         * The button titles, in order: their index is the button of the event.
         */
        fun setButtons(vararg titles: String): Builder {
            args.putStringArray(PARAM_BUTTONS, arrayOf(*titles))
            return this
        }

        fun build(): ChooseDialogFragment {
            return ChooseDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseBinding.inflate(inflater, container, false)
        val args = requireArguments()

        // The dialog has no title; a missing message leaves the text empty, and its view is hidden.
        binding.dialogChooseTitle.isVisible = false
        binding.dialogChooseMessage.text = args.getString(PARAM_MESSAGE)
        binding.dialogChooseMessage.isVisible = binding.dialogChooseMessage.text.isNotEmpty()

        args.getStringArray(PARAM_BUTTONS)?.forEachIndexed { index, title ->
            val button = DialogChooseItemBinding.inflate(inflater, binding.dialogChooseItems, true).root
            button.text = title
            button.setOnClickListener { onButtonClick(index) }
        }

        return binding.root
    }

    private fun onButtonClick(index: Int) {
        val args = requireArguments()
        sendDialogEvent(DialogChooseEvent(requireActivity(), args.getInt(PARAM_EVENT_ID), args.getBundle(PARAM_EVENT_ARGUMENTS), index))
        dismiss()
    }
}
