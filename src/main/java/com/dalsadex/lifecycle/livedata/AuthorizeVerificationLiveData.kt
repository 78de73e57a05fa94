/*
 * Exchanges a code and secret for an API token in a background loader job. authorize packs both
 * into a Bundle, and loadInBackground requests the token, stores it, checks the user information
 * without requiring a user and posts the token.
 */
package com.dalsadex.lifecycle.livedata

import android.os.Bundle

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.exception.WebServiceException
import com.dalsadex.loader.BaseAPILoader
import com.dalsadex.service.AuthService
import com.dalsadex.util.RecordCrashlytics

class AuthorizeVerificationLiveData : BaseAuthorizeLiveData<APIToken>() {
    companion object {
        private const val ARGUMENT_CODE = "Code"
        private const val ARGUMENT_SECRET = "Secret"
    }

    override fun getId(): Int = Constant.LOADER_ID_AUTHORIZE_COMPLETE

    init {
        App.inject(this)
    }

    fun authorize(code: String, secret: String) {
        val args = Bundle()
        args.putString(ARGUMENT_CODE, code)
        args.putString(ARGUMENT_SECRET, secret)
        startLoader(args)
    }

    override fun loadInBackground(args: Bundle) {
        val code = args.getString(ARGUMENT_CODE)!!
        val secret = args.getString(ARGUMENT_SECRET)!!

        val service = AuthService
        val result = BaseAPILoader.executeRequest(service.getAuthorizeCall(code, secret))
        // A null token becomes a logged WebServiceException with code 500, so no token is stored
        // and nothing is posted.
        if (result == null) {
            val ex = WebServiceException(500, "Authorization process error")
            RecordCrashlytics.logError("Api", ex, ex.toString())
            throw ex
        }
        // The token is stored before the protected user-info call, which is made with
        // isUserRequired false, so a missing user is tolerated.
        service.setToken(result, false)
        verifyUserInfo(false)
        postValue(result)
    }
}
