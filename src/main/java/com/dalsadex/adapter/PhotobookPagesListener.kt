/*
 * Extends CreatorPagesListener with callbacks for adding pages, tapping or deleting page titles,
 * and new page views appearing at a position.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.PhotobookEditPages

interface PhotobookPagesListener : CreatorPagesListener {

    fun onAddPageClick(pages: PhotobookEditPages)

    fun onPageItemTitleClick(page: CreatorPageSide)

    fun onPageItemTitleDeleteClick(page: CreatorPageSide)

    fun onNewPageViewAdded(position: Int)

}
