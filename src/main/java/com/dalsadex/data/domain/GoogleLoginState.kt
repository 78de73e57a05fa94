/*
 * Outcome of a Google sign-in, holding a connection error or a sign-in result; the private
 * constructor allows only the two factories, each setting one field and leaving the other null.
 */
package com.dalsadex.data.domain

import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult

class GoogleLoginState private constructor(
    val connectionResult: ConnectionResult? = null,
    val loginResult: GoogleSignInResult? = null
) {
    companion object {

        fun createErrorInstance(connectionResult: ConnectionResult) = GoogleLoginState(connectionResult = connectionResult)

        fun createSuccessInstance(loginResult: GoogleSignInResult) = GoogleLoginState(loginResult = loginResult)
    }
}
