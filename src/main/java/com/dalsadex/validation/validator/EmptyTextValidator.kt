/*
 * Fails only on a zero-length string, so whitespace-only text passes.
 */
package com.dalsadex.validation.validator

class EmptyTextValidator : BaseValidator<String>() {
    override fun validate(input: String): Boolean {
        return input.isNotEmpty()
    }
}
