/*
 * Runs the account deletion off the main thread and reports its load, finish or error state
 * through deleteLiveData. deleteAccount posts the load state first. It then sends the request
 * through ProtectedAPILoader on the IO dispatcher. Finish is posted only if that call returns
 * without throwing, and any exception is posted as the error state instead.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.AuthService
import com.dalsadex.service.ProtectedAPIProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes the signed-in account with the reason given. Once the web service has deleted it, its
 * tokens no longer work, so the device is signed out.
 */
class DeleteAccountConfirmationViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    val deleteLiveData = InstantLiveData<LiveDataResult>()

    init {
        App.inject(this)
    }

    fun deleteAccount(reasonId: Int, comments: String) {
        deleteLiveData.postValue(LiveDataResult.createLoadInstance())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                ProtectedAPILoader.executeProtectedRequest(protectedApi.deleteAccount(DeleteAccountData(reasonId, comments)))
                // The token is cleared only after the request succeeds, so a failed deletion
                // leaves the user signed in.
                AuthService.setToken(null)
                deleteLiveData.postValue(LiveDataResult.createFinishInstance())
            } catch (e: Exception) {
                deleteLiveData.postValue(LiveDataResult.createErrorInstance(error = e))
            }
        }
    }
}
