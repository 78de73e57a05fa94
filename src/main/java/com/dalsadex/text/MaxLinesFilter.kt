/*
 * Limits each edit so the resulting text stays within maxLineCount lines, measured with
 * textParams, by shortening the inserted text from its end until the combined result fits.
 */
package com.dalsadex.text

import android.text.InputFilter
import android.text.Spanned
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getTextLineCount

public class MaxLinesFilter(
    public val textParams: TextViewParams,
    public val maxLineCount: Int
) : InputFilter {
    public override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions with nothing inserted are accepted without measuring.
        if (end - start == 0) {
            return null
        }

        val sb = StringBuilder(dest.length + end - start)
        sb.append(dest, 0, dstart)

        // Shrink the inserted text from its end until the result fits into the line limit
        var i = end
        while (i >= start) {
            sb.append(source, start, i)
            if (dest.length > dend) {
                sb.append(dest, dend, dest.length)
            }
            if (getTextLineCount(sb.toString(), textParams) <= maxLineCount) {
                // Null keeps the full insertion, while a shorter prefix replaces it; for example,
                // if only three of five typed characters fit, those three are kept.
                if (i == end) {
                    return null
                } else {
                    return source.subSequence(start, i)
                }
            }
            sb.setLength(dstart)
            i--
        }
        // The text is over the limit even with nothing inserted, so the insertion is dropped.
        return ""
    }
}
