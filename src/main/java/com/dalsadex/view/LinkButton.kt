/*
 * Button that underlines its text when the underlined styleable attribute is set to true in XML.
 */
package com.dalsadex.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dalsadex.ui.R

class LinkButton : AppCompatButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // When the button is built in code with no attributes, it keeps the default paint flags
        // and no typed array is obtained.
        attrs ?: return
        val array = context.obtainStyledAttributes(attrs, R.styleable.LinkButton, defStyle, 0)
        val underlined = R.styleable.LinkButton_underlined
        // The attribute must be both present and true before the underline flag is added.
        if (array.hasValue(underlined) && array.getBoolean(underlined, false)) {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        array.recycle()
    }
}
