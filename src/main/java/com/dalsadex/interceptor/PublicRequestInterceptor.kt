/*
 * OkHttp interceptor that adds device, platform, version, language and Accept headers to each
 * request, then repeats the call while the server answers 503. The intercept method builds the
 * headers once through configureRequest, which subclasses override to add more, and sends the same
 * builder again on every attempt.
 */
package com.dalsadex.interceptor

import com.dalsadex.Constant
import com.dalsadex.service.AppService
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class PublicRequestInterceptor(
    private val deviceToken: String?,
    private val retriesCount: Int
) : Interceptor {

    companion object {
        private const val LOG_TAG = "API"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().let { originalRequest ->
            val request = originalRequest.newBuilder()

            configureRequest(originalRequest, request)

            var response: Response = chain.proceed(request.build())

            // This allows at most retriesCount extra attempts, so a value of 2 means up to three
            // calls in all. Zero or a negative value means no retry, and the last response is
            // returned whatever its code.
            for (i in 0 until retriesCount) {
                if (!shouldRetryRequest(response)) {
                    break
                }

                try {
                    Thread.sleep(Constant.API_REQUEST_RETRY_DELAY_MILLISECONDS)
                } catch (e: InterruptedException) {
                    // The interrupt flag is restored for the caller, and the loop ends, returning
                    // the current 503 response.
                    Thread.currentThread().interrupt()
                    break
                }

                // The previous response is closed before the next proceed, so its body and
                // connection are released.
                response.close()
                response = chain.proceed(request.build())
            }

            return response
        }
    }

    private fun shouldRetryRequest(response: Response): Boolean {
        return response.code() == 503
    }

    protected open fun configureRequest(originalRequest: Request, request: Request.Builder) {
        deviceToken?.let { deviceToken ->
            request.addHeader("authorization-dalsadex", deviceToken)
        }

        request.addHeader("x-dalsadex-platform", "android")
        request.addHeader("x-dalsadex-version", AppService.versionName)
        // Only set the language when the original request didn't carry one
        if (originalRequest.header("x-dalsadex-lang").isNullOrEmpty()) {
            request.addHeader("x-dalsadex-lang", AppService.getLanguage())
        }
        request.addHeader("Accept", "application/json")
    }
}
