/*
 * Upload progress, with the product being uploaded and the last error, both optional.
 */
package com.dalsadex.data.domain

class OrderUploadState(
        val totalProgress: Double,
        val uploadingProduct: CheckoutProduct? = null,
        val lastError: Exception? = null
)
