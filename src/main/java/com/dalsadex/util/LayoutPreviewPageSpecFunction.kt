/*
 * Singleton function value whose invoke passes the cache straight to createLayoutPreviewPageSpec.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreviewPageSpec

internal object LayoutPreviewPageSpecFunction : (PhotobookLayoutCache) -> LayoutPreviewPageSpec by ::createLayoutPreviewPageSpec
