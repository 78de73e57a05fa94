/*
 * Singleton function value whose invoke passes both arguments straight to
 * createSingleFillPageLayoutPreviewPage.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPage

internal object SingleFillPageLayoutPreviewPageFunction : (PhotobookLayoutCache, String) -> LayoutPreviewPage by ::createSingleFillPageLayoutPreviewPage
