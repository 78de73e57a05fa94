package com.dalsadex.fragment

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.event.EventBus
import com.dalsadex.event.PaymentProcessState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ExternalPaymentBinding

/**
 * The processor's page of a payment (a card's 3-D Secure, a bank's or PayPal's own page) over the
 * summary that opened it (CheckoutPaymentFragment), with a progress bar while a page loads. It
 * ends on RemoteConfigService's success or fail page: the summary is told by a PaymentProcessState
 * of the PROCEED phase, finished (the method keeps the page's cko-session-id) or failed. Closing
 * the page fails the payment too.
 */
class ExternalPaymentDialogFragment : BaseDialogFragment() {

    companion object {
        private const val ARGUMENT_URL = "Url"
        private const val PARAMETER_SESSION_ID = "cko-session-id"

        fun createInstance(url: String): ExternalPaymentDialogFragment {
            return ExternalPaymentDialogFragment().apply {
                arguments = Bundle().apply { putString(ARGUMENT_URL, url) }
            }
        }
    }

    private val viewModel: CheckoutPaymentViewModel by viewModels({ requireParentFragment() })

    private var isEnded = false

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExternalPaymentBinding.inflate(inflater, container, false)
        val progressBar = binding.externalPaymentProviderContainerProgressbar
        binding.externalPaymentProviderContainerWebview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = onPageRequested(request.url)

                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    progressBar.visibility = View.VISIBLE
                }

                override fun onPageFinished(view: WebView, url: String?) {
                    progressBar.visibility = View.GONE
                }
            }
            // A page made again goes back to where the last one was; a first one opens the url.
            if (savedInstanceState?.let { restoreState(it) } == null) {
                loadUrl(requireArguments().getString(ARGUMENT_URL)!!)
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        view?.findViewById<WebView>(R.id.external_payment_provider_container_webview)?.saveState(outState)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        end(LiveDataState.ERROR)
    }

    /**
     * The success and fail pages end the payment, and are not loaded; any other page is.
     */
    private fun onPageRequested(url: Uri): Boolean {
        val page = url.toString()
        val isSuccess = page.startsWith(RemoteConfigService.getCheckoutSuccessCallback())
        if (!isSuccess && !page.startsWith(RemoteConfigService.getCheckoutFailCallback())) {
            return false
        }
        viewModel.paymentMethodLiveData.value?.paymentSessionId = url.getQueryParameter(PARAMETER_SESSION_ID)
        end(if (isSuccess) LiveDataState.FINISH else LiveDataState.ERROR)
        dismiss()
        return true
    }

    private fun end(state: LiveDataState) {
        if (!isEnded) {
            isEnded = true
            EventBus.post(PaymentProcessState(state, PaymentPhase.PROCEED))
        }
    }
}
