/*
 * Builds the preview for vintage prints. The background is either a pattern image looked up from
 * the item's background code or the default background from the superclass. When the code is not a
 * pattern, a rectangle in the chosen color is painted over that background. The factory picks the
 * inset rectangles by SKU, and loading a pattern also swaps the inherited picOffset. Only the
 * first item is processed, and the photo ratio comes from the product's centimetre size.
 */
package com.dalsadex.task

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.service.ImageService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.RecordCrashlytics

private const val LOG_TAG = "VintagePrintProductProcessTask"

class VintagePrintProductProcessTask private constructor(
    info: ProductProcessInfo,
    processListener: ProductStateListener,
    private val colorBgOffset: RectF,
    private val patternPicOffset: RectF,
    picOffset: RectF,
) : SingleProductProcessTask(
    info,
    processListener,
    0,
    picOffset,
) {

    /**
     * Only configs whose code matches and whose type is "pattern" count. A missing code, no match,
     * an empty thumbnail URL, a null bitmap or any exception all fall back to the superclass
     * background, and an exception is also logged.
     */
    override fun getImageBackground(index: Int, previewSize: Int): Bitmap? {
        val bgCode = info.getItemBgColor(index)
        var bgUrl: String? = null
        try {
            if (!bgCode.isNullOrEmpty()) {
                val config = PatternColorConfigService.getConfigs(info.sku).firstOrNull {
                    it.code == bgCode && it.type == "pattern"
                }
                bgUrl = config?.thumbUrl
                if (!bgUrl.isNullOrEmpty()) {
                    val patternBitmap = ImageService.loadImageSync(context, bgUrl)
                    if (patternBitmap != null) {
                        // Replacing the inherited picOffset moves the photo inside the pattern
                        // image. Nothing in this class sets it back for this instance.
                        picOffset = patternPicOffset
                        return patternBitmap
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to load print pattern $bgCode", e)
            RecordCrashlytics.logError("Cart", e, bgUrl ?: "")
        }
        return super.getImageBackground(index, previewSize)
    }

    /**
     * The superclass background is drawn first, and the color rectangle for a non-pattern code
     * goes on top of it, inset by colorBgOffset.
     */
    override fun drawImageBackground(index: Int, canvas: Canvas, previewSize: Int) {
        super.drawImageBackground(index, canvas, previewSize)
        val bgColorHex = info.getItemBgColor(index)
        if (!ProductEditHelper.isPatternBackground(bgColorHex)) {
            val bounds = calculateImageBounds(previewSize, colorBgOffset)
            canvas.drawRect(
                bounds,
                Paint().apply {
                    // Any exception from parsing the code gives white.
                    color = try {
                        Color.parseColor(bgColorHex)
                    } catch (e: Exception) {
                        Color.WHITE
                    }
                }
            )
        }
    }

    /**
     * The image's pixel dimensions are ignored. A 10 by 15 cm product always gives 1.5.
     */
    override fun getProductPhotoRate(productPhotoSize: ProductPhotoSize, imageWidth: Int, imageHeight: Int): Float {
        return productPhotoSize.cmHeight / productPhotoSize.cmWidth
    }

    override fun shouldProcessImagePreview(index: Int) = index == 0

    companion object {

        @JvmStatic
        fun createInstance(info: ProductProcessInfo, processListener: ProductStateListener): VintagePrintProductProcessTask {
            // Only print_minivintage gets its own offsets, and every other SKU shares the second
            // set.
            return if (info.sku == "print_minivintage") {
                VintagePrintProductProcessTask(
                    info = info,
                    processListener = processListener,
                    colorBgOffset = RectF(0.3037f, 0.2296f, 0.3037f, 0.2f),
                    patternPicOffset = RectF(0.274f, 0.159f, 0.274f, 0.258f),
                    picOffset = RectF(0.334f, 0.27f, 0.34f, 0.28f),
                )
            } else {
                VintagePrintProductProcessTask(
                    info = info,
                    processListener = processListener,
                    colorBgOffset = RectF(0.227f, 0.180f, 0.227f, 0.17f),
                    patternPicOffset = RectF(0.217f, 0.17f, 0.242f, 0.286f),
                    picOffset = RectF(0.25185F, 0.2037F, 0.25185F, 0.3000F),
                )
            }
        }
    }
}
