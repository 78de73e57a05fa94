package com.dalsadex.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalsadex.Constant
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.tracing.TracingInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.service.RemoteConfigService
import okhttp3.Cache
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.TimeUnit

class AppApiFactory(
    context: Context,
    objectMapper: ObjectMapper
) : ApiFactory {
    private val objectMapper: ObjectMapper

    init {
        this.objectMapper = objectMapper
    }


    /**
     * Return registered instance
     *
     * @return a [ObjectMapper] object
     */
    override fun getObjectMapper(): ObjectMapper {
        return objectMapper
    }

    /**
     * Create a Retrofit implementation of [apiClass] backed by a configured [OkHttpClient]
     *
     * @param apiClass the api interface class
     * @param baseUrl the base url
     * @param interceptors the interceptors
     * @param cache the optional http cache
     * @return an implementation of [apiClass]
     */
    override fun <T> createProvider(
        apiClass: Class<T>,
        baseUrl: String,
        interceptors: Array<Interceptor>,
        cache : Cache?
    ): T {
        // Each timeout is 5 minutes.
        val httpClient = OkHttpClient()
            .newBuilder()
            .readTimeout(Constant.API_REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(Constant.API_REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .connectTimeout(Constant.API_REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS)

        logInterceptor?.let {
            httpClient.addInterceptor(logInterceptor)
        }

        // Application interceptors run in the order added, so the Datadog interceptor wraps the
        // caller's interceptors. A null cache leaves responses uncached.
        httpClient
            .addInterceptor(dataDogInterceptor)
            .addNetworkInterceptor(dataDogNetworkInterceptor)
            .eventListenerFactory(eventListenerFactory)
            .cache(cache)

        for (interceptor in interceptors) {
            httpClient.addInterceptor(interceptor)
        }

        // Callbacks come on the main thread, as Retrofit gives them on a device, on any host.
        val adapter = Retrofit.Builder()
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .baseUrl(baseUrl)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .client(httpClient.build())
            .build()

        return adapter.create(apiClass)
    }

    // Log interceptor to debug the request made by the app
    private val logInterceptor: Interceptor? = null
    /**
     * These properties are set during construction, before any createProvider call, even though
     * they are declared below it.
     */
    private val eventListenerFactory: EventListener.Factory = DatadogEventListener.Factory()
    private val dataDogInterceptor: DatadogInterceptor
    private val dataDogNetworkInterceptor: Interceptor

    init {
        // Only requests to these two hosts are treated as first-party for Datadog tracing.
        val firstPartHosts = listOf(
            context.getString(R.string.webservice_url),
            context.getString(R.string.webservice_auth_url)
        )
        // The sampling rate is read once here, so later remote config changes do not reach this
        // factory's interceptors.
        val samplingRate =
            RemoteConfigService.datadogSamplingRate.toFloat()
        dataDogInterceptor = DatadogInterceptor(
            firstPartHosts,
            traceSamplingRate = samplingRate
        )
        dataDogNetworkInterceptor = TracingInterceptor(firstPartHosts, traceSamplingRate = samplingRate)
    }

}
