/*
 * Declares file-level constants; CatalogConfigService passes PREFERENCES_CATALOG_CONFIG as its
 * configFileName.
 */
@file:JvmName("CatalogConfigServiceKt")

package com.dalsadex.service

private const val LOG_TAG = "CatalogConfigService"

internal const val PREFERENCES_CATALOG_CONFIG = "catalog"
