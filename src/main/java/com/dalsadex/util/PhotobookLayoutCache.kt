/*
 * Memoizes photobook layout data for one product SKU in four separate maps: page-side layouts by
 * size, layout previews, preview pages and page specs. Each getter looks up its key and, only on a
 * miss, calls the caller's creator with the cache as receiver, stores the result and returns it on
 * later calls. Setting a different SKU empties every map, so entries built for one product are
 * never served for another.
 */
package com.dalsadex.util

import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import java.util.HashMap

class PhotobookLayoutCache(productSku: String) {
    var productSku: String = productSku
        set(value) {
            // Assigning the same SKU keeps all entries.
            if (field != value) clear()
            field = value
        }
    private val pageSidePreviewLayoutsCache = HashMap<Int, Array<LayoutPreviewPage>>()
    private val layoutPreviewCache = HashMap<String, LayoutPreview>()
    private val layoutPreviewPageCache = HashMap<String, LayoutPreviewPage>()
    private val layoutPreviewPageSpec = HashMap<String, LayoutPreviewPageSpec>()
    @Synchronized
    fun clear() {
        pageSidePreviewLayoutsCache.clear()
        layoutPreviewCache.clear()
        layoutPreviewPageCache.clear()
        layoutPreviewPageSpec.clear()
    }
    /**
     * JVM monitors are reentrant, so a creator running under this lock can call other getters on
     * the same cache from the same thread without deadlock.
     */
    @Synchronized
    fun getPageSidePreviewLayouts(layoutSize:Int, creator : PhotobookLayoutCache.(Int) -> Array<LayoutPreviewPage>) = pageSidePreviewLayoutsCache.getOrPut(layoutSize) { creator(this, layoutSize) }
    /**
     * Uses the key as the layout too, so key "A" caches creator(this, "A").
     */
    fun getLayoutPreview(key:String, creator : PhotobookLayoutCache.(String?) -> LayoutPreview) = getLayoutPreview(key, key, creator)
    @Synchronized
    fun getLayoutPreview(key:String, layout: String?, creator : PhotobookLayoutCache.(String?) -> LayoutPreview) = layoutPreviewCache.getOrPut(key) { creator(this, layout) }
    @Synchronized
    fun getLayoutPreviewPage(key:String, creator : PhotobookLayoutCache.(String) -> LayoutPreviewPage) = layoutPreviewPageCache.getOrPut(key) { creator(this, key) }
    @Synchronized
    fun getLayoutPreviewPageSpec(key:String, creator : PhotobookLayoutCache.() -> LayoutPreviewPageSpec) = layoutPreviewPageSpec.getOrPut(key) { creator(this) }
    companion object {
        private const val LOG_TAG = "PhotobookLayoutCache"
    }
}
