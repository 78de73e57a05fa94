/*
 * Singleton function value whose invoke passes both arguments straight to
 * createCover4LayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object Cover4LayoutPreviewFunction : (PhotobookLayoutCache, String?) -> LayoutPreview by ::createCover4LayoutPreview
