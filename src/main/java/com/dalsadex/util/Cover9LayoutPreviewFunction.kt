/*
 * Singleton function value whose invoke passes both arguments straight to
 * createCover9LayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object Cover9LayoutPreviewFunction : (PhotobookLayoutCache, String?) -> LayoutPreview by ::createCover9LayoutPreview
