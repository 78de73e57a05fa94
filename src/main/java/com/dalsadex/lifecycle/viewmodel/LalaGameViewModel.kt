/*
 * Redeems a game coupon code through the public API and lets the user copy the resulting promo
 * code. useLalaGameCouponCode publishes a load result, then a finish result carrying the response
 * body or an error result carrying the exception. copyPromoCode puts the code on the clipboard,
 * records an analytics event and reports success as a boolean.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LalaGameResult
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.util.AnalyticsEventHelper
import javax.inject.Inject

class LalaGameViewModel : ViewModel() {
    @Inject lateinit var publicApi: PublicAPIProvider

    val lalaGameResultLiveData = SingleEventLiveData<LoaderLiveDataResult<LalaGameResult>>()

    init {
        App.inject(this)
    }

    fun useLalaGameCouponCode(CouponCode: String, language: String) {
        // Posted before the request so the UI can show a loader until the finish or error result
        // arrives.
        lalaGameResultLiveData.postValue(LoaderLiveDataResult.createLoadInstance())

        publicApi.useLalaGame(CouponCode, language)
            .enqueue(GenericResponseCallback(object: GenericResponseListener<LalaGameResult> {
                override fun onSuccess(body: LalaGameResult) {
                    lalaGameResultLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = body))
                }

                override fun onFailure(exception: Exception) {
                    lalaGameResultLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                }
            }))
    }

    fun copyPromoCode(context: Context, promoCode: String): Boolean {
        // Any exception from the clipboard or the analytics call is shown as a long toast and
        // yields false.
        try {
            // The cast throws if the service is not a ClipboardManager, which the catch handles.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, promoCode)
            clipboard.setPrimaryClip(clip)

            // Recorded only after the clip has been set.
            AnalyticsEventHelper.onCouponCodeCopied("Lalagame")

            return true
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
            return false
        }
    }
}
