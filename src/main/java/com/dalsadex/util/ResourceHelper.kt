package com.dalsadex.util

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Looks resources up by name, for names that come from configs or the web service. An unknown
 * name gives 0, or a null font.
 */
object ResourceHelper {

    fun getStringId(context: Context, name: String): Int {
        return getResourceId(context, name, "string")
    }

    fun getDrawableId(context: Context, name: String): Int {
        return getResourceId(context, name, "drawable")
    }

    fun getFont(context: Context, name: String): Typeface? {
        val fontId = getResourceId(context, name, "font")
        return if (fontId != 0) ResourcesCompat.getFont(context, fontId) else null
    }

    private fun getResourceId(context: Context, name: String, type: String): Int {
        return context.resources.getIdentifier(name, type, context.packageName)
    }
}
