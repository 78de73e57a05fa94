/*
 * Shows an Instagram authorization page in a WebView inside a dialog, and turns the redirect to
 * the callback URL into a success or error event. createDialog puts the client id, secret,
 * callback URL and scope into arguments. onCreate reads them back and picks the start page: the
 * page saved by onSaveInstanceState, or else the authorize URL. onCreateView builds the WebView
 * and loads that page. The nested client records each visited page, and on the callback it either
 * starts a token exchange or reports an error; both paths dismiss the dialog and post an
 * InstagramStateEvent.
 */
package com.dalsadex.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.dalsadex.data.api.instagram.InstagramAccessToken
import com.dalsadex.event.EventBus
import com.dalsadex.event.InstagramStateEvent
import com.dalsadex.service.InstagramAuthAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.view.BlockEventsTouchListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InstagramLoginDialogFragment : BaseDialogFragment(true) {
    companion object {
        private const val LOG_TAG: String = "InstagramLogin"
        private const val STATE_CURRENT_URL: String = "CurrentUrl"

        private const val ARGUMENT_CLIENT_ID = "ClientId"
        private const val ARGUMENT_CLIENT_SECRET = "ClientSecret"
        private const val ARGUMENT_CALLBACK_URL = "CallbackUrl"
        private const val ARGUMENT_SCOPE = "Scope"

        /**
         * Every value is required, because onCreate unwraps all four with !!; a fragment created
         * without these arguments fails there.
         */
        fun createDialog(
            clientId: String, clientSecret: String,
            callbackUrl: String, scope: String
        ): InstagramLoginDialogFragment {
            val arguments = Bundle().apply {
                putString(ARGUMENT_CLIENT_ID, clientId)
                putString(ARGUMENT_CLIENT_SECRET, clientSecret)
                putString(ARGUMENT_CALLBACK_URL, callbackUrl)
                putString(ARGUMENT_SCOPE, scope)
            }

            return InstagramLoginDialogFragment().apply { this.arguments = arguments }
        }
    }

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Holds the fragment so it can read the credentials and scope, and holds the preloader
     * overlay, which is shown from each page start until that page finishes.
     */
    private class InstagramWebViewClient(
        private val fragment: InstagramLoginDialogFragment,
        private val preloaderView: View
    ) : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL itself. For a callback redirect
         * with query code=abc, the token exchange starts with abc. With error=E and
         * error_description=D, the exception message is E, a newline, then D, and a missing
         * description prints as null. A callback with neither clears all cookies before failing,
         * so the next attempt starts without the stored session.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.isEmpty()) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            // Recorded for every page except the callback so onSaveInstanceState can reload the last
            // page navigated to after recreation.
            if (!url.startsWith(fragment.callbackUrl, ignoreCase = true)) fragment.currentUrl = url
            return if (url.startsWith(fragment.callbackUrl, ignoreCase = true)) {
                try {
                    val data = Uri.parse(url)
                    val authorizationCode: String? = data.getQueryParameter("code")
                    if (!authorizationCode.isNullOrEmpty()) {
                        // The exchange makes a blocking request, so it runs on the IO dispatcher;
                        // lifecycleScope cancels it if the fragment is destroyed first.
                        fragment.lifecycleScope.launch(Dispatchers.IO) {
                            retrieveToken(authorizationCode)
                        }
                    } else {
                        val error: String? = data.getQueryParameter("error")
                        if (!error.isNullOrEmpty()) {
                            val errorReason: String? = data.getQueryParameter("error_description")
                            throw IllegalStateException(error + '\n' + errorReason)
                        } else {
                            CookieManager.getInstance().removeAllCookies(null)
                            throw IllegalStateException("Invalid Instagram session. Please check for app update with fix.")
                        }
                    }
                } catch (exception: Exception) {
                    fragment.dismissAllowingStateLoss()
                    EventBus.post(InstagramStateEvent.createErrorInstance(exception))
                }
                true
            } else {
                // A bare Instagram home page means the login flow left the authorize page, so restart it
                if (url.matches(Regex("(?i)https?://(?:www\\.)?instagram\\.com.*")) && url.length <= 26) {
                    view.loadUrl(fragment.authorizeUrl)
                    return true
                }
                false
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            preloaderView.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            preloaderView.visibility = View.GONE
        }


        /**
         * Any failure becomes an error event, including a null body from getAccessToken. Only the
         * dismissal and the posting switch back to the main thread.
         */
        private suspend fun retrieveToken(authorizationCode: String) {
            val event = try {
                val accessToken: InstagramAccessToken = getAccessToken(authorizationCode)
                InstagramStateEvent.createSuccessInstance(accessToken)

            } catch (exception: Exception) {
                InstagramStateEvent.createErrorInstance(exception)
            }

            withContext(Dispatchers.Main) {
                fragment.dismissAllowingStateLoss()
                EventBus.post(event)
            }
        }

        /**
         * Sends the token request synchronously with the three stored credentials and the code. An
         * unsuccessful response throws with its status message, and a successful response with no
         * body fails at the !! unwrap.
         */
        @Throws(Exception::class)
        private fun getAccessToken(authorizationCode: String): InstagramAccessToken {
            val response = fragment.instagramAuthApi
                .getToken(
                    fragment.clientId, fragment.clientSecret,
                    fragment.callbackUrl, authorizationCode
                )
                .execute()

            if (response.isSuccessful) {
                return response.body()!!
            }

            throw Exception(response.message())
        }

    }

    /**
     * Must be assigned before onCreate runs, because onCreate reads authorizeUrl when there is no
     * saved page.
     */
    lateinit var instagramAuthApi: InstagramAuthAPIProvider
    private var currentUrl: String? = null
    /**
     * Rebuilt on every read from the authorize call's request, which only forms the URL and does
     * not send it.
     */
    private val authorizeUrl: String get() = instagramAuthApi.authorize(clientId, callbackUrl, scope).request().url().toString()

    private lateinit var clientId: String
    private lateinit var clientSecret: String
    private lateinit var callbackUrl: String
    private lateinit var scope: String

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        currentUrl?.let { outState.putString(STATE_CURRENT_URL, it) }
    }

    /**
     * Arguments are read again on every creation. The saved page takes priority, so a recreated
     * dialog resumes where the user was instead of restarting authorization.
     */
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        clientId = requireArguments().getString(ARGUMENT_CLIENT_ID)!!
        clientSecret = requireArguments().getString(ARGUMENT_CLIENT_SECRET)!!
        callbackUrl = requireArguments().getString(ARGUMENT_CALLBACK_URL)!!
        scope = requireArguments().getString(ARGUMENT_SCOPE)!!
        if(savedState != null && savedState.containsKey(STATE_CURRENT_URL)){
            currentUrl = savedState.getString(STATE_CURRENT_URL)!!
        } else {
            currentUrl = authorizeUrl
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View? {
        // Inflated with no parent, so the root's layout params are not applied; the minimum width
        // set below sizes the dialog instead.
        val view = inflater.inflate(R.layout.web_login, null)
        val screen = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity?.windowManager?.defaultDisplay?.getMetrics(screen)

        val width = screen.widthPixels

        val container = view.findViewById<FrameLayout>(R.id.instagram_login_container)
        // Screen width in pixels minus the padding dimension, also in pixels; for example, 1080
        // minus a 48-pixel padding gives 1032.
        container.minimumWidth = width - resources.getDimension(R.dimen.normal_padding).toInt()

        val preloaderView = view.findViewById<View>(R.id.login_preloader)
        // The overlay swallows touches, so the page cannot be used while it loads.
        preloaderView.setOnTouchListener(BlockEventsTouchListener())

        val webView = view.findViewById<WebView>(R.id.login_webview)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        // JavaScript and DOM storage are turned on for the login page, and wide viewport with
        // overview mode fits the page to the dialog width.
        webView.settings.run {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        webView.webViewClient = InstagramWebViewClient(this@InstagramLoginDialogFragment, preloaderView)
        webView.loadUrl(currentUrl!!)
        return view
    }
}
