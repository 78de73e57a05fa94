/*
 * Forwards cache and string to createSinglePageLayoutPreviewPage, the same target
 * SinglePageLayoutPreviewPageFunction uses.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object SinglePageLayoutPreviewPageFunction2 : (PhotobookLayoutCache, String) -> LayoutPreviewPage by ::createSinglePageLayoutPreviewPage
