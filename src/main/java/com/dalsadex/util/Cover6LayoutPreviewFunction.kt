/*
 * Singleton function value whose invoke passes both arguments straight to
 * createCover6LayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object Cover6LayoutPreviewFunction : (PhotobookLayoutCache, String?) -> LayoutPreview by ::createCover6LayoutPreview
