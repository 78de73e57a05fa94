/*
 * An external-provider payment option named Sofort, with true passed to the base class.
 */
package com.dalsadex.data.domain

class SofortPaymentInterface : ExternalProviderPaymentInterface("Sofort", true)
