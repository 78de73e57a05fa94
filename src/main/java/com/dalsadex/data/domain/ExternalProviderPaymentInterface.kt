/*
 * Base for payment interfaces run by an outside provider; not country-specific unless a subclass
 * says so.
 */
package com.dalsadex.data.domain

abstract class ExternalProviderPaymentInterface(uid: String, isCountrySpecific:Boolean = false) : PaymentInterface(uid, isCountrySpecific)
