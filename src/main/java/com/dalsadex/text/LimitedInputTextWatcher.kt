/*
 * Keeps the latest text of an EditText under an optional character limit and an optional line
 * limit, and builds the matching input filters. It also cuts programmatically set text that
 * overflows the line limit. Text written through updateText is not copied into text, because
 * isUpdateText is false during that setText call. User edits do copy it and clear isTextAutoCut,
 * and the listener runs after every change either way.
 */
package com.dalsadex.text

import android.text.Editable
import android.text.InputFilter
import android.text.Layout
import android.widget.EditText
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.getStaticLayout

public class LimitedInputTextWatcher(
    public val maxLength: Int?,
    public var text: String,
    public var isTextAutoCut: Boolean,
    private val listener: (LimitedInputTextWatcher, Editable) -> Unit
) : SimpleTextWatcher() {

    public val maxLengthFilter: InputFilter? = maxLength?.let{ InputFilter.LengthFilter(maxLength) }
    public var maxLinesFilter: MaxLinesFilter? = null

    /**
     * False only while updateText is running, which lets afterTextChanged tell its own writes from
     * user edits.
     */
    private var isUpdateText = true

    public fun initWithMaxLines(textParams: TextViewParams, maxLines: Int?) {
        maxLinesFilter = maxLines?.let{ MaxLinesFilter(textParams, maxLines) }
    }

    public fun getInputFilters(): Array<InputFilter> {
        val filters: MutableList<InputFilter> = mutableListOf()
        maxLengthFilter?.let { filters.add(it) }
        maxLinesFilter?.let { filters.add(it) }
        return filters.toTypedArray()
    }

    public override fun afterTextChanged(s: Editable) {
        if (isUpdateText) {
            isTextAutoCut = false
            text = s.toString()
        }
        listener.invoke(this, s)
    }

    public fun initText(view: EditText) {
        if (view.text.isEmpty() && text.isNotEmpty()) {
            updateText(view, text)
        }
    }

    public fun setText(view: EditText, textParams: TextViewParams) {
        updateText(view, text)

        maxLinesFilter?.let { maxLinesFilter ->
            val maxLines = maxLinesFilter.maxLineCount
            // Uses the view's layout when there is one, otherwise measures text with textParams.
            val staticLayout: Layout = view.layout ?: getStaticLayout(text, textParams)
            if (staticLayout.lineCount > maxLines) {
                val limitedText = text.substring(0, staticLayout.getLineStart(maxLines))
                updateText(view, limitedText)
                isTextAutoCut = true
            } else {
                isTextAutoCut = false
            }
        }
    }

    private fun updateText(view: EditText, text: String) {
        isUpdateText = false
        view.setText(text)
        view.setSelection(view.text.length)
        isUpdateText = true
    }
}
