package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var configManager: ConfigManager

    /**
     * The loading of the configs after a currency change.
     */
    val currencyLiveData = InstantLiveData<LiveDataResult>()

    init {
        App.inject(this)
    }

    /**
     * The user's choice: prices are shown in currency from now on, and the configs, whose prices
     * are per currency, are loaded again in it. An unknown or unchanged currency changes nothing.
     */
    fun updateCurrency(currency: String) {
        if (!PricesService.updateCurrency(currency, true)) {
            return
        }

        currencyLiveData.postValue(LiveDataResult.createLoadInstance())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                configManager.updateConfigs()
                currencyLiveData.postValue(LiveDataResult.createFinishInstance())
            } catch (e: Exception) {
                currencyLiveData.postValue(LiveDataResult.createErrorInstance(error = e))
            }
        }
    }
}
