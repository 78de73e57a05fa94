/*
 * Runs the sign-up screen of the authorization flow. It inflates the layout and wraps it in an
 * inner adapter that hands the base class its views. It registers non-empty checks for first and
 * last name and sends the trimmed email and names to the view model's signUp. Base-class callbacks
 * refill the name fields after verification, show a combined message for an already-known email,
 * and show or hide the sign-in block depending on whether any social provider id is present. A
 * sign-in link swaps in the sign-in fragment and carries over the typed email.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AuthorizeSignupBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.validation.holder.TextInputValidateViewHolder
import com.dalsadex.validation.validator.EmptyTextValidator

class AuthorizeSignUpFragment : BaseAuthorizeFragment<AuthorizeSignupBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = AuthorizeSignupBinding.inflate(inflater, container, false)

        // The callbacks below reach views only through getAuthorizeBinding()?.getBinding(), so
        // they do nothing until this adapter is set.
        setAuthorizeBinding(SignUpBinding(dataBinding))

        // Only first and last name get validators here; the registered checks run together when
        // validator.validate is called in onAuthorizeInvalidUserNameError.
        validator.add(TextInputValidateViewHolder(dataBinding.authorizeFirstNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_email_first_name_empty))

        validator.add(TextInputValidateViewHolder(dataBinding.authorizeLastNameLayout))
            .addValidator(EmptyTextValidator().withMessage(R.string.edit_email_last_name_empty))

        dataBinding.authorizeSignin.setOnClickListener(::onSignInClick)

        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val mainActivity = activity as AppCompatActivity

        mainActivity.supportActionBar?.setTitle(R.string.sign_up_suggest_little_cta)
        // running only on first onCreate call
        savedInstanceState ?: AnalyticsEventHelper.onSignUpScreenOpened()
    }

    /**
     * After the base class handles the verified code and secret, it prefills both name fields from
     * the values stored in PropertiesService.
     */
    override fun onVerifyAuthorization(authCode: String, authSecret: String) {
        super.onVerifyAuthorization(authCode, authSecret)
        getAuthorizeBinding()?.getBinding()?.run {
            authorizeFirstName.setText(PropertiesService.preFirstName)
            authorizeLastName.setText(PropertiesService.preLastName)
        }
    }

    /**
     * Each field is trimmed before sending, so "  Ann " is passed as "Ann"; navigatePage is passed
     * through unchanged.
     */
    override fun onAuthorize() {
        getAuthorizeBinding()?.getBinding()?.run {
            val email = authorizeEmail.text.toString().trim()
            val firstName = authorizeFirstName.text.toString().trim()
            val lastName = authorizeLastName.text.toString().trim()
            viewModel.signUp(email, firstName, lastName, navigatePage)
        }
    }

    /**
     * After an account-exists error, this drops the result held in signLiveData before leaving the
     * screen.
     */
    private fun onSignInClick(v: View) {
        if (isAuthorizeAccountExistError) {
            viewModel.signLiveData.clear()
        }

        getAuthorizeBinding()?.getBinding()?.run {
            val signInFragment = AuthorizeSignInFragment.createInstance(authorizeEmail.text.toString(), navigatePage)
            // The commit goes through even after the activity has saved its state, so the swap can
            // be lost if that state is later restored.
            parentFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.base, signInFragment)
                    .commitAllowingStateLoss()
        }
    }

    override fun onAuthorizeAccountExistError() {
        super.onAuthorizeAccountExistError()
        // The two messages are joined with a single space into one error on the email field.
        setEmailError(getString(R.string.sign_up_error_know_email)
                + " "
                + getString(R.string.sign_up_error_ask_login))
    }

    override fun onAuthorizeInvalidUserNameError(arguments: AuthorizeParameters) {
        super.onAuthorizeInvalidUserNameError(arguments)
        getAuthorizeBinding()?.getBinding()?.run {
            authorizeFirstName.setText(arguments.firstName)
            authorizeLastName.setText(arguments.lastName)

            validator.validate(root.context)

            // This is true only when all three provider ids are null or empty; a googleId of "abc"
            // makes it false, which hides the sign-in block, the divider and the sign button.
            val showSignIn = arguments.let {
                it.facebookId.isNullOrEmpty()
                        && it.googleId.isNullOrEmpty()
                        && it.huaweiId.isNullOrEmpty()
            }

            signInBlock.visibility = if (showSignIn) View.VISIBLE else View.GONE
            authDivider.visibility = if (showSignIn) View.VISIBLE else View.GONE
            authorizeSign.visibility = if (showSignIn) View.VISIBLE else View.GONE
        }
    }

    /**
     * Maps the base class's view getters onto this layout's bound views, resolved once when the
     * adapter is built.
     */
    private inner class SignUpBinding(binding: AuthorizeSignupBinding) : AuthorizeBinding<AuthorizeSignupBinding>(binding) {
        private val signButtonView: View = binding.authorizeSign
        private val providersView: ViewGroup = binding.authorizeProviders
        private val preloaderView: View = binding.root.findViewById<View>(R.id.authorize_preloader)
        private val signInBlock: View = binding.signInBlock
        private val authDividerLayout: View = binding.authDivider
        private val firstName: EditText = binding.authorizeFirstName
        private val lastName: EditText = binding.authorizeLastName
        private val signInDescription: TextView = binding.signInDescription

        override fun getEmailLayoutView()= binding.authorizeEmailLayout

        override fun getSignButtonView() = signButtonView

        override fun getProvidersView() = providersView

        override fun getPreloaderView() = preloaderView

        override fun getSignInBlock() = signInBlock

        override fun getAuthDividerLayout() = authDividerLayout

        override fun getFirstName() = firstName

        override fun getLastName() = lastName

        override fun getSignInDescription() = signInDescription
    }

    companion object {
        /**
         * The code and secret default to null for plain sign-up; createArguments packs all four
         * values into the fragment's arguments.
         */
        fun createInstance(email: String?, navigatePage: String?,
                           authCode: String? = null, authSecret: String? = null): AuthorizeSignUpFragment {
            val arguments = createArguments(email, navigatePage, authCode, authSecret)
            return AuthorizeSignUpFragment().apply { this.arguments = arguments }
        }
    }
}
