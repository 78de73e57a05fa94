package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.util.Logger
import javax.inject.Inject

class HomeActivityViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var updateConfigService: UpdateConfigService

    /**
     * Gets true once a check finds that this app version must now be updated.
     */
    val appUpdateRequiredLiveData = SingleEventLiveData<Boolean>()

    /**
     * LOAD while the configs are brought up to date, then FINISH, or ERROR with the failure. The
     * tabs that show config data read it again on FINISH.
     */
    val configsLiveData = InstantLiveData<LoaderLiveDataResult<Boolean>>()

    init {
        App.inject(this)
    }

    /**
     * Home can stay open long after the splash checked the version, so it asks again; the update
     * config service asks the web service at most once an hour while no update is required. A
     * failure is only logged: the next check asks again.
     */
    fun checkAppUpdate() {
        Thread {
            try {
                if (updateConfigService.isAppUpdateRequired()) {
                    appUpdateRequiredLiveData.postValue(true)
                }
            } catch (e: Exception) {
                Logger.warn(LOG_TAG, "Failed to check the app update", e)
            }
        }.start()
    }

    /**
     * Configs still fresh are not asked for again (see ConfigManager), so this is cheap on every
     * return to Home; it matters after a change of language or currency, or when Home was opened
     * by a link without the splash. A call made while one runs is ignored.
     */
    @Synchronized
    fun updateConfigs(configManager: ConfigManager) {
        if (configsLiveData.value?.state == LiveDataState.LOAD) {
            return
        }
        configsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(id = Constant.LOADER_ID_UPDATE_CONFIGS))

        Thread {
            val result = try {
                configManager.updateConfigs()
                LoaderLiveDataResult.createFinishInstance(id = Constant.LOADER_ID_UPDATE_CONFIGS, data = true)
            } catch (e: Exception) {
                LoaderLiveDataResult.createErrorInstance<Boolean>(id = Constant.LOADER_ID_UPDATE_CONFIGS, error = e)
            }
            configsLiveData.postValue(result)
        }.start()
    }

    companion object {
        private const val LOG_TAG = "Home"
    }
}
