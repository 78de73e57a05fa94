package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AppService
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.util.openAppMarket
import javax.inject.Inject

/**
 * Tells whether this app version must be updated before it can be used, and sends the user to
 * the app's market page to do it.
 */
class AppUpdateViewModel : ViewModel() {
    @Inject lateinit var updateConfigService: UpdateConfigService

    /**
     * LOAD while the update config is asked for, then FINISH with true when an update is required,
     * or ERROR when the web service could not answer.
     */
    val appUpdateLiveData = SingleEventLiveData<LoaderLiveDataResult<Boolean>>()

    init {
        App.inject(this)
    }

    /**
     * The message of the required update, null until a check downloaded the update config.
     */
    val updateMessage: String? get() = updateConfigService.updateMessage

    fun checkAppUpdate() {
        appUpdateLiveData.postValue(LoaderLiveDataResult.createLoadInstance(id = Constant.LOADER_ID_SPLASH_LOAD_UPDATE))

        // The check waits for the web service, so it runs on its own thread and posts its result.
        Thread {
            val result = try {
                LoaderLiveDataResult.createFinishInstance(
                    id = Constant.LOADER_ID_SPLASH_LOAD_UPDATE,
                    data = updateConfigService.isAppUpdateRequired()
                )
            } catch (e: Exception) {
                LoaderLiveDataResult.createErrorInstance<Boolean>(id = Constant.LOADER_ID_SPLASH_LOAD_UPDATE, error = e)
            }
            appUpdateLiveData.postValue(result)
        }.start()
    }

    /**
     * Opens the page of the market the app was installed from.
     */
    fun openAppMarket(context: Context) {
        openAppMarket(context, AppService.market)
    }
}
