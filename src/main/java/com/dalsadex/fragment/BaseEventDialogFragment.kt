package com.dalsadex.fragment

import android.content.DialogInterface
import android.os.Handler
import androidx.fragment.app.FragmentManager
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogEvent
import com.dalsadex.event.EventBus

/**
 * A dialog that reports to its host through EventBus. Its arguments may hold an "EventId" and
 * "EventArguments" (the builders of the subclasses put them there): the events it sends carry
 * them, and when such a dialog closes it sends a DialogCloseEvent, cancelled or not.
 */
abstract class BaseEventDialogFragment(isHasInjection: Boolean = false) : BaseDialogFragment(isHasInjection) {

    private var isDialogCancelled = false

    /**
     * Set when the view goes away with the fragment (recreation, host finishing): the dialog is
     * then only hidden, not closed by the user, and no close event is sent.
     */
    private var isViewDestroyed = false

    protected fun sendDialogEvent(event: DialogEvent) {
        EventBus.post(event)
    }

    /**
     * Shows the dialog through handler after delay ms. Nothing is shown when the manager has
     * saved its state or is destroyed by then.
     */
    @JvmOverloads
    fun show(handler: Handler, manager: FragmentManager, tag: String, delay: Long = 0L) {
        handler.postDelayed({
            if (!manager.isStateSaved && !manager.isDestroyed) {
                show(manager, tag)
            }
        }, delay)
    }

    override fun onCancel(dialog: DialogInterface) {
        isDialogCancelled = true
        super.onCancel(dialog)
    }

    override fun onDestroyView() {
        isViewDestroyed = true
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isViewDestroyed) {
            return
        }
        val activity = activity ?: return
        val args = arguments ?: return
        if (args.containsKey(ARGUMENT_EVENT_ID)) {
            sendDialogEvent(
                DialogCloseEvent(activity, args.getInt(ARGUMENT_EVENT_ID), args.getBundle(ARGUMENT_EVENT_ARGUMENTS), isDialogCancelled)
            )
        }
    }

    companion object {
        private const val ARGUMENT_EVENT_ID = "EventId"
        private const val ARGUMENT_EVENT_ARGUMENTS = "EventArguments"
    }
}
