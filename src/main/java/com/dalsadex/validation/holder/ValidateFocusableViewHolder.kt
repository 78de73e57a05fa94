/*
 * A holder that can also bring its view to the user's attention after a failed check.
 */
package com.dalsadex.validation.holder

interface ValidateFocusableViewHolder<VALIDATOR> : ValidateViewHolder<VALIDATOR> {
    fun focusView()
}
