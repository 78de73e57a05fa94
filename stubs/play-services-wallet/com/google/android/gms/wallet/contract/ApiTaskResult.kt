// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves. Only what
// CheckoutPaymentFragment reads.
package com.google.android.gms.wallet.contract

import com.google.android.gms.common.api.Status

/** The end of a task run through an activity result: its result, or null, and its status. */
class ApiTaskResult<T>(val result: T?, val status: Status)
