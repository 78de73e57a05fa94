/*
 * Runs a list of validators only when the subclass's shouldValidate accepts the input, stopping at
 * the first failure and keeping it so the next getValidationMessage call reports that validator's
 * message.
 */
package com.dalsadex.validation.validator

import android.content.Context

abstract class ConditionalValidatorList<VALUE> : Validator<VALUE> {
    private val validators: MutableList<Validator<VALUE>> = mutableListOf()
    private var failedValidator: Validator<VALUE>? = null

    fun withValidators(vararg validators: Validator<VALUE>): ConditionalValidatorList<VALUE> {
        this.validators.addAll(validators)
        return this
    }

    override fun validate(input: VALUE): Boolean {
        // Skipped input counts as valid and clears any earlier failure.
        failedValidator = if (shouldValidate(input)) {
            validators.firstOrNull { !it.validate(input) }
        } else {
            null
        }
        return failedValidator == null
    }

    protected abstract fun shouldValidate(input: VALUE): Boolean

    override fun getValidationMessage(context: Context): String {
        return failedValidator?.getValidationMessage(context).orEmpty()
    }
}
