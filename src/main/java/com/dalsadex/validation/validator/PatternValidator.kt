/*
 * Passes when the trimmed text matches the pattern, or fails on a match when isInverse is true.
 */
package com.dalsadex.validation.validator

import java.util.regex.Pattern

open class PatternValidator(
    private val pattern: Pattern,
    private val isInverse: Boolean = false
) : BaseValidator<String>() {
    override fun validate(input: String): Boolean {
        // matches requires the whole trimmed string to match, not just a substring.
        return pattern.matcher(input.trim()).matches().xor(isInverse)
    }

    constructor(pattern: String, isInverse: Boolean = false)
            : this(Pattern.compile(pattern), isInverse)

    constructor(pattern: Regex, isInverse: Boolean = false)
            : this(pattern.toPattern(), isInverse)
}
