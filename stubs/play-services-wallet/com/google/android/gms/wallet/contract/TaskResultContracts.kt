// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only the
// contract CheckoutPaymentFragment registers.
package com.google.android.gms.wallet.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

class TaskResultContracts {

    /**
     * Runs the task of PaymentsClient.loadPaymentData. The stand-in's task has ended when it is given (its sheet
     * answers at once), so its result comes back without an activity.
     */
    class GetPaymentDataResult : ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>>() {

        override fun getSynchronousResult(context: Context, input: Task<PaymentData>): SynchronousResult<ApiTaskResult<PaymentData>> =
            SynchronousResult(
                if (input.isSuccessful) ApiTaskResult(input.result, Status.RESULT_SUCCESS)
                else ApiTaskResult(null, Status(CommonStatusCodes.INTERNAL_ERROR, input.exception?.message))
            )

        override fun createIntent(context: Context, input: Task<PaymentData>): Intent =
            throw IllegalStateException("The stand-in's payment sheet answers at once")

        override fun parseResult(resultCode: Int, intent: Intent?): ApiTaskResult<PaymentData> =
            throw IllegalStateException("The stand-in's payment sheet answers at once")
    }
}
