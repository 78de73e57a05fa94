/*
 * Edits a framed print in the grid editor. The single page comes from the framed-print layout
 * helpers for the product's SKU. Items are laid into a content view inflated inside the base's
 * content area, and a border image follows frameColor once the edit info is ready and after each
 * update.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditFramedPrintBinding
import com.dalsadex.util.getFramedPrintLayoutPreviewPage
import com.dalsadex.util.getFramedPrintLayoutPreviews

/**
 * The framed prints' editor: one or four photos in a frame of the chosen colour.
 */
class EditFramedPrintActivity : BaseEditGridCreatorProductActivity() {

    override val viewModel: EditProductViewModel by viewModels()

    private lateinit var contentViewBinding: EditFramedPrintBinding

    override val layoutPreview: LayoutPreviewPage
        get() = getFramedPrintLayoutPreviewPage(productSku)
    override val layoutPreviews: List<LayoutPreview>
        get() = getFramedPrintLayoutPreviews()
    override val isAutoCompoActive: Boolean
        get() = false
    override val itemsContentView: FrameLayout
        get() = contentViewBinding.editFramedPrintContent
    override val itemsContentDeleteView: View?
        get() = contentViewBinding.editFramedPrintLayoutDelete

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached to the base's content area, where updateItemsContent sizes it. It exists before
        // onInitProductEditInfo runs, since the base posts that call after onCreate.
        contentViewBinding = EditFramedPrintBinding.inflate(layoutInflater, viewBinding.editGridLayoutContent, true)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        // Sits beside the base's observer that lays out the items, and redraws the border on each
        // non-null edit-info update.
        viewModel.updateEditInfoLiveData.observe(this) { if (it != null) updateFrame() }
        updateFrame()
    }

    override fun onInitActionsToolbar(): Boolean {
        viewBinding.editGridLayoutActions.inflateMenu(R.menu.edit_framed_print_actions)
        // The base's default returns false, so the actions area stays hidden with this menu unless
        // a drawer is open.
        return super.onInitActionsToolbar()
    }

    private fun updateFrame() {
        // Only "wood-nature" is the wood frame, as on the product's preview.
        contentViewBinding.editFramedPrintBorder.setImageResource(
            if (frameColor == "wood-nature") R.drawable.product_pic_framewoord else R.drawable.product_pic_frame
        )
    }
}
