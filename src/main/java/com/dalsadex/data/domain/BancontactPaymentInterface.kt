/*
 * Passes Bancontact and true to its base; only this module can construct it.
 */
package com.dalsadex.data.domain

class BancontactPaymentInterface internal constructor() :
    ExternalProviderPaymentInterface("Bancontact", true)
