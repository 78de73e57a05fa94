/*
 * Singleton function value whose invoke passes both arguments straight to
 * createBigSinglePortraitCoverLayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object BigSinglePortraitCoverLayoutPreviewFunction : (PhotobookLayoutCache, String?) -> LayoutPreview by ::createBigSinglePortraitCoverLayoutPreview
