/*
 * Hosts a card-registration form built with the Checkout Frames SDK and takes a card through
 * tokenization, an optional 3-D Secure check and saving on the server. The form's
 * PaymentFlowHandler shows a preloader on submit and passes the returned token to the view model.
 * The view model's LiveData then either reports the card saved, which ends the activity with
 * RESULT_OK, or supplies a redirect that opens 3DS on top of the content. A successful 3DS result
 * sends its token back to the view model. Errors hide the preloader and show dialogs, and pressing
 * back or closing the card error dialog removes a WebView lying on top.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.checkout.base.model.CardScheme
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.api.PaymentFormMediator
import com.checkout.frames.screen.paymentform.PaymentFormConfig
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import com.checkout.tokenization.model.TokenDetails
import com.dalsadex.Constant
import com.google.android.material.snackbar.Snackbar
import com.google.common.eventbus.Subscribe
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.data.api.local.PaymentPrepareResult
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel
import com.dalsadex.payment.CustomPaymentDetailsStyle
import com.dalsadex.payment.PaymentFormStyle
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.PreloaderBinding
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isInternetAvailable
import com.dalsadex.util.Logger
import com.dalsadex.view.BlockEventsTouchListener

class AddPaymentCardActivity : BaseActivity(true) {

    companion object {
        private const val TAG_CARD_ERROR = "CardError"

        /**
         * Builds the explicit intent that launches this screen; the caller gets RESULT_OK back
         * only after the card is saved.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AddPaymentCardActivity::class.java)
        }
    }

    private val viewModel: AddPaymentCardViewModel by viewModels()

    /**
     * Overlay appended to the content view; it stays null until onCreate inflates it, so every use
     * goes through a safe call.
     */
    private var preLoader: FrameLayout? = null

    /**
     * Assigned in onCreate before any LiveData observer is registered, so open3DS can rely on it
     * being set.
     */
    private lateinit var paymentFormMediator: PaymentFormMediator

    /**
     * Must be assigned from outside before onCreate runs, because onCreate reads it and an unset
     * lateinit property throws.
     */
    lateinit var paymentFormStyle: PaymentFormStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The local name is not in scope inside its own initializer, so this reads the lateinit
        // property, not the local being declared.
        val paymentFormStyle =
                CustomPaymentDetailsStyle(paymentFormStyle).providePaymentDetailsStyle()
        val paymentDetailsStyle = com.checkout.frames.style.screen.PaymentFormStyle(paymentDetailsStyle = paymentFormStyle)
        // The checkout_sandbox boolean resource selects the Checkout environment, so the same code
        // can target sandbox or production depending on the build's resources.
        val environment =
                if (resources.getBoolean(R.bool.checkout_sandbox)) Environment.SANDBOX else Environment.PRODUCTION

        // Only the "photoweb" product restricts the form to Visa, Mastercard and Maestro; every
        // other product passes an empty list.
        val acceptedCardSchemes: List<CardScheme> =
                if (App.getInstance().buildProduct == "photoweb")
                    listOf(
                            CardScheme.VISA,
                            CardScheme.MASTERCARD,
                            CardScheme.MAESTRO
                    )
                else
                    listOf()

        //Create the Payment Form configuration
        val paymentFormConfig = PaymentFormConfig(
                publicKey = baseContext.getString(R.string.checkout_key),
                context = baseContext,
                environment = environment,
                style = paymentDetailsStyle,
                paymentFlowHandler = paymentFlowHandler,
                acceptedCardSchemes = acceptedCardSchemes
        )

        //Create the Payment Form mediator
        paymentFormMediator = PaymentFormMediator(paymentFormConfig)

        // Set the content for the Payment Form
        paymentFormMediator.setActivityContent(this)

        // Shown with indefinite length, so it stays until the user taps OK.
        showCardRegistrationInfoSnackbar()

        // Added to the content after the form so it draws above it; it starts hidden and is
        // toggled by the flow handler, the error observer, open3DS and showError.
        preLoader = PreloaderBinding.inflate(layoutInflater).root
        preLoader?.setOnTouchListener(BlockEventsTouchListener())
        preLoader?.visibility = View.GONE
        findViewById<ViewGroup>(android.R.id.content).addView(preLoader)

        // A false value is ignored; only true finishes the activity.
        viewModel.isCardSaved().observe(this, Observer {
            if (it)
                onSaveCardSuccess()
        })

        viewModel.getSecureResponse().observe(this, Observer {
            open3DS(it)
        })

        // Each error is recorded in Crashlytics, then the preloader is hidden and a message dialog
        // tagged "error" is shown.
        viewModel.getErrorLiveData().observe(this, Observer {
            FirebaseCrashlytics.getInstance().recordException(it)
            preLoader?.visibility = View.GONE
            MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this, it))
                    .build()
                    .show(supportFragmentManager, "error")
        })

        // Paired with the unregister in onDestroy, so the listener stops receiving dialog events
        // once the activity is destroyed.
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun onBackPressed() {
        val contentViewGroup = findViewById<ViewGroup>(android.R.id.content)
        // With an empty content view, getChildAt returns null, which fails the WebView check, so
        // back falls through to the default behaviour.
        val lastView = contentViewGroup.getChildAt(contentViewGroup.childCount - 1)
        // The 3DS page is the topmost child when present; back then closes only that page and
        // keeps the form open.
        if (lastView is WebView) {
            contentViewGroup.removeView(lastView)
        } else {
            super.onBackPressed()
        }
    }

    private fun showCardRegistrationInfoSnackbar() {
        val parent = findViewById<ViewGroup>(android.R.id.content)
        val snackbar = Snackbar.make(parent, R.string.cb_registration, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(R.string.ok) {
            snackbar.dismiss()
        }
        snackbar.show()
    }

    /**
     * redirectUrl must be non-null here, since the !! operator throws otherwise.
     */
    private fun open3DS(paymentPrepareResult: PaymentPrepareResult) {
        preLoader?.visibility = View.GONE
        val contentViewGroup = findViewById<ViewGroup>(android.R.id.content)
        // The success and fail URLs come from RemoteConfigService, and the outcome is delivered to
        // threeDSResultHandler.
        val threeDSRequest = ThreeDSRequest(
                parent = contentViewGroup,
                redirectUrl = paymentPrepareResult.redirectUrl!!,
                successUrl = RemoteConfigService.getCheckoutSuccessCallback(),
                failUrl = RemoteConfigService.getCheckoutFailCallback(),
                handleThreeDSResult = threeDSResultHandler
        )
        paymentFormMediator.handleThreeDS(threeDSRequest)
    }

    private fun onSaveCardSuccess() {
        // The empty Intent carries no data; callers see only RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private val paymentFlowHandler = object : PaymentFlowHandler {
        override fun onSubmit() {
            // Display preloader here
            preLoader?.visibility = View.VISIBLE
        }

        override fun onSuccess(tokenDetails: TokenDetails) {
            // Send token to server
            viewModel.saveCard(tokenDetails.token)
            // Hidden right after saveCard is called; the outcome then arrives through isCardSaved,
            // getSecureResponse or the error LiveData.
            preLoader?.visibility = View.GONE
        }

        override fun onFailure(errorMessage: String) {
            Logger.error("CKO", errorMessage)
            // When offline, a generic no-internet dialog replaces the SDK's message.
            if (isInternetAvailable())
                showError(errorMessage)
            else
                MessageDialogFragment.Builder()
                        .setMessage(getString(R.string.webservice_internet_unavailable))
                        .build()
                        .show(supportFragmentManager, "internet")

            preLoader?.visibility = View.GONE
        }

        override fun onBackPressed() {
            // Forward the back action to the activity
            this@AddPaymentCardActivity.onBackPressed()
        }
    }

    /**
     * Only Success continues the save, using the token returned by 3DS. Failure and Error both
     * show the same other_payment_error text, and Error also logs its cause.
     */
    private val threeDSResultHandler: (ThreeDSResult) -> Unit = { result ->
        when (result) {
            is ThreeDSResult.Success -> {
                val token = result.token
                Logger.debug("SecureListener", "success: $token")

                viewModel.saveCardInApiAfter3DS(token)
            }
            is ThreeDSResult.Failure -> {
                showError(getString(R.string.other_payment_error))
            }
            is ThreeDSResult.Error -> {
                Logger.debug("SecureListener", "error: ${result.error}")
                showError(getString(R.string.other_payment_error))
            }
        }
    }

    fun showError(message: String) {
        preLoader?.visibility = View.GONE

        // The message may name a string resource. When the lookup yields 0, the text is shown
        // unchanged; otherwise the resource text is read from the application. For example, a
        // plain SDK message with no matching resource gets id 0 and appears verbatim.
        val messageId = ResourceHelper.getStringId(App.getInstance(), message)
        val errorMessage = when (messageId) {
            0 -> {
                message
            }
            else -> {
                App.getInstance().getString(messageId)
            }
        }
        val dialogFragment = MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CREDIT_CARD_ERROR)
                .setMessage(errorMessage)
                .build()
        // The event id must match the id checked in onDialogClose, so that closing this dialog also
        // removes the 3DS WebView.
        dialogFragment.show(handler, supportFragmentManager, TAG_CARD_ERROR)
    }

    private val eventListener = object : Any() {

        // Receives every DialogCloseEvent posted on the bus while registered; match narrows these
        // to this activity and the card error dialog id.
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // Only the card error dialog of this activity is handled. Other dialogs, such as "error"
            // and "internet", leave the WebView in place.
            if (event.match(this@AddPaymentCardActivity, Constant.DIALOG_ID_CREDIT_CARD_ERROR)) {
                // Remove the current webview, if it is on top of the content
                val contentViewGroup = findViewById<ViewGroup>(android.R.id.content)
                val lastView = contentViewGroup.getChildAt(contentViewGroup.childCount - 1)
                if (lastView is WebView) {
                    contentViewGroup.removeView(lastView)
                }
            }
        }
    }

}
