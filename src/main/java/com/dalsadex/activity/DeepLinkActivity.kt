/*
 * Splash-screen entry for deep links. onStartNavigation, overridden from FirebaseDeepLinkActivity,
 * stores the link through PropertiesService and passes it to Adjust, then onFinishNavigation opens
 * HomeActivity.
 */
package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.adjust.sdk.Adjust
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

open class DeepLinkActivity : FirebaseDeepLinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        setContentView(R.layout.splash)
    }

    override fun onStartNavigation(dynamicLink: Uri?) {
        // Falls back to the intent's data when no dynamic link is given. With neither, only
        // onFinishNavigation runs.
        val link = dynamicLink ?: intent.data

        link?.let {
            PropertiesService.setNavigationDeeplink(it.toString())

            Adjust.appWillOpenUrl(it, this)
        }

        onFinishNavigation()
    }

    /**
     * Open so that subclasses can change where navigation ends. This version opens HomeActivity
     * and finishes.
     */
    protected open fun onFinishNavigation() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
