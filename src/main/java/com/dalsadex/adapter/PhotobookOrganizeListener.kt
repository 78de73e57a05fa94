/*
 * Callbacks for a finished page drag and a tapped page.
 */
package com.dalsadex.adapter

import com.dalsadex.data.domain.CreatorPageSide

interface PhotobookOrganizeListener {

    fun onMovePageAction(fromPosition: Int, toPosition: Int)

    fun onItemClick(page: CreatorPageSide)

}
