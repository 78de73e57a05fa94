/*
 * Giropay payment through an outside provider, marked country-specific.
 */
package com.dalsadex.data.domain

class GiropayPaymentInterface() : ExternalProviderPaymentInterface("Giropay", true)
