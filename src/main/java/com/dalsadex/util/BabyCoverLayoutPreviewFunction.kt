/*
 * Singleton function value whose invoke passes both arguments straight to
 * createBabyCoverLayoutPreview.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview

internal object BabyCoverLayoutPreviewFunction: (PhotobookLayoutCache, String?) -> LayoutPreview by ::createBabyCoverLayoutPreview
