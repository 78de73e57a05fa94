package com.dalsadex.activity

import android.os.Bundle
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.ProductConfigConstants
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.ui.R

/**
 * The boxes, pouches and DIY books: the prints editor, whose prints count up to the maximum of the
 * product's selection. Fewer prints than its minimum are saved once the person has confirmed; a
 * product that takes a precise number of photos isn't saved short of it.
 */
open class EditLalaBoxActivity : EditPrintActivity() {

    companion object {
        private const val FRAGMENT_TAG_MINIMUM = "Minimum"
    }

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@EditLalaBoxActivity, Constant.DIALOG_ID_BOX_MINIMUM)) {
                saveBelowMinimum()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun saveProduct() {
        val config = viewModel.productVariantConfig ?: return super.saveProduct()
        val minimum = config.imageSelectionConfig.imagesMinLimit
        val count = productEditInfo.items.sumOf { if (it.productSku == productSku && !it.isTemporary) it.count else 0 }
        if (count >= minimum) {
            super.saveProduct()
            return
        }
        val builder = MessageDialogFragment.Builder().setEventId(Constant.DIALOG_ID_BOX_MINIMUM)
        if (config.imagesPickerMethod == ProductConfigConstants.IMAGES_PICKER_METHOD_MIN_RANGE) {
            builder.setMessage(getString(R.string.box_minimum_message, minimum, count))
                .setAcceptButton(getString(R.string.label_save))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
        } else {
            builder.setMessage(getString(R.string.box_precise_message, minimum, count))
        }
        builder.build().show(supportFragmentManager, FRAGMENT_TAG_MINIMUM)
    }

    private fun saveBelowMinimum() = super.saveProduct()
}
