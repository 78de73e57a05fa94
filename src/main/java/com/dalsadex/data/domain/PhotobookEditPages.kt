/*
 * Pairs the left and right sides of a photobook spread, where either side may be missing, and
 * checks whether an item id or a side belongs to the spread.
 */
package com.dalsadex.data.domain

class PhotobookEditPages(
    val leftPage: CreatorPageSide?,
    val rightPage: CreatorPageSide?
) {

    /**
     * Uses the right side when there is one, otherwise the left; throws when both are null.
     */
    val lastPage: CreatorPageSide
        get() = rightPage ?: leftPage!!

    /**
     * Holds only the sides that are present, left first. Throws when both are null.
     */
    val pages: Array<CreatorPageSide>
        get() = if (leftPage != null) {
            if (rightPage != null) {
                arrayOf(leftPage, rightPage)
            } else {
                arrayOf(leftPage)
            }
        } else {
            arrayOf(rightPage!!)
        }

    /**
     * A missing side counts as not containing the id.
     */
    operator fun contains(editItemId: Long): Boolean {
        return (leftPage != null && leftPage.contains(editItemId) || rightPage != null
                && rightPage.contains(editItemId))
    }

    operator fun contains(pageSide: CreatorPageSide?): Boolean {
        if (pageSide == null) {
            return false
        }
        return leftPage == pageSide || rightPage == pageSide
    }

    override fun toString(): String {
        return "PhotobookEditPages(" +
                "left=" + leftPage +
                ", right=" + rightPage +
                ')'
    }
}
