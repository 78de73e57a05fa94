/*
 * A contract for a view that holds validators of one type and checks its current value on demand.
 */
package com.dalsadex.validation.holder

import android.content.Context
import android.view.View

interface ValidateViewHolder<VALIDATOR> {
    val view: View
    fun validate(context: Context): Boolean
    fun addValidator(validator: VALIDATOR): ValidateViewHolder<VALIDATOR>
}
