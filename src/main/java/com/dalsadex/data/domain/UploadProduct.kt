/*
 * Tracks one file's upload progress. state starts at WAITING, and error and the amazon key and
 * checksum start null.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.model.Product

class UploadProduct(val fileId: Long,
                         val checkoutProduct: CheckoutProduct,
                         val product: Product) {
    /**
     * Set by the UploadBunch init block. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bunch: UploadBunch
    var state: UploadState = UploadState.WAITING
    var error: Exception? = null
    var amazonKey: String? = null
    var amazonChecksum: String? = null
    override fun toString(): String {
        return "UploadProduct(state=$state, error=$error, product=$product)"
    }

}
