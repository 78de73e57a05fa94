/*
 * Runs the main sign-in or registration flow by email or through a social provider.
 * loadInBackground checks the email format and whether an account exists for it, then applies
 * different rules to email-only and provider logins. It then requests a token, saves the entered
 * credentials and either verifies the user or records when email validation was requested. The
 * result, with the final signIn value and the token, is posted to observers.
 */
package com.dalsadex.lifecycle.livedata

import android.os.Bundle

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.AuthorizeResult
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.isValidEmail
import com.dalsadex.loader.BaseAPILoader
import com.dalsadex.service.AuthService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.util.AnalyticsEventHelper

import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection

class MainAuthorizeLiveData : BaseAuthorizeLiveData<AuthorizeResult>() {
    @Inject
    lateinit var publicApi: PublicAPIProvider

    override fun getId(): Int = Constant.LOADER_ID_AUTHORIZE

    init {
        App.inject(this)
    }

    fun authorize(args: AuthorizeParameters) {
        startLoader(args.args)
    }

    override fun loadInBackground(args: Bundle) {
        val parameters = AuthorizeParameters(args)
        val signIn = parameters.signIn
        val email = parameters.email

        // The format check fails first, with analytics reporting the result, so no network call is
        // made for a badly formed email.
        var isEmailValid = email.isValidEmail()
        AnalyticsEventHelper.onAuthorizationValidate(signIn, isEmailValid)
        if (!isEmailValid) {
            throw ValidationWebServiceException("email", "Unacceptable format for ${email} email")
        }
        var pwbAccountExist = checkAccountExists(email)
        if (!pwbAccountExist) {
            AnalyticsEventHelper.onCreateAccount()
        }

        val facebookId = parameters.facebookId
        val googleId = parameters.googleId
        val huaweiId = parameters.huaweiId
        // With no provider id, the mode must match the account state. For example, signIn true
        // with no account gives false, and an "account" validation error is thrown; registration
        // with an existing account fails the same way.
        if (facebookId.isNullOrEmpty() && googleId.isNullOrEmpty() && huaweiId.isNullOrEmpty()) {
            isEmailValid = if (signIn) pwbAccountExist else !pwbAccountExist
            if (!isEmailValid) {
                AnalyticsEventHelper.onAuthorizationValidate(signIn, false)
                throw ValidationWebServiceException("account", "${email} email not accepted")
            }
        } else {
            // With a provider id, signIn is replaced by whether the account exists. Because &&
            // binds tighter than ||, the check reads exists || (first name and last name both
            // set), so only a new account needs both names.
            parameters.signIn = pwbAccountExist
            val isRegistrationByProviderValid = pwbAccountExist || !parameters.firstName.isNullOrEmpty() && !parameters.lastName.isNullOrEmpty()
            if (!isRegistrationByProviderValid) {
                throw ValidationWebServiceException("name", "First name and last name required but not provided")
            }
        }

        val result = authorizeInBackground(parameters)
        postValue(result)
    }

    private fun authorizeInBackground(args: AuthorizeParameters): AuthorizeResult {
        val service = AuthService
        // The token may be null, and each later step branches on that.
        val result: APIToken? = BaseAPILoader.executeRequest(service.getGenerateAuthorizationTokenCall(args.email, args.facebookToken, args.googleId, args.huaweiId))

        //save data
        val signIn = args.signIn
        val properties = PropertiesService
        // Credentials are saved before the token, whether or not a token came back.
        properties.setPreCredentials(null, args.email, args.facebookId, args.googleId, args.huaweiId, args.firstName, args.lastName, args.gender, args.birthday, args.navigatePage, signIn)
        service.setToken(result, false)
        // With a token, the user is verified, and is required only on sign-in. Without one, only
        // the time of the email validation request is recorded, and the null token still goes into
        // the result.
        if (result != null) {
            verifyUserInfo(signIn)
            onAuthorizationSuccess(signIn)
        } else {
            properties.setEmailValidateRequestTime(args.email, System.currentTimeMillis())
        }

        return AuthorizeResult(signIn, args.email, args.navigatePage, result)
    }

    /**
     * A 404 means no account and returns false without updating the stored flag. Other errors are
     * rethrown. Any successful response returns true, and the body's pwbAccountExist value is only
     * stored.
     */
    private fun checkAccountExists(email: String?): Boolean {
        try {
            val existence = BaseAPILoader.executeRequest(publicApi.checkEmailExists(email))
            PropertiesService.setPWBAccountExist(existence?.pwbAccountExist == true)
        } catch (ex: WebServiceException) {
            // not found means no account is registered for this email
            if (ex.code == HttpsURLConnection.HTTP_NOT_FOUND) {
                return false
            }
            throw ex
        }
        return true
    }
}
