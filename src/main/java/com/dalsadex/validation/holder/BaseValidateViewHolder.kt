/*
 * Checks one view's value against a list of validators and reports the first failure through a
 * subclass hook. Subclasses supply the view, read its value and decide how an error is shown.
 */
package com.dalsadex.validation.holder

import android.content.Context
import android.view.View
import com.dalsadex.validation.validator.Validator

abstract class BaseValidateViewHolder<VIEW : View, VALUE> :
    ValidateFocusableViewHolder<Validator<VALUE>> {

    abstract override val view: VIEW
    private val validators = mutableListOf<Validator<VALUE>>()

    override fun validate(context: Context): Boolean {
        // By default a view that is not VISIBLE counts as valid, so its validators never run.
        if (!shouldValidate()) return true
        val viewValue = getViewValue()
        // Validators run in the order they were added and stop at the first failure, so only that
        // validator's message is shown.
        val failedValidator = validators.firstOrNull { !it.validate(viewValue) }
        failedValidator?.run {
            onValidationFailure(getValidationMessage(context))
            return false
        }
        return true
    }

    override fun focusView() {
        view.requestFocusFromTouch()
    }

    override fun addValidator(validator: Validator<VALUE>): ValidateViewHolder<Validator<VALUE>> {
        // Returns this holder, so addValidator calls can be chained.
        return apply { validators.add(validator) }
    }

    protected abstract fun getViewValue(): VALUE

    protected abstract fun onValidationFailure(message: String)

    protected open fun shouldValidate(): Boolean {
        return view.visibility == View.VISIBLE
    }
}
