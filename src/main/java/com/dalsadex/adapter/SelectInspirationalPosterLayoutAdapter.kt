/*
 * Supplies the preview drawables for inspirational poster layouts and leaves the list handling to
 * BaseSelectLayoutAdapter.
 */
package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.image.InspirationalPosterLayoutPreviewDrawable
import com.dalsadex.ui.R

class SelectInspirationalPosterLayoutAdapter(inflater: LayoutInflater, listener: (LayoutPreview) -> Unit) : BaseSelectLayoutAdapter(inflater, listener) {

    /**
     * Each preview draws the placeholder poster text on the layout's first page in the given
     * background and content colors.
     */
    override fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, contentColor: Int): Drawable =
        InspirationalPosterLayoutPreviewDrawable(
            inflater.context.getString(R.string.poster_text_placeholder),
            preview.pages.first(),
            bgColor,
            contentColor
        )

}
