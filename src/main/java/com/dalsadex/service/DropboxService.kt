/*
 * Keeps the Dropbox access token in PropertiesService and caches one Dropbox client built from it.
 * refreshState copies the token from a finished OAuth flow into properties. launchWithClient
 * builds the client on first use and runs work with it. logOut clears both the token and the
 * cached client, so the next use builds a fresh client.
 */
package com.dalsadex.service

import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.android.Auth
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.v2.DbxClientV2
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object DropboxService {


    private var client: DbxClientV2? = null

    fun refreshState() {
        // Null when no authorization has completed, in which case the stored token is left
        // unchanged.
        val accessToken = Auth.getOAuth2Token()
        if (accessToken != null) {
            PropertiesService.setDropboxAccessToken(accessToken)
        }
    }

    fun isLogged(): Boolean = !PropertiesService.dropboxAccessToken.isNullOrEmpty()

    fun logOut() {
        PropertiesService.setDropboxAccessToken(null)
        synchronized(this) {
            client = null
        }
    }

    /**
     * Only the client lookup holds the lock; the block runs outside it, so a long call does not
     * hold up logOut.
     */
    fun <R> launchWithClient(block: (client: DbxClientV2) -> R): R {
        return synchronized(this) {
            if (client == null) {
                client = createClient()
            }
            client!!
        }.run {
            block.invoke(this)
        }
    }

    private fun createClient(): DbxClientV2 {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(HttpRequestor.DEFAULT_CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            .build()
        val requestConfig: DbxRequestConfig =
            DbxRequestConfig.newBuilder("dalsadex")
                .withHttpRequestor(OkHttp3Requestor(httpClient))
                .build()

        // Read once here; the cached client keeps this token until logOut drops the client.
        val accessToken = PropertiesService.dropboxAccessToken
        return DbxClientV2(requestConfig, accessToken)
    }
}
