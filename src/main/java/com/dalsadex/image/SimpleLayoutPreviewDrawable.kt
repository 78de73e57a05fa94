/*
 * Layout preview for a single page, drawn entirely by the base class.
 */
package com.dalsadex.image

import com.dalsadex.data.domain.LayoutPreviewPage

class SimpleLayoutPreviewDrawable(
	page: LayoutPreviewPage,
	bgColor: Int,
	contentColor: Int
) : BaseLayoutPreviewDrawable(arrayOf(page), bgColor, contentColor)
