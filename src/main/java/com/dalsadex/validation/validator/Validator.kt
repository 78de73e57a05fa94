package com.dalsadex.validation.validator

import android.content.Context

interface Validator<VALUE> {
    /**
     * Returns true when the input is acceptable; the message reflects the last call.
     */
    fun validate(input: VALUE): Boolean

    /**
     * Validation error message that shown to user
     */
    fun getValidationMessage(context: Context): String
}
