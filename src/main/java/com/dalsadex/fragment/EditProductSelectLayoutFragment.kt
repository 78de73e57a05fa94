/*
 * Builds the layout drawer's adapter from the activity's product sku. Every tapped layout goes
 * through one private handler: it marks the layout in the base fragment and then tells the
 * listener, if one is set. The listener is kept in a plain field. It is not in the fragment's
 * arguments or saved state.
 */
package com.dalsadex.fragment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.adapter.SelectInspirationalPosterLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.image.SimpleLayoutPreviewDrawable
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper

/**
 * The drawer of the product's layouts; a tapped layout is selected and passed to the listener.
 * Wall products show each layout's page, the text poster its text.
 */
class EditProductSelectLayoutFragment : BaseSelectLayoutFragment(R.layout.edit_product_select_layout) {

    private var listener: ProductLayoutListener? = null

    fun setListener(listener: ProductLayoutListener) {
        this.listener = listener
    }

    /**
     * The inspirational poster has its own adapter. Every other product gets an adapter whose
     * preview draws only the first page of a layout, so each layout needs at least one page.
     */
    override fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter {
        val productSku = (requireActivity() as BaseEditProductActivity).productSku
        if (ProductHelper.isInspirationalPosterProduct(productSku)) {
            return SelectInspirationalPosterLayoutAdapter(inflater, this::onLayoutClick)
        }
        return object : BaseSelectLayoutAdapter(inflater, this::onLayoutClick) {
            override fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, contentColor: Int): Drawable =
                SimpleLayoutPreviewDrawable(preview.pages.first(), bgColor, contentColor)
        }
    }

    /**
     * The layout is marked before the listener hears of it, so the drawer already shows the new
     * choice when the listener acts. With no listener, only the mark changes.
     */
    private fun onLayoutClick(preview: LayoutPreview) {
        selectLayoutPreview(preview)
        listener?.onSelectProductLayout(preview)
    }

    interface ProductLayoutListener {
        fun onSelectProductLayout(preview: LayoutPreview)
    }
}
