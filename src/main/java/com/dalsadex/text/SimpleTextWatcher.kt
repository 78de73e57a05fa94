package com.dalsadex.text

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that does nothing, so a subclass overrides only the callbacks it needs.
 */
public open class SimpleTextWatcher : TextWatcher {
    public override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    public override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    public override fun afterTextChanged(s: Editable) {}
}
