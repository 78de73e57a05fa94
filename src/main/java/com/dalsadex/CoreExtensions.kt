/*
 * Collects small extension helpers used across the app: Bundle and Intent accessors that tell an
 * absent key apart from a stored default, a string map stored as two parallel string arrays inside
 * a nested Bundle, string case and span styling helpers, and View helpers for dimming and haptic
 * feedback. The functions keep no shared state beyond the two private array names, which
 * getStringMap and putStringMap must agree on.
 */
package com.dalsadex

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Names of the key and value arrays inside the nested Bundle; changing either stops maps that were
 * already stored from being read back.
 */
private const val MAP_KEYS_NAME = "keys"

private const val MAP_VALUES_NAME = "values"

fun Bundle.getStringMap(key: String): Map<String, String>? {
    val bundle = getBundle(key) ?: return null
    val map = mutableMapOf<String, String>()
    // A nested Bundle that lacks either array yields an empty map; null is returned only when the
    // nested Bundle itself is missing.
    val keys = bundle.getStringArray(MAP_KEYS_NAME) ?: return map
    val values = bundle.getStringArray(MAP_VALUES_NAME) ?: return map
    // Null values are skipped, so a map of a=1 and b=null written by putStringMap reads back as
    // just a=1.
    keys.indices.forEach { i -> values[i]?.let { map[keys[i]] = it } }
    return map
}

fun Bundle.putStringMap(key: String, value: Map<String, String?>?) {
    // A null map writes nothing and leaves any Bundle already stored under key in place.
    if (value == null) return
    putBundle(key, Bundle().apply {
        val keys = value.keys.toTypedArray()
        putStringArray(MAP_KEYS_NAME, keys)
        // Each value is looked up by the key at the same index, which keeps the two arrays
        // aligned.
        putStringArray(MAP_VALUES_NAME, Array(keys.size) { value[keys[it]] })
    })
}

/**
 * containsKey separates a missing key from a stored 0, since getInt alone returns 0 for both.
 */
fun Bundle.getOptionalInt(key: String): Int? = if (containsKey(key)) getInt(key) else null

fun Bundle.putOptionalInt(key: String, value: Int?) {
    // Null removes the key, so getOptionalInt afterwards reports null instead of a stale value.
    if (value != null) putInt(key, value) else remove(key)
}

fun Bundle.getOptionalLong(key: String): Long? = if (containsKey(key)) getLong(key) else null

fun Bundle.putOptionalLong(key: String, value: Long?) {
    if (value != null) putLong(key, value) else remove(key)
}

fun Intent.getOptionalLongExtra(key: String): Long? {
    // The 0 default is never returned, because hasExtra is checked first.
    return if (hasExtra(key)) getLongExtra(key, 0) else null
}

fun String.lowerCaseCapitalizeFirst(): String {
    return lowercase().replaceFirstChar { it.titlecase() }
}

fun String.lowerCaseCapitalizeAll(): String {
    // Splits on single spaces only, so "hELLO  wORLD" becomes "Hello  World", with the double
    // space kept as an empty piece.
    return lowercase().split(' ').joinToString(" ") { str ->
        str.replaceFirstChar { it.titlecase() }
    }
}

fun String.changeStyle(
    typeface: Typeface? = null,
    textSize: Int? = null,
    fromCharIndex: Int = 0,
    toCharIndex: Int = length
): SpannableStringBuilder {
    return SpannableStringBuilder(this).apply {
        // Only the typeface's style flags, such as bold or italic, are applied, not its font
        // family.
        typeface?.let {
            setSpan(
                StyleSpan(it.style),
                fromCharIndex,
                toCharIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The size is in dp because the second AbsoluteSizeSpan argument is true; toCharIndex is
        // exclusive, and INCLUSIVE_INCLUSIVE stretches both spans over text inserted at their
        // edges.
        textSize?.let {
            setSpan(
                AbsoluteSizeSpan(it, true),
                fromCharIndex,
                toCharIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

fun Array<out String?>.joinNotEmptyToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
): String {
    // For example, "a", null, "" and "b" join to "a, b".
    return filter { !it.isNullOrEmpty() }.joinToString(separator, prefix, postfix)
}

fun startNewTaskActivity(context: Context, activityClass: Class<out Any>) {
    context.startActivity(Intent(context, activityClass).apply {
        // Assigning flags replaces any others; NEW_TASK lets a context that is not an Activity
        // start the activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

/**
 * Returns the last value matching the predicate, or null if none does.
 */
inline fun <K, reified V> HashMap<K, V>.getValue(predicate: (V) -> Boolean): V? {
    var found: V? = null
    val iterator: MutableIterator<MutableMap.MutableEntry<K, V>> = entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        // Every entry is visited with no early exit, and the !! requires every value to be
        // non-null.
        if (predicate(entry.value!!)) {
            found = entry.value!!
        }
    }
    return found
}

/**
 * Reads true only when alpha is exactly 1, so any other alpha, whether set here or elsewhere,
 * reads false.
 */
var View.isInUserFocus: Boolean
    get() = alpha == 1F
    set(value) {
        alpha = if (value) 1F else 0.3F
    }

fun String.isValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun View.performRejectHaptic() {
    // REJECT is only available from API 30, so older devices fall back to VIRTUAL_KEY.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        performHapticFeedback(HapticFeedbackConstants.REJECT)
    } else {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}

fun String.equalsAny(vararg searchStrings: CharSequence): Boolean {
    searchStrings.forEach {
        // String equality holds only for String arguments, so a StringBuilder with the same
        // characters does not match.
        if (this == it) return true
    }
    return false
}
