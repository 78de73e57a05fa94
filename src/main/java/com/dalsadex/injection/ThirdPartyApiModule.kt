/*
 * Builds clients for Instagram auth, Instagram media and Here through the shared ApiFactory. None
 * of the three gets a request interceptor, so the device token and retry count that ApiModule's
 * clients use are not applied here.
 */
package com.dalsadex.injection

import android.app.Application
import com.dalsadex.api.ApiFactory
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.InstagramAuthAPIProvider
import com.dalsadex.service.InstagramMediaAPIProvider
import dagger.Module
import dagger.Provides
import okhttp3.Cache

@Module
object ThirdPartyApiModule {

    @Provides @JvmStatic
    fun provideInstagramAuthApiProvider(apiFactory: ApiFactory): InstagramAuthAPIProvider {
        return apiFactory.createProvider(
            InstagramAuthAPIProvider::class.java,
            "https://api.instagram.com/",
            arrayOf()
        )
    }

    @Provides @JvmStatic
    fun provideInstagramMediaApiProvider(apiFactory: ApiFactory): InstagramMediaAPIProvider {
        return apiFactory.createProvider(
            InstagramMediaAPIProvider::class.java,
            "https://graph.instagram.com/",
            arrayOf()
        )
    }

    @Provides @JvmStatic
    fun provideHereApiProvider(context: Application,
                               apiFactory: ApiFactory): HereAPIProvider {
        return apiFactory.createProvider(
            HereAPIProvider::class.java,
            context.getString(com.dalsadex.api.R.string.here_url),
            arrayOf(),
            Cache(context.cacheDir, 5 * 1024 * 1024.toLong())
        )
    }
}
