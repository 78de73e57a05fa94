package com.dalsadex.lifecycle.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.auth.AuthorizeProvider
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData
import com.dalsadex.service.AddressService
import javax.inject.Inject

/**
 * Shared by the authorize activity and its sign-in and sign-up pages, so a request started on one
 * page is still observed after switching to the other: the sign request, the check of a sign-in
 * link, and the profile update of the signed-in account.
 */
class AuthorizeViewModel : ViewModel() {
    @Inject lateinit var authorizeProviders: List<AuthorizeProvider<*>>
    @Inject lateinit var addressService: AddressService

    val signLiveData = MainAuthorizeLiveData()
    val verificationLiveData = AuthorizeVerificationLiveData()
    val updateProfileLiveData = AuthorizeUpdateProfileLiveData()

    init {
        App.inject(this)
    }

    fun signIn(email: String, navigatePage: String?) {
        authorize(AuthorizeParameters(true, email).apply { this.navigatePage = navigatePage })
    }

    fun signUp(email: String, firstName: String, lastName: String, navigatePage: String?) {
        authorize(AuthorizeParameters(false, email).apply {
            this.firstName = firstName
            this.lastName = lastName
            this.navigatePage = navigatePage
        })
    }

    private fun authorize(parameters: AuthorizeParameters) {
        signLiveData.authorize(parameters)
    }

    /**
     * The providers started their sign-in screens from the activity, so their results come back
     * through it; each provider keeps only its own request codes.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authorizeProviders.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCleared() {
        authorizeProviders.forEach { it.onClear() }
    }
}
