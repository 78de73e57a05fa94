/*
 * String constants for three user rank values.
 */
package com.dalsadex.util

public const val FNAC_USER_RANK_REGULAR: String = "regular"
public const val FNAC_USER_RANK_FNAC: String = "fnac"
public const val FNAC_USER_RANK_FNAC_PLUS: String = "fnac_plus"
