package com.dalsadex.api

import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.Cache
import okhttp3.Interceptor

/**
 * Interface to handle API client creation for Retrofit.
 *
 */
interface ApiFactory {
    /**
     * Get the [ObjectMapper] registered instance.
     *
     * @return a [ObjectMapper] object
     */
    fun getObjectMapper(): ObjectMapper

    /**
     * Create a Retrofit implementation of [apiClass] backed by a configured OkHttp client.
     *
     * @param apiClass the api interface class
     * @param baseUrl the base url
     * @param interceptors the interceptors
     * @param cache the optional http cache
     * @return an implementation of [apiClass]
     */
    fun <T> createProvider(
        apiClass: Class<T>,
        baseUrl: String,
        interceptors: Array<Interceptor>,
        cache : Cache? = null
    ): T
}
