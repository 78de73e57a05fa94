/*
 * Runs Google sign-in through GoogleApiClient and turns it into AuthorizeParameters. The first
 * onAuthAction connects the client. onConnected then posts a FINISH without data, and onAuthResult
 * answers it by calling onAuthAction again, which now launches the sign-in intent. The intent's
 * outcome arrives via onActivityResult and is posted as a FINISH carrying a GoogleLoginState; the
 * account email, names and ID token are read from it. A connection failure posts an ERROR whose
 * state holds the ConnectionResult, so onAuthResult can start its resolution and reconnect after
 * an OK result.
 */
package com.dalsadex.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalsadex.Constant
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.dalsadex.App
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.GoogleLoginState
import com.dalsadex.exception.OperationCanceledException
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger
import com.dalsadex.util.isGooglePlayServicesAvailable

class GoogleAuthorizeProvider : AuthorizeProvider<GoogleLoginState> {

    override val layoutId = R.layout.authorize_provider_google
    override val authId = Constant.LOADER_ID_AUTHORIZE_GOOGLE_LOGIN
    override val authLiveData = InstantLiveData<LoaderLiveDataResult<GoogleLoginState>>()
    /**
     * Requires both the remote config switch and Play services, and is re-evaluated on each read.
     */
    override val isEnabled get() = RemoteConfigService.isGoogleAuthenticationActive() && isGooglePlayServicesAvailable()

    /**
     * Suspension is reported as a cancellation. No GoogleLoginState is attached, so onAuthResult
     * returns null for it without throwing.
     */
    private val googleCallback = object: GoogleApiClient.ConnectionCallbacks {

        override fun onConnected(arguments: Bundle?) {
            authLiveData.postValue(LoaderLiveDataResult.createFinishInstance(authId))
        }
        override fun onConnectionSuspended(state: Int) {
            val e = OperationCanceledException(authId)
            authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId, error = e))
        }
    }

    /**
     * Built on first use and requests email and an ID token. onClear also touches it, so clearing
     * an unused provider builds the client before disconnecting it.
     */
    private val googleClient by lazy {
        val context = App.getInstance()
        GoogleApiClient.Builder(context)
                .addApi(Auth.GOOGLE_SIGN_IN_API, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(R.string.google_web_api_key))
                    .requestEmail()
                    .build())
                .addConnectionCallbacks(googleCallback)
                .addOnConnectionFailedListener { result -> onGoogleConnectionFailed(result) }
                .build()
    }

    override fun onAuthAction(fragment: BaseAuthorizeFragment<*>) {
        // If connected, the account picker is launched from the host activity, so its result
        // reaches the activity, which must forward it to onActivityResult. If neither connected
        // nor connecting, the client connects and onConnected continues the flow. While a
        // connection is pending, the call does nothing.
        when {
            googleClient.isConnected -> {
                val googleIntent = Auth.GoogleSignInApi.getSignInIntent(googleClient)
                fragment.requireActivity().startActivityForResult(googleIntent, REQUEST_ID_GOOGLE_LOGIN)
            }
            !googleClient.isConnecting -> googleClient.connect()
            else -> { }
        }
    }

    override fun onAuthResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<*>): AuthorizeParameters? {
        if (result.state == LiveDataState.FINISH) {
            // Unchecked casts: the caller must pass results that came from this provider's
            // authLiveData.
            return onGoogleLoginSuccessResult(fragment, result as LoaderLiveDataResult<GoogleLoginState>)
        } else if (result.state == LiveDataState.ERROR) {
            onGoogleLoginErrorResult(fragment, result as LoaderLiveDataResult<GoogleLoginState>)
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A login result without an Intent is dropped and nothing is posted.
        if (requestCode == REQUEST_ID_GOOGLE_LOGIN && data != null) {
            onGoogleAuthorizationResult(data)
        } else if (requestCode == REQUEST_ID_RESOLVE_GOOGLE_ERROR) {
            onGoogleAuthorizationErrorResult(resultCode)
        }
    }
    override fun onClear() {
        try {
            googleClient.disconnect()
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to unregister callback")
        }
    }

    private fun onGoogleConnectionFailed(result: ConnectionResult) {
        // Attaches the ConnectionResult as data so the error path can try a resolution.
        authLiveData.postValue(LoaderLiveDataResult.createErrorInstance(authId,
                data = GoogleLoginState.createErrorInstance(result),
                error = Exception(result.errorMessage)))
    }
    private fun onGoogleLoginSuccessResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<GoogleLoginState>): AuthorizeParameters? {
        // A null loginResult means the FINISH came from onConnected, so sign-in still has to be
        // launched.
        val loginResult = result.data?.loginResult
        if (loginResult != null) {
            if (loginResult.isSuccess) {
                val account = loginResult.signInAccount
                val email = account?.email

                if (account == null || email.isNullOrEmpty()) {
                    throw Exception(App.getInstance().getString(R.string.edit_email_connect_no_email, "Google+"))
                }
                val parameters = AuthorizeParameters(true, email!!)
                // Names equal to the literal text "null" are skipped along with empty ones,
                // leaving those fields unset.
                if (!account.givenName.isNullOrEmpty() && account.givenName != "null") {
                    parameters.firstName = account.givenName
                }
                if (!account.familyName.isNullOrEmpty() && account.familyName != "null") {
                    parameters.lastName = account.familyName
                }
                // googleId receives the account's ID token, not the account id.
                parameters.googleId = account.idToken
                return parameters
            } else {
                onGoogleLoginErrorResult(fragment, result)
            }
        } else {
            onAuthAction(fragment)
        }
        return null
    }
    private fun onGoogleLoginErrorResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<GoogleLoginState>) {
        val loginResult = result.data?.loginResult
        if (loginResult != null) {
            // A cancelled or interrupted status, or any status without a message, counts as a user
            // cancellation. Other statuses throw with their message.
            if (loginResult.status == Status.RESULT_CANCELED ||
                    loginResult.status == Status.RESULT_INTERRUPTED ||
                    loginResult.status.statusMessage.isNullOrEmpty()) {
                throw OperationCanceledException(authId)
            } else {
                throw Exception(loginResult.status.statusMessage)
            }
        } else {
            val connectionResult = result.data?.connectionResult
            if (connectionResult != null) {
                // A resolvable failure starts the platform resolution screen, whose outcome
                // returns with REQUEST_ID_RESOLVE_GOOGLE_ERROR. If starting it fails, or no
                // resolution exists, the connection error message is thrown.
                if (connectionResult.hasResolution()) {
                    try {
                        connectionResult.startResolutionForResult(fragment.requireActivity(), REQUEST_ID_RESOLVE_GOOGLE_ERROR)
                    } catch (ex: Exception) {
                        throw Exception(connectionResult.errorMessage)
                    }
                } else {
                    throw Exception(connectionResult.errorMessage)
                }
            }
        }
    }
    private fun onGoogleAuthorizationResult(data: Intent) {
        // A null sign-in result returns without posting anything.
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data) ?: return
        authLiveData.postValue(LoaderLiveDataResult.createFinishInstance(authId, data = GoogleLoginState.createSuccessInstance(result)))
    }
    private fun onGoogleAuthorizationErrorResult(resultCode: Int) {
        // Only a successful resolution retries the connection. Any other result code posts
        // nothing, and the flow stops there.
        if (resultCode == Activity.RESULT_OK) {
            googleClient.connect()
        }
    }

    companion object {
        private const val LOG_TAG = "GoogleAuthorizeProvider"
        /**
         * Request codes that route onActivityResult; the two values must differ from each other.
         */
        private const val REQUEST_ID_GOOGLE_LOGIN = 190
        private const val REQUEST_ID_RESOLVE_GOOGLE_ERROR = 180
    }
}
