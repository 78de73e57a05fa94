/*
 * Lets OptionSelectionAdapter ask whether a choice is selected when it builds a page, and report
 * the choice the user taps.
 */
package com.dalsadex.adapter

import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.ProductOptionConfig

interface OptionSelectionListener {
    fun onOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig)

    fun isOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig): Boolean
}
