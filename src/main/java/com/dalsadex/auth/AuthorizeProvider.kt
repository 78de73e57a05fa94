/*
 * Defines one sign-in provider: a request id and layout, a live stream of loader results, an
 * enabled flag, and hooks to start sign-in, turn a result into AuthorizeParameters, forward
 * activity results and clean up.
 */
package com.dalsadex.auth

import android.content.Intent
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult

interface AuthorizeProvider<RESULT: Any> {

    val authId: Int
    val layoutId: Int
    val authLiveData: InstantLiveData<LoaderLiveDataResult<RESULT>>
    val isEnabled: Boolean

    fun onClear() {}

    fun onAuthAction(fragment: BaseAuthorizeFragment<*>)

    @Throws(Exception::class)
    fun onAuthResult(fragment: BaseAuthorizeFragment<*>, result: LoaderLiveDataResult<*>): AuthorizeParameters?

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
