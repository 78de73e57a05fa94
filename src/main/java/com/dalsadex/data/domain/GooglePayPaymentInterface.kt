/*
 * Google Pay payment interface whose token stays null until set.
 */
package com.dalsadex.data.domain

class GooglePayPaymentInterface() : ExternalProviderPaymentInterface("Google Pay") {

    var googlePayToken:String? = null

}
