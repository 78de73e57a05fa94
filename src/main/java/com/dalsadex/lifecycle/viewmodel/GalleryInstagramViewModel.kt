/*
 * Tracks whether the user has an Instagram token and exposes the result as authorizationLiveData.
 * The value is null when no token is stored, a finish result when one is, and an error result
 * after a failed login or an authorization error. The anonymous eventListener receives
 * InstagramStateEvent and InstagramAuthErrorEvent from EventBus and stores the new token through
 * PropertiesService before posting the new state. It is registered in init and unregistered in
 * onCleared, while login either shows the login dialog or reports a connection error at once.
 */
package com.dalsadex.lifecycle.viewmodel

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.google.common.eventbus.Subscribe
import com.dalsadex.App
import com.dalsadex.event.EventBus
import com.dalsadex.event.InstagramAuthErrorEvent
import com.dalsadex.event.InstagramStateEvent
import com.dalsadex.exception.APIConnectionException
import com.dalsadex.fragment.InstagramLoginDialogFragment
import com.dalsadex.lifecycle.result.LiveDataExecuteResult
import com.dalsadex.lifecycle.result.LiveDataExecuteResult.Companion.createErrorInstance
import com.dalsadex.lifecycle.result.LiveDataExecuteResult.Companion.createFinishInstance
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.isInternetAvailable

/**
 * Instagram view model
 */
class GalleryInstagramViewModel(application: Application): AndroidViewModel(application) {

    companion object {
        /**
         * Instagram login fragment tag
         */
        private const val LOGIN_FRAGMENT_TAG = "InstagramLogin"
    }

    /**
     * Authorization state
     */
    val authorizationLiveData: MutableLiveData<LiveDataExecuteResult<Void>> = MutableLiveData()

    /**
     * Listener which listen to all instagram events
     */
    private val eventListener = object {

        @Subscribe
        fun onInstagramStateChange(event: InstagramStateEvent){
            // The token is overwritten even when the event is a failure, and a missing event.data
            // clears it.
            setInstagramToken(event.data?.token)
            val facebookAuthState: LiveDataExecuteResult<Void> = if (event.isSuccess) {
                createFinishInstance()
            } else {
                createErrorInstance(event.error)
            }
            // postValue is used because bus delivery may happen off the main thread.
            authorizationLiveData.postValue(facebookAuthState)
        }

        @Subscribe
        fun onInstagramAuthError(event: InstagramAuthErrorEvent){
            // Drops the stored token so that the exposed state becomes the error carried by the
            // event.
            setInstagramToken(null)
            authorizationLiveData.postValue(createErrorInstance(event.error))
        }
    }

    /**
     * Get Instagram token
     *
     * @return token
     */
    private fun getInstagramToken(): String?{
        return PropertiesService.getInstagramToken()
    }

    /**
     * Set Instagram token
     *
     * @param token access token
     */
    private fun setInstagramToken(token: String?){
        PropertiesService.setInstagramToken(token)
    }

    /**
     * Start login flow
     *
     * @param fragment Fragment which is used to show dialog
     */
    fun login(fragment: Fragment) {
        if (isInternetAvailable()){
            // The requested scopes become "user_profile,user_media".
            val permissions: String = arrayOf("user_profile", "user_media").joinToString(separator = ",")
            InstagramLoginDialogFragment.createDialog(
                fragment.getString(R.string.instagram_client_id),
                fragment.getString(R.string.instagram_client_secret),
                fragment.getString(R.string.instagram_callback_url),
                permissions
            ).show(fragment.parentFragmentManager, LOGIN_FRAGMENT_TAG)
        }
        else{
            val message = App.getInstance().getString(R.string.webservice_internet_unavailable)
            val error = APIConnectionException(message)
            // Assigning value directly requires the main thread, so login must be called from it.
            authorizationLiveData.value = createErrorInstance(error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the bus from holding and calling into this cleared view model.
        EventBus.unregister(eventListener)
    }

    init {
        //Set current authorization state
        val instagramToken: String? = getInstagramToken()
        // An empty token counts as logged out, the same as null.
        authorizationLiveData.value = if (instagramToken.isNullOrEmpty()) null else createFinishInstance()

        // eventListener is declared above this block, so it is already initialized when it is
        // registered.
        EventBus.register(eventListener)
    }
}
