/*
 * Steps of a payment, from INIT through PREPARE, PROCEED and FINALIZE to FINISHED.
 */
package com.dalsadex.data.domain

enum class PaymentPhase {
    INIT, PREPARE, PROCEED, FINALIZE, FINISHED
}
