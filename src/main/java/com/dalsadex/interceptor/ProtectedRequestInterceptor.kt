/*
 * Adds a bearer Authorization header, taken from the current AuthService token, on top of the
 * headers the public interceptor sets.
 */
package com.dalsadex.interceptor

import com.dalsadex.service.AuthService
import okhttp3.Request

class ProtectedRequestInterceptor(
    deviceToken: String?,
    retriesCount: Int
) : PublicRequestInterceptor(
    deviceToken = deviceToken,
    retriesCount = retriesCount
) {

    override fun configureRequest(originalRequest: Request, request: Request.Builder) {
        super.configureRequest(originalRequest, request)

        // This runs after the base headers are added, so with no token the request is sent without
        // an Authorization header.
        AuthService.token?.let { token ->
            request.header("Authorization", "Bearer ${token.accessToken}")
        }
    }
}
