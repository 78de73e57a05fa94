/*
 * Turns loader failures into dialogs or an account verification screen, and decides what happens
 * when authorization fails. processLoaderError picks one of three paths by exception type: an auth
 * error dialog, VerifyAccountActivity launched through verifyAccountRequest, or
 * processGenericLoaderError for a retry or message dialog. The auth dialog closing (seen by
 * eventHandler while the fragment is resumed) and the verification result both end in
 * onAuthorizationFailed, which subclasses can override. The two dialog tags let isShowingError and
 * isShowingAuthError find those dialogs in the parent fragment manager.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.loader.content.Loader
import com.dalsadex.Constant
import com.google.common.eventbus.Subscribe
import com.dalsadex.activity.VerifyAccountActivity
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.APIValidateEmailException
import com.dalsadex.loader.TaskLoaderResult
import com.dalsadex.loader.WebServiceTaskLoader
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isRetryableError

abstract class BaseLoaderFragment : BaseFragment() {

    companion object {
        private const val FRAGMENT_TAG_AUTH_ERROR = "AuthError"
        private const val FRAGMENT_TAG_LOADER_ERROR = "LoaderError"
    }

    /**
     * Subscriber for dialog close events; it is registered in onResume and unregistered in
     * onPause, so a close that arrives while the fragment is not resumed is not seen here.
     */
    private val eventHandler: Any = object : Any() {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // The event id given to the auth error dialog below, so only closing that dialog ends the
            // flow here, with no verification step involved.
            if (event.match(this@BaseLoaderFragment, Constant.DIALOG_ID_AUTHORIZATION_FAIL)) {
                onAuthorizationFailed(false, false, event.isCancelled)
            }
        }
    }

    /**
     * Registered at construction, since the Activity Result API needs registration before the
     * fragment is created; each result is routed to onVerifyAccountResult.
     */
    private val verifyAccountRequest: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onVerifyAccountResult
    )

    override fun onResume() {
        super.onResume()
        EventBus.register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventHandler)
    }

    private fun onVerifyAccountResult(result: ActivityResult) {
        // RESULT_OK counts as the email having been opened; any other code, a back press included,
        // counts as cancelled, giving onAuthorizationFailed(true, true, false) or (true, false,
        // true).
        val isOpened = when (result.resultCode) {
            Activity.RESULT_OK -> true
            else -> false
        }
        onAuthorizationFailed(true, isOpened, !isOpened)
    }

    protected fun processLoaderError(
        loader: Loader<TaskLoaderResult<*>>,
        result: TaskLoaderResult<*>
    ) {
        // Expects a WebServiceTaskLoader and a result whose error is set; the cast or the !!
        // throws otherwise.
        val taskLoader = loader as WebServiceTaskLoader
        val arguments = taskLoader.arguments
        val id = taskLoader.id
        val error = result.error!!
        processLoaderError(id, arguments, error)
    }

    protected fun processLoaderError(loaderId: Int, arguments: Bundle?, exception: Exception) {
        // Needs a created view, since requireView throws without one; the long-press haptic comes
        // before any dialog is shown.
        val view = requireView()
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        if (exception is APIUnauthorizedException) {
            // Uses the fixed auth dialog id, not the loader id, because that id is what
            // eventHandler matches on.
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_AUTHORIZATION_FAIL)
                .setMessage(getDisplayedErrorMessage(requireContext(), exception))
                .build()
                .show(handler, parentFragmentManager, FRAGMENT_TAG_AUTH_ERROR)
        } else if (exception is APIValidateEmailException) {
            // The exception must carry an email; the !! throws if it does not.
            showVerifyAccountView(exception.email!!, true)
        } else {
            processGenericLoaderError(loaderId, arguments, exception)
        }
    }

    protected fun showVerifyAccountView(email: String, isSignIn: Boolean) {
        val context = requireContext()
        val intent = VerifyAccountActivity.createIntent(context, email, isSignIn)

        verifyAccountRequest.launch(intent)
    }

    /**
     * Retryable errors get a confirm dialog and the rest a plain message. Both carry the loader id
     * and arguments as the dialog's event id and arguments, so whoever handles that event can tell
     * which load failed and with what input. Both share one tag, so isShowingError covers either.
     */
    protected open fun processGenericLoaderError(loaderId: Int, arguments: Bundle?, exception: Exception) {
        if (isLoaderRetryableError(loaderId, exception)) {
            ConfirmDialogFragment.Builder()
                .setEventId(loaderId)
                .setEventArguments(arguments)
                .setMessage(getDisplayedErrorMessage(requireContext(), exception))
                .build()
                .show(handler, parentFragmentManager, FRAGMENT_TAG_LOADER_ERROR)
        } else {
            MessageDialogFragment.Builder()
                .setEventId(loaderId)
                .setEventArguments(arguments)
                .setMessage(getDisplayedErrorMessage(requireContext(), exception))
                .build()
                .show(handler, parentFragmentManager, FRAGMENT_TAG_LOADER_ERROR)
        }
    }

    /**
     * Subclasses can decide per loader id; by default only the exception decides.
     */
    protected open fun isLoaderRetryableError(loaderId: Int, exception: Exception): Boolean {
        return isRetryableError(exception)
    }

    protected open val isShowingError: Boolean
        get() {
            val fragmentManager: FragmentManager = parentFragmentManager
            val loadingErrorFragment = fragmentManager.findFragmentByTag(
                FRAGMENT_TAG_LOADER_ERROR
            )
            // Reads as (loader dialog found and not being removed) or an auth dialog showing; a
            // dialog on its way out does not count.
            return loadingErrorFragment != null && !loadingErrorFragment.isRemoving ||
                    isShowingAuthError
        }

    protected open val isShowingAuthError: Boolean
        get() {
            val fragmentManager: FragmentManager = parentFragmentManager
            val fragment = fragmentManager.findFragmentByTag(
                FRAGMENT_TAG_AUTH_ERROR
            )
            return fragment != null && !fragment.isRemoving
        }

    protected open fun onAuthorizationFailed(
        isVerificationRequired: Boolean,
        isEmailOpened: Boolean,
        isCancelled: Boolean
    ) {
        // The default ends the hosting activity whatever the flags are; overrides can tell a
        // closed auth dialog (false, false, cancelled) from a finished verification (true, opened,
        // not opened).
        activity?.finish()
    }

}
