/*
 * Sign-in screen built on BaseAuthorizeFragment. It inflates its layout and wraps it in
 * SignInBinding, which exposes the sign button, providers, preloader and email layout to the base
 * class. When the base calls onAuthorize, the trimmed email and navigatePage go to
 * viewModel.signIn. Both the sign-up link and an invalid-user-name error replace this screen in
 * R.id.base with a sign-up fragment that carries the current email and navigatePage. An
 * account-exist error is shown on the email field instead.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AuthorizeSigninBinding
import com.dalsadex.util.AnalyticsEventHelper

class AuthorizeSignInFragment : BaseAuthorizeFragment<AuthorizeSigninBinding>() {
    companion object {
        fun createInstance(
            email: String?,
            navigatePage: String?,
            authCode: String? = null,
            authSecret: String? = null
        ): AuthorizeSignInFragment {
            return AuthorizeSignInFragment().apply {
                arguments = createArguments(email, navigatePage, authCode, authSecret)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AuthorizeSigninBinding.inflate(inflater, container, false)
        val authorizeBinding = SignInBinding(binding)
        this.authorizeBinding = authorizeBinding
        binding.authorizeSignup.setOnClickListener(this::onSignUpClick)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.sign_in_suggest_little_cta)
        // Logs the screen-opened event only on first creation, not after recreation.
        if (null == savedInstanceState)
            AnalyticsEventHelper.onSignInScreenOpened()
    }

    override fun onAuthorize() {
        authorizeBinding?.binding?.let { binding ->
            val email = binding.authorizeEmail.text.toString().trim()
            viewModel.signIn(email, navigatePage)
        }
    }

    private fun onSignUpClick(v: View?) {

        // When isAuthorizeAccountExistError reports true, signLiveData is cleared before switching
        // screens.
        if (isAuthorizeAccountExistError()) {
            viewModel.signLiveData.clear()
        }
        authorizeBinding?.binding?.let { binding ->
            val email = binding.authorizeEmail.text.toString().trim()
            val fragment = AuthorizeSignUpFragment.createInstance(email, navigatePage)
            // commitAllowingStateLoss lets the swap run even after state is saved, though it may
            // then be lost on restore.
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.base, fragment)
                .commitAllowingStateLoss()
        }

    }


    override fun onAuthorizeInvalidUserNameError(arguments: AuthorizeParameters) {
        super.onAuthorizeInvalidUserNameError(arguments)
        // Puts the rejected email in the field first, because onSignUpClick reads the email from
        // that field.
        authorizeBinding?.binding?.authorizeEmail?.setText(arguments.email)
        onSignUpClick(null)
    }

    override fun onAuthorizeAccountExistError() {
        super.onAuthorizeAccountExistError()
        // Joins the two messages with one space into a single email error.
        setEmailError(getString(R.string.sign_in_unknow_email) + " " + getString(R.string.sign_in_error_create_account))
    }

    private inner class SignInBinding(binding: AuthorizeSigninBinding) :
        BaseAuthorizeFragment<AuthorizeSigninBinding>.AuthorizeBinding<AuthorizeSigninBinding>(
            binding
        ) {
        override fun getSignButtonView(): View = binding.authorizeSign
        override fun getProvidersView(): ViewGroup = binding.authorizeProviders
        override fun getPreloaderView(): View = binding.root.findViewById(R.id.authorize_preloader)
        override fun getEmailLayoutView(): TextInputLayout = binding.authorizeEmailLayout
        /**
         * This layout has no name fields, divider, sign-in block or description, so these return
         * null.
         */
        override fun getFirstName(): EditText? = null
        override fun getLastName(): EditText? = null
        override fun getAuthDividerLayout(): View? = null
        override fun getSignInBlock(): View? = null
        override fun getSignInDescription(): TextView? = null
    }
}
