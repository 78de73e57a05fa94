package com.dalsadex.util

import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.LineHeightSpan
import android.view.Gravity
import kotlin.math.roundToInt

/**
 * How a text is laid out outside a TextView, to draw it (previews) or to measure it like the
 * view that will show it (line limits).
 *
 * @param lineHeight space added below each line, in pixels, on top of the font's own line
 * height; negative tightens the lines, 0 keeps them as the font sets them
 * @param addTrailingSpaceFlag whether the last line also gets that space below it; without it the
 * text ends right under its last line
 * @param width the width the lines are broken to, in pixels
 */
data class TextViewParams(
    val textPaint: TextPaint,
    val alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    val lineHeight: Float = 0f,
    val addTrailingSpaceFlag: Boolean = true,
    val width: Int
)

fun getStaticLayout(text: CharSequence, params: TextViewParams): StaticLayout {
    val lineHeight = params.lineHeight
    val source = if (lineHeight == 0f) {
        text
    } else {
        SpannableString(text).apply {
            setSpan(
                LineSpacingSpan(lineHeight.roundToInt(), params.addTrailingSpaceFlag),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
    return StaticLayout.Builder.obtain(source, 0, source.length, params.textPaint, params.width.coerceAtLeast(0))
        .setAlignment(params.alignment)
        .setIncludePad(false)
        .build()
}

/**
 * The number of lines the text takes with these params, e.g. to keep it within a line limit.
 */
fun getTextLineCount(text: CharSequence, params: TextViewParams): Int {
    return getStaticLayout(text, params).lineCount
}

/**
 * The layout alignment of the horizontal part of a Gravity value: centred, right (or end) as
 * opposite, anything else as normal.
 */
fun getTextLayoutAlignment(gravity: Int): Layout.Alignment {
    return when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
        Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
        Gravity.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
        else -> Layout.Alignment.ALIGN_NORMAL
    }
}

/**
 * Moves the bottom of each line by spacing pixels; the last line keeps its own bottom unless
 * addTrailingSpace.
 */
private class LineSpacingSpan(private val spacing: Int, private val addTrailingSpace: Boolean) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        if (end >= text.length && !addTrailingSpace) {
            return
        }
        fm.descent += spacing
        fm.bottom += spacing
    }
}
