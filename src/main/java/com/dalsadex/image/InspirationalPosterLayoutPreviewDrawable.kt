/*
 * Renders a layout preview of a single poster page with hint text set in the page's title font.
 * The base class draws the page itself. setBounds scales the font to the drawable's height, builds
 * a StaticLayout within the horizontal padding, and places it according to the title gravity. draw
 * then paints the page and translates the canvas to the stored offset for the text.
 */
package com.dalsadex.image

import android.graphics.Canvas
import android.graphics.Paint
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Size
import android.view.Gravity
import com.dalsadex.App
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageFontSpec
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getStaticLayout
import com.dalsadex.util.getTextLayoutAlignment

class InspirationalPosterLayoutPreviewDrawable(
        private val hintText: String,
        private val page: LayoutPreviewPage,
        bgColor: Int,
        contentColor: Int
) : BaseLayoutPreviewDrawable(arrayOf(page), bgColor, contentColor) {

    override val pagePaddingMultiplier = 1.5f

    private var layout: StaticLayout? = null
    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // The text is drawn in the background color so it stands out against the content-colored
        // page.
        color = bgColor
        isFakeBoldText = false
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // This stays null until setBounds runs with a title spec present.
        val layout = layout ?: return
        // Saving and restoring keeps the translation from affecting anything drawn on the canvas
        // afterward.
        val saveCount = canvas.save()
        canvas.translate(offsetX, offsetY)
        layout.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)

        val size = Size(right - left, bottom - top)

        // Returning early does not clear an earlier layout, so a layout built for previous bounds
        // can still be drawn.
        val titleSpec = page.spec.titleSpec ?: return

        val padding = calculateBounds(size, page.spec.size, titleSpec.margin)

        // For example, a drawable 700 px tall for a page spec 70 high gives a factor of 10, so
        // font size 4 becomes 40.
        val factor = size.height / page.spec.size.height

        // Without a font spec, this falls back to font id 4, size 4 and at most 6 lines.
        val font = titleSpec.font ?: LayoutPreviewPageFontSpec(4, 4f, maxLines = 6)
        // The double-bang throws if the fonts config for this key is missing.
        val config = LocalProductConfigService.getFontsConfig("poster_50x70_layout_text")!!.getFontOrDefault(font.id)

        this.titlePaint.typeface = ResourceHelper.getFont(App.instance, config.resourceName)
        this.titlePaint.textSize = font.size * factor
        this.titlePaint.letterSpacing = font.letterSpacing * factor

        val titleTextParams = TextViewParams(
                textPaint = titlePaint,
                alignment = getTextLayoutAlignment(titleSpec.gravity),
                addTrailingSpaceFlag = false,
                width = size.width - padding.left - padding.right
        )

        val textContent = if (font.isUpperCase) this.hintText.uppercase() else this.hintText
        val layout = getStaticLayout(textContent, titleTextParams)

        this.layout = layout

        offsetX = padding.left.toFloat()
        // With height 1000, padding 100 top and bottom and a layout 200 tall, center gives 100 +
        // (800 - 200) / 2 = 400 and bottom gives 700.
        offsetY = when (titleSpec.gravity.and(Gravity.VERTICAL_GRAVITY_MASK)) {
            Gravity.CENTER_VERTICAL -> padding.top + (size.height - padding.top - padding.bottom - layout.height) / 2f
            Gravity.BOTTOM -> (size.height - padding.bottom - layout.height).toFloat()
            else -> padding.top.toFloat()
        }
    }

}
