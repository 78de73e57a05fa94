/*
 * Validates the EditText inside a TextInputLayout and shows errors on the layout. The layout must
 * contain an EditText.
 */
package com.dalsadex.validation.holder

import com.google.android.material.textfield.TextInputLayout

open class TextInputValidateViewHolder(
    textInputLayout: TextInputLayout
) : TextViewValidateViewHolder(textInputLayout.editText!!, textInputLayout)
