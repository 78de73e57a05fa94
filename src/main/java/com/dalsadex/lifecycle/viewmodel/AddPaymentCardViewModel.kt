package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.PaymentPrepareResult
import com.dalsadex.data.api.remote.SaveCardData
import com.dalsadex.data.api.remote.SaveCardDataSecure
import com.dalsadex.data.api.remote.SaveCardTokenData
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import javax.inject.Inject

/**
 * Saves a tokenized card to the account. The web service may first ask for 3-D Secure: then the
 * page to open comes through getSecureResponse, and the save ends with saveCardInApiAfter3DS.
 */
class AddPaymentCardViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    private val cardSaved = MutableLiveData<Boolean>()
    private val secureResponse = MutableLiveData<PaymentPrepareResult>()
    private val errorLiveData = MutableLiveData<Exception>()

    /** The card token of the save in progress, sent again with the 3-D Secure session. */
    private var cardToken: String? = null

    init {
        App.inject(this)
    }

    fun isCardSaved(): LiveData<Boolean> = cardSaved

    fun getSecureResponse(): LiveData<PaymentPrepareResult> = secureResponse

    fun getErrorLiveData(): LiveData<Exception> = errorLiveData

    fun saveCard(token: String) {
        cardToken = token
        protectedApi.saveCard(PropertiesService.userId.orEmpty(), SaveCardData(SaveCardTokenData(token), true))
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<PaymentPrepareResult> {
                override fun onSuccess(body: PaymentPrepareResult) {
                    if (body.redirectUrl.isNullOrEmpty()) cardSaved.postValue(true) else secureResponse.postValue(body)
                }

                override fun onFailure(exception: Exception) {
                    errorLiveData.postValue(exception)
                }
            }))
    }

    /**
     * @param sessionId the 3-D Secure session that the verification page ended with
     */
    fun saveCardInApiAfter3DS(sessionId: String) {
        val data = SaveCardDataSecure(SaveCardTokenData(cardToken.orEmpty()), false, sessionId)
        protectedApi.saveCardAfter3DS(PropertiesService.userId.orEmpty(), data)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<PaymentPrepareResult> {
                override fun onSuccess(body: PaymentPrepareResult) {
                    cardSaved.postValue(true)
                }

                override fun onFailure(exception: Exception) {
                    errorLiveData.postValue(exception)
                }
            }))
    }
}
