/*
 * Explains the referral credit scheme using the amounts passed to startIntent, then offers two
 * ways on: sharing through ReferralsActivity, or ordering from the home screen's main tab. The
 * three extra keys are private, so startIntent is the only writer of them. Launching the activity
 * any other way falls back to amounts of 0.0 and 10 referees.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CreditsInfoBinding
import com.dalsadex.util.ViewHelper

class CreditsInfoActivity : AppCompatActivity() {

    private lateinit var binding: CreditsInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CreditsInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val sponsorCredit =
            ViewHelper.getDisplayPrice(intent.getDoubleExtra(EXTRA_REFERRAL_SPONSOR_CREDIT, 0.0))
        val sponsorDiscount =
            ViewHelper.getDisplayPrice(intent.getDoubleExtra(EXTRA_REFERRAL_SPONSORED_DISCOUNT, 0.0))
        // 10 is used when the extra is missing.
        val numberOfReferees = intent.getIntExtra(EXTRA_REFERRAL_REFEREES_MAX, 10)

        // The format string receives five arguments in the order discount, credit, discount,
        // credit and referee count, so each amount can appear twice in the text.
        binding.creditInfoSection1.text =
            getString(R.string.credit_info_section_1, sponsorDiscount, sponsorCredit, sponsorDiscount, sponsorCredit, numberOfReferees)

        binding.creditInfoShareButton.setOnClickListener {
            startActivity(Intent(this, ReferralsActivity::class.java))
        }

        // Stores the home tab choice before starting HomeActivity, then finishes so that back does
        // not return to this screen.
        binding.creditInfoOrderButton.setOnClickListener {
            PropertiesService.setNavigationHomeTab("mainTab")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    companion object {

        private const val EXTRA_REFERRAL_SPONSORED_DISCOUNT = "extra_referral_sponsored_discount"
        private const val EXTRA_REFERRAL_SPONSOR_CREDIT = "extra_referral_sponsor_credit"
        private const val EXTRA_REFERRAL_REFEREES_MAX = "extra_referral_referees_max"

        /**
         * Starts the activity itself rather than returning an intent, using the given context.
         */
        fun startIntent(
            context: Context,
            sponsoredDiscount: Double,
            sponsorCredit: Double,
            numberOfReferees: Int
        ) {
            val intent = Intent(context, CreditsInfoActivity::class.java)
            intent.putExtra(EXTRA_REFERRAL_SPONSORED_DISCOUNT, sponsoredDiscount)
            intent.putExtra(EXTRA_REFERRAL_SPONSOR_CREDIT, sponsorCredit)
            intent.putExtra(EXTRA_REFERRAL_REFEREES_MAX, numberOfReferees)
            context.startActivity(intent)
        }
    }
}
