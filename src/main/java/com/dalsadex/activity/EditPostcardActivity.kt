package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.EditPostcardMessageDialogFragment
import com.dalsadex.fragment.PostcardAddressLimitsFragmentDialog
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.EditPostcardViewModel
import com.dalsadex.load
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPostcardBinding
import com.dalsadex.ui.databinding.EditPostcardImageBinding
import com.dalsadex.ui.databinding.EditPostcardViewBinding
import com.dalsadex.util.ProductEditHelper
import kotlin.math.roundToInt

/**
 * The postcard's editor: its photo on the front, opened in the crop screen by a tap, and on the
 * back the message, written in a dialog, and the address area. A card is saved without a message
 * only once the person has confirmed it.
 */
class EditPostcardActivity : BaseEditProductActivity() {

    companion object {
        private const val FRAGMENT_TAG_MESSAGE = "Message"
        private const val FRAGMENT_TAG_ADDRESS_LIMITS = "AddressLimits"
        private const val FRAGMENT_TAG_EMPTY_MESSAGE = "EmptyMessage"
    }

    override val viewModel: EditPostcardViewModel by viewModels()

    private lateinit var viewBinding: EditPostcardBinding
    private lateinit var cardBinding: EditPostcardViewBinding
    private lateinit var imageBinding: EditPostcardImageBinding

    override val saveProductView: View
        get() = viewBinding.editPostcardSave

    override val errorViewId: Int
        get() = R.id.edit_postcard_root

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@EditPostcardActivity, Constant.DIALOG_ID_POSTCARD_CONFIRM_EMPTY_MESSAGE)) {
                viewModel.isAllowEmptyMessage = true
                saveProduct()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = EditPostcardBinding.inflate(layoutInflater)
        cardBinding = EditPostcardViewBinding.inflate(layoutInflater, viewBinding.editPostcardContent, true)
        imageBinding = EditPostcardImageBinding.inflate(layoutInflater, cardBinding.editPostcardPictureContent, true)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        // The front keeps the card's proportions over the width of the screen.
        val frontSize = viewModel.layoutFrontPreview.spec.size
        val frontWidth = resources.displayMetrics.widthPixels - 2 * resources.getDimensionPixelSize(R.dimen.normal_padding)
        imageBinding.root.layoutParams.height = (frontWidth * frontSize.height / frontSize.width).roundToInt()
        imageBinding.root.setOnClickListener { openPhotoCrop(viewModel.editItem) }
        cardBinding.editPostcardMessageContent.setOnClickListener {
            EditPostcardMessageDialogFragment().show(supportFragmentManager, FRAGMENT_TAG_MESSAGE)
        }
        cardBinding.editPostcardAddressContent.setOnClickListener {
            PostcardAddressLimitsFragmentDialog.createInstance(Constant.DIALOG_ID_POSTCARD_ADDRESS_LIMITS_INFO)
                .show(supportFragmentManager, FRAGMENT_TAG_ADDRESS_LIMITS)
        }
        viewModel.layoutSizeLiveData.observe(this) { size ->
            cardBinding.editPostcardMessagePreview.layoutParams.width = size.width
            cardBinding.editPostcardMessagePreview.layoutParams.height = size.height
            cardBinding.editPostcardMessagePreview.requestLayout()
        }
        viewModel.messagePreviewLiveData.observe(this) { result ->
            // The previous preview stays while the new one is drawn.
            val previewFile = result?.data
            cardBinding.editPostcardPreloader.root.visibility = if (result?.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
            cardBinding.editPostcardMessagePreview.visibility = if (previewFile != null) View.VISIBLE else View.GONE
            cardBinding.editPostcardMessagePlaceholder.visibility = if (previewFile != null) View.GONE else View.VISIBLE
            if (previewFile != null) {
                cardBinding.editPostcardMessagePreview.load(previewFile.path, true)
            }
        }
        viewModel.updateEditInfoLiveData.observe(this) { showPhoto() }
        showPhoto()
    }

    override fun showProductEditValidation(validation: ProductEditValidation) {
        if (validation.id != EditPostcardViewModel.VALIDATION_ID_EMPTY_MESSAGE) {
            super.showProductEditValidation(validation)
            return
        }
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_POSTCARD_CONFIRM_EMPTY_MESSAGE)
            .setMessage(getString(R.string.postcard_empty_message))
            .setAcceptButton(getString(R.string.dialog_button_yes))
            .setDeclineButton(getString(R.string.dialog_button_no))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_EMPTY_MESSAGE)
    }

    private fun showPhoto() {
        val item = viewModel.editItem
        imageBinding.editPostcardImage.load(item.pathUri)
        val isFileAvailable = ProductEditHelper.checkProductFiles(true, item, item.imageSource == null)
        imageBinding.editPostcardError.visibility = if (isFileAvailable) View.GONE else View.VISIBLE
    }
}
