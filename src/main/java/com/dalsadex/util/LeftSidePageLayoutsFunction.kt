/*
 * Forwards cache and Int to getPageSidePreviewLayouts, the same target
 * RightSidePageLayoutsFunction uses.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object LeftSidePageLayoutsFunction : (PhotobookLayoutCache, Int) -> Array<LayoutPreviewPage> by ::getPageSidePreviewLayouts
