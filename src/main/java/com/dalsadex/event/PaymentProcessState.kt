/*
 * Carries a payment phase, its LiveDataState and an optional error.
 */
package com.dalsadex.event

import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.lifecycle.LiveDataState

class PaymentProcessState(val state: LiveDataState, val phase: PaymentPhase, val error: Exception? = null)
