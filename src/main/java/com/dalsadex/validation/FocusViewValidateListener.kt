/*
 * Moves the user to the first failed field that can take focus once a validation pass ends. It
 * scrolls an enclosing ScrollView to that field and then asks the holder to focus it.
 */
package com.dalsadex.validation

import android.view.View
import android.widget.ScrollView
import com.dalsadex.validation.holder.ValidateFocusableViewHolder
import com.dalsadex.validation.holder.ValidateViewHolder

class FocusViewValidateListener(
    private val scrollLookupDeep: Int = 0,
) : ValidateListener {

    override fun onValidationComplete(failedValidators: List<ValidateViewHolder<*>>) {
        // Only the first focusable holder in the failed list is handled, and holders of other
        // types are skipped. An empty list does nothing, and scrolling happens before focusing.
        failedValidators.firstOrNull { it is ValidateFocusableViewHolder<*> }?.let {
            val view = (it as ValidateFocusableViewHolder<*>).view
            adjustScrollToView(view)
            it.focusView()
        }
    }

    // Scrolls the nearest ScrollView ancestor, searched up to scrollLookupDeep levels, to the view's offset
    private fun adjustScrollToView(view: View) {
        var parent: View? = view.parent as? View
        var currentDeep = scrollLookupDeep
        var top = view.top
        // The post-decrement tests the old count, so with the default 0 no ancestor is checked and
        // nothing scrolls. With 2, only the parent and grandparent are checked.
        while (currentDeep-- > 0 && parent != null) {
            if (parent is ScrollView) {
                parent.scrollTo(0, top)
                break
            }
            // Each non-ScrollView ancestor adds its own top, so the final value is the view's
            // offset inside the ScrollView's content.
            top += parent.top
            parent = parent.parent as? View
        }
    }
}
