/*
 * Adds the book's own controls to the base layout drawer. A tapped preview becomes the selected
 * layout and is reported to the listener for one spread, and Apply to all reports the selected
 * layout for every spread. The listener is a plain field that the opening fragment sets, and sets
 * again on the drawer found by its tag.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.adapter.SelectPhotobookLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotobookSelectLayoutBinding

/**
 * The drawer of a book's layouts: the cover's, or those of a spread of pages, which "Apply to
 * all" gives every spread. "Add photos" opens the picker.
 */
class EditPhotobookSelectLayoutFragment : BaseSelectLayoutFragment(R.layout.edit_photobook_select_layout) {

    interface PhotobookLayoutListener {
        fun onSelectPhotobookLayout(preview: LayoutPreview, isToAll: Boolean)
        fun onAddLayoutPhotos()
    }

    var listener: PhotobookLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val binding = EditPhotobookSelectLayoutBinding.bind(view)
        // The cover has no Apply to all button; selectedLayout comes from the base drawer.
        binding.selectLayoutAll.visibility = if (selectedLayout?.isCover == true) View.GONE else View.VISIBLE
        binding.selectLayoutAll.setOnClickListener {
            // Nothing happens until a layout has been selected.
            selectedLayout?.let { listener?.onSelectPhotobookLayout(it, true) }
        }
        binding.selectLayoutAddPhotos.setOnClickListener { listener?.onAddLayoutPhotos() }
        return view
    }

    override fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter {
        // A tap first marks the preview as selected, so a later Apply to all uses it. Titles are
        // shown in the previews only for the cover.
        return SelectPhotobookLayoutAdapter(inflater) { preview ->
            selectLayoutPreview(preview)
            listener?.onSelectPhotobookLayout(preview, false)
        }.also { it.isShowTitle = selectedLayout?.isCover == true }
    }
}
