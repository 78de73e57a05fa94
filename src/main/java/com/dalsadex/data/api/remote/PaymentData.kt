/*
 * Describes a chosen payment method as JSON, leaving out every null field. The companion's
 * factories fill in the type string for each method and set the request flag from whether an id
 * was given, so callers do not handle the raw type values themselves.
 */
package com.dalsadex.data.api.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Annotations target the backing fields, so Jackson takes the JSON names and null rules from the
 * fields rather than from the constructor parameters.
 */
data class PaymentData (
        @field:JsonProperty("type")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val type: String? = null,
        @field:JsonProperty("cardId")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val cardId: String? = null,
        @field:JsonProperty("saveCard")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val save: Boolean? = null,
        @field:JsonProperty("isRequest")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val request: Boolean? = null,
        @field:JsonProperty("paymentId")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val paymentId: String? = null,
        @field:JsonProperty("ckoSessionId")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val sessionId: String? = null,
        @field:JsonProperty("paymentToken")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val paymentToken: String? = null,
        @field:JsonProperty("userBankName")
        @field:JsonInclude(JsonInclude.Include.NON_NULL)
        val bankName: String? = null,
) {
    companion object {
        /**
         * Type strings written under the type key; being private, they are used only by the
         * factories below.
         */
        private const val PAYMENT_TYPE_SAVED_CARD = "cko-card-3ds"
        private const val PAYMENT_TYPE_GOOGLE_PAY = "cko-googlepay"
        private const val PAYMENT_TYPE_PAYPAL = "cko-paypal"
        private const val PAYMENT_TYPE_IDEAL = "cko-ideal"
        private const val PAYMENT_TYPE_GIROPAY = "cko-giropay"
        private const val PAYMENT_TYPE_SOFORT = "cko-sofort"
        private const val PAYMENT_TYPE_BANCONTACT = "cko-bancontact"
        private const val PAYMENT_TYPE_FREE = "dalsadex"

        /**
         * Fixed id and token used only by the free instance.
         */
        private const val FREE_PAYMENT_ID = "dalsadex::FREE"
        private const val FREE_PAYMENT_TOKEN = "DALSADEX"

        /**
         * request is true when paymentId is null or empty. For example, createPayPalInstance()
         * gives request=true with no paymentId, while createPayPalInstance("p1") gives
         * request=false.
         */
        fun createPayPalInstance(paymentId: String? = null) = PaymentData(type = PAYMENT_TYPE_PAYPAL, paymentId = paymentId, request = (paymentId.isNullOrEmpty()))
        /**
         * The issuer is stored in bankName, which is written as userBankName.
         */
        fun createIDealInstance(issuer: String? = null, paymentId: String? = null) = PaymentData(type = PAYMENT_TYPE_IDEAL, paymentId = paymentId, request = (paymentId.isNullOrEmpty()), bankName = issuer)
        fun createGiropayInstance(paymentId: String? = null) = PaymentData(type = PAYMENT_TYPE_GIROPAY, paymentId = paymentId, request = (paymentId.isNullOrEmpty()))
        fun createSofortInstance(paymentId: String? = null) = PaymentData(type = PAYMENT_TYPE_SOFORT, paymentId = paymentId, request = (paymentId.isNullOrEmpty()))
        fun createBancontactInstance(paymentId: String? = null) = PaymentData(type = PAYMENT_TYPE_BANCONTACT, paymentId = paymentId, request = (paymentId.isNullOrEmpty()))
        fun createGooglePayInstance(paymentId: String? = null, token: String? = null) = PaymentData(type = PAYMENT_TYPE_GOOGLE_PAY, paymentId = paymentId, paymentToken = token, request = (paymentId.isNullOrEmpty()))
        /**
         * The Int card id becomes a string, and here the request flag follows sessionId instead of
         * a payment id. For example, createSavedCardInstance(5) gives cardId "5" and request=true.
         */
        fun createSavedCardInstance(cardId: Int? = null, sessionId: String? = null) = PaymentData(type = PAYMENT_TYPE_SAVED_CARD, cardId = cardId?.toString(), sessionId = sessionId, request = (sessionId.isNullOrEmpty()))
        /**
         * request is not set, so it stays null and is left out of the JSON.
         */
        fun createFreeInstance() = PaymentData(type = PAYMENT_TYPE_FREE, paymentId = FREE_PAYMENT_ID, paymentToken = FREE_PAYMENT_TOKEN)

    }
}
