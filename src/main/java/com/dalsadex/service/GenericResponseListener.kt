/*
 * Receives the outcome of a GenericResponseCallback: a non-null body or an Exception.
 */
package com.dalsadex.service

interface GenericResponseListener<T> {

    fun onSuccess(body: T)

    fun onFailure(exception: Exception)
}
