/*
 * Aluminium-print editor that feeds the grid editor this product's preview page, built from the
 * SKU, and the binding's content frame for its items.
 */
package com.dalsadex.activity

import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.util.getAluminiumPrintLayoutPreviewPage

/**
 * The aluminium prints' editor: one photo, without actions.
 */
class EditAluminiumPrintActivity : BaseEditGridLayoutProductActivity() {

    override val viewModel: EditProductViewModel by viewModels()

    /**
     * The preview page is built again from productSku each time it is read.
     */
    override val layoutPreview: LayoutPreviewPage
        get() = getAluminiumPrintLayoutPreviewPage(productSku)

    override val itemsContentView: FrameLayout
        get() = viewBinding.editGridLayoutContent
}
