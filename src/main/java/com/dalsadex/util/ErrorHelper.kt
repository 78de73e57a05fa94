/*
 * Classifies failures as network or retryable and turns exceptions into text for the user.
 * getDisplayedErrorMessage tries, in order, a string resource named by a WebServiceException's
 * message, then a no-internet string for network errors on the exception or its cause. After that
 * it tries the exception's own message, then its cause's message. Last comes a generic retry
 * string, which is also reported to the error tracker.
 */
package com.dalsadex.util

import android.content.Context
import com.bumptech.glide.load.HttpException
import com.dalsadex.exception.APIConnectionException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.service.AppService
import com.dalsadex.ui.R
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException

/**
 * A WebServiceException is retryable only when its code is 0; any other exception is retryable
 * exactly when isNetworkError accepts it.
 */
fun isRetryableError(error: Exception): Boolean {
    return if (error is WebServiceException) {
        error.code == 0
    } else {
        isNetworkError(error)
    }
}

/**
 * Null gives false, so callers can pass a cause that may be missing.
 */
fun isNetworkError(error: Throwable?): Boolean {
    return error is APIConnectionException ||
            error is SocketException ||
            error is InterruptedIOException ||
            error is UnknownHostException ||
            (error is HttpException && error.statusCode == -1)
}

fun getCouponErrorMessage(context: Context, error: Exception): String? {
    // Dots become underscores to form a resource name, e.g. coupon.expired looks up
    // coupon_expired. A resource id of 0 means there is none, and the general message path is
    // used.
    var errorCode = error.message
    if (!errorCode.isNullOrEmpty()) {
        errorCode = errorCode.replace("\\.".toRegex(), "_")
        val resId = ResourceHelper.getStringId(context, errorCode)
        if (resId != 0) {
            return context.getString(resId)
        }
    }
    return getDisplayedErrorMessage(context, error)
}

fun getDisplayedErrorMessage(context: Context, error: Exception): String? {
    if (error is WebServiceException) {
        val errorMessage = getServerTemplateErrorMessage(context, error)
        if (!errorMessage.isNullOrEmpty()) {
            return errorMessage
        }
    }
    if (isNetworkError(error) || isNetworkError(error.cause)) {
        return context.getString(R.string.webservice_internet_unavailable)
    }
    // The tracker is called only on this last fallback, and not at all when errorTracker is null.
    return error
        .message
        .takeIf { !it.isNullOrEmpty() }
        ?: error
            .cause
            ?.message
            .takeIf { !it.isNullOrEmpty() }
        ?: context
            .getString(R.string.generic_error_retry)
            .also { AppService.errorTracker?.logError("Api", error, it) }
}

/**
 * Uses the message unchanged as a resource name, unlike the coupon lookup. Returns null when there
 * is no message or no such resource.
 */
private fun getServerTemplateErrorMessage(
    context: Context,
    error: WebServiceException
): String? {
    val errorCode = error.message
    if (errorCode.isNullOrEmpty()) {
        return null
    }
    val resId = ResourceHelper.getStringId(context, errorCode)
    return if (resId != 0) {
        context.getString(resId)
    } else {
        null
    }
}
