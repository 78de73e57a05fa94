/*
 * Wraps a Bundle as typed authorization fields. Every property reads and writes the wrapped args
 * directly, so the instance holds no state of its own and each change lands in the Bundle passed
 * in. The secondary constructor starts from an empty Bundle and sets only signIn and email. Every
 * other field stays unset and reads as null until assigned.
 */
package com.dalsadex.data.domain

import android.os.Bundle

class AuthorizeParameters(val args: Bundle) {

    constructor(signIn: Boolean, email: String) : this(Bundle()) {
        this.signIn = signIn
        this.email = email
    }

    /**
     * Reads false when the key was never written, because getBoolean defaults to false.
     */
    var signIn: Boolean
        get() = args.getBoolean(PARAMETER_SIGNIN)
        set(value) = args.putBoolean(PARAMETER_SIGNIN, value)

    var email: String
        get() {
            val string = args.getString(PARAMETER_EMAIL)
            // Throws NullPointerException when the Bundle holds no email, for example one passed
            // to the primary constructor without that key.
            return string!!
        }
        set(value) = args.putString(PARAMETER_EMAIL, value)

    var firstName: String?
        get() = args.getString(PARAMETER_FIRST_NAME)
        set(value) = args.putString(PARAMETER_FIRST_NAME, value)

    var lastName: String?
        get() = args.getString(PARAMETER_LAST_NAME)
        set(value) = args.putString(PARAMETER_LAST_NAME, value)

    var navigatePage: String?
        get() = args.getString(PARAMETER_NAVIGATE_PAGE)
        set(value) = args.putString(PARAMETER_NAVIGATE_PAGE, value)

    var facebookId: String?
        get() = args.getString(PARAMETER_FACEBOOK_ID)
        set(value) = args.putString(PARAMETER_FACEBOOK_ID, value)

    var facebookToken: String?
        get() = args.getString(PARAMETER_FACEBOOK_TOKEN)
        set(value) = args.putString(PARAMETER_FACEBOOK_TOKEN, value)

    var googleId: String?
        get() = args.getString(PARAMETER_GOOGLE_ID)
        set(value) = args.putString(PARAMETER_GOOGLE_ID, value)

    var huaweiId: String?
        get() = args.getString(PARAMETER_HUAWEI_ID)
        set(value) = args.putString(PARAMETER_HUAWEI_ID, value)

    var gender: String?
        get() = args.getString(PARAMETER_GENDER)
        set(value) = args.putString(PARAMETER_GENDER, value)

    var birthday: String?
        get() = args.getString(PARAMETER_BIRTHDAY)
        set(value) = args.putString(PARAMETER_BIRTHDAY, value)

    /**
     * These strings are the Bundle keys; renaming one makes any Bundle written under the old name
     * read that field as unset.
     */
    companion object {
        private const val PARAMETER_SIGNIN = "SignIn"
        private const val PARAMETER_EMAIL = "Email"
        private const val PARAMETER_FIRST_NAME = "FirstName"
        private const val PARAMETER_LAST_NAME = "LastName"
        private const val PARAMETER_NAVIGATE_PAGE = "NavigatePage"
        private const val PARAMETER_FACEBOOK_ID = "FacebookId"
        private const val PARAMETER_FACEBOOK_TOKEN = "FacebookToken"
        private const val PARAMETER_GOOGLE_ID = "GoogleId"
        private const val PARAMETER_HUAWEI_ID = "HuaweiId"
        private const val PARAMETER_GENDER = "Gender"
        private const val PARAMETER_BIRTHDAY = "Birthday"
    }
}
