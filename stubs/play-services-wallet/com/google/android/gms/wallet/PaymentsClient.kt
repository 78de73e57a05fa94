// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only what
// CheckoutPaymentFragment calls. Its payment sheet answers at once with a token made on the device; it pays nothing.
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

class PaymentsClient internal constructor(private val environment: Int) {

    /**
     * The sheet of the request, chosen at once: the first payment method the request allows, with a gateway token made
     * here (test_ in the test environment) that names the request's amount and currency.
     */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val json = JSONObject(request.toJson())
        val method = json.getJSONArray("allowedPaymentMethods").getJSONObject(0)
        val transaction = json.getJSONObject("transactionInfo")
        val prefix = if (environment == WalletConstants.ENVIRONMENT_TEST) "test_" else ""
        val token = prefix + "gpay_" + transaction.getString("currencyCode") + "_" + transaction.getString("totalPrice") + "_" +
            UUID.randomUUID().toString().replace("-", "")
        val data = JSONObject().put("apiVersion", json.getInt("apiVersion")).put("apiVersionMinor", json.getInt("apiVersionMinor"))
            .put("paymentMethodData", JSONObject().put("type", method.getString("type"))
                .put("tokenizationData", JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token)))
        return Tasks.forResult(PaymentData(data.toString()))
    }
}
