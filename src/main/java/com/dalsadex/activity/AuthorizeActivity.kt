/*
 * Serves as the sign-in/sign-up entry screen. If an email is already stored, it sends the user
 * straight to HomeActivity. Otherwise, on a fresh start, it uses the launch extras and stored
 * pre-values to pick a sign-in or sign-up fragment and puts it in the base container. Activity
 * results go to the activity-scoped AuthorizeViewModel.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dalsadex.fragment.AuthorizeSignInFragment
import com.dalsadex.fragment.AuthorizeSignUpFragment
import com.dalsadex.fragment.BaseAuthorizeFragment
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.service.OrderService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper

class AuthorizeActivity : BaseActivity() {

    private val viewModel: AuthorizeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A stored non-empty email skips the authorization UI. The return also skips the fragment
        // setup, OrderService.destroy and the analytics event.
        if (!PropertiesService.email.isNullOrEmpty()) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        // Only on a fresh start, not when the activity is restored
        if (savedInstanceState == null) {
            val authorizationCode = intent.getStringExtra(EXTRA_AUTHORIZATION_CODE)
            val authorizationSecret = intent.getStringExtra(EXTRA_AUTHORIZATION_SECRET)
            var navigatePage = intent.getStringExtra(EXTRA_NAVIGATE_PAGE)

            var email: String? = null
            var isSignInPage = false

            // The stored pre-values are used only when both code and secret are non-empty, and
            // then the stored navigate page replaces the extra's. Example: code "x" with an empty
            // secret gives sign-up, a null email and the extra's navigate page.
            if (!authorizationCode.isNullOrEmpty() && !authorizationSecret.isNullOrEmpty()) {
                email = PropertiesService.preEmail
                navigatePage = PropertiesService.preNavigatePage
                isSignInPage = PropertiesService.preSignIn
            }

            val authorizeFragment: BaseAuthorizeFragment<*> = if (isSignInPage) {
                AuthorizeSignInFragment.createInstance(email, navigatePage, authorizationCode, authorizationSecret)
            } else {
                AuthorizeSignUpFragment.createInstance(email, navigatePage, authorizationCode, authorizationSecret)
            }

            // On restore this is skipped, because the fragment manager brings back the fragment
            // itself; adding one again would stack a duplicate.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.base, authorizeFragment)
                    .commit()
        }

        // Unlike the fragment setup, this runs on every creation that gets past the email check,
        // restores included.
        OrderService.destroy()

        // The event is sent only on a fresh start, so a restore is not counted as another opening.
        if (savedInstanceState == null) {
            AnalyticsEventHelper.onLoginScreenOpened()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model comes from viewModels(), so its instance is shared with the fragments.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Launch-intent keys. The code and secret must both be present for the stored pre-values to
     * apply.
     */
    companion object {
        const val EXTRA_AUTHORIZATION_CODE = "AuthCode"
        const val EXTRA_AUTHORIZATION_SECRET = "AuthSecret"
        const val EXTRA_NAVIGATE_PAGE = "NavigatePage"
    }
}
