/*
 * Checks that MaxLinesFilter, on a SpannableStringBuilder, cuts appended text to the longest
 * prefix that fits two lines at 24px in a 240px width.
 */
package com.dalsadex.text

import android.text.SpannableStringBuilder
import android.text.TextPaint
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getTextLineCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The line limit of the product messages: typed text is cut to what fits in the lines. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaxLinesFilterTest {
    private val params = TextViewParams(textPaint = TextPaint().apply { textSize = 24f }, width = 240)

    @Test
    fun typedTextKeepsTheLongestStartThatFitsTheLines() {
        val typed = "Happy birthday to the best of sisters, with all our love from far away"
        // This precondition ensures the sentence overflows, so the test cannot pass without the
        // filter actually cutting text.
        assertTrue(getTextLineCount(typed, params) > 2)

        val text = SpannableStringBuilder()
        // The filter must be set before the append, because filters act on text as it is inserted.
        text.filters = arrayOf(MaxLinesFilter(params, 2))
        text.append(typed)

        assertTrue(typed.startsWith(text.toString()) && text.isNotEmpty())
        assertEquals(2, getTextLineCount(text, params))
        // Adding one more character would exceed two lines, which shows the kept prefix is the
        // longest one that fits.
        assertTrue(getTextLineCount(typed.substring(0, text.length + 1), params) > 2)
    }
}
