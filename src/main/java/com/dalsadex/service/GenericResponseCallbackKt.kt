/*
 * Refreshes the API authorization token asynchronously and reports the outcome through the two
 * callbacks.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.APIToken
import com.dalsadex.util.getApiResponseError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal fun refreshAuthorizationToken(onRefreshSuccess: () -> Unit, onRefreshFailure: (error: Throwable) -> Unit) {
    val call: Call<APIToken> = AuthService.getRefreshAuthorizationTokenCall()
    call.enqueue(object : Callback<APIToken> {

        override fun onResponse(call: Call<APIToken>, response: Response<APIToken>) {
            if (response.isSuccessful) {
                val token = response.body()
                // The body, possibly null, is stored before onRefreshSuccess runs, so the success
                // callback already sees the new token.
                AuthService.setToken(token)
                onRefreshSuccess.invoke()
            } else {
                // HTTP error responses are turned into an exception, while network failures below
                // pass the raw Throwable.
                val exception = getApiResponseError(response)
                onRefreshFailure.invoke(exception)
            }
        }

        override fun onFailure(call: Call<APIToken>, error: Throwable) {
            onRefreshFailure.invoke(error)
        }
    })
}
