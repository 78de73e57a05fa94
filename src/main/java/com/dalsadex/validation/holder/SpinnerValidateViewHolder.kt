/*
 * Validates a Spinner by its selected position and opens the spinner to draw attention to it.
 */
package com.dalsadex.validation.holder

import android.widget.Spinner

class SpinnerValidateViewHolder(override val view: Spinner) : BaseValidateViewHolder<Spinner, Int>() {

    /**
     * The value is -1 when nothing is selected.
     */
    override fun getViewValue() = view.selectedItemPosition

    /**
     * A failure shows no error text.
     */
    override fun onValidationFailure(message: String) {

    }

    override fun focusView() {
        view.performClick()
    }
}
