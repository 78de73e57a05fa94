/*
 * Renders a calendar product thumbnail: a SKU-specific background picture scaled into a square
 * bitmap, with each page preview drawn into its cell of a grid. The constructor turns the cover
 * layout's page size, padding and item margin into pixel offsets, a divider size and a per-cell
 * size, all scaled to the square's side. createGroupPreview must run first, because it creates the
 * canvas that onImagePreviewCreated draws into. Item extras choose the cell:
 * shouldProcessImagePreview filters them, and onImagePreviewCreated turns the 1-based extra into a
 * column and row.
 */
package com.dalsadex.task

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Size

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.ui.R
import com.dalsadex.util.getCalendarCoverLayoutPreviewPage

import kotlin.math.floor
import kotlin.math.roundToInt

class CalendarCreatePreviewTask(info: ProductProcessInfo, listener: ProductStateListener) :
        GroupProductProcessTask(info, listener) {

    private val coverLayoutPreview: LayoutPreviewPage = getCalendarCoverLayoutPreviewPage(info.sku)
    /**
     * Stays null until createGroupPreview succeeds, and page draws before then are skipped.
     */
    private var productPreviewCanvas: Canvas? = null
    private val productPreviewSize = resources.getDimensionPixelSize(R.dimen.product_item_icon_size)

    private val printSideOffset: Int
    private val printTopOffset: Int
    private val dividerSize: Size
    private val previewSize: Size

    /**
     * Scales the layout spec into the preview square: for a 200 px square with side rate 0.1, the
     * side offset is 20 and the print width is 160, and a 100 by 50 page gives a print height of
     * 80.
     */
    init {
        val sideOffsetRate: Float
        val topOffsetRate: Float
        when {
            info.sku == "calendar_landscape" -> {
                sideOffsetRate = LANDSCAPE_SIDE_OFFSET_RATE
                topOffsetRate = LANDSCAPE_TOP_OFFSET_RATE
            }
            info.sku == "calendar_desk" -> {
                sideOffsetRate = DESKTOP_SIDE_OFFSET_RATE
                topOffsetRate = DESKTOP_TOP_OFFSET_RATE
            }
            else -> {
                sideOffsetRate = SQUARE_SIDE_OFFSET_RATE
                topOffsetRate = SQUARE_TOP_OFFSET_RATE
            }
        }
        val pageSize = coverLayoutPreview.spec.size
        val printSize = coverLayoutPreview.spec.padding
        val pageDividerSize = coverLayoutPreview.spec.itemMargin
        val previewSideOffset = (productPreviewSize * sideOffsetRate).roundToInt()
        val productPrintSize = (productPreviewSize - 2 * previewSideOffset).toFloat()
        val productPrintHeight = (productPrintSize * pageSize.height / pageSize.width).roundToInt()
        val pagesColumnCount = coverLayoutPreview.columnCount
        val pagesRowCount = coverLayoutPreview.rowCount
        // Divider space only exists between cells, so a single column or row gets a zero gap in
        // that direction.
        dividerSize = Size(
            if (pagesColumnCount > 1) (productPrintSize * pageDividerSize.width / pageSize.width).roundToInt() else 0,
            if (pagesRowCount > 1) (productPrintHeight * pageDividerSize.height / pageSize.height).roundToInt() else 0
        )
        val productPrintLeft: Float = printSize.left * productPrintSize / pageSize.width
        val productPrintRight: Float = printSize.right * productPrintSize / pageSize.width
        val productPrintTop: Float = printSize.top * productPrintHeight / pageSize.height
        val productPrintBottom: Float = printSize.bottom * productPrintHeight / pageSize.height
        // Both offsets are measured from the square's top-left corner, and the top offset adds the
        // scaled top padding to the SKU's top rate.
        printSideOffset = previewSideOffset + productPrintLeft.roundToInt()
        printTopOffset = (productPreviewSize * topOffsetRate + productPrintTop).roundToInt()
        val previewTotalWidth = (productPrintSize - productPrintLeft - productPrintRight).roundToInt()
        val previewTotalHeight = (productPrintHeight - productPrintTop - productPrintBottom).roundToInt()
        // The remaining width is shared equally after removing the gaps, using integer division:
        // 140 px, 3 columns and a 4 px divider give (140 - 8) / 3 = 44 px per cell.
        previewSize = Size(
            (previewTotalWidth - dividerSize.width * (pagesColumnCount - 1)) / pagesColumnCount,
            (previewTotalHeight - dividerSize.height * (pagesRowCount - 1)) / pagesRowCount
        )
    }

    /**
     * Returns the square bitmap that later page draws paint into, or null if decoding or
     * allocation fails.
     */
    override fun createGroupPreview(): Bitmap? {
        val previewImageResId = when {
            info.sku == "calendar_landscape" -> R.drawable.product_pic_calendar_20x30
            info.sku == "calendar_desk" -> R.drawable.product_pic_calendar_desk
            else -> R.drawable.product_pic_calendar
        }
        val previewImage = BitmapFactory.decodeResource(resources, previewImageResId)
                ?: return null
        try {
            val canvasBitmap = Bitmap
                    .createBitmap(productPreviewSize, productPreviewSize, Bitmap.Config.ARGB_8888)
                    ?: return null
            val canvas = Canvas(canvasBitmap)
            // The background picture is stretched into the full square, whatever its own
            // proportions.
            canvas.drawBitmap(previewImage,
                    Rect(0, 0, previewImage.width, previewImage.height),
                    Rect(0, 0, productPreviewSize, productPreviewSize), null)
            productPreviewCanvas = canvas
            return canvasBitmap
        } finally {
            // Only the source picture is recycled, since its pixels are already copied onto the
            // canvas bitmap, which the caller receives.
            previewImage.recycle()
        }
    }

    override fun getProductPhotoRate(productPhotoSize: ProductPhotoSize, imageWidth: Int, imageHeight: Int): Float {
        return 1f
    }

    /**
     * An extra of 0 marks an item with no page slot, and extras above the layout's item count have
     * no cell, so both are skipped.
     */
    override fun shouldProcessImagePreview(index: Int): Boolean {
        val previewIndex = info.getItemExtra(index)
        return previewIndex != 0 && previewIndex <= coverLayoutPreview.items.size
    }

    /**
     * Extra 5 in a 3-column layout gives index 4, column 1 and row 1, so the page lands one cell
     * width plus one divider right of printSideOffset, and one cell height plus one divider below
     * printTopOffset.
     */
    override fun onImagePreviewCreated(index: Int, previewImage: Bitmap) {
        val previewIndex = info.getItemExtra(index) - 1
        val pageColumn = previewIndex % coverLayoutPreview.columnCount
        val pageRow = floor(previewIndex.toFloat() / coverLayoutPreview.columnCount).toInt()
        val printPageX = printSideOffset + (previewSize.width + dividerSize.width) * pageColumn
        val printPageY = printTopOffset + (previewSize.height + dividerSize.height) * pageRow
        productPreviewCanvas?.drawBitmap(previewImage,
                Rect(0, 0, previewImage.width, previewImage.height),
                Rect(printPageX, printPageY,
                        printPageX + previewSize.width, printPageY + previewSize.height), null)
    }

    companion object {
        private const val LANDSCAPE_SIDE_OFFSET_RATE = 0.123188f
        private const val LANDSCAPE_TOP_OFFSET_RATE = 0.21739f
        private const val SQUARE_SIDE_OFFSET_RATE = 0.13768f
        private const val SQUARE_TOP_OFFSET_RATE = 0.11594f
        private const val DESKTOP_SIDE_OFFSET_RATE = 0.12319f
        private const val DESKTOP_TOP_OFFSET_RATE = 0.058f
    }

}
