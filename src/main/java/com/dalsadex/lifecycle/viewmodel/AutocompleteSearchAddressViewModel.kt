package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CountryConfigService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.ui.R
import javax.inject.Inject

/**
 * The addresses HERE suggests for the text typed, in the countries the shop ships to, or the
 * addresses around a position: the id of a result is LOADER_ID_SEARCH or LOADER_ID_AROUND. The web
 * service answers on its own thread, so the results are posted.
 */
class AutocompleteSearchAddressViewModel : ViewModel() {
    @Inject lateinit var hereApi: HereAPIProvider

    val suggestionsLiveData = InstantLiveData<LoaderLiveDataResult<List<HereV7Item>>>()

    /**
     * The request asked last; the answer of an earlier one is dropped.
     */
    @Volatile
    private var lastRequest: Any? = null

    init {
        App.inject(this)
    }

    fun search(query: String) {
        val countries = CountryConfigService.getConfigs(true).joinToString(",") { it.iso3Code }
        load(LOADER_ID_SEARCH, query) {
            hereApi.getAutocompleteSuggestions(query, apiKey, if (countries.isEmpty()) null else "countryCode:$countries")
        }
    }

    fun searchAround(latitude: Double, longitude: Double) {
        val position = "$latitude,$longitude"
        load(LOADER_ID_AROUND, position) { hereApi.getReverseGeocode(position, apiKey) }
    }

    private val apiKey: String
        get() = App.instance.getString(R.string.here_api_key)

    private fun load(id: Int, request: Any, call: () -> retrofit2.Call<HereV7Results>) {
        lastRequest = request
        suggestionsLiveData.value = LoaderLiveDataResult.createLoadInstance(id = id, data = suggestionsLiveData.value?.data)
        call().enqueue(GenericResponseCallback(object : GenericResponseListener<HereV7Results> {
            override fun onSuccess(body: HereV7Results) {
                if (lastRequest === request) {
                    suggestionsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(id = id, data = body.items))
                }
            }

            override fun onFailure(exception: Exception) {
                if (lastRequest === request) {
                    suggestionsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(id = id, data = emptyList(), error = exception))
                }
            }
        }))
    }

    companion object {
        const val LOADER_ID_SEARCH = 1
        const val LOADER_ID_AROUND = 2
    }
}
