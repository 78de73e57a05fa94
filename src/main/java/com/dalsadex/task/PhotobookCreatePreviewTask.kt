/*
 * Renders a square thumbnail of a photobook cover into a bitmap, built up over several callbacks.
 * createGroupPreview picks the cover layout page, sizes the cover area, paints the background and
 * spine, and computes the grid geometry. Each later callback reads that geometry from shared
 * fields: onImagePreviewCreated draws cover photos into their grid cells, and completeGroupPreview
 * adds the square-cover divider line and the title and subtitle. Neither later step draws anything
 * until createGroupPreview has set layoutPreview and previewCanvas.
 */
package com.dalsadex.task

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.Size
import android.view.Gravity
import android.widget.LinearLayout

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec
import com.dalsadex.data.domain.LocalFontConfig
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.PhotobookLayoutCache
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getBookCoverLayoutPreview
import com.dalsadex.util.getBookCoverSize
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.view.StaticGridViewLayoutManager
import com.dalsadex.view.StaticTitleViewLayoutManager
import kotlin.math.roundToInt

class PhotobookCreatePreviewTask(
    info: ProductProcessInfo,
    listener: ProductStateListener,
) : GroupProductProcessTask(info, listener) {

    /**
     * Edge length in pixels of the square output bitmap, read from a dimension resource; all
     * proportional offsets below scale from it.
     */
    private val previewSize = resources.getDimensionPixelSize(R.dimen.product_item_icon_size)
    /**
     * The fields below hold per-render state set in createGroupPreview and read by the drawing
     * callbacks; while layoutPreview or previewCanvas is null, those callbacks draw nothing.
     */
    private var layoutPreview: LayoutPreviewPage? = null
    private var previewCanvas: Canvas? = null
    /**
     * Pixel rectangle of the cover inside the square bitmap; contentPadding, dividerSize and
     * spanSize are grid metrics relative to it.
     */
    private var contentBounds: Rect = Rect()
    private var contentPadding: Rect = Rect()
    private var contentSize: Size = Size(0, 0)
    private var dividerSize: Size = Size(0, 0)
    private var spanSize: Size = Size(0, 0)

    /**
     * Gates per-item drawing: before a layout page is chosen it returns false; afterwards only
     * cover items whose order is at most the number of cells in the page pass.
     */
    override fun shouldProcessImagePreview(index: Int): Boolean {
        val previewItemsCount = layoutPreview?.items?.size
        if (previewItemsCount == null) {
            return false
        } else {
            val itemExtra = info.getItemExtra(index)
            val itemSku = info.getItemSku(index)
            // Non-cover items are rejected here, so interior pages never reach the canvas.
            if (ProductHelper.isProductCover(itemSku)) {
                // Только обложки, чей порядок попадает в ячейки превью
                return previewItemsCount >= itemExtra
            }
        }
        return false
    }

    /**
     * Размер фото берем по размеру обложки фотокниги
     */
    override fun getProductPhotoSize(index: Int): ProductPhotoSize {
        // Every index gets the same size, the cover size of the whole product sku.
        val bookCoverSize = getBookCoverSize(info.sku)
        return ProductPhotoSize(bookCoverSize.width, bookCoverSize.height)
    }

    /**
     * Builds the empty preview and stores its geometry in fields. It returns null, leaving the
     * fields untouched, when no cover layout page can be chosen.
     */
    override fun createGroupPreview(): Bitmap? {
        // Page
        val layoutPreviewPage = getLayoutPreviewPage()
            ?: return null
        // Stored before anything is drawn so shouldProcessImagePreview and the later callbacks can
        // see the chosen page.
        this.layoutPreview = layoutPreviewPage
        // Bitmap
        val bitmap = Bitmap.createBitmap(previewSize, previewSize, Bitmap.Config.ARGB_8888)
            ?: return null
        previewCanvas = Canvas(bitmap)
        // Content Bounds
        contentBounds = calculateContentBounds(previewSize)
        contentSize = Size(contentBounds.width(), contentBounds.height())
        // Content
        val bgPaint = Paint().apply { color = Color.parseColor(info.bgColor ?: "#ffffff") }
        previewCanvas?.drawRect(contentBounds, bgPaint)
        // Spine Line
        val spineStrokeMargin = previewSize * 0.025f
        val spinePaint = Paint().apply {
            color = Color.parseColor("#88f7f7fa")
            strokeWidth = (previewSize * 0.01f).coerceAtLeast(1f)
        }
        val spineLeft = contentBounds.left + spineStrokeMargin
        previewCanvas?.drawLine(
            spineLeft,
            contentBounds.top.toFloat(),
            spineLeft,
            contentBounds.bottom.toFloat(),
            spinePaint
        )
        // Content Images
        val layoutManager = StaticGridViewLayoutManager()
        // Grid padding is computed against the whole cover area, then subtracted to get the area
        // left for cells.
        contentPadding = layoutManager.calculateContentPadding(
            layoutPreviewPage,
            contentSize
        )
        val layoutContentSize = Size(
            contentSize.width - contentPadding.left - contentPadding.right,
            contentSize.height - contentPadding.top - contentPadding.bottom
        )
        dividerSize = layoutManager.calculateDividerSize(layoutPreviewPage, layoutContentSize)
        // Cell size depends on the divider size, so the divider must be computed first.
        spanSize = layoutManager.calculateSpanSize(
            layoutPreviewPage,
            layoutContentSize,
            dividerSize
        )
        return bitmap
    }

    /**
     * Draws one cover photo, scaled into the grid cell given by that item's order.
     */
    override fun onImagePreviewCreated(index: Int, previewImage: Bitmap) {
        if (!shouldProcessImagePreview(index)) {
            return
        }
        val layoutPreview = this.layoutPreview
            ?: return
        // У книг order всегда начинается с 1
        val layoutIndex = info.getItemExtra(index) - 1
        // Orders past the page's cell count are logged to Crashlytics and skipped rather than
        // indexing past the list.
        if(layoutIndex >= layoutPreview.items.size) {
            FirebaseCrashlytics.getInstance().log("layoutIndex $layoutIndex out of layoutPreview.items: $layoutPreview")
            return
        }
        // Image
        val layoutPreviewSpan = layoutPreview.items[layoutIndex]
        val imageSrcRect = Rect(0, 0, previewImage.width, previewImage.height)
        // Cell origin is padding plus whole cell-and-divider steps; e.g. span 20 px, divider 2 px,
        // columnIndex 1 gives left = cover left + padding + 22.
        val imageLeft =
            contentBounds.left + contentPadding.left + (spanSize.width + dividerSize.width) * layoutPreviewSpan.columnIndex
        val imageTop =
            contentBounds.top + contentPadding.top + (spanSize.height + dividerSize.height) * layoutPreviewSpan.rowIndex
        // A cell spanning several columns or rows also covers the dividers between them:
        // columnSpan 2 with the numbers above is 20*2 + 2 = 42 px wide.
        val imageDstRect = Rect(
            imageLeft,
            imageTop,
            imageLeft + spanSize.width * layoutPreviewSpan.columnSpan + dividerSize.width * (layoutPreviewSpan.columnSpan - 1),
            imageTop + spanSize.height * layoutPreviewSpan.rowSpan + dividerSize.height * (layoutPreviewSpan.rowSpan - 1)
        )
        // The whole source bitmap is stretched into the cell, without keeping its aspect ratio.
        previewCanvas?.drawBitmap(previewImage, imageSrcRect, imageDstRect, null)
    }

    override fun completeGroupPreview(preview: Bitmap?) {
        // Base class handling runs first; the overlays below then draw onto the same canvas.
        super.completeGroupPreview(preview)
        val layoutPreview = this.layoutPreview
            ?: return
        // If any item uses the "cover_1_square" layout, the divider line is drawn, once only
        // thanks to the break.
        val productImagesCount = info.getItemsImagesCount()
        for (index in 0 until productImagesCount) {
            val itemLayout = info.getItemLayout(index)
            if (itemLayout == "cover_1_square") {
                drawSquareCoverDecoration(layoutPreview)
                break
            }
        }
        // Font
        val localFontsConfig = LocalProductConfigService.getFontsConfig(info.sku)
        // Font comes from the first item's font setting, resolved against the sku's font config;
        // with no config the title uses the default typeface.
        val localFontConfig = localFontsConfig?.getFontOrDefault(info.getItemFont(0))
        // Title
        val layoutPreviewSpecTitle = layoutPreview.spec.titleSpec
        // Title is drawn only when the page defines a title spec and the product title is
        // non-empty; the subtitle below uses the message in the same way.
        if (layoutPreviewSpecTitle != null) {
            val title = info.title
            if (!title.isNullOrEmpty()) {
                drawTitle(layoutPreview, layoutPreviewSpecTitle, localFontConfig, title)
            }
        }
        // Subtitle
        val layoutPreviewSpecSubtitle = layoutPreview.spec.subTitleSpec
        if (layoutPreviewSpecSubtitle != null) {
            val subTitle = info.message
            if (!subTitle.isNullOrEmpty()) {
                drawTitle(layoutPreview, layoutPreviewSpecSubtitle, localFontConfig, subTitle)
            }
        }
    }

    /**
     * Draws a horizontal line between title and subtitle; it needs both specs and returns early if
     * either is absent.
     */
    private fun drawSquareCoverDecoration(layoutPreview: LayoutPreviewPage) {
        val layoutPreviewSpecTitle = layoutPreview.spec.titleSpec
            ?: return
        val layoutPreviewSpecSubTitle = layoutPreview.spec.subTitleSpec
            ?: return
        val productColor =
            getProductColorByBackground(info.sku, info.bgColor)
        val layoutHeight = layoutPreview.spec.size.height
        val decorationPaint = Paint().apply { color = productColor.textColor }
        // Линия посередине между заголовком и подзаголовком
        val titleBottom = layoutHeight - layoutPreviewSpecTitle.margin.bottom
        // Title bottom edge (spec height minus its bottom margin) and subtitle top margin are in
        // spec units; their midpoint is scaled to content pixels. E.g. spec height 100, title
        // bottom margin 30, subtitle top margin 80: midpoint 75, so the line sits at 75% of the
        // cover height.
        val decorationTop =
            contentBounds.top + contentSize.height * ((titleBottom + (layoutPreviewSpecSubTitle.margin.top - titleBottom) / 2f) / layoutHeight)
        // Horizontal inset of the line is half the title area's height, scaled from spec units to
        // content pixels.
        val decorationMargin =
            contentSize.height * ((layoutHeight - layoutPreviewSpecTitle.margin.top - layoutPreviewSpecTitle.margin.bottom) / layoutHeight) / 2f
        val decorationLeft = contentBounds.left + contentPadding.left + decorationMargin
        val decorationRight = contentBounds.right - contentPadding.right - decorationMargin
        previewCanvas?.drawLine(
            decorationLeft,
            decorationTop,
            decorationRight,
            decorationTop,
            decorationPaint
        )
    }

    /**
     * Draws one text line (title or subtitle) into the area its spec describes, picking size, font
     * and color before delegating to a horizontal or rotated drawer.
     */
    private fun drawTitle(
        layoutPreview: LayoutPreviewPage,
        layoutPreviewSpecTitle: LayoutPreviewPageTitleSpec,
        localFontConfig: LocalFontConfig?,
        text: String,
    ) {
        val previewCanvas = this.previewCanvas
            ?: return
        val layoutSize = layoutPreview.spec.size
        // Spec margins are converted from layout spec size to pixel offsets within the cover area.
        val titleMargin =
            StaticTitleViewLayoutManager.getTitleOffsets(
                contentSize,
                layoutSize,
                layoutPreviewSpecTitle.margin
            )
        val titleAreaSize =
            getTitleAreaSize(layoutPreview, layoutPreviewSpecTitle, titleMargin)
        val maxTextHeightFloat =
            titleAreaSize.height * (localFontConfig?.sizeRatio ?: 1f)
        // Maximum text height is the title area height scaled by the font's size ratio, rounded
        // and kept at least 3 px.
        val maxTextHeight = maxTextHeightFloat.roundToInt().coerceAtLeast(3)
        // Font
        val typeface =
            if (localFontConfig != null) {
                ResourceHelper.getFont(App.getInstance(), localFontConfig.resourceName)
            } else null
        // Paint
        val titlePaint = Paint()
        titlePaint.isAntiAlias = true
        titlePaint.typeface = typeface
        // Text size is chosen so the text fits both the height limit and the area width.
        titlePaint.textSize = ViewHelper.calculateFitTextSize(
            typeface,
            maxTextHeight,
            text,
            titleAreaSize.width
        ).toFloat()
        // On fill-view pages a translucent dark band is painted behind the title and the text is
        // white; otherwise the text takes the product's text color for this background.
        if (layoutPreview.isFillView) {
            // Fill
            val fillRect = Rect(
                contentBounds.left + titleMargin.left,
                contentBounds.top + titleMargin.top,
                contentBounds.right - titleMargin.right,
                contentBounds.bottom - titleMargin.bottom
            )
            val fillPaint = Paint()
            fillPaint.color = Color.parseColor("#50000000")
            previewCanvas.drawRect(fillRect, fillPaint)
            // Text Color
            titlePaint.color = Color.parseColor("#ffffff")
        } else {
            val productColor = getProductColorByBackground(info.sku, info.bgColor)
            titlePaint.color = productColor.textColor
        }
        // Any orientation other than horizontal is drawn rotated as vertical text.
        if (layoutPreviewSpecTitle.orientation == LinearLayout.HORIZONTAL) {
            drawHorizontalTitle(
                layoutPreviewSpecTitle,
                titleMargin,
                titleAreaSize,
                titlePaint,
                text
            )
        } else {
            drawVerticalTitle(
                layoutPreviewSpecTitle,
                titleMargin,
                titleAreaSize,
                titlePaint,
                text
            )
        }

    }

    private fun drawHorizontalTitle(
        layoutPreviewSpecTitle: LayoutPreviewPageTitleSpec,
        titleMargin: Rect,
        titleAreaSize: Size,
        titlePaint: Paint,
        text: String,
    ) {
        // heightDiff is half the space left over once the text size is taken from the area height;
        // e.g. area 20 px, text 12 px gives 4 px.
        val heightDiff = (titleAreaSize.height - titlePaint.textSize) * 0.5f
        // drawY is the text baseline: area bottom minus heightDiff, so with the numbers above the
        // baseline sits 16 px below the area top.
        val drawY = contentBounds.top + titleMargin.top + titleAreaSize.height - heightDiff
        val drawX: Float
        // Only the exact CENTER and RIGHT|CENTER_VERTICAL values are matched; any other gravity
        // draws left-aligned. heightDiff is reused as the horizontal inset from the edges.
        when (layoutPreviewSpecTitle.align) {
            Gravity.CENTER -> {
                drawX = contentBounds.left + titleMargin.left + titleAreaSize.width / 2f
                titlePaint.textAlign = Paint.Align.CENTER
            }
            Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                drawX = contentBounds.left + titleMargin.left + titleAreaSize.width - heightDiff
                titlePaint.textAlign = Paint.Align.RIGHT
            }
            else -> {
                drawX = contentBounds.left + titleMargin.left + heightDiff
                titlePaint.textAlign = Paint.Align.LEFT
            }
        }
        previewCanvas?.drawText(
            text,
            drawX,
            drawY,
            titlePaint
        )
    }

    /**
     * Draws text reading bottom to top: the canvas is turned 270° about the origin, so rotated x
     * runs up the screen as screen y, negated.
     */
    private fun drawVerticalTitle(
        layoutPreviewSpecTitle: LayoutPreviewPageTitleSpec,
        titleMargin: Rect,
        titleAreaSize: Size,
        titlePaint: Paint,
        text: String,
    ) {
        val heightDiff = (titleAreaSize.height - titlePaint.textSize) * 0.5f
        // In the rotated frame the baseline coordinate follows screen x, which is why it is built
        // from contentBounds.left.
        val drawY = contentBounds.left + titleMargin.left + titleAreaSize.height - heightDiff
        val drawX: Float
        // Rotated x equals minus screen y, so each start point is a negated screen y; title area
        // width here measures along the cover's height.
        when (layoutPreviewSpecTitle.align) {
            Gravity.CENTER -> {
                // Centers the text at the vertical middle of the title area.
                drawX = -contentBounds.top - titleMargin.top - titleAreaSize.width * 0.5f
                titlePaint.textAlign = Paint.Align.CENTER
            }
            Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                // Right-aligned text ends heightDiff below the area top, since up the screen is
                // the text's forward direction.
                drawX = -contentBounds.top - titleMargin.top - heightDiff
                titlePaint.textAlign = Paint.Align.RIGHT
            }
            else -> {
                // Left-aligned text starts heightDiff above the area bottom.
                drawX = -contentBounds.top - titleMargin.top - titleAreaSize.width + heightDiff
                titlePaint.textAlign = Paint.Align.LEFT
            }
        }
        // Canvas
        previewCanvas?.apply {
            // save and restore keep the rotation from affecting anything drawn later on the shared
            // canvas.
            save()
            rotate(270f, 0f, 0f)
            drawText(
                text,
                drawX,
                drawY,
                titlePaint
            )
            restore()
        }
    }

    /**
     * Returns the title area in pixels, with width along the text direction and height across it.
     */
    private fun getTitleAreaSize(
        layoutPreview: LayoutPreviewPage,
        layoutPreviewSpecTitle: LayoutPreviewPageTitleSpec,
        titleMargin: Rect,
    ): Size {
        val layoutSize = layoutPreview.spec.size
        // Horizontal: width is content width minus pixel margins; height is content height scaled
        // by the spec's height minus top and bottom margins over the full spec height.
        return if (layoutPreviewSpecTitle.orientation == LinearLayout.HORIZONTAL) {
            Size(
                contentSize.width - titleMargin.left - titleMargin.right,
                (contentSize.height * ((layoutSize.height - layoutPreviewSpecTitle.margin.bottom - layoutPreviewSpecTitle.margin.top) / layoutSize.height)).roundToInt()
            )
        } else {
            // Vertical: the axes swap, so the width runs along the content height and the height
            // comes from the spec's horizontal margins.
            Size(
                contentSize.height - titleMargin.top - titleMargin.bottom,
                (contentSize.width * ((layoutSize.width - layoutPreviewSpecTitle.margin.right - layoutPreviewSpecTitle.margin.left) / layoutSize.width)).roundToInt()
            )
        }
    }

    /**
     * Fits the cover aspect ratio into the square preview and centers it. With a 100 px preview, a
     * wide cover is 100 - 12*2 = 76 px wide; a square cover is 70 x 70 at offset 15.
     */
    private fun calculateContentBounds(previewSize: Int): Rect {
        val bookCoverSize = getBookCoverSize(info.sku)
        // The longer side gets the fixed inset and the other side follows the cover ratio; e.g.
        // width 76 with height/width 0.75 gives height 57 and top (100 - 57) / 2 = 21.
        val (width, height) = if (bookCoverSize.width > bookCoverSize.height) {
            // Horizontal Cover
            val width =
                previewSize - (previewSize * CONTENT_OFFSET_RATE).roundToInt() * 2
            val height =
                (width * (bookCoverSize.height / bookCoverSize.width)).roundToInt()
            width to height
        } else {
            // Vertical or Square Cover
            val offsetRate =
                if (bookCoverSize.width < bookCoverSize.height) CONTENT_OFFSET_RATE else SQUARE_CONTENT_OFFSET_RATE
            // Square covers use the larger 15% inset; portrait covers use 12%.
            val height =
                previewSize - (previewSize * offsetRate).roundToInt() * 2
            val width =
                (height * (bookCoverSize.width / bookCoverSize.height)).roundToInt()
            width to height
        }
        val top = (previewSize - height) / 2
        val left = (previewSize - width) / 2
        return Rect(left, top, left + width, top + height)
    }

    /**
     * Chooses the cover order and layout used for the preview page, or returns null when no
     * positive order is found.
     */
    private fun getLayoutPreviewPage(): LayoutPreviewPage? {
        var previewLayout: String? = null
        val layoutPreviewCache = PhotobookLayoutCache(info.sku)
        // info.extra is the requested preview order; 0 means none was requested.
        var previewOrder = info.extra
        if (previewOrder == 0) {
            // Порядок не задан - берем обложку с наибольшим порядком
            val itemsImagesCount = info.getItemsImagesCount()
            // Keeps the cover with the highest order; e.g. covers ordered 1 and 3 yield order 3
            // and its layout.
            for (index in 0 until itemsImagesCount) {
                val itemExtra = info.getItemExtra(index)
                if (previewOrder < itemExtra) {
                    val itemSku = info.getItemSku(index)
                    if (ProductHelper.isProductCover(itemSku)) {
                        previewLayout = info.getItemLayout(index)
                        previewOrder = itemExtra
                    }
                }
            }
        } else {
            // Порядок задан - ищем обложку с порядком не больше заданного
            val itemsImagesCount = info.getItemsImagesCount()
            // A requested order keeps its value, and the layout comes from the first cover in item
            // order whose order does not exceed it; if none matches, the layout stays null.
            for (index in 0 until itemsImagesCount) {
                val itemExtra = info.getItemExtra(index)
                if (previewOrder >= itemExtra) {
                    val itemSku = info.getItemSku(index)
                    if (ProductHelper.isProductCover(itemSku)) {
                        previewLayout = info.getItemLayout(index)
                        // Берем первую подходящую
                        break
                    }
                }
            }
        }
        // Order stays 0 only when no order was requested and no cover has a positive order.
        return if (previewOrder == 0) {
            null
        } else {
            // Only the first page of the resolved cover layout preview is used.
            getBookCoverLayoutPreview(
                layoutPreviewCache,
                previewOrder,
                previewLayout
            ).pages.first()
        }
    }

    companion object {
        /**
         * Insets from each side of the preview, as a fraction of its size, for non-square and
         * square covers respectively.
         */
        private const val CONTENT_OFFSET_RATE = 0.12f
        private const val SQUARE_CONTENT_OFFSET_RATE = 0.15f
    }
}
