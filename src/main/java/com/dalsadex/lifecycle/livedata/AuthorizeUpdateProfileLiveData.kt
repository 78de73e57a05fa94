/*
 * Runs a profile update as a background loader job: update packs the caller's values into a Bundle
 * and starts the loader, and loadInBackground reads them back on the worker side. It sends the
 * protected update request with the device id, then stores the returned user id, first order date
 * and client type. After that it fetches GDPR consent flags as a best-effort step, runs the shared
 * authorization-success steps and posts the updated profile to observers.
 */
package com.dalsadex.lifecycle.livedata

import android.os.Bundle

import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.UserService

import javax.inject.Inject

class AuthorizeUpdateProfileLiveData : BaseAuthorizeLiveData<ProfileInfo>() {
    companion object {
        private const val ARGUMENT_SIGNIN = "SignIn"
        private const val ARGUMENT_EMAIL = "Email"
        private const val ARGUMENT_LANGUAGE = "Language"
        private const val ARGUMENT_GENDER = "Gender"
        private const val ARGUMENT_BIRTHDAY = "Birthday"
        private const val ARGUMENT_FIRST_NAME = "FirstName"
        private const val ARGUMENT_LAST_NAME = "LastName"

        private const val ARGUMENT_FACEBOOK_ID = "FacebookId"
        private const val ARGUMENT_GOOGLE_ID = "GoogleId"
    }

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    override fun getId(): Int = Constant.LOADER_ID_AUTHORIZE_UPDATE_PROFILE

    /**
     * Injection runs at construction so protectedApi is set before any loader work reads it;
     * reading a lateinit property before that throws UninitializedPropertyAccessException.
     */
    init {
        App.inject(this)
    }

    /**
     * The Bundle is the only channel to loadInBackground, so each value is stored under the
     * private key that method reads; nullable values are stored as null.
     */
    fun update(
        signIn: Boolean,
        email: String,
        gender: String?,
        firstName: String,
        lastName: String,
        birthDay: String?,
        facebookId: String?,
        googleId: String?,
        language: String?
    ) {
        val args = Bundle()
        args.putBoolean(ARGUMENT_SIGNIN, signIn)
        args.putString(ARGUMENT_EMAIL, email)
        args.putString(ARGUMENT_GENDER, gender)
        args.putString(ARGUMENT_FIRST_NAME, firstName)
        args.putString(ARGUMENT_LAST_NAME, lastName)
        args.putString(ARGUMENT_BIRTHDAY, birthDay)
        args.putString(ARGUMENT_FACEBOOK_ID, facebookId)
        args.putString(ARGUMENT_GOOGLE_ID, googleId)
        args.putString(ARGUMENT_LANGUAGE, language)
        startLoader(args)
    }

    override fun loadInBackground(args: Bundle) {
        val signIn = args.getBoolean(ARGUMENT_SIGNIN)
        // The non-null assertions rely on the Bundle coming from update, which always stores email
        // and both names; a Bundle without these keys fails here with a NullPointerException.
        val email = args.getString(ARGUMENT_EMAIL)!!
        val gender = getGenderValue(args.getString(ARGUMENT_GENDER))
        val language = args.getString(ARGUMENT_LANGUAGE)
        val firstName = args.getString(ARGUMENT_FIRST_NAME)!!
        val lastName = args.getString(ARGUMENT_LAST_NAME)!!
        val birthday = args.getString(ARGUMENT_BIRTHDAY)
        val facebookId = args.getString(ARGUMENT_FACEBOOK_ID)
        val googleId = args.getString(ARGUMENT_GOOGLE_ID)

        val service = PropertiesService
        // Nothing is stored or posted until this request returns, so if it throws, the stored
        // values stay as they were.
        val result = ProtectedAPILoader.executeProtectedRequest(protectedApi.updateProfile(firstName, lastName, birthday, gender, facebookId, googleId, service.deviceId))
        service.setPreUserId(result.id)
        service.setFirstOrderDate(result.firstOrderDate)
        UserService.clientType = result.clientType
        // GDPR info is loaded before the success steps, and a failure there is swallowed, so it
        // never blocks the profile result.
        loadGDPRInfo()

        onAuthorizationSuccess(signIn)
        postValue(result)
    }

    /**
     * Maps free-form gender text to "f", "m" or null. The female test runs first because "female"
     * also contains "male": "Female" gives "f", "MALE" gives "m", "other" gives null. A null input
     * makes every comparison false, so it yields null.
     */
    private fun getGenderValue(gender: String?): String? {
        return when {
            gender?.startsWith("f", true) == true || gender?.contains("female", true) == true -> "f"
            gender?.startsWith("m", true) == true || gender?.contains("male", true) == true -> "m"
            else -> null
        }
    }

    /**
     * Any exception is swallowed, so a failed consent fetch leaves the previously stored GDPR
     * settings unchanged.
     */
    private fun loadGDPRInfo() {
        try {
            val result = ProtectedAPILoader.executeProtectedRequest(protectedApi.getGDPRInfo())
            PropertiesService.setGDPRInfo(result.terms, result.analytics, result.crm)
        } catch (ex: Exception) {
        }
    }
}
