/*
 * Carries a validation id and an argument Bundle, which is empty by default.
 */
package com.dalsadex.data.domain

import android.os.Bundle

class ProductEditValidation(
    val id: Int,
    val arguments: Bundle = Bundle()
)
