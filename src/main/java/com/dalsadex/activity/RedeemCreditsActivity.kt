/*
 * The Use button stays disabled until the code field holds non-blank text. A tap sends the trimmed
 * code to RedeemCreditsViewModel, and redeemLiveData then drives the preloader, the success dialog
 * and the field error. The success dialog carries DIALOG_ID_REDEEM_CREDITS_SUCCESS. Its close
 * event comes back through the EventBus listener, which is registered at the end of onCreate and
 * unregistered in onDestroy, and that listener finishes the activity.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.dalsadex.Constant
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.RedeemCreditsBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getCouponErrorMessage
import com.google.common.eventbus.Subscribe

/**
 * A gift card or credit code becomes credits of the account. The screen closes once the user has
 * read what the account now holds; a refused code is told under the field.
 */
class RedeemCreditsActivity : BaseActivity() {

    private lateinit var binding: RedeemCreditsBinding

    private val viewModel: RedeemCreditsViewModel by viewModels()

    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (event.match(this@RedeemCreditsActivity, Constant.DIALOG_ID_REDEEM_CREDITS_SUCCESS)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedeemCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The field starts empty, and doAfterTextChanged only fires on later edits, so the button
        // is disabled here explicitly.
        binding.redeemCreditsUse.isEnabled = false
        binding.redeemCreditsCode.doAfterTextChanged { text ->
            binding.redeemCreditsUse.isEnabled = !text.isNullOrBlank()
            // Each edit clears the previous refusal, so the error under the field only describes
            // the code that was last sent.
            binding.redeemCreditsCodeLayout.error = null
        }
        binding.redeemCreditsUse.setOnClickListener {
            // Spaces around a pasted code are not sent; a blank code cannot reach this point,
            // because the button is disabled for it.
            viewModel.redeemCredits(binding.redeemCreditsCode.text.toString().trim())
        }

        viewModel.redeemLiveData.observe(this) { result ->
            binding.redeemCreditsPreloader.preloader.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
            // A FINISH value must carry data; its creditsValue is formatted as a price inside the
            // message.
            if (result.state == LiveDataState.FINISH) {
                MessageDialogFragment.Builder()
                    .setEventId(Constant.DIALOG_ID_REDEEM_CREDITS_SUCCESS)
                    .setMessage(getString(R.string.redeem_credits_success, ViewHelper.getDisplayPrice(result.data!!.creditsValue)))
                    .setAcceptButton(getString(R.string.ok))
                    .build()
                    .show(handler, supportFragmentManager, "redeemSuccess")
            } else if (result.state == LiveDataState.ERROR) {
                // An ERROR value must carry an error, which getCouponErrorMessage turns into the
                // text shown under the field.
                binding.redeemCreditsCodeLayout.error = getCouponErrorMessage(this, result.error!!)
            }
        }
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }
}
