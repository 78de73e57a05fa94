package com.dalsadex.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.RewardStatusBinding
import com.dalsadex.ui.databinding.RewardStepTextviewBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ResourceHelper

/**
 * The loyalty status of the account: its name, the progress towards the next one, and each step
 * on the way, done or not.
 */
class RewardStatusActivity : BaseActivity() {

    private lateinit var binding: RewardStatusBinding

    private val viewModel: RewardStatusViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.loyaltyConfigLiveData.observe(this) { showStatus() }
        viewModel.getUserLoyaltyConfig()

        if (savedInstanceState == null) {
            AnalyticsEventHelper.onRewardScreenViewed()
        }
    }

    private fun showStatus() {
        binding.rewardTitle.text = getLoyaltyName(this, viewModel.loyaltyCurrentStatus.type)
        binding.profileStatusProgress.max = viewModel.loyaltyProgressMax
        binding.profileStatusProgress.progress = viewModel.loyaltyProgress

        // The steps follow the title of their card.
        binding.stepsLayout.removeViews(1, binding.stepsLayout.childCount - 1)
        viewModel.stepsToValidate.forEach { (step, isDone) ->
            RewardStepTextviewBinding.inflate(layoutInflater, binding.stepsLayout, true).rewardStep.apply {
                text = getLoyaltyName(context, step)
                isEnabled = isDone
                setCompoundDrawablesRelativeWithIntrinsicBounds(if (isDone) R.drawable.ic_check else 0, 0, 0, 0)
            }
        }
    }

    companion object {
        /**
         * The name of a loyalty status, step or credit type, from the string named after it; an
         * unknown one shows as the web service names it.
         */
        fun getLoyaltyName(context: Context, type: String): String =
            ResourceHelper.getStringId(context, "loyalty_$type").let { if (it != 0) context.getString(it) else type }
    }
}
