/*
 * Validates a TextView's text when the view loses focus and clears any shown error as soon as the
 * text changes. Errors go to the TextInputLayout when one is given, and otherwise to the view
 * itself.
 */
package com.dalsadex.validation.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

open class TextViewValidateViewHolder(
    final override val view: TextView,
    private val textInputLayout: TextInputLayout? = null
) : BaseValidateViewHolder<TextView, String>() {

    private val focusChangeListeners = mutableListOf<View.OnFocusChangeListener>()

    init {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit removes the error at once, before the text is validated again.
                onValidateViewReset()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Setting this listener replaces any focus listener already on the view. Other code must
        // therefore register through addOnFocusChangeListener, and those listeners are called
        // after validation runs.
        view.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                val context = v.context
                validate(context)
            }
            focusChangeListeners.forEach { it.onFocusChange(v, hasFocus) }
        }
    }

    /**
     * A null or empty text gives an empty string to the validators.
     */
    override fun getViewValue() = view.text.toString()

    fun addOnFocusChangeListener(listener: View.OnFocusChangeListener): TextViewValidateViewHolder {
        return apply { focusChangeListeners.add(listener) }
    }

    override fun onValidationFailure(message: String) {
        textInputLayout?.run {
            error = message
        } ?: run {
            view.error = message
        }
        // The selected state marks the field as invalid for state-based drawables, and it is
        // cleared on reset.
        view.isSelected = true
    }

    protected open fun onValidateViewReset() {
        textInputLayout?.run {
            error = null
        } ?: run {
            view.error = null
        }
        view.isSelected = false
    }
}
