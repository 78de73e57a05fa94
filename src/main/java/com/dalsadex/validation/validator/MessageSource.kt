/*
 * Defers message text until a Context is available: fromString keeps a fixed string, while
 * fromResource keeps a string resource id and format arguments and formats them on each getString
 * call. The private constructor confines subclasses to the nested types.
 */
package com.dalsadex.validation.validator

import android.content.Context
import androidx.annotation.StringRes

abstract class MessageSource private constructor() {
    abstract fun getString(context: Context): String

    companion object {
        fun fromString(message: String): MessageSource = StringMessageSource(message)
        fun fromResource(@StringRes resId: Int, vararg arguments: Any): MessageSource =
            ResourceMessageSource(resId, arguments)
    }

    private class StringMessageSource(
        private val message: String
    ) : MessageSource() {
        override fun getString(context: Context): String {
            return message
        }
    }

    private class ResourceMessageSource(
        private val resId: Int,
        private val arguments: Array<out Any>
    ) : MessageSource() {
        override fun getString(context: Context): String {
            return context.getString(resId, *arguments)
        }
    }
}
