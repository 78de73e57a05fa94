/*
 * Holds the views of one choice row, its option and choice, and the list of all holders on the
 * same page. This lets a tap handler select this row and clear its siblings.
 */
package com.dalsadex.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.ProductOptionConfig
import com.dalsadex.ui.R

internal class OptionSpecificationViewHolder(val specificationsHolders: List<OptionSpecificationViewHolder>,
                                            val optionConfig: ProductOptionConfig,
                                            val choiceConfig: ProductOptionChoiceConfig,
                                            view: View) {

    /**
     * contentView receives the click and carries this holder as its tag.
     */
    val contentView: View = view.findViewById(R.id.option_selection_specification)
    val titleView: TextView = view.findViewById(R.id.option_selection_specification_title)
    val choiceView: CheckBox = view.findViewById(R.id.option_selection_specification_choice)
}
