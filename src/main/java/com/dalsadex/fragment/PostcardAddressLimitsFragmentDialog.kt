/*
 * Dialog that tells the user about postcard address limits. createInstance stores an event id and
 * an optional bundle. When the user accepts, those values are wrapped in a DialogRetryEvent and
 * sent through sendDialogEvent before the dialog closes.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.ui.R

class PostcardAddressLimitsFragmentDialog : BaseEventDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_postcard_address_limits, container, false)

        view.findViewById<View>(R.id.postcard_address_limits_accept).setOnClickListener(this::onAcceptClick)

        return view
    }

    private fun onAcceptClick(view: View) {
        // Both reads use arguments!!, so the dialog must have been built by createInstance. The
        // event bundle may be null, since that is its default.
        val eventId = arguments!!.getInt("EventId")
        val eventArguments = arguments!!.getBundle("EventArguments")

        // activity!! requires the dialog to still be attached when the button is pressed.
        sendDialogEvent(DialogRetryEvent(activity!!, eventId, eventArguments))

        dismiss()
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach createInstance as a static method.
         */
        @JvmStatic
        fun createInstance(eventId: Int, eventArguments: Bundle? = null): PostcardAddressLimitsFragmentDialog {
            val fragment = PostcardAddressLimitsFragmentDialog()

            val arguments = Bundle()
            arguments.putInt("EventId", eventId)
            arguments.putBundle("EventArguments", eventArguments)
            fragment.arguments = arguments

            return fragment
        }
    }

}
