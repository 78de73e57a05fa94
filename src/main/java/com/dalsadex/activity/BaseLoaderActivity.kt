/*
 * Turns loader failures into outcomes for the user. An authorization error opens a message dialog
 * that leads to sign-in or closes the activity, an unverified email starts the verification
 * screen, and other errors open a retry or a plain message dialog. The authorization dialog's
 * close comes back through the event bus, on which eventHandler is registered from onResume until
 * onPause. On each resume, an authorization dialog that is still showing is dismissed if a token
 * has appeared since.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalsadex.Constant
import com.google.common.eventbus.Subscribe
import com.dalsadex.App
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.APIValidateEmailException
import com.dalsadex.fragment.BaseEventDialogFragment
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.service.AuthService
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isRetryableError

@Suppress("WeakerAccess")
abstract class BaseLoaderActivity : BaseActivity() {

    private val eventHandler = object {

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // The event id of the authorization error dialog
            if (event.match(this@BaseLoaderActivity, Constant.DIALOG_ID_AUTHORIZATION_FAIL_COMPAT)) {
                // Not cancelled leads to the sign-in screen; cancelled finishes the activity.
                onAuthorizationFailed(false, false, event.isCancelled)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventHandler)
        onResumeCheckAccess(isShowingAuthError)
    }

    private fun onResumeCheckAccess(isShowingAuthError: Boolean) {
        if (!isShowingAuthError) {
            return
        }
        // A token present now means sign-in happened while the dialog was up, so the dialog is
        // dropped. dismissAllowingStateLoss avoids the exception a plain dismiss raises after
        // state is saved.
        if (AuthService.token !== null) {
            val dialogFragment = supportFragmentManager.findFragmentByTag(
                    AUTH_ERROR_TAG) as? DialogFragment
            if (dialogFragment != null) {
                dialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventHandler)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_ID_VERIFY_ACCOUNT) {
            // RESULT_OK gives (true, true, false), which does nothing in the base handler; any
            // other result counts as cancelled and finishes the activity.
            val isEmailVerified = resultCode == Activity.RESULT_OK
            onAuthorizationFailed(true, isEmailVerified, !isEmailVerified)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    protected fun processLoaderError(loaderId: Int, arguments: Bundle?, exception: Exception?) {
        if (exception is APIUnauthorizedException) {
            // Tagged AUTH_ERROR_TAG so that isShowingAuthError and onResumeCheckAccess can find
            // it; its close returns through eventHandler.
            MessageDialogFragment.Builder()
                    .setEventId(Constant.DIALOG_ID_AUTHORIZATION_FAIL_COMPAT)
                    .setMessage(getDisplayedErrorMessage(this, exception))
                    .build().show(handler, supportFragmentManager, AUTH_ERROR_TAG)
        } else if (exception is APIValidateEmailException) {
            val email = exception.email
            startActivityForResult(VerifyAccountActivity.createIntent(this, email, true), REQUEST_ID_VERIFY_ACCOUNT)
        } else if (isLoaderRetryableError(loaderId, arguments, exception)) {
            // Retry and plain dialogs carry the loader id and arguments as their event id and
            // arguments, so whoever handles their close can tell which load failed.
            ConfirmDialogFragment.Builder()
                    .setEventId(loaderId)
                    .setEventArguments(arguments)
                    .setMessage(getDisplayedErrorMessage(this, exception!!))
                    .build().show(handler, supportFragmentManager, LOADER_ERROR_TAG)
        } else {
            MessageDialogFragment.Builder()
                    .setEventId(loaderId)
                    .setEventArguments(arguments)
                    .setMessage(getDisplayedErrorMessage(this, exception!!))
                    .build().show(handler, supportFragmentManager, LOADER_ERROR_TAG)
        }
    }

    /**
     * The default defers to the shared isRetryableError; subclasses can decide per loader.
     */
    protected open fun isLoaderRetryableError(loaderId: Int, arguments: Bundle?, exception: Exception?): Boolean {
        return isRetryableError(exception!!)
    }

    /**
     * False when no fragment has the tag or the fragment is being removed.
     */
    private val isShowingAuthError get() = supportFragmentManager.findFragmentByTag(
            AUTH_ERROR_TAG)?.isRemoving?.not() ?: false

    /**
     * Cancelled finishes the activity. Otherwise, unless the email screen was opened, the sign-in
     * screen starts and this activity stays.
     */
    protected open fun onAuthorizationFailed(verificationRequired: Boolean, emailOpened: Boolean, cancelled: Boolean) {
        if (cancelled) {
            finish()
        } else if (!emailOpened) {
            startActivity(App.instance.navigation.createAuthorizeActivityIntent(this))
        }
    }

    companion object {

        const val LOADER_ERROR_TAG = "loaderError"
        const val AUTH_ERROR_TAG = "authError"

        /**
         * Used only for VerifyAccountActivity and matched in onActivityResult.
         */
        private const val REQUEST_ID_VERIFY_ACCOUNT = 10
    }
}
