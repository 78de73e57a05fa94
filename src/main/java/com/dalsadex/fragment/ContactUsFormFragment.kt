/*
 * Holds the contact form's fields, while its files and submission live in ContactSupportService,
 * keyed by viewModel.formId. Picked files are copied into the cache under that id and uploaded.
 * The upload and submit states come back as EventBus events for the same form id, which redraw the
 * file rows and the submit state. The chosen order is kept in the view model, and the orders sheet
 * loads more orders through MyOrdersViewModel as it scrolls. Closing the success dialog finishes
 * the activity.
 */
package com.dalsadex.fragment

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.Constant
import com.dalsadex.adapter.ReasonAdapter
import com.dalsadex.adapter.SelectMyOrdersAdapter
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.event.ContactFormSubmitStateEvent
import com.dalsadex.event.ContactFormUploadStateChangeEvent
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.isValidEmail
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.load
import com.dalsadex.service.ContactSupportService
import com.dalsadex.service.ContactSupportService.SubmitState
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ContactUsFormBinding
import com.dalsadex.ui.databinding.ContactUsFormFileBinding
import com.dalsadex.ui.databinding.SelectConcernedOrderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.eventbus.Subscribe
import java.io.File

/**
 * The contact form of ContactUsActivity: the reason, the order concerned, the e-mail to answer
 * (the account's when signed in), the message and files from the device. The files are uploaded
 * as they are added; the form is sent with those that were uploaded.
 */
class ContactUsFormFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the event handlers use it, and they are registered only while a
     * view exists.
     */
    private lateinit var binding: ContactUsFormBinding

    /**
     * Holds formId and the chosen order across view recreation, so the service's uploads and state
     * for this form are found again.
     */
    private val viewModel: ContactUsFormViewModel by viewModels()

    private val ordersViewModel: MyOrdersViewModel by viewModels()

    /**
     * GetContent gives null when the picker is cancelled, and then nothing is added.
     */
    private val pickFileRequest = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { addFile(it) }
    }

    private val eventListener = object : Any() {
        @Subscribe
        fun onUploadStateChange(event: ContactFormUploadStateChangeEvent) {
            // Events for other form ids are ignored.
            if (event.formId == viewModel.formId) showFiles()
        }

        @Subscribe
        fun onSubmitStateChange(event: ContactFormSubmitStateEvent) {
            if (event.formId == viewModel.formId) showSubmitState()
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // Only the close of this fragment's success dialog finishes the activity.
            if (event.match(this@ContactUsFormFragment, Constant.DIALOG_ID_SEND_CONTACT_FORM_SUCCESS)) {
                activity?.finish()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ContactUsFormBinding.inflate(inflater, container, false)

        binding.contactUsFormReason.adapter = ReasonAdapter(inflater)
        // Prefilled only on first creation, so text restored from saved state is not overwritten.
        if (savedInstanceState == null) {
            binding.contactUsFormEmail.setText(PropertiesService.email)
        }
        binding.contactUsFormOrder.setOnClickListener { showOrders() }
        binding.contactUsFormAddFile.setOnClickListener { pickFileRequest.launch("*/*") }
        binding.contactUsFormSend.setOnClickListener { send() }

        // Redrawn from the view model and the service, which keep their state when the view is
        // recreated.
        showOrder()
        showFiles()
        // Paired with the unregister in onDestroyView, so events reach only a live view.
        EventBus.register(eventListener)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
    }

    private fun showOrder() {
        // Without a chosen order the button shows the select-order label.
        binding.contactUsFormOrder.text = viewModel.order?.let { getString(R.string.my_orders_number, it.order.orderNumber) }
            ?: getString(R.string.label_select_order)
    }

    /**
     * The orders of the account in a sheet; a tap on one makes it the order concerned.
     */
    private fun showOrders() {
        val sheet = BottomSheetDialog(requireContext(), R.style.App_MaterialTheme_BottomSheetDialog)
        val sheetBinding = SelectConcernedOrderBinding.inflate(layoutInflater)
        // Also used with null by the button for a missing order number, which clears the chosen
        // order.
        val choose = { order: OrdersItem? ->
            viewModel.order = order
            showOrder()
            sheet.dismiss()
        }
        // Declared before it is assigned so the map callback, created as part of the adapter, can
        // refer to the adapter.
        lateinit var adapter: SelectMyOrdersAdapter
        // The callback looks up the order's map image and refreshes only that row when it is done.
        adapter = SelectMyOrdersAdapter(requireContext(), emptyList(), choose) { order, position ->
            ordersViewModel.getGeoCoordinatesAndSetMapImage(order, context) { adapter.notifyItemChanged(position) }
        }
        sheetBinding.ordersList.adapter = adapter
        sheetBinding.ordersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list, which requests more
                // orders.
                if (!recyclerView.canScrollVertically(1)) ordersViewModel.getUserOrders()
            }
        })
        sheetBinding.iDontHaveMyOrderNumber.setOnClickListener { choose(null) }

        // A null data list shows no rows; the empty view appears only once loading is over.
        val observer = Observer<LoaderLiveDataResult<List<OrdersItem>>> { result ->
            val orders = result.data.orEmpty()
            adapter.setItems(orders)
            sheetBinding.ordersProgressBar.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
            sheetBinding.ordersEmpty.visibility =
                if (result.state != LiveDataState.LOAD && orders.isEmpty()) View.VISIBLE else View.GONE
        }
        // The observer is removed when the sheet is dismissed, so each opened sheet has its own.
        ordersViewModel.ordersLiveData.observe(viewLifecycleOwner, observer)
        sheet.setOnDismissListener { ordersViewModel.ordersLiveData.removeObserver(observer) }
        // Orders are requested only if none were loaded; a later sheet reuses the value already
        // held.
        if (ordersViewModel.ordersLiveData.value == null) {
            ordersViewModel.getUserOrders()
        }

        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /**
     * The file the user picked is copied into the app's cache, where its upload reads it.
     */
    private fun addFile(uri: Uri) {
        val resolver = requireContext().contentResolver
        // The name comes from DISPLAY_NAME, else the uri's last segment, else "file".
        // substringAfterLast('/') and the rejection of "", "." and ".." keep it a single entry in
        // the form's folder; for example "a/b/report.pdf" becomes "report.pdf" and ".." becomes
        // "file".
        val name = (resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file").substringAfterLast('/').takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file"
        // One folder per form id; a second file with the same name in the same form overwrites the
        // first.
        val file = File(requireContext().cacheDir, "contact/${viewModel.formId}/$name")
        file.parentFile?.mkdirs()
        // When the stream can't be opened, the method returns before anything is uploaded.
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // Without a known MIME type, application/octet-stream is sent.
        ContactSupportService.uploadFile(viewModel.formId, file, resolver.getType(uri) ?: "application/octet-stream", name)
        // The new file appears at once, still without a state, so it is drawn as uploading.
        showFiles()
    }

    /**
     * A row for each file: uploading, uploaded, or failed with the reason.
     */
    private fun showFiles() {
        // The rows are rebuilt from the service on each call.
        binding.contactUsFormFiles.removeAllViews()
        ContactSupportService.getFormUploads(viewModel.formId).forEach { file ->
            val state = ContactSupportService.getFormUploadState(viewModel.formId, file)
            ContactUsFormFileBinding.inflate(layoutInflater, binding.contactUsFormFiles, true).apply {
                contactUsFormFilePreview.load(file.path)
                // A null state means the upload is still running; a failed one shows "name:
                // error".
                contactUsFormFileTitle.text = if (state?.isSuccess == false) "${file.name}: ${state.error}" else file.name
                contactUsFormFileProgress.visibility = if (state == null) View.VISIBLE else View.GONE
                // An upload still running can't be taken back.
                contactUsFormFileRemove.isEnabled = state != null
                contactUsFormFileRemove.setOnClickListener {
                    // Removed from the service, then the rows are redrawn without it.
                    ContactSupportService.deleteFormUpload(viewModel.formId, file)
                    showFiles()
                }
            }
        }
    }

    private fun send() {
        val email = binding.contactUsFormEmail.text.toString().trim()
        // An invalid address shows a dialog, and nothing is submitted.
        if (!email.isValidEmail()) {
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_SEND_CONTACT_FORM_VALIDATE_EMAIL)
                .setMessage(getString(R.string.edit_email_invalid))
                .setAcceptButton(getString(R.string.ok))
                .build()
                .show(handler, parentFragmentManager, "contactEmail")
            return
        }
        // Only the non-empty names are joined; with none, the e-mail is used as the name.
        val userName = arrayOf(PropertiesService.getFirstName(), PropertiesService.getLastName()).joinNotEmptyToString(" ")
        // The reason is the tag of the selected reason view, or "" when none; the order number is
        // "" when no order was chosen.
        ContactSupportService.submitForm(
            viewModel.formId,
            userName.ifEmpty { email },
            email,
            getString(R.string.locale_language),
            binding.contactUsFormReason.selectedView?.tag as? String ?: "",
            binding.contactUsFormMessage.text.toString(),
            viewModel.order?.order?.orderNumber?.toString().orEmpty()
        )
        // Drawn at once from the service; later changes arrive through
        // ContactFormSubmitStateEvent.
        showSubmitState()
    }

    private fun showSubmitState() {
        val state = ContactSupportService.getFormState(viewModel.formId)
        // The preloader shows only while the form is SENDING.
        binding.contactUsFormPreloader.preloader.visibility = if (state == SubmitState.SENDING) View.VISIBLE else View.GONE
        if (state == SubmitState.SEND_SUCCESS) {
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_SEND_CONTACT_FORM_SUCCESS)
                .setMessage(getString(R.string.contact_us_success))
                .setAcceptButton(getString(R.string.ok))
                .build()
                .show(handler, parentFragmentManager, "contactSuccess")
        } else if (state == SubmitState.SEND_FAILURE) {
            // The service's error message is shown, or a generic retry message when it has none.
            MessageDialogFragment.Builder()
                .setMessage(ContactSupportService.getFormStateError(viewModel.formId) ?: getString(R.string.generic_error_retry))
                .setAcceptButton(getString(R.string.ok))
                .build()
                .show(handler, parentFragmentManager, "contactError")
        }
    }
}
