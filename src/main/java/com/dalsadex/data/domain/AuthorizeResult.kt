/*
 * Immutable carrier of four constructor values, signIn and email plus nullable navigatePage and
 * token, read back only through explicit getter methods.
 */
package com.dalsadex.data.domain

import com.dalsadex.data.api.local.APIToken

class AuthorizeResult(private val signIn: Boolean,
                      private val email: String,
                      private val navigatePage: String?,
                      private val token: APIToken?) {
    fun getSignIn(): Boolean {
        return signIn
    }

    fun getEmail(): String {
        return email
    }

    fun getNavigatePage(): String? {
        return navigatePage
    }

    fun getToken(): APIToken? {
        return token
    }
}
