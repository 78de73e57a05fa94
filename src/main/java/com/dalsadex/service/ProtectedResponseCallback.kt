package com.dalsadex.service

import com.dalsadex.exception.APIUnauthorizedException
import retrofit2.Call

/**
 * For calls of the protected API: a call refused as unauthorized refreshes the authorization token
 * and is sent once more. A second refusal, or a failed refresh, reaches the listener.
 */
open class ProtectedResponseCallback<T>(listener: GenericResponseListener<T>) : GenericResponseCallback<T>(listener) {

    private var isRetried = false

    override fun onFailure(call: Call<T>, error: Throwable) {
        if (error !is APIUnauthorizedException || isRetried || AuthService.token == null) {
            super.onFailure(call, error)
            return
        }

        isRetried = true
        refreshAuthorizationToken(
            onRefreshSuccess = { call.clone().enqueue(this) },
            onRefreshFailure = { refreshError -> super.onFailure(call, refreshError) }
        )
    }
}
