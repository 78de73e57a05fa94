/*
 * Validates a TextView and shows a valid or error icon at its end after each check.
 */
package com.dalsadex.validation.holder

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.textfield.TextInputLayout
import com.dalsadex.ui.R

open class TextNoteValidateViewHolder(
    view: TextView,
    textInputLayout: TextInputLayout? = null,
    @DrawableRes
    private val validIconResId: Int,
    @DrawableRes
    private val errorIconResId: Int
) : TextViewValidateViewHolder(view, textInputLayout) {

    init {
        // Sets the gap between the text and the status icon.
        view.compoundDrawablePadding = view.resources.getDimensionPixelSize(R.dimen.edittext_icon_offset)
    }

    /**
     * Hidden views pass validation, so they also get the valid icon.
     */
    override fun validate(context: Context) = super.validate(context).also {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it) validIconResId else errorIconResId, 0)
    }

    /**
     * Editing the text clears both the error and the icon until the next check.
     */
    override fun onValidateViewReset() {
        super.onValidateViewReset()
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
