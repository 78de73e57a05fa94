package com.dalsadex.activity

import com.dalsadex.Constant
import com.dalsadex.ProductConfigConstants
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.ui.R

/**
 * The boxes, pouches and DIY books: the prints editor, whose prints count up to the maximum of the
 * product's selection. Fewer prints than its minimum are saved once the person has confirmed (the
 * editor base's warning); a product that takes a precise number of photos isn't saved short of it.
 */
open class EditLalaBoxActivity : EditPrintActivity() {

    override fun saveProduct() {
        val config = viewModel.productVariantConfig ?: return super.saveProduct()
        val minimum = config.imageSelectionConfig.imagesMinLimit
        if (printsCount >= minimum || config.imagesPickerMethod == ProductConfigConstants.IMAGES_PICKER_METHOD_MIN_RANGE) {
            super.saveProduct()
            return
        }
        MessageDialogFragment.Builder().setEventId(Constant.DIALOG_ID_BOX_MINIMUM)
            .setMessage(getString(R.string.box_precise_message, minimum, printsCount))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_MINIMUM)
    }
}
