/*
 * Loads the account's loyalty info and keeps only its referral in referralLiveData, as LOAD, then
 * FINISH or ERROR. getReferralShareUrl builds the share link from that referral's sponsor code. It
 * reads whatever value the live data holds, so it is meant for after FINISH.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.UserCrmReferral
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.util.ShareUrlGenerator
import javax.inject.Inject

/**
 * The referral offer of the account, with the code the user shares, from its loyalty info.
 */
class ReferralsAvailableViewModel : ViewModel() {
    @Inject lateinit var shareGenerator: ShareUrlGenerator
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    /**
     * A plain MutableLiveData keeps its last value, which getReferralShareUrl reads. A value sent
     * by postValue can be read only once the main thread has applied it.
     */
    val referralLiveData = MutableLiveData<LoaderLiveDataResult<UserCrmReferral>>()

    init {
        App.inject(this)
    }

    fun loadReferral() {
        referralLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        protectedApi.userLoyaltyInfo
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<LoyaltyConfig> {
                override fun onSuccess(body: LoyaltyConfig) {
                    // Only the referral part of the loyalty config is kept; the rest of it is
                    // dropped.
                    referralLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = body.referral))
                }

                override fun onFailure(exception: Exception) {
                    referralLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = exception))
                }
            }))
    }

    /**
     * The link a friend opens; it carries the sponsor code.
     */
    fun getReferralShareUrl(context: Context): String =
        shareGenerator.getReferralShareUrl(context, referralLiveData.value?.data?.sponsorCode.orEmpty())
}
