/*
 * Stores one error message per validator: each withMessage overload replaces the previous source
 * and returns this for chaining, and getValidationMessage resolves it with a Context or returns
 * empty when unset.
 */
package com.dalsadex.validation.validator

import android.content.Context
import androidx.annotation.StringRes

abstract class BaseValidator<VALUE> : Validator<VALUE> {
    private var messageSource: MessageSource? = null

    fun withMessage(@StringRes resId: Int, vararg arguments: Any): BaseValidator<VALUE> {
        messageSource = MessageSource.fromResource(resId, *arguments)
        return this
    }

    fun withMessage(message: String): BaseValidator<VALUE> {
        messageSource = MessageSource.fromString(message)
        return this
    }

    override fun getValidationMessage(context: Context): String {
        return messageSource?.getString(context).orEmpty()
    }
}
