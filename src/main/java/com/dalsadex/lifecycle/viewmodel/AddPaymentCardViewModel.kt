package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.PaymentPrepareResult
import com.dalsadex.data.api.remote.SaveCardData
import com.dalsadex.data.api.remote.SaveCardDataSecure
import com.dalsadex.data.api.remote.SaveCardTokenData
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import javax.inject.Inject

/**
 * Saves a card of the payment form on the user's account: the token of the form is sent, the card
 * is verified with 3-D Secure on the page the answer names, and the session id of that check ends
 * the saving. Only an approved card counts as saved.
 */
class AddPaymentCardViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    private val cardSavedLiveData = MutableLiveData<Boolean>()
    private val secureResponseLiveData = MutableLiveData<PaymentPrepareResult>()
    private val errorLiveData = MutableLiveData<Exception>()

    /**
     * The token of the card being saved; the confirmation after 3-D Secure sends it again.
     */
    private var cardToken: String? = null

    init {
        App.inject(this)
    }

    fun isCardSaved(): LiveData<Boolean> = cardSavedLiveData

    fun getSecureResponse(): LiveData<PaymentPrepareResult> = secureResponseLiveData

    fun getErrorLiveData(): LiveData<Exception> = errorLiveData

    fun saveCard(token: String) {
        val userId = PropertiesService.userId
        if (userId.isNullOrEmpty()) {
            errorLiveData.postValue(APIUnauthorizedException("No signed-in user to save the card for"))
            return
        }
        cardToken = token
        protectedApi.saveCard(userId, SaveCardData(SaveCardTokenData(token), true))
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<PaymentPrepareResult> {
                override fun onSuccess(body: PaymentPrepareResult) {
                    // Without a page to verify on, the answer already tells whether the card is saved.
                    if (!body.redirectUrl.isNullOrEmpty()) {
                        secureResponseLiveData.postValue(body)
                    } else {
                        onSaveResult(body)
                    }
                }

                override fun onFailure(exception: Exception) {
                    errorLiveData.postValue(exception)
                }
            }))
    }

    /**
     * sessionId is what the 3-D Secure check answered for the card sent by saveCard.
     */
    fun saveCardInApiAfter3DS(sessionId: String) {
        val userId = PropertiesService.userId
        val token = cardToken
        if (userId.isNullOrEmpty() || token == null) {
            errorLiveData.postValue(APIUnauthorizedException("No card being saved for a signed-in user"))
            return
        }
        protectedApi.saveCardAfter3DS(userId, SaveCardDataSecure(SaveCardTokenData(token), false, sessionId))
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<PaymentPrepareResult> {
                override fun onSuccess(body: PaymentPrepareResult) {
                    onSaveResult(body)
                }

                override fun onFailure(exception: Exception) {
                    errorLiveData.postValue(exception)
                }
            }))
    }

    private fun onSaveResult(result: PaymentPrepareResult) {
        if (result.approved == true) {
            cardToken = null
            cardSavedLiveData.postValue(true)
        } else {
            errorLiveData.postValue(Exception(App.getInstance().getString(R.string.other_payment_error)))
        }
    }
}
