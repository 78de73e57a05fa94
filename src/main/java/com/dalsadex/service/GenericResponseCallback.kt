/*
 * Adapts a Retrofit callback to GenericResponseListener, so every outcome ends in either onSuccess
 * with a non-null body or onFailure with an Exception.
 */
package com.dalsadex.service

import com.dalsadex.util.getApiResponseError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class GenericResponseCallback<T>(private val listener: GenericResponseListener<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                listener.onSuccess(body)
            } else {
                // A successful response without a body counts as a failure.
                onFailure(call, Exception("No data"))
            }
        } else {
            onFailure(call, getApiResponseError(response))
        }
    }

    override fun onFailure(call: Call<T>, error: Throwable) {
        // Throwables that are not Exceptions, such as Errors, are wrapped, so the listener only
        // ever sees an Exception.
        val exception = if (error is Exception) error else Exception(error)
        listener.onFailure(exception)
    }
}
