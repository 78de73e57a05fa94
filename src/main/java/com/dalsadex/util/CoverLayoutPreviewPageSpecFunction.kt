/*
 * Singleton function value whose invoke passes the cache straight to
 * createCoverLayoutPreviewPageSpec.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPageSpec

internal object CoverLayoutPreviewPageSpecFunction : (PhotobookLayoutCache) -> LayoutPreviewPageSpec by ::createCoverLayoutPreviewPageSpec
