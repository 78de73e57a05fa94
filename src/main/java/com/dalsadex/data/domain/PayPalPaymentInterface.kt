/*
 * Payment interface whose uid is "PayPal", the same value as PAYMENT_UID_PAYPAL.
 */
package com.dalsadex.data.domain

class PayPalPaymentInterface : ExternalProviderPaymentInterface("PayPal")
