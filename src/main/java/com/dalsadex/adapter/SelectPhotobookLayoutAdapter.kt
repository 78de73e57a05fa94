/*
 * Plugs photobook previews into the shared layout picker by drawing each LayoutPreview's pages in
 * the given background and content colors.
 */
package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.image.PhotobookLayoutPreviewDrawable

class SelectPhotobookLayoutAdapter(
    inflater: LayoutInflater,
    listener: (LayoutPreview) -> Unit,
) : BaseSelectLayoutAdapter(inflater, listener) {

    /**
     * Read only when a preview drawable is created, so a change affects previews built afterwards
     * and not ones already shown.
     */
    var isShowTitle = false

    override fun createPreviewDrawable(
        preview: LayoutPreview,
        bgColor: Int,
        contentColor: Int,
    ): Drawable {
        return PhotobookLayoutPreviewDrawable(
            preview.pages,
            isShowTitle,
            bgColor,
            contentColor
        )
    }

}
