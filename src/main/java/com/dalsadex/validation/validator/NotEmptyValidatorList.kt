/*
 * Skips its validators for empty text, so empty input passes.
 */
package com.dalsadex.validation.validator

class NotEmptyValidatorList : ConditionalValidatorList<String>() {
    override fun shouldValidate(input: String): Boolean {
        return input.isNotEmpty()
    }
}
