/*
 * Read-only view of one checkout line, implemented here by local-bunch and reorder classes.
 */
package com.dalsadex.data.domain

interface CheckoutProduct {
    val bunchId: String?
    val uuid: String
    val sku: String
    val previewUri: String?
    val count: Int
    val title: String
    val description: String
    val options: String
    val price: Double?
    val isFromGallery: Boolean
}
