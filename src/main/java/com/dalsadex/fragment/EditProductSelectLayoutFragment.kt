package com.dalsadex.fragment

import android.view.LayoutInflater
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.adapter.SelectPhotobookLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R

/**
 * The drawer of the product's layouts; a tapped layout is selected and passed to the listener.
 */
class EditProductSelectLayoutFragment : BaseSelectLayoutFragment(R.layout.edit_product_select_layout) {

    private var listener: ProductLayoutListener? = null

    fun setListener(listener: ProductLayoutListener) {
        this.listener = listener
    }

    override fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter {
        return SelectPhotobookLayoutAdapter(inflater, this::onLayoutClick)
    }

    private fun onLayoutClick(preview: LayoutPreview) {
        selectLayoutPreview(preview)
        listener?.onSelectProductLayout(preview)
    }

    interface ProductLayoutListener {
        fun onSelectProductLayout(preview: LayoutPreview)
    }
}
