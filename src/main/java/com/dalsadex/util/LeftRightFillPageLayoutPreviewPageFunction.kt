/*
 * Singleton function value whose invoke passes the cache and non-null string straight to
 * createLeftRightFillPageLayoutPreviewPage.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object LeftRightFillPageLayoutPreviewPageFunction : (PhotobookLayoutCache, String) -> LayoutPreviewPage by ::createLeftRightFillPageLayoutPreviewPage
