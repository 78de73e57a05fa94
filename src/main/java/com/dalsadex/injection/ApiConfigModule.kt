/*
 * Supplies the encrypted device token and the shared JSON ObjectMapper used by the API layer. The
 * token provider has no scope, so the token is encrypted again on every injection, while the
 * mapper is a singleton.
 */
package com.dalsadex.injection

import android.app.Application
import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.service.AppService
import com.dalsadex.service.PropertiesService
import com.dalsadex.util.createAPIObjectMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.cryptonode.jncryptor.AES256JNCryptor

@Module
object ApiConfigModule {

    // Device id encrypted with the web service key, or null if encryption fails
    @Provides @JvmStatic
    fun provideDeviceToken(context: Application): String? {
        return try {
            // JNCryptor derives the key from the resource password and adds a random salt and IV,
            // so two calls give different tokens for the same device id.
            val cryptor = AES256JNCryptor()
            val deviceIdData = PropertiesService.deviceId.toByteArray()
            val webserviceEncKey = context.getString(com.dalsadex.api.R.string.webservice_enc).toCharArray()
            val encryptData = cryptor.encryptData(deviceIdData, webserviceEncKey)
            Base64.encodeToString(encryptData, Base64.NO_WRAP)
        } catch (t: Throwable) {
            // Any failure ends here, including a missing resource. The error is logged only when
            // an error tracker is set, and the ApiModule providers then receive null.
            AppService.errorTracker?.logError(t)
            null
        }
    }

    @Provides @Singleton @JvmStatic
    fun provideObjectMapper(): ObjectMapper {
        return createAPIObjectMapper()
    }
}
