/*
 * Forwards cache and string to createSinglePageLayoutPreviewPage, the same target
 * SinglePageLayoutPreviewPageFunction2 uses.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object SinglePageLayoutPreviewPageFunction : (PhotobookLayoutCache, String) -> LayoutPreviewPage by ::createSinglePageLayoutPreviewPage
