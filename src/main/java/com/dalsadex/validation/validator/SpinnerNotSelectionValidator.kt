package com.dalsadex.validation.validator

/**
 * Validates that input position hasn't been selected
 */
class SpinnerNotSelectionValidator(private vararg val positions: Int) : BaseValidator<Int>() {
    /**
     * Fails when input equals any listed position; with none listed, always passes.
     */
    override fun validate(input: Int): Boolean {
        return !positions.contains(input)
    }
}
