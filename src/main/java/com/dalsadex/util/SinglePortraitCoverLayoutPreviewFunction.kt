/*
 * Singleton function value whose invoke passes both arguments straight to
 * createSinglePortraitCoverLayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object SinglePortraitCoverLayoutPreviewFunction : (PhotobookLayoutCache, String?) -> LayoutPreview by ::createSinglePortraitCoverLayoutPreview
