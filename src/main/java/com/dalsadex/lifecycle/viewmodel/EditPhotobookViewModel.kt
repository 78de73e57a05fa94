package com.dalsadex.lifecycle.viewmodel

import com.dalsadex.Constant
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.PhotobookEditInfo
import com.dalsadex.data.domain.PhotobookEditPages
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.util.PhotobookLayoutCache
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.defineBookLayout

/*
 *  Photobooks' view model: the book's cover and its spreads of pages, laid out once the photos are
 *  in, then edited page by page.
 */

class EditPhotobookViewModel : EditProductViewModel() {

    private val imageInfoCache = ProductImageInfoCache()

    lateinit var layoutCache: PhotobookLayoutCache
        private set

    lateinit var photobookEditInfo: PhotobookEditInfo
        private set

    /**
     * The longest cover title the book prints.
     */
    val coverTitleMaxLength: Int
        get() = when {
            productSku == "book_15x10_soft" -> Constant.BABY_BOOK_COVER_TITLE_LENGTH
            ProductHelper.isPortraitBookProduct(productSku) -> Constant.PORTRAIT_BOOK_COVER_TITLE_LENGTH
            ProductHelper.isMiniBookProduct(productSku) -> Constant.MINI_BOOK_TITLE_LENGTH
            else -> Constant.BOOK_TITLE_LENGTH
        }

    override fun onFillProductEditInfo(): Boolean {
        val config = productVariantConfig ?: return false
        // A new book takes the product's default number of photos on its cover.
        if (ProductEditHelper.getCoverItemsCount(productEditInfo) == 0) {
            val groupItem = productEditInfo.groupItem ?: productEditInfo.setGroupItem(productSku)
            groupItem.extra = ProductHelper.getBookDefaultCoversCount(productSku)
        }
        layoutCache = PhotobookLayoutCache(productSku)
        defineBookLayout(imageInfoCache, layoutCache, config, productEditInfo)
        photobookEditInfo = PhotobookEditInfo(imageInfoCache, productSku, productEditInfo, null,
            ProductEditHelper.getCoverItemsCount(productEditInfo))
        return super.onFillProductEditInfo()
    }

    fun updateCoverTitle(title: String?) {
        photobookEditInfo.coverTitle = title
        onProductEditItemsChanged()
    }

    /**
     * Adds pages after the spread, and returns the spread of the first new page; null at the
     * book's largest number of pages.
     */
    fun addPage(afterPages: PhotobookEditPages?): PhotobookEditPages? {
        val pages = photobookEditInfo.addPage(productVariantConfig!!, afterPages)
        onProductEditItemsChanged()
        return pages
    }

    /**
     * Positions of the overview, where a blank backside takes the first one.
     */
    fun movePage(fromPosition: Int, toPosition: Int) {
        if (photobookEditInfo.movePage(fromPosition, toPosition)) {
            onProductEditItemsChanged()
        }
    }

    /**
     * A cover layout goes to the cover, a pages layout to the spread, or to every spread.
     */
    fun updateLayout(pages: PhotobookEditPages?, preview: LayoutPreview, isToAll: Boolean) {
        when {
            preview.isCover -> photobookEditInfo.setCoverLayout(productSku, preview)
            isToAll -> photobookEditInfo.pagesItems.forEach { photobookEditInfo.setPagesLayout(it, preview) }
            pages != null -> photobookEditInfo.setPagesLayout(pages, preview)
        }
        onProductEditItemsChanged()
    }

    fun addPageItem(source: ImageSource, page: CreatorPageSide, layoutIndex: Int) {
        photobookEditInfo.addPageItem(layoutCache, source, page, layoutIndex)
        onProductEditItemsChanged()
    }

    fun movePageItem(item: ProductEditItem, page: CreatorPageSide, layoutIndex: Int) {
        photobookEditInfo.movePageItem(layoutCache, item, page, layoutIndex)
        onProductEditItemsChanged()
    }

    fun deletePageItem(item: ProductEditItem) {
        photobookEditInfo.deletePageItem(productSku, item)
        onProductEditItemsChanged()
    }
}
