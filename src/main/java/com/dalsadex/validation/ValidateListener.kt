/*
 * A callback that receives the holders that failed in a validation pass.
 */
package com.dalsadex.validation

import com.dalsadex.validation.holder.ValidateViewHolder

interface ValidateListener {
    fun onValidationComplete(failedValidators: List<ValidateViewHolder<*>>)
}
