/*
 * Singleton function value whose invoke passes both arguments straight to
 * createCover1LayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object Cover1LayoutPreviewFunction : (PhotobookLayoutCache, String?) -> LayoutPreview by ::createCover1LayoutPreview
