/*
 * Rejects a whole insertion when any inserted character is a surrogate, a non-spacing mark or an
 * other-symbol, and otherwise accepts it unchanged.
 */
package com.dalsadex.text

import android.text.InputFilter
import android.text.Spanned

public class ExcludeEmojiFilter : InputFilter {
    companion object {
        private val EMOJI_CHARACTER_CATEGORIES = intArrayOf(
            Character.SURROGATE.toInt(),
            Character.NON_SPACING_MARK.toInt(),
            Character.OTHER_SYMBOL.toInt()
        )
    }

    public override fun filter(
        source: CharSequence,
        sourceStart: Int,
        sourceEnd: Int,
        destination: Spanned,
        destinationStart: Int,
        destinationEnd: Int
    ): CharSequence? {
        for (index in sourceStart until sourceEnd) {
            val type: Int = Character.getType(source[index])
            if (type in EMOJI_CHARACTER_CATEGORIES) {
                // An empty result drops the entire inserted range, not just the matched character;
                // returning null at the end keeps the source as typed.
                return ""
            }
        }
        return null
    }
}
