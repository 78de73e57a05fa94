/*
 * Takes the product sku and the flyer's last title and message as arguments and shows them in
 * editable fields. On Save it gives them to FlyerEditViewModel, which renders the flyer into the
 * cache folder. The result comes back through the view model's flyerSaveData. Its observer builds
 * the UploadFlyer for the parent and closes the dialog. The parent is told only when it is a
 * CheckoutPaymentFragment.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.lifecycle.viewmodel.FlyerEditViewModel
import com.dalsadex.ui.databinding.EditFlyerBinding

/**
 * The free message card of the order, offered for a product with a "LovelyMessage" flyer: a title
 * and a message in the product's font. Save renders it and hands it to the summary that opened it
 * (CheckoutPaymentFragment), which adds it to the upload.
 */
class FlyerEditDialogFragment : BaseDialogFragment() {

    companion object {
        private const val ARGUMENT_PRODUCT_SKU = "ProductSku"
        private const val ARGUMENT_TITLE = "Title"
        private const val ARGUMENT_MESSAGE = "Message"

        /**
         * A null flyer stores a null title and message, so the fields open empty.
         */
        fun createInstance(productSku: String, flyer: UploadFlyer?): FlyerEditDialogFragment {
            return FlyerEditDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_PRODUCT_SKU, productSku)
                    putString(ARGUMENT_TITLE, flyer?.title)
                    putString(ARGUMENT_MESSAGE, flyer?.message)
                }
            }
        }
    }

    private val viewModel: FlyerEditViewModel by viewModels()

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditFlyerBinding.inflate(inflater, container, false)
        val arguments = requireArguments()
        val productSku = arguments.getString(ARGUMENT_PRODUCT_SKU)!!
        viewModel.setProductSku(productSku)

        // The shared flyer layout's action row and overlay are hidden in this dialog.
        binding.editFlyerActions.visibility = View.GONE
        binding.editFlyerOverlay.visibility = View.GONE
        // The empty-message hint shows only while the message is null or empty.
        binding.editFlyerMessage.doAfterTextChanged { text ->
            binding.editFlyerMessageEmpty.visibility = if (text.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // The fields are filled from the arguments only on first creation. After that the views
        // keep their own restored text, so edits survive a new view.
        if (savedInstanceState == null) {
            binding.editFlyerTitle.text = arguments.getString(ARGUMENT_TITLE)
            binding.editFlyerMessage.text = arguments.getString(ARGUMENT_MESSAGE)
        }
        binding.editFlyerSave.setOnClickListener {
            // No font is passed here.
            viewModel.setMessageAndFont(binding.editFlyerTitle.text.toString(), binding.editFlyerMessage.text.toString(), null)
            binding.editFlyerPreloader.visibility = View.VISIBLE
            // If saveFlyer returns false, the dialog closes at once and the parent gets nothing.
            // If it returns true, the preloader stays until flyerSaveData answers.
            if (!viewModel.saveFlyer(requireContext().cacheDir)) {
                dismiss()
            }
        }
        // A value without editInfo is ignored and the dialog stays open.
        viewModel.flyerSaveData.observe(viewLifecycleOwner) { saveInfo ->
            val editInfo = saveInfo?.editInfo ?: return@observe
            (parentFragment as? CheckoutPaymentFragment)?.onFlyerSaved(
                UploadFlyer(productSku, saveInfo.sku, editInfo.layoutPreview.layout, editInfo.font, editInfo.title, editInfo.message)
            )
            dismiss()
        }
        return binding.root
    }
}
