/*
 * Shows the referral held by ReferralsAvailableViewModel. It is loaded only when the LiveData has
 * no value yet, so a recreated activity reuses the one already loaded. Copy and invite are enabled
 * only once a sponsor code is known. Inviting opens a chooser for a plain-text ACTION_SEND, and
 * the chosen target is reported to ShareBroadcastReceiver through a PendingIntent. Use credits
 * stores the home tab, opens HomeActivity and finishes.
 */
package com.dalsadex.activity

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel
import com.dalsadex.receiver.ShareBroadcastReceiver
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ReferralsAvailableBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The user's sponsor code and what it gives: it is copied, or its link is shared through the apps
 * of the device, the app that was chosen being tracked.
 */
class ReferralsActivity : BaseActivity() {

    private lateinit var binding: ReferralsAvailableBinding

    private val viewModel: ReferralsAvailableViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferralsAvailableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.referralLiveData.observe(this) { result ->
            binding.referralsPreloader.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
            val referral = result.data
            // While loading, or on an error without data, the referral is null, so both buttons
            // are disabled; a referral without a sponsor code disables them too.
            binding.referralsCopy.isEnabled = referral?.sponsorCode != null
            binding.referralsInvite.isEnabled = referral?.sponsorCode != null
            // With no data, the note and code views keep whatever text they last had.
            if (referral != null) {
                binding.referralsBonusNote.text = getString(R.string.referrals_bonus_note,
                    ViewHelper.getDisplayPrice(referral.sponsoredDiscount), ViewHelper.getDisplayPrice(referral.sponsorCredit))
                binding.referralsCode.text = referral.sponsorCode
            }
            if (result.state == LiveDataState.ERROR) {
                // An ERROR value must carry an error; it is shown as a long toast and does not
                // clear the fields.
                Toast.makeText(this, getDisplayedErrorMessage(this, result.error!!), Toast.LENGTH_LONG).show()
            }
        }

        binding.referralsCopy.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // What gets copied is the text currently shown in the code view, that is, the sponsor
            // code last set by the observer.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, binding.referralsCode.text))
            Toast.makeText(this, R.string.referrals_copy_success, Toast.LENGTH_SHORT).show()
        }
        binding.referralsInvite.setOnClickListener { shareReferral() }
        binding.useCredits.setOnClickListener {
            // The tab is stored before HomeActivity is started.
            PropertiesService.setNavigationHomeTab("mainTab")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        // A null value means no load has been started, so a rotation with the ViewModel still
        // alive does not load again.
        if (viewModel.referralLiveData.value == null) {
            viewModel.loadReferral()
        }
    }

    private fun shareReferral() {
        val shareIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.referrals_share_text, viewModel.getReferralShareUrl(this)))
        // From Android 12 a PendingIntent must state its mutability; FLAG_MUTABLE lets the system
        // add the chosen component to the broadcast intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // With the same request code and FLAG_UPDATE_CURRENT, every share reuses one PendingIntent
        // and updates it rather than creating another.
        val receiverIntent = PendingIntent.getBroadcast(this, REQUEST_ID_SHARE,
            Intent(this, ShareBroadcastReceiver::class.java), flags)
        // The system sends the receiver's broadcast through this IntentSender once the user picks
        // a target in the chooser.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.label_invite_friends), receiverIntent.intentSender))
    }

    companion object {
        private const val REQUEST_ID_SHARE = 1
    }
}
