/*
 * Shows the cart's products in a list and the order upload's progress from
 * uploadService.uploadStateLiveData, moving the list to the product being uploaded. Every state
 * goes through showUploadState. A state with an error opens a retry dialog, and the listener calls
 * uploadService.retryAllFailed for a DialogRetryEvent carrying that dialog's event id. A state
 * without an error while uploadService.isCompleted ends the step, once, through
 * CheckoutActivity.onStepCompleted. The listener is registered only between onResume and onPause.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.adapter.CheckoutUploadAdapter
import com.dalsadex.data.domain.OrderUploadState
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel
import com.dalsadex.service.UploadService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutUploadBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The upload step of the checkout: the products of the order, turned to the one being uploaded,
 * and the share of the photos already sent. Once every photo is sent and the order's upload is
 * verified and finalized, the checkout goes on; a failed upload can be tried again.
 */
class CheckoutUploadFragment : BaseFragment(true) {

    /**
     * Read in onCreateView and in the listener; as a lateinit it must be assigned before the view
     * is created.
     */
    lateinit var uploadService: UploadService

    private val viewModel: CheckoutUploadViewModel by viewModels()

    private var viewBinding: CheckoutUploadBinding? = null
    /**
     * Holds the cart's products; showUploadState searches its items by uuid to find the position
     * of the product being uploaded.
     */
    private val adapter = CheckoutUploadAdapter()

    /**
     * The finished upload is reported again once the order is verified; the step ends once.
     */
    private var isStepCompleted = false

    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@CheckoutUploadFragment, Constant.LOADER_ID_CHECKOUT_UPLOAD_UPDATE)) {
                uploadService.retryAllFailed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutUploadBinding.inflate(inflater, container, false)
        viewBinding = binding

        binding.checkoutUploadItems.adapter = adapter
        // The range 0 to 100 matches the percentage computed in showUploadState.
        binding.checkoutUploadProgress.max = 100

        viewModel.checkoutService.cartLiveData.observe(viewLifecycleOwner) { result ->
            adapter.setItems(result?.data?.products)
        }
        // A new observer also receives the current state, so coming back to this view redraws the
        // progress at once.
        uploadService.uploadStateLiveData.observe(viewLifecycleOwner) { state -> showUploadState(state) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun showUploadState(state: OrderUploadState?) {
        val binding = viewBinding ?: return
        // totalProgress is taken as a fraction. For example, 0.427 gives 42.7, which toInt
        // truncates to 42, shown as "42%"; a null state counts as 0.
        val progress = ((state?.totalProgress ?: 0.0) * 100).toInt()
        // Completion needs a state without an error and the service's own isCompleted flag, which
        // is read at the time of drawing.
        val isCompleted = state != null && state.lastError == null && uploadService.isCompleted
        binding.checkoutUploadProgress.progress = progress
        binding.checkoutUploadProgressPercent.text = "$progress%"
        binding.checkoutUploadCompleted.visibility = if (isCompleted) View.VISIBLE else View.GONE
        binding.checkoutUploadProgressPercent.visibility = if (isCompleted) View.GONE else View.VISIBLE

        val uploadingProduct = state?.uploadingProduct
        // indexOfFirst gives -1 when no item matches, and the list then stays where it is.
        val position = adapter.items.indexOfFirst { it.uuid == uploadingProduct?.uuid }
        if (position >= 0) {
            binding.checkoutUploadItems.currentItem = position
        }

        val error = state?.lastError
        if (error != null) {
            // The tag check keeps a single dialog open while further states keep reporting the
            // error.
            if (parentFragmentManager.findFragmentByTag(TAG_UPLOAD_ERROR) == null) {
                MessageDialogFragment.Builder()
                    .setEventId(Constant.LOADER_ID_CHECKOUT_UPLOAD_UPDATE)
                    .setMessage(getDisplayedErrorMessage(requireContext(), error))
                    .setAcceptButton(getString(R.string.dialog_button_retry))
                    .setDeclineButton(getString(R.string.dialog_button_cancel))
                    .build()
                    .show(handler, parentFragmentManager, TAG_UPLOAD_ERROR)
            }
        } else if (isCompleted && !isStepCompleted) {
            // Set before notifying the activity, so a later state that is still complete can't end
            // the step a second time.
            isStepCompleted = true
            (activity as? CheckoutActivity)?.onStepCompleted()
        }
    }

    companion object {
        private const val TAG_UPLOAD_ERROR = "uploadError"
    }
}
