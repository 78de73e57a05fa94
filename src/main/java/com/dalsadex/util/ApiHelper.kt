/*
 * Turns a failed Retrofit response into a WebServiceException. The error body is parsed first as
 * APIError, then as OutdatedAPIError if that fails, and last the HTTP status and message are used.
 * Every path goes through getApiResponseFallbackError except an outdated body with a code, which
 * becomes a ValidationWebServiceException. createAPIObjectMapper builds the Jackson mapper used
 * for parsing, with yyyy-MM-dd dates and unknown properties ignored.
 */
@file:JvmName("ApiHelper")

package com.dalsadex.util

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.api.R
import com.dalsadex.data.api.local.APIError
import com.dalsadex.data.api.local.OutdatedAPIError
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.ValidationWebServiceException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.service.AppService
import retrofit2.Response
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale

public fun createAPIObjectMapper(): ObjectMapper {
    return ObjectMapper().apply {
        dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}

public fun getApiResponseError(response: Response<*>): WebServiceException {
    // string() consumes the body, so it is read once here and reused for both parsing attempts.
    val errorJson = response.errorBody()?.string()

    if (errorJson != null) {
        val mapper = createAPIObjectMapper()

        try {
            val apiError: APIError = mapper.readValue(errorJson, APIError::class.java)
            // The key is used unless forceMessage is true or the key is missing; otherwise
            // message, then error, then Unknown error are tried in turn.
            val message = if (apiError.forceMessage == true || apiError.key.isNullOrEmpty()) {
                apiError.message ?: apiError.error ?: "Unknown error"
            } else {
                apiError.key!!
            }

            // The code comes from the parsed body, not from the HTTP status.
            return getApiResponseFallbackError(apiError.code, message)
        } catch (e: Exception) {
            try {
                val apiError: OutdatedAPIError =
                    mapper.readValue(errorJson, OutdatedAPIError::class.java)
                // An outdated body with an empty message falls through to the HTTP status
                // fallback.
                if (apiError.message.isNotEmpty()) {
                    if (apiError.code.isNotEmpty()) {
                        return ValidationWebServiceException(apiError.code, apiError.message)
                    }

                    return getApiResponseFallbackError(response.code(), apiError.message)
                }
            } catch (e: Exception) {
                // Unknown error... Do nothing
            }
        }
    }

    return getApiResponseFallbackError(response)
}

private fun getApiResponseFallbackError(response: Response<*>): WebServiceException {
    return getApiResponseFallbackError(response.code(), response.message())
}

private fun getApiResponseFallbackError(
    errorCode: Int,
    message: String
): WebServiceException {
    // 401 becomes APIUnauthorizedException; 400 and 500 keep the message and add the
    // webservice_unavailable resource string; other codes wrap the message alone.
    return when (errorCode) {
        HttpURLConnection.HTTP_UNAUTHORIZED -> APIUnauthorizedException(message)
        HttpURLConnection.HTTP_BAD_REQUEST,
        HttpURLConnection.HTTP_INTERNAL_ERROR -> WebServiceException(
            errorCode,
            AppService.context.getString(R.string.webservice_unavailable),
            message,
            null
        )
        else -> WebServiceException(errorCode, message)
    }
}
