/*
 * Page-side info with no edit item, so its layoutIndex is -1.
 */
package com.dalsadex.data.domain

class CreatorPageItemOverlayInfo(pageSide: CreatorPageSide) : CreatorPageItemInfo(pageSide)
