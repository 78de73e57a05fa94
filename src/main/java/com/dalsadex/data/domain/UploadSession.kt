/*
 * Bundles a cart, its upload bunches, the upload folder and an optional flyer, along with mutable
 * progress flags.
 */
package com.dalsadex.data.domain

import java.io.File

class UploadSession(val cart: CheckoutCart,
                         val bunches: List<UploadBunch>,
                         val uploadFolder: File,
                         val flyer: UploadFlyer?) {
    var isVerified = false
    var isFinalized = false
    var isAssembled = false
    var isRestartUpload = false
    var isRetryCorruptedUpload = true
    /**
     * Reads cart.orderId on every access rather than storing a copy.
     */
    val orderId get() = cart.orderId

}
