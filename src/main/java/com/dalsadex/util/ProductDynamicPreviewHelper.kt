/*
 * Renders product preview bitmaps from a layout page spec, converting layout units to pixels by
 * the ratio of output size to layout size. createProductPreviewImage sizes the bitmap with
 * getProductPreviewImageSize, then draws the background and up to two titles with drawLayoutTitle.
 * getFontOptimizedViewSize picks a view size at which the title font maps to a pixel size with one
 * decimal. The two mutable test values are added to every font size and letter spacing used here.
 */
package com.dalsadex.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.Size
import android.util.SizeF
import android.view.Gravity

import com.dalsadex.data.domain.LayoutPreviewPageFontSpec
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec
import com.dalsadex.data.domain.LocalFontConfig
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.service.AppService
import com.dalsadex.service.LocalProductConfigService

import kotlin.math.floor
import kotlin.math.roundToInt

private const val LOG_TAG = "ProductPreview"
/**
 * Offsets added to font size and letter spacing in both sizing and drawing; at zero the specs are
 * used unchanged.
 */
var testFontSizeChangeValue: Float = 0f
var testFontSpacingChangeValue: Float = 0f

fun getFontOptimizedViewSize(viewWidth: Int, layoutSize: SizeF, titleSpec: LayoutPreviewPageTitleSpec): Size {
    val size = layoutSize.width
    val width = viewWidth
    // The height follows the layout aspect ratio from the given width.
    val height = (viewWidth * (layoutSize.height / size)).toInt()
    var optimalWidth: Int
    var optimalHeight: Int
    val font = titleSpec.font

    if (font != null) {
        val layoutScaleFactor = height / layoutSize.height
        // Pixels per layout unit are truncated to one decimal below 2 and floored to a whole
        // number from 2 up. Worked: width 1080 on 50 by 70 gives height 1512 and a scale of 21.6,
        // floored to 21. A 6.0145 font becomes 126.3 px, so the factor is about 20.999, the height
        // 70 × 20.999 ≈ 1470 and the width 1050.
        val optimalScaleFactor = if (layoutScaleFactor < 2f) (layoutScaleFactor * 10).toInt() / 10f else floor(layoutScaleFactor)
        val viewFontSize = ((font.size + testFontSizeChangeValue) * optimalScaleFactor * 10).toInt() / 10f / (font.size + testFontSizeChangeValue)
        optimalHeight = (layoutSize.height * viewFontSize).roundToInt()

        optimalWidth = (optimalHeight / (layoutSize.height / size)).roundToInt()
    } else {
        optimalWidth = width
        optimalHeight = height
    }

    return Size(optimalWidth, optimalHeight)
}

fun getProductPreviewImageSize(layoutSize: SizeF, optimalImageHeight: Int): Size {
    val aspectRatio: Float
    val imageWidth: Float
    val imageHeight: Float
    val pixelsPerUnit: Float
    val imageScaleFactor: Float

    aspectRatio = layoutSize.height / layoutSize.width
    // The width is rounded down to a multiple of 100 and the height derived from it. Worked for 50
    // by 70 and 4000: 4000 / 1.4 ≈ 2857 gives 2800 by 3920. That is 56 px per unit, so the factor
    // is 1 and the result is 2800 by 3920.
    imageWidth = (floor((optimalImageHeight / aspectRatio) / 100).toInt() * 100).toFloat()
    imageHeight = floor(aspectRatio * imageWidth).toInt().toFloat()
    pixelsPerUnit = imageHeight / layoutSize.height
    // Scale so that one layout unit maps to a whole number of pixels
    imageScaleFactor = pixelsPerUnit.roundToInt() / pixelsPerUnit

    return Size((imageWidth * imageScaleFactor).roundToInt(), (imageHeight * imageScaleFactor).roundToInt())
}

fun createProductPreviewImage(productSku: String, layerColor: Int, productColor: ProductColor, layoutPreviewSpec: LayoutPreviewPageSpec, optimalImageHeight: Int, title: String?, subTitle: String?): Bitmap {
    val size = getProductPreviewImageSize(layoutPreviewSpec.size, optimalImageHeight)

    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    // The background is drawn first so the titles land on top. Title and subtitle each draw only
    // when their spec has a font, and the fonts config for the SKU must then exist.
    drawProductPreviewBackground(layoutPreviewSpec, size, canvas, layerColor, productColor.backgroundColor)
    val titleSpec = layoutPreviewSpec.titleSpec
    if (titleSpec?.font != null) {
        val fontsConfig = LocalProductConfigService.getFontsConfig(productSku)!!
        val fontConfig = fontsConfig.getFontOrDefault(titleSpec.font!!.id)

        drawLayoutTitle(layoutPreviewSpec.size, titleSpec, titleSpec.font!!, fontConfig, size, canvas, productColor.textColor, title)
    }
    val subTitleSpec = layoutPreviewSpec.subTitleSpec
    if (subTitleSpec?.font != null) {
        val fontsConfig = LocalProductConfigService.getFontsConfig(productSku)!!
        val fontConfig = fontsConfig.getFontOrDefault(subTitleSpec.font!!.id)

        drawLayoutTitle(layoutPreviewSpec.size, subTitleSpec, subTitleSpec.font!!, fontConfig, size, canvas, productColor.textColor, subTitle)
    }

    return bitmap
}

private fun drawProductPreviewBackground(previewPageSpec: LayoutPreviewPageSpec, outputSize: Size, canvas: Canvas, layerColor: Int, backgroundColor: Int) {
    val layoutSize = previewPageSpec.size

    canvas.drawColor(layerColor)
    // When both colors match, the full fill already covers the page and no inner rectangle is
    // drawn. Otherwise a rectangle inset by the padding in pixels takes the product background;
    // padding 2.4 on a 2800 px, 50-unit width gives a 134 px inset.
    if (layerColor == backgroundColor) return

    val paint = Paint()
    paint.color = backgroundColor
    canvas.drawRect(
        Rect(
            (outputSize.width / layoutSize.width * previewPageSpec.padding.left).roundToInt(),
            (outputSize.height / layoutSize.height * previewPageSpec.padding.top).roundToInt(),
            outputSize.width - (outputSize.width / layoutSize.width * previewPageSpec.padding.right).roundToInt(),
            outputSize.height - (outputSize.height / layoutSize.height * previewPageSpec.padding.bottom).roundToInt()),
        paint)
}

fun drawLayoutTitle(layoutSize: SizeF, titleSpec: LayoutPreviewPageTitleSpec, fontSpec: LayoutPreviewPageFontSpec, fontConfig: LocalFontConfig, outputSize: Size, canvas: Canvas, messageColor: Int, message: String?) {
    if (message.isNullOrEmpty()) return

    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    // Margins become pixel insets per side; right and bottom are distances from the edges, not
    // coordinates.
    val marginRect: Rect = Rect(
        (outputSize.width / layoutSize.width * titleSpec.margin.left).roundToInt(),
        (outputSize.height / layoutSize.height * titleSpec.margin.top).roundToInt(),
        (outputSize.width / layoutSize.width * titleSpec.margin.right).roundToInt(),
        (outputSize.height / layoutSize.height * titleSpec.margin.bottom).roundToInt()
    )
    // For a 3920 px, 70-unit height, at 56 px per unit, a 6.0145 font is about 336.8 px.
    val fontSize = outputSize.height / layoutSize.height * (fontSpec.size + testFontSizeChangeValue)

    textPaint.typeface = ResourceHelper.getFont(AppService.context, fontConfig.resourceName)
    textPaint.textSize = fontSize
    textPaint.letterSpacing = fontSpec.`letterSpacing` + testFontSpacingChangeValue
    textPaint.color = messageColor

    // Horizontal alignment comes from the gravity, applied inside a layout as wide as the space
    // between the margins, so the left position is always the left margin.
    val textDimensions = getStaticLayout(message, TextViewParams(
        textPaint = textPaint,
        alignment = getTextLayoutAlignment(titleSpec.gravity),
        lineHeight = fontSize * fontSpec.`lineSpacing`,
        addTrailingSpaceFlag = false,
        width = outputSize.width - marginRect.left - marginRect.right
    ))

    val left = marginRect.left.toFloat()
    // Only vertical gravity moves the block: bottom sits above the bottom margin, center is
    // centered between the margins, and anything else starts at the top margin.
    val top = when (titleSpec.gravity.and(Gravity.VERTICAL_GRAVITY_MASK)) {
        Gravity.BOTTOM -> (outputSize.height - marginRect.bottom - textDimensions.height).toFloat()
        Gravity.CENTER_VERTICAL -> (marginRect.top + ((outputSize.height - marginRect.top - marginRect.bottom - textDimensions.height) / 2f))
        else -> marginRect.top.toFloat()
    }

    // The translate is undone by restore so later drawing on this canvas keeps the original
    // origin.
    canvas.save()
    canvas.translate(left, top)
    textDimensions.draw(canvas)
    canvas.restore()
}
