/*
 * Draws a row of page previews side by side, each page holding its items' rectangles inside a
 * shared border. setBounds does all layout work. It splits the width into equal page slots,
 * derives the border width and each page's padding from its spec, and calls the overridable
 * setPageBounds to place items into preallocated Rects. It also marks dividers between
 * neighbouring fill-view pages. draw then paints the background, border, items and dividers in
 * that order.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Size
import android.util.SizeF
import androidx.annotation.ColorInt
import com.dalsadex.data.domain.LayoutPreviewPage
import kotlin.math.roundToInt

/**
 * Layout page preview drawable:
 *  - skip non items pages
 *  - responds to background color
 *  - responds to content color:
 *  - border color
 *  - pages color
 *
 */
abstract class BaseLayoutPreviewDrawable(
    private val pages: Array<LayoutPreviewPage>,
    @ColorInt bgColor: Int,
    @ColorInt contentColor: Int
) : Drawable() {

    // --- BUSINESS LOGIC

    protected val bgPaint: Paint = Paint()
    protected val borderPaint: Paint = Paint()
    protected val pagePaint: Paint = Paint()

    override fun setAlpha(alpha: Int) {
        bgPaint.alpha = alpha
        borderPaint.alpha = alpha
        pagePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        borderPaint.colorFilter = colorFilter
        pagePaint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // Only the background paint decides opacity, since it fills the whole bounds first.
        return if (bgPaint.alpha == 255) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT
    }

    /**
     * Subclasses can scale the spec padding before it is converted to pixels.
     */
    protected open val pagePaddingMultiplier: Float
        get() = 1f

    /**
     * Converts each side of offsetRate from spec units to pixels using the ratio of size to
     * sizeRate, clamped to minValue. The Rect holds four per-side amounts, not a position.
     */
    protected fun calculateBounds(size: Size, sizeRate: SizeF, offsetRate: RectF, minValue: Int = 0): Rect {
        return Rect(
            (size.width * (offsetRate.left / sizeRate.width)).roundToInt().coerceAtLeast(minValue),
            (size.height * (offsetRate.top / sizeRate.height)).roundToInt().coerceAtLeast(minValue),
            (size.width * (offsetRate.right / sizeRate.width)).roundToInt().coerceAtLeast(minValue),
            (size.height * (offsetRate.bottom / sizeRate.height)).roundToInt().coerceAtLeast(minValue)
        )
    }

    protected open fun setPageBounds(
        pageIndex: Int,
        page: LayoutPreviewPage,
        pageSize: Size,
        pageBounds: Rect,
        pagePadding: Rect,
        borderSize: Int,
        itemsBounds: Array<Rect>
    ) {
        // Item margins are scaled the same way and kept at least 1 px, so neighbouring items never
        // touch.
        val spacingX = (page.spec.itemMargin.width / page.spec.size.width)
            .let { sizeRate -> (pageSize.width * sizeRate).roundToInt().coerceAtLeast(1) }

        val spacingY = (page.spec.itemMargin.height / page.spec.size.height)
            .let { sizeRate -> (pageSize.height * sizeRate).roundToInt().coerceAtLeast(1) }

        val columns = page.columnCount
        val rows = page.rowCount

        // Assumes columnCount and rowCount are positive. Example: a 33 px page with 8 px padding
        // on each side, 2 columns and 1 px spacing gives (33 - 16 - 1) / 2 = 8 px items.
        val itemWidth = (pageBounds.width() - pagePadding.left - pagePadding.right - (columns - 1) * spacingX).let {  sum ->
            sum / columns.toFloat()
        }.roundToInt()

        val itemHeight = (pageBounds.height() - pagePadding.top - pagePadding.bottom - (rows - 1) * spacingY).let { sum ->
            sum / rows.toFloat()
        }.roundToInt()

        // itemsBounds has one rect per page item.
        itemsBounds.forEachIndexed { itemIndex, itemBounds ->
            val item = page.items[itemIndex]

            // Continuing the example, an item in column 1 starts 8 + 9 = 17 px from the page's
            // left edge.
            itemBounds.left = pageBounds.left + pagePadding.left + (itemWidth + spacingX) * item.columnIndex
            itemBounds.top = pageBounds.top + pagePadding.top + (itemHeight + spacingY) * item.rowIndex
            // A span covers its cells plus the spacings between them; the final -1 trims one pixel
            // from the right and bottom edges.
            itemBounds.right = itemBounds.left + item.columnSpan * itemWidth + (item.columnSpan - 1) * spacingX - 1
            itemBounds.bottom = itemBounds.top + item.rowSpan * itemHeight + (item.rowSpan - 1) * spacingY - 1
        }
    }

    /**
     * Allocated once with one Rect per page item, so setBounds only mutates them; pages without
     * items get empty arrays and draw nothing.
     */
    private val pageItemsBounds: Array<Array<Rect>> = Array(pages.size) { pageIndex ->
        Array(pages[pageIndex].items.size) { Rect() }
    }

    /**
     * One slot for each pair of neighbouring pages, and none for zero or one page.
     */
    private val pageDividersBounds: Array<Rect> = Array((pages.size - 1).coerceAtLeast(0)) { Rect() }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val width = right - left

        val pageSize = Size((width / pages.size.toFloat()).roundToInt(), bottom - top)
        // At least 1 px; for example, a 200 px tall view gives 5 px. The stroke is twice that
        // because a stroke is centred on the bounds edge, so half of it falls outside the bounds.
        val borderSize = (pageSize.height * BORDER_SIZE_RATE).roundToInt().coerceAtLeast(1)
        borderPaint.strokeWidth = borderSize * 2f

        pages.forEachIndexed { itemIndex, item ->
            if (item.items.isNotEmpty()) {
                // Example: a width of 100 with 3 pages gives 33 px slots starting at 0, 33 and 66.
                // The last slot stretches to 100 to take the integer remainder.
                val pageBounds = Rect(
                    left + itemIndex * (width / pages.size),
                    top,
                    if (itemIndex == pages.size - 1) right else left + (itemIndex + 1) * (width / pages.size),
                    bottom
                )
                val itemsBounds = pageItemsBounds[itemIndex]
                // The padding floor keeps items clear of the border; for a 5 px border it is
                // max(roundToInt(7.5) = 8, 6) = 8 px.
                val padding = if (item.spec.isHasPadding) {
                    calculateBounds(pageSize,
                        item.spec.size,
                        RectF(
                            item.spec.padding.left * pagePaddingMultiplier,
                            item.spec.padding.top * pagePaddingMultiplier,
                            item.spec.padding.right * pagePaddingMultiplier,
                            item.spec.padding.bottom * pagePaddingMultiplier
                        ),
                        (borderSize * 1.5f).roundToInt().coerceAtLeast(
                            borderSize + 1
                        )
                    )
                } else {
                    Rect()
                }

                setPageBounds(itemIndex, item, pageSize, pageBounds, padding, borderSize, itemsBounds)
            }
        }

        val dividerWidth = borderSize * 2
        // Between two neighbouring pages that both fill the view, a gap is marked 2 × border wide,
        // centred on the slot boundary and inset vertically by its own width. Otherwise the rect
        // is emptied, so draw paints nothing for it.
        pageDividersBounds.forEachIndexed { pageIndex, dividerBounds ->
            if (pages[pageIndex].isFillView && pages[pageIndex + 1].isFillView) {
                dividerBounds.left = left + (pageIndex + 1) * (width / pages.size) - dividerWidth / 2
                dividerBounds.top = top + dividerWidth
                dividerBounds.right = dividerBounds.left + dividerWidth
                dividerBounds.bottom = bottom - dividerWidth
            } else {
                dividerBounds.setEmpty()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // Dividers use the background paint and are drawn last, so they paint over the item
        // rectangles they cross.
        canvas.drawRect(bounds, bgPaint)
        canvas.drawRect(bounds, borderPaint)

        pageItemsBounds.forEach { bounds ->
            bounds.forEach {
                canvas.drawRect(it, pagePaint)
            }
        }

        pageDividersBounds.forEach {
            canvas.drawRect(it, bgPaint)
        }
    }

    // --- INIT BLOCK

    init {
        bgPaint.style = Paint.Style.FILL
        bgPaint.color = bgColor

        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = contentColor

        pagePaint.style = Paint.Style.FILL
        pagePaint.color = contentColor
    }

    // --- STATIC

    companion object {
        private const val BORDER_SIZE_RATE = 0.025f
    }

}
