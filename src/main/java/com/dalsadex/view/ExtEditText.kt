package com.dalsadex.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that reports the changes made by the user to one OnTextChangeListener. Text set
 * by code (a rebound list row) is not reported, so the listener doesn't save it back.
 */
class ExtEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnTextChangeListener {
        fun onEditTextChange(editText: EditText)
    }

    private var onTextChangeListener: OnTextChangeListener? = null

    /**
     * Set while setText runs. setText is already called by the super constructor, before this
     * class's fields are initialized, when it is false anyway.
     */
    private var isSettingText = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!isSettingText) {
                    onTextChangeListener?.onEditTextChange(this@ExtEditText)
                }
            }
        })
    }

    fun setOnTextChangeListener(listener: OnTextChangeListener?) {
        onTextChangeListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        isSettingText = true
        try {
            super.setText(text, type)
        } finally {
            isSettingText = false
        }
    }
}
