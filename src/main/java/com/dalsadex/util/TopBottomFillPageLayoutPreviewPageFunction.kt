/*
 * Singleton function value whose invoke passes the cache and non-null string straight to
 * createTopBottomFillPageLayoutPreviewPage.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object TopBottomFillPageLayoutPreviewPageFunction : (PhotobookLayoutCache, String) -> LayoutPreviewPage by ::createTopBottomFillPageLayoutPreviewPage
