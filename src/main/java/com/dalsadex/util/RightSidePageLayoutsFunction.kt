/*
 * Forwards cache and Int to getPageSidePreviewLayouts, the same target LeftSidePageLayoutsFunction
 * uses.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object RightSidePageLayoutsFunction : (PhotobookLayoutCache, Int) -> Array<LayoutPreviewPage> by ::getPageSidePreviewLayouts
