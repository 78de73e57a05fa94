/*
 * Pairs a flyer sku with its edit state and an optional preview path.
 */
package com.dalsadex.data.domain

class FlyerSaveInfo(
    val sku: String,
    val editInfo: FlyerEditInfo,
    val previewPath: String?
)
