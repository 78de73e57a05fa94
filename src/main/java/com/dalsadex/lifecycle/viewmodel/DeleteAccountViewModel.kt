/*
 * Fetches the reasons for deleting an account on the IO dispatcher and exposes them as a loader
 * result tagged LOADER_ID_GET_DELETE_REASONS. loadReasons posts the load state and then either the
 * fetched list or the caught exception.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.DeleteAccountReasonItem
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The reasons for leaving that the web service offers; the user gives one before the account is
 * deleted.
 */
class DeleteAccountViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    /**
     * Holds the latest state of the reasons request. Only the finish state carries the list,
     * because the load and error states are created without data.
     */
    val reasonsLiveData = InstantLiveData<LoaderLiveDataResult<List<DeleteAccountReasonItem>>>()

    init {
        App.inject(this)
    }

    fun loadReasons() {
        val id = Constant.LOADER_ID_GET_DELETE_REASONS
        // The same id goes into each state, so an observer can match every result to this load.
        reasonsLiveData.postValue(LoaderLiveDataResult.createLoadInstance(id))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val reasons = ProtectedAPILoader.executeProtectedRequest(protectedApi.getDeleteAccountReasons())
                reasonsLiveData.postValue(LoaderLiveDataResult.createFinishInstance(id, data = reasons))
            } catch (e: Exception) {
                reasonsLiveData.postValue(LoaderLiveDataResult.createErrorInstance(id, error = e))
            }
        }
    }
}
