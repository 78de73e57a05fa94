/*
 * Lets the user submit a coupon code and shows the outcome. Clicking the use button passes the
 * field text and the locale language string to LalaGameViewModel. Its result LiveData then drives
 * the screen: LOAD shows the preloader, FINISH swaps the form for a gift view with confetti and a
 * copyable code, and ERROR shows either a dialog or an inline field error. The "use another"
 * button restores the form and clears the field, which through the text watcher disables the use
 * button again.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.dalsadex.data.api.local.LalaGameResult
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.LalagameBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.isNetworkError
import com.dalsadex.view.TooltipPopup
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter

class LalaGameActivity : BaseActivity() {
    private lateinit var binding: LalagameBinding

    val viewModel: LalaGameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LalagameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.lalagameUseButton.setOnClickListener {
            val code = binding.lalagameCodeField.getText().toString()
            val language = getString(R.string.locale_language)
            viewModel.useLalaGameCouponCode(code, language)
        }
        // Any edit clears a previous inline error, so a message set by showError stays only until
        // the user changes the code.
        binding.lalagameCodeField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The button is enabled only while the field holds at least one character;
                // clearing the field, as "use another" does, disables it.
                binding.lalagameUseButton.setEnabled(!(s == null || s.length == 0))
                binding.lalagameCodeField.setError(null)
                binding.lalagameFieldLayout.setError(null)
            }
        })

        // Each emission is checked against all three states, and the preloader is hidden for every
        // state except LOAD.
        viewModel.lalaGameResultLiveData.observe(this) { result ->
            binding.lalagamePreloader.preloader.visibility =
                if (result.state === LiveDataState.LOAD) View.VISIBLE else View.GONE
            if (result.state === LiveDataState.FINISH) showGiftMessage(result.data!!)
            if (result.state === LiveDataState.ERROR) showError(result.error!!)
        }
    }

    private fun showGiftMessage(data: LalaGameResult) {
        val giftMessage = data.giftMessage
        binding.lalagameImage.setImageResource(R.drawable.gift_card)
        binding.lalagameTitle.setText(giftMessage)
        binding.lalagameSubtitle.setText(getString(R.string.lalagame_win))
        binding.lalagamePromoCodeContainer.visibility = View.VISIBLE
        binding.lalagameCodeField.visibility = View.GONE
        binding.lalagameUseButton.visibility = View.GONE
        binding.lalagameUseAnother.visibility = View.VISIBLE
        // The field is hidden here but not cleared, so it still holds the submitted code, which is
        // then logged, shown and offered for copying.
        val code = binding.lalagameCodeField.getText().toString()
        AnalyticsEventHelper.onGiftDiscovered(code)
        binding.lalagamePromoCode.setText(code)
        // The tooltip appears only when copyPromoCode reports success.
        binding.lalagamePromoCodeCopy.setOnClickListener { v: View? ->
            if (viewModel.copyPromoCode(this, code)) showCodeCopiedTooltipPopup(binding.root, binding)
        }

        showConfetti()

        binding.lalagameUseAnother.setOnClickListener {
            binding.lalagameImage.setImageResource(R.drawable.ic_navigation_lalagame)
            binding.lalagameTitle.setText(getString(R.string.lalagame_title))
            binding.lalagameSubtitle.setText(getString(R.string.lalagame_subtitle))
            binding.lalagameCodeField.visibility = View.VISIBLE
            binding.lalagamePromoCodeContainer.visibility = View.GONE
            binding.lalagameUseButton.visibility = View.VISIBLE
            binding.lalagameUseAnother.visibility = View.GONE
            binding.lalagameCodeField.getText()?.clear()
        }
    }

    private fun showConfetti() {
        val colors = listOf(0xF8646D, 0xFEB6D3, 0xFFA538, 0x222222)
        // Releases at most 150 particles over 200 milliseconds from a point centred horizontally
        // and one fifth of the way down the view.
        val emitter = Emitter(200, TimeUnit.MILLISECONDS).max(150)
        val position = Position.Relative(0.5, 0.2)
        val party = Party(colors = colors, position = position, emitter = emitter)
        binding.konfettiView.start(party)
    }

    /**
     * The tooltip is anchored to the copy button, appears without delay and closes after 2000 ms.
     */
    private fun showCodeCopiedTooltipPopup(view: View, binding: LalagameBinding): TooltipPopup {
        return TooltipPopup(
            view.context,
            R.string.referrals_copy_success,
            showDelay = 0L,
            autoCloseDelay = 2000L
        ).show(binding.lalagamePromoCodeCopy)
    }

    private fun showError(ex: Exception) {
        val message = getDisplayedErrorMessage(this, ex)
        // Network failures get a modal dialog and no field error; other errors appear under the
        // field, where the text watcher removes them on the next edit.
        if (isNetworkError(ex)) {
            binding.lalagameCodeField.setError(null)
            val dialog = MessageDialogFragment.Builder()
                .setMessage(message)
                .setAcceptButton(getString(R.string.ok))
                .build()

            dialog.show(supportFragmentManager, "giftMessageError")
        }
        else {
            binding.lalagameFieldLayout.setError(message)
        }
    }
}
