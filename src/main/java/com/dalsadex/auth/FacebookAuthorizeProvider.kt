/*
 * Runs Facebook sign-in and turns it into AuthorizeParameters. onAuthAction either opens the login
 * dialog or, when the current token is valid and holds the email permission, queries the Graph
 * "me" node. Each step posts LOAD, FINISH or ERROR results to authLiveData. A FINISH with no data,
 * as posted after login succeeds, makes onAuthResult call onAuthAction again; that call now finds
 * the token and fetches the profile. A FINISH carrying the Graph JSON builds the parameters.
 * onActivityResult must be forwarded here so the callback manager can deliver the login outcome.
 */
package com.dalsadex.auth

import android.content.Intent
import android.os.Bundle
import com.dalsadex.Constant
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.dalsadex.App
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.exception.OperationCanceledException
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger
import org.json.JSONObject

class FacebookAuthorizeProvider: AuthorizeProvider<JSONObject> {

    override val layoutId = R.layout.authorize_provider_facebook
    override val authId = Constant.LOADER_ID_AUTHORIZE_FACEBOOK_LOGIN
    /**
     * Shared result stream, written by the login callback, the Graph request and the error paths
     * of the login start.
     */
    override val authLiveData = InstantLiveData<LoaderLiveDataResult<JSONObject>>()
    /**
     * A getter, so the remote config switch is read again on every access.
     */
    override val isEnabled get() = RemoteConfigService.isFacebookConnectActive()

    /**
     * Success posts FINISH without data, and the Graph JSON is fetched on the second onAuthAction
     * pass. Cancel is mapped to OperationCanceledException, the same type the Google provider
     * throws.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            authLiveData.postValue(LoaderLiveDataResult.createFinishInstance(authId))
        }
        override fun onCancel() {
            val e = OperationCanceledException(authId)
            authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId, error = e))
        }
        override fun onError(error: FacebookException) {
            authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId, error = error))
        }
    }

    /**
     * Created on first use, and creating it registers facebookCallback with LoginManager. onClear
     * also touches it, so clearing a provider that was never used creates and registers the
     * manager before unregistering it.
     */
    private val facebookManager by lazy {
        val callback = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callback, facebookCallback)
        callback
    }

    override fun onAuthAction(fragment: BaseAuthorizeFragment<*>) {
        val accessToken = AccessToken.getCurrentAccessToken()
        // A missing, expired or email-less token forces a fresh login, because onAuthResult
        // requires an email.
        if (accessToken == null || accessToken.isExpired || !accessToken.permissions.contains("email")) {
            requestFacebookLogin(fragment)
        } else {
            requestFacebookInfo(accessToken)
        }
    }

    override fun onAuthResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<*>): AuthorizeParameters? {
        if (result.state == LiveDataState.FINISH) {
            // Data is null when the FINISH came from login success rather than from the Graph
            // request.
            val graph = result.data as? JSONObject
            if (graph != null) {
                val email = graph.optString("email")
                // optString yields an empty string for a missing key, so a profile without an
                // email ends in a FacebookException with a localized message.
                if (email.isNullOrEmpty()) {
                    throw FacebookException(App.getInstance().getString(R.string.edit_email_connect_no_email, "Facebook"))
                }
                val parameters = AuthorizeParameters(true, email)
                // Names come from the cached Profile; if none is loaded, firstName and lastName
                // stay null.
                val profile = Profile.getCurrentProfile()
                parameters.firstName = profile?.firstName
                parameters.lastName = profile?.lastName
                parameters.facebookId = graph.optString("id")
                parameters.facebookToken = AccessToken.getCurrentAccessToken()?.token
                return parameters
            } else {
                // Second pass: the token now exists, so this call fetches the Graph profile.
                onAuthAction(fragment)
            }
        } else if (result.state == LiveDataState.ERROR && result.error is FacebookOperationCanceledException) {
            throw OperationCanceledException(authId)
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookManager.onActivityResult(requestCode, resultCode, data)
    }
    override fun onClear() {
        try {
            LoginManager.getInstance().unregisterCallback(facebookManager)
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to unregister callback")
        }
    }

    private fun requestFacebookInfo(accessToken: AccessToken) {
        authLiveData.postValue(LoaderLiveDataResult.createLoadInstance(authId))
        val params = Bundle()
        // Requested fields; onAuthResult reads only email and id from the response.
        params.putString("fields", "email,birthday,gender,first_name,last_name")
        GraphRequest(accessToken, "me", params, null, { response ->
            onGraphResult(response)
        }).executeAsync()
    }
    private fun requestFacebookLogin(fragment: BaseAuthorizeFragment<*>) {
        authLiveData.postValue(LoaderLiveDataResult.createLoadInstance(authId))
        try {
            // Synchronous failures while starting the dialog are posted as errors instead of
            // propagating to the caller.
            LoginManager.getInstance().logInWithReadPermissions(fragment, facebookManager, listOf("public_profile", "user_photos", "email"))
        } catch (e: FacebookOperationCanceledException) {
            authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId, error = OperationCanceledException(authId)))
        } catch (e: Exception) {
            authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId, error = e))
        }
    }
    private fun onGraphResult(response: GraphResponse) {
        val error = response.error
        // A Graph error becomes a FacebookException with the user-facing message. A response with
        // neither an error nor JSON posts nothing, so the last LOAD result stays in place.
        if (error != null) {
            val e = FacebookException(error.errorUserMessage)
            authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId, error = e))
        } else {
            val graph = response.jsonObject
            if (graph != null) {
                authLiveData.postValue(LoaderLiveDataResult.createFinishInstance(authId, data = graph))
            }
        }
    }

    companion object {
        private const val LOG_TAG = "FacebookAuthorizeProvider"
    }
}
