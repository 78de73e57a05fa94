/*
 * Renders a square preview of a poster by drawing each item's photo into grid cells inside a frame
 * drawable's content area, then drawing the frame on top. The size of every item photo is worked
 * out once from the layout spec and returned for each index. createGroupPreview must run first,
 * because it creates the canvas and frame drawable and sets the padding, span and divider sizes.
 * onImagePreviewCreated then places each photo, and completeGroupPreview overlays the frame last.
 */
package com.dalsadex.task

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size

import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.image.PosterFramePreviewDrawable
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getPosterLayoutPreviewPage
import com.dalsadex.view.StaticGridViewLayoutManager

import kotlin.math.roundToInt

class PosterCreatePreviewTask(info: ProductProcessInfo, listener: ProductStateListener) : GroupProductProcessTask(info, listener) {
    private val previewSize: Int = context.resources.getDimensionPixelSize(R.dimen.product_item_icon_size)
    private val isLandscape: Boolean = info.orientation == Configuration.ORIENTATION_LANDSCAPE
    private val layoutPreview: LayoutPreviewPage = getPosterLayoutPreviewPage(info.sku, info.getItemLayout(0), isLandscape)
    private val isInspirationalPoster: Boolean = ProductHelper.isInspirationalPosterProduct(info.sku)
    private lateinit var previewCanvas: Canvas
    private lateinit var framePreviewDrawable: PosterFramePreviewDrawable

    private lateinit var spanSize: Size
    private lateinit var dividerSize: Size
    private var contentPadding = Rect()
    private val itemPhotoSize: ProductPhotoSize

    init {
        // Inspirational posters use the whole spec size as one photo. Other posters take the spec
        // size minus the padding and the gaps between cells, then split it evenly. For example,
        // width 100, side padding 5 and 5, margin 2 and 3 columns give 100-10-4=86, so 86/3
        // becomes 28.67.
        itemPhotoSize = with(layoutPreview.spec) {
            if (isInspirationalPoster) {
                ProductPhotoSize(size.width, size.height)
            } else {
                val columnCount = layoutPreview.columnCount
                val rowCount = layoutPreview.rowCount
                val widthPx = size.width - padding.left - padding.right - itemMargin.width * (columnCount - 1)
                val heightPx = size.height - padding.top - padding.bottom - itemMargin.height * (rowCount - 1)

                // Per-item size rounded to two decimals
                ProductPhotoSize(
                    (widthPx / columnCount * 100).roundToInt() / 100F,
                    (heightPx / rowCount * 100).roundToInt() / 100F,
                )
            }
        }
    }

    override fun getProductPhotoSize(index: Int): ProductPhotoSize = itemPhotoSize

    override fun createGroupPreview(): Bitmap? {
        val previewImage = Bitmap.createBitmap(previewSize, previewSize, Bitmap.Config.ARGB_8888) ?: return null
        previewCanvas = Canvas(previewImage)

        // The frame fills the whole bitmap, and its contentBounds marks the area where the photos
        // and the background go.
        framePreviewDrawable = PosterFramePreviewDrawable(resources, info.sku, layoutPreview.spec.size, isLandscape, info.frameColor)
        framePreviewDrawable.setBounds(0, 0, previewSize, previewSize)

        val frameContentSize = Size(framePreviewDrawable.contentBounds.width(), framePreviewDrawable.contentBounds.height())

        val layoutManager = StaticGridViewLayoutManager()
        // Inspirational posters keep an empty contentPadding and get no background fill, so their
        // photo area is the full frame content.
        if (!isInspirationalPoster) {
            val paint = Paint()
            // A null bgColor falls back to white. Color.parseColor throws for a string it cannot
            // parse.
            paint.color = Color.parseColor(info.bgColor ?: "#ffffff")
            previewCanvas.drawRect(framePreviewDrawable.contentBounds, paint)
            contentPadding = layoutManager.calculateContentPadding(layoutPreview, frameContentSize)
        }

        val posterContentSize = Size(
            frameContentSize.width - contentPadding.left - contentPadding.right,
            frameContentSize.height - contentPadding.top - contentPadding.bottom
        )
        // The divider size is computed first because calculateSpanSize takes it as an input.
        dividerSize = layoutManager.calculateDividerSize(layoutPreview, posterContentSize)
        spanSize = layoutManager.calculateSpanSize(layoutPreview, posterContentSize, dividerSize)

        return previewImage
    }

    override fun onImagePreviewCreated(index: Int, previewImage: Bitmap) {
        val item = layoutPreview.items[index]
        val src = Rect(0, 0, previewImage.width, previewImage.height)
        val dest = with(item) {
            // An item's cell starts after all earlier columns and their dividers. For example,
            // content left 10, padding 4, span 30, divider 2 and columnIndex 2 give 10+4+32*2=78.
            // With columnSpan 2 the right edge is 78+60+2=140.
            val left = framePreviewDrawable.contentBounds.left + contentPadding.left + (spanSize.width + dividerSize.width) * columnIndex
            val top = framePreviewDrawable.contentBounds.top + contentPadding.top + (spanSize.height + dividerSize.height) * rowIndex
            val right = left + spanSize.width * columnSpan + dividerSize.width * (columnSpan - 1)
            val bottom = top + spanSize.height * rowSpan + dividerSize.height * (rowSpan - 1)
            Rect(left, top, right, bottom)
        }
        // The whole photo is stretched into dest with no paint, so its aspect ratio is not kept.
        previewCanvas.drawBitmap(previewImage, src, dest, null)
    }

    override fun completeGroupPreview(preview: Bitmap) {
        super.completeGroupPreview(preview)
        // The frame is drawn after the photos so that it overlaps their edges. It is skipped only
        // when upsells in cart are active and the original SKU is a non-framed poster.
        if (!RemoteConfigService.isUpsellsInCartActive() || !ProductHelper.isNotFramedPosterProduct(info.originalSku)) {
            framePreviewDrawable.draw(previewCanvas)
        }
    }
}
