/*
 * Shows a panel for clearing a product's photos, with a back button that pops the parent back
 * stack and a clear button whose label, confirmation title and message come from constructor
 * string ids. Clearing takes two steps: the clear click opens a ConfirmDialogFragment tagged with
 * a fixed event id, and the answer comes back as a DialogRetryEvent on EventBus rather than as a
 * callback. The subscriber is registered in onViewCreated and unregistered in onDestroyView, so
 * only answers that arrive while the view exists reach listener.onClearAllPhotos.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.dalsadex.Constant
import com.google.common.eventbus.Subscribe
import com.dalsadex.performRejectHaptic
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DeleteProductPhotosBinding
import com.dalsadex.view.BlockEventsTouchListener

open class DeleteProductPhotosFragment(
    @StringRes private val deleteButtonTextId: Int,
    @StringRes private val confirmTitleTextId: Int,
    @StringRes private val confirmMessageTextId: Int
) : BaseFragment(), EditProductDrawerInterface {

    companion object {
        private const val CLEAR_PHOTOS_FRAGMENT_TAG = "ClearPhotos"
    }

    /**
     * Set by the host; if it is still null when the user confirms, the confirmation has no effect.
     */
    var listener: DeleteProductPhotosListener? = null

    /**
     * Non-null only from onCreateView until onDestroyView clears it, so subclasses must not use it
     * outside that span.
     */
    protected var viewBinding: DeleteProductPhotosBinding? = null

    /**
     * Kept as one instance in a field so that the same object passed to register can later be
     * passed to unregister.
     */
    private val eventListener = object {
        @Suppress("unused")
        @Subscribe
        fun onConfirmDialogEvent(event: DialogRetryEvent) {
            // The event id of the clear-all confirmation dialog
            if (event.match(this@DeleteProductPhotosFragment, Constant.DIALOG_ID_PRODUCT_CLEAR_ALL_PHOTOS)) {
                onConfirmClearAllPages()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DeleteProductPhotosBinding.inflate(inflater, container, false).also {
            viewBinding = it
        }

        binding.root.setOnTouchListener(BlockEventsTouchListener())
        binding.deleteProductPhotosClear.setText(deleteButtonTextId)
        binding.deleteProductPhotosBack.setOnClickListener(this::onNavigateBackClick)
        binding.deleteProductPhotosClear.setOnClickListener(this::onClearAllPhotosClick)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null

        // Pairs with the register call in onViewCreated; if the view is created again, the same
        // object is registered again.
        EventBus.unregister(eventListener)
    }

    private fun onNavigateBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onClearAllPhotosClick(view: View) {
        view.performRejectHaptic()
        // The result comes back through EventBus, not a callback, so the event id set here must
        // equal the id checked in eventListener.
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_PRODUCT_CLEAR_ALL_PHOTOS)
            .setTitle(getString(confirmTitleTextId))
            .setMessage(getString(confirmMessageTextId))
            .setAcceptButton(getString(R.string.dialog_button_yes))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(parentFragmentManager, CLEAR_PHOTOS_FRAGMENT_TAG)
    }

    private fun onConfirmClearAllPages() {
        listener?.onClearAllPhotos();
    }

    interface DeleteProductPhotosListener {
        fun onClearAllPhotos()
    }
}
