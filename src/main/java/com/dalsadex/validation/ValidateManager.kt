/*
 * Keeps an ordered list of field holders and runs them all in one pass. It collects the failures,
 * hands them to the optional listener and reports whether every holder passed.
 */
package com.dalsadex.validation

import android.content.Context
import android.view.View
import com.dalsadex.validation.holder.ValidateViewHolder

class ValidateManager(private var listener: ValidateListener? = null) {

    private val validators = mutableListOf<ValidateViewHolder<*>>()

    /**
     * Returns the same holder with its concrete type, so a caller can add and then keep
     * configuring it in one expression.
     */
    fun <T : ValidateViewHolder<*>> add(validator: T): T {
        validators.add(validator)
        return validator
    }

    fun clear() {
        validators.clear()
    }

    fun remove(viewHolder: ValidateViewHolder<*>): Boolean {
        return validators.remove(viewHolder)
    }

    /**
     * Throws if the index is outside the list.
     */
    fun remove(index: Int): ValidateViewHolder<*> {
        return validators.removeAt(index)
    }

    /**
     * Removes only the first holder whose view equals the given view, and returns null if none
     * matches.
     */
    fun remove(view: View): ValidateViewHolder<*>? {
        val iterator = validators.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (view == item.view) {
                iterator.remove()
                return item
            }
        }
        return null
    }

    fun validate(context: Context): Boolean {
        val failedValidators = mutableListOf<ValidateViewHolder<*>>()
        // Every holder is run with no early stop, so each invalid field shows its own error in the
        // same pass.
        for (validator in validators) {
            if (!validator.validate(context)) {
                failedValidators.add(validator)
            }
        }
        // The listener is called even when nothing failed, and then it gets an empty list.
        listener?.onValidationComplete(failedValidators)
        return failedValidators.isEmpty()
    }

    fun getSize(): Int = validators.size
}
