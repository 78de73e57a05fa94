/*
 * Shared base for authorization loaders, giving subclasses two steps to call after they obtain a
 * token. verifyUserInfo fetches the user through the protected auth API and copies its non-empty
 * fields into PropertiesService. onAuthorizationSuccess then sets the CRM-offer flag, accepts
 * credentials and reports analytics.
 */
package com.dalsadex.lifecycle.livedata

import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.data.LoaderLiveData
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.AuthService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAuthAPIProvider
import com.dalsadex.service.UserService
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.RecordCrashlytics
import com.dalsadex.util.acceptUserCredentials

import javax.inject.Inject

abstract class BaseAuthorizeLiveData<RESULT> : LoaderLiveData<RESULT>() {
    companion object {
        const val LOG_TAG = "Authorize"
    }

    @Inject
    lateinit var protectedAuthApi: ProtectedAuthAPIProvider

    /**
     * A sign-in sets showCrmOffer to false, and a registration (signIn false) sets it to true.
     */
    protected fun onAuthorizationSuccess(signIn: Boolean) {
        UserService.showCrmOffer = !signIn
        acceptUserCredentials()
        AnalyticsEventHelper.onAuthorizationComplete(signIn)
    }

    /**
     * When the response has no user, a required user clears the token and throws a 400 error, and
     * an optional one returns without storing anything.
     */
    protected fun verifyUserInfo(isUserRequired: Boolean) {
        val response = ProtectedAPILoader.executeProtectedRequest(protectedAuthApi.getUserInformation())
        val user = response.user
        if (user == null) {
            if (isUserRequired) {
                // The token is cleared before throwing, so a failed verification does not leave
                // the new token stored.
                AuthService.setToken(null, false)
                val ex = WebServiceException(400, "Failed to process user information")
                RecordCrashlytics.logError("Api", ex, ex.toString())
                throw ex
            }
            return
        }

        val userId = user.userId
        // Each field is stored only when set (id not 0, strings not null or empty), so blank
        // values never overwrite earlier stored ones.
        if (userId != 0)
            PropertiesService.setPreUserId("${user.userId}")
        if (!user.email.isNullOrEmpty())
            PropertiesService.setPreEmail(user.email)
        if (!user.userFirstName.isNullOrEmpty())
            PropertiesService.setPreFirstName(user.userFirstName)
        if (!user.userLastName.isNullOrEmpty())
            PropertiesService.setPreLastName(user.userLastName)
    }
}
