/*
 * Builds the clients for the app's own web service through the shared ApiFactory. The four
 * providers cover both pairings of a public or protected request interceptor with the main or auth
 * base URL from resources. Each interceptor gets the device token from ApiConfigModule, which may
 * be null, and the same retry count constant. None of these methods is scoped, so every injection
 * creates a new client.
 */
package com.dalsadex.injection

import android.app.Application
import com.dalsadex.Constant
import com.dalsadex.api.ApiFactory
import com.dalsadex.interceptor.ProtectedRequestInterceptor
import com.dalsadex.interceptor.PublicRequestInterceptor
import com.dalsadex.service.AuthAPIProvider
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedAuthAPIProvider
import com.dalsadex.service.PublicAPIProvider
import dagger.Module
import dagger.Provides

@Module
object ApiModule {

    @Provides
    @JvmStatic
    fun providePublicApiProvider(context: Application,
                                 deviceToken: String?,
                                 apiFactory: ApiFactory): PublicAPIProvider {
        return apiFactory.createProvider(
            PublicAPIProvider::class.java,
            context.getString(com.dalsadex.api.R.string.webservice_url),
            arrayOf(
                PublicRequestInterceptor(deviceToken, Constant.API_REQUEST_RETRIES_COUNT)
            )
        )
    }

    @Provides @JvmStatic
    fun provideAuthApiProvider(context: Application,
                               deviceToken: String?,
                               apiFactory: ApiFactory): AuthAPIProvider {
        // This uses the same auth base URL as the protected auth provider below and differs only
        // in its interceptor type.
        return apiFactory.createProvider(
            AuthAPIProvider::class.java,
            context.getString(com.dalsadex.api.R.string.webservice_auth_url),
            arrayOf(
                PublicRequestInterceptor(deviceToken, Constant.API_REQUEST_RETRIES_COUNT)
            )
        )
    }

    @Provides @JvmStatic
    fun provideProtectedAuthApiProvider(context: Application,
                                        deviceToken: String?,
                                        apiFactory: ApiFactory): ProtectedAuthAPIProvider {
        return apiFactory.createProvider(
            ProtectedAuthAPIProvider::class.java,
            context.getString(com.dalsadex.api.R.string.webservice_auth_url),
            arrayOf(
                ProtectedRequestInterceptor(deviceToken, Constant.API_REQUEST_RETRIES_COUNT)
            )
        )
    }

    @Provides @JvmStatic
    fun provideProtectedApiProvider(context: Application,
                                    deviceToken: String?,
                                    apiFactory: ApiFactory): ProtectedAPIProvider {
        // This uses the same URL as providePublicApiProvider and only the interceptor class
        // differs, so the interface an endpoint is declared on decides how its requests are
        // intercepted.
        return apiFactory.createProvider(
            ProtectedAPIProvider::class.java,
            context.getString(com.dalsadex.api.R.string.webservice_url),
            arrayOf(
                ProtectedRequestInterceptor(deviceToken, Constant.API_REQUEST_RETRIES_COUNT)
            )
        )
    }
}
