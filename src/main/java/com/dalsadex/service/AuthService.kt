/*
 * Keeps the current API token and builds the Retrofit calls that obtain or refresh it. On first
 * access it restores a stored token from PropertiesService and reads the client id and secret from
 * resources, so AppService.init must already have run. setToken is the only way to change the
 * token: it persists the value and accepts or revokes user credentials. The call builders read the
 * client credentials and the current token.
 */
package com.dalsadex.service

import android.content.Context

import com.dalsadex.api.R
import com.dalsadex.data.api.local.APIToken
import com.dalsadex.data.api.remote.PasswordLess
import com.dalsadex.util.acceptUserCredentials
import com.dalsadex.util.revokeUserCredentials

import javax.inject.Inject

import retrofit2.Call

object AuthService {

    private const val ID_TOKEN = "idToken"
    private const val AUTH_CODE = "authCode"
    private const val PROVIDER = "provider"

    private lateinit var clientId: String
    private lateinit var clientSecret: String
    private val injections = Injections()

    var token: APIToken? = null
        get() = field
        private set

    init {
        // Restores a token only when a non-empty access token is stored, and expects the refresh
        // token to be stored alongside it.
        PropertiesService.accessToken?.takeIf { it.isNotEmpty() }?.run {
            token = APIToken(
                accessToken = this,
                refreshToken = PropertiesService.refreshToken!!,
                accessExpirationTime = PropertiesService.accessTokenExpiration,
                refreshExpirationTime = PropertiesService.refreshTokenExpiration
            )
        }
        clientId = context.getString(R.string.webservice_client_id)
        clientSecret = context.getString(R.string.webservice_client_secret)
    }

    private val context: Context get() = AppService.context

    @JvmOverloads
    fun setToken(token: APIToken?, canUpdateCredentials: Boolean = true) {
        token?.run {
            PropertiesService.setToken(
                access = accessToken,
                refresh = refreshToken,
                accessExpiration = accessExpirationTime,
                refreshExpiration = refreshExpirationTime
            )
            // This still reads the previous token, because the field is assigned at the end, so
            // credentials are accepted only when moving from no token to a token.
            if (this@AuthService.token == null) {
                if (canUpdateCredentials && PropertiesService.preUserId != null) {
                    acceptUserCredentials()
                }
            }
        } ?: run {
            PropertiesService.removeToken()
            if (canUpdateCredentials) {
                revokeUserCredentials()
            }
        }
        this.token = token
    }

    fun getRefreshAuthorizationTokenCall(): Call<APIToken> {
        return injections.authApi.refreshAuthorizationToken(
            clientId = clientId,
            clientSecret = clientSecret,
            grantType = "refresh_token",
            refreshToken = token!!.refreshToken
        )
    }

    fun getAuthorizeCall(code: String, secret: String): Call<APIToken> {
        return injections.authApi.authorize(code, secret)
    }

    fun getGenerateAuthorizationTokenCall(
        email: String, facebookToken: String? = null, googleToken: String? = null,
        huaweiToken: String? = null, fnacToken: String? = null
    ): Call<APIToken> {
        // Each supplied provider token overwrites the provider entry, so the last one given wins.
        // For example, google and fnac tokens together yield idToken, authCode and provider fnac.
        val providerAuth = mutableMapOf<String, String>()
        facebookToken?.run {
            providerAuth[ID_TOKEN] = this
            providerAuth[PROVIDER] = "facebook"
        }
        googleToken?.run {
            providerAuth[ID_TOKEN] = this
            providerAuth[PROVIDER] = "google"
        }
        huaweiToken?.run {
            providerAuth[ID_TOKEN] = this
            providerAuth[PROVIDER] = "huawei"
        }
        fnacToken?.run {
            providerAuth[AUTH_CODE] = this
            providerAuth[PROVIDER] = "fnac"
        }

        val authApi = injections.authApi

        return authApi.generateAuthorizationTokenV2(
            PasswordLess(
                AppService.getLanguage(),
                clientId,
                providerAuth.takeIf { it.isNotEmpty() },
                email,
                "home",
                clientSecret,
                PropertiesService.deviceId
            )
        )
    }

    class Injections {
        @Inject
        lateinit var authApi: AuthAPIProvider

        /**
         * Injection runs in the constructor, so authApi is ready as soon as an Injections instance
         * exists.
         */
        init {
            AppService.inject(this)
        }
    }
}
