/*
 * Checks text length against optional inclusive bounds, each with its own message. validate
 * records which bound failed in isMinValid and isMaxValid, and getValidationMessage reads those
 * flags, so it must run after validate.
 */
package com.dalsadex.validation.validator

import android.content.Context
import androidx.annotation.StringRes

class LimitLenTextValidator : BaseValidator<String>() {
    private var minLen: Number? = null
    private var minMessageSource: MessageSource? = null
    private var maxLen: Number? = null
    private var maxMessageSource: MessageSource? = null
    /**
     * Both flags start true, so a message request before any validate falls back to the base
     * message.
     */
    private var isMinValid: Boolean = true
    private var isMaxValid: Boolean = true

    fun withMinLen(
        minLen: Number,
        @StringRes resId: Int,
        vararg arguments: Any
    ): LimitLenTextValidator {
        this.minLen = minLen
        minMessageSource = MessageSource.fromResource(resId, *arguments)
        return this
    }

    fun withMinLen(minLen: Number, message: String): LimitLenTextValidator {
        this.minLen = minLen
        minMessageSource = MessageSource.fromString(message)
        return this
    }

    fun withMaxLen(
        maxLen: Number,
        @StringRes resId: Int,
        vararg arguments: Any
    ): LimitLenTextValidator {
        this.maxLen = maxLen
        maxMessageSource = MessageSource.fromResource(resId, *arguments)
        return this
    }

    fun withMaxLen(maxLen: Number, message: String): LimitLenTextValidator {
        this.maxLen = maxLen
        maxMessageSource = MessageSource.fromString(message)
        return this
    }

    override fun validate(input: String): Boolean {
        val inputLength = input.length
        // Bounds are truncated with toInt and are inclusive: with minLen 3 and maxLen 5, lengths 3
        // and 5 pass while 2 and 6 fail, and an unset bound always passes.
        isMinValid = minLen?.let { it.toInt() <= inputLength } ?: true
        isMaxValid = maxLen?.let { it.toInt() >= inputLength } ?: true
        return isMinValid && isMaxValid
    }

    override fun getValidationMessage(context: Context): String {
        val validationMessage = when {
            // A min failure wins, and if its source is unset the base withMessage text is used
            // instead.
            !isMinValid -> minMessageSource?.getString(context)
            !isMaxValid -> maxMessageSource?.getString(context)
            else -> null
        }
        return validationMessage ?: super.getValidationMessage(context)
    }
}
