/*
 * The tab is rebuilt from the view model's sign-in state each time it resumes. updateProfile sets
 * the sign-in and sign-out rows and the greeting, hides loyalty and credits, and asks for the
 * account's loyalty config; the LiveData then hands that config to showLoyalty. Every link that
 * needs an account goes through openAccountPage, so the sign-in check sits in one place. Signing
 * out takes two steps: the button opens a confirmation dialog with the logout dialog id, and the
 * matching DialogRetryEvent runs logout, which revokes the credentials and redraws the tab.
 */
package com.dalsadex.fragment

import com.dalsadex.util.ProductNavigateHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.activity.CreditsInfoActivity
import com.dalsadex.activity.FaqActivity
import com.dalsadex.activity.LalaGameActivity
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.activity.SettingsActivity
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeProfileTabBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.revokeUserCredentials

/**
 * The profile tab: the sign-in entry or the signed-in user's name, loyalty status and credits,
 * and the links to the account's pages, the game, help and settings. Pages that need an account
 * lead a signed-out user to sign in first, with the page as the target.
 */
class HomeProfileTabFragment : BaseFragment() {

    /**
     * Set in onCreateView. onResume and the observers use it, and they only run after the view
     * exists.
     */
    private lateinit var binding: HomeProfileTabBinding

    /**
     * Scoped to this fragment, so its values live as long as the fragment does, not just its view.
     */
    private val viewModel: HomeProfileTabViewModel by viewModels()

    /**
     * Receives events only while registered, that is between onResume and onPause; a dialog
     * answered while the tab is paused does nothing here.
     */
    private val eventHandler = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            // The bus is shared, so an event is accepted only when match passes for this fragment
            // and the logout dialog's id.
            if (event.match(this@HomeProfileTabFragment, Constant.DIALOG_ID_HOME_CONFIRM_LOGOUT)) {
                logout()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeProfileTabBinding.inflate(inflater, container, false)

        // A null page means the sign-in screen has no page to go on to afterwards.
        binding.profileLogin.setOnClickListener { openAuthorize(null) }
        binding.profileLogout.setOnClickListener { showLogoutConfirm() }

        // Each account link passes its page constant to openAccountPage, which either opens the
        // page or sends the user to sign in first.
        binding.profileNavigationOrders.setOnClickListener { openAccountPage(Constant.NAVIGATE_PAGE_MY_ORDERS) }
        binding.profileNavigationMenuCreditCards.setOnClickListener { openAccountPage(Constant.NAVIGATE_PAGE_CREDIT_CARDS) }
        binding.profileNavigationMenuRedeem.setOnClickListener { openAccountPage(Constant.NAVIGATE_PAGE_REDEEM_GIFT_CARD) }
        binding.profileNavigationReferrals.setOnClickListener { openAccountPage(Constant.NAVIGATE_PAGE_REFERRAL) }
        binding.profileRewardStatusProgress.root.setOnClickListener {
            // The analytics event is logged before the sign-in check, so a signed-out tap is
            // counted too.
            AnalyticsEventHelper.onStatusRewardClicked()
            openAccountPage(Constant.NAVIGATE_PAGE_REWARD)
        }

        binding.profileCreditsInfo.setOnClickListener {
            // The three values are read from the view model at tap time, so they match the last
            // loaded config.
            CreditsInfoActivity.startIntent(requireContext(), viewModel.sponsoredDiscount, viewModel.sponsorCredit, viewModel.numberOfReferees)
        }
        // Several credits expire at their own dates: a tap lists them.
        binding.profileCreditsContent.setOnClickListener {
            if (viewModel.hasMultipleCredits) {
                AnalyticsEventHelper.onExpiryDateClicked()
                // Nothing happens with a single credit; the arrow in showLoyalty is shown under
                // the same condition.
                MyCreditsFragment.newInstance(viewModel.loyaltyConfig.credits).show(parentFragmentManager, CREDITS_TAG)
            }
        }

        binding.profileNavigationMenuAddresses.setOnClickListener {
            startActivity(Intent(requireContext(), SelectAddressActivity::class.java))
        }
        binding.profileNavigationLalagame.setOnClickListener {
            startActivity(Intent(requireContext(), LalaGameActivity::class.java))
        }
        binding.profileNavigationMenuHelp.setOnClickListener {
            startActivity(Intent(requireContext(), FaqActivity::class.java))
        }
        binding.profileNavigationMenuSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }

        // Observed with the view's lifecycle, so the observer goes away with the view. A recreated
        // view gets the last config delivered again.
        viewModel.loyaltyConfigLiveData.observe(viewLifecycleOwner) { showLoyalty(it) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the handler never runs while the tab is
        // paused.
        EventBus.register(eventHandler)
        // Signing in or out happens on other screens, so the tab is brought up to date each time.
        updateProfile()
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    private fun updateProfile() {
        val isLogged = viewModel.isLogged
        binding.profileLogin.visibility = if (isLogged) View.GONE else View.VISIBLE
        binding.profileLogout.visibility = if (isLogged) View.VISIBLE else View.GONE
        // The greeting is cleared when signed out, so a previous user's name does not stay on
        // screen.
        binding.profileName.text = if (isLogged) getString(R.string.profile_hello, viewModel.getFirstName()) else ""

        // Loyalty and credits belong to an account; they show once the web service sent them.
        binding.profileRewardStatusProgress.root.visibility = View.GONE
        binding.profileCreditsContent.visibility = View.GONE
        if (isLogged) {
            // The result comes back through loyaltyConfigLiveData to showLoyalty. Until then both
            // sections stay hidden.
            viewModel.getUserLoyaltyConfig()
        }
    }

    private fun showLoyalty(loyaltyConfig: LoyaltyConfig) {
        // LiveData may still deliver the last account's config after sign-out; this check keeps it
        // from showing.
        if (!viewModel.isLogged) {
            return
        }

        binding.profileRewardStatusProgress.apply {
            root.visibility = View.VISIBLE
            profileStatusDesc.text = getString(R.string.profile_status,
                RewardStatusActivity.getLoyaltyName(requireContext(), viewModel.loyaltyCurrentStatus.type))
            // The bar fills in proportion: with a max of 10 and a progress of 4, it is 40% full.
            profileStatusProgress.max = viewModel.loyaltyProgressMax
            profileStatusProgress.progress = viewModel.loyaltyProgress
        }

        binding.profileCreditsContent.visibility = if (viewModel.hasCredits) View.VISIBLE else View.GONE
        if (viewModel.hasCredits) {
            binding.profileCreditsCount.text = ViewHelper.getDisplayPrice(loyaltyConfig.creditsValue)
            // A null expiration sets the text to null, which clears the line.
            binding.profileCreditsExpiration.text = viewModel.creditExpiration?.let {
                getString(R.string.profile_credits_expiration, it)
            }
            binding.creditArrow.visibility = if (viewModel.hasMultipleCredits) View.VISIBLE else View.GONE
        }
    }

    private fun openAuthorize(navigatePage: String?) {
        // The page, when one is given, goes into the sign-in intent so that signing in can
        // continue to it.
        startActivity(App.instance.navigation.createAuthorizeActivityIntent(requireContext(), navigatePage))
    }

    /**
     * A signed-out user signs in first; the sign-in then goes on to the page.
     */
    private fun openAccountPage(navigatePage: String) {
        if (!viewModel.isLogged) {
            openAuthorize(navigatePage)
        } else {
            // A signed-in user goes straight to the page without passing through sign-in.
            ProductNavigateHelper.openPage(requireContext(), navigatePage)
        }
    }

    private fun showLogoutConfirm() {
        // The event id ties the dialog's answer to eventHandler, which only signs out for this id.
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_HOME_CONFIRM_LOGOUT)
            .setMessage(getString(R.string.profile_logout_message))
            .setAcceptButton(getString(R.string.label_log_out))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(handler, parentFragmentManager, LOGOUT_TAG)
    }

    private fun logout() {
        AnalyticsEventHelper.onLogOut()
        // Runs before updateProfile so that isLogged already reads false and the tab redraws as
        // signed out.
        revokeUserCredentials()
        updateProfile()
    }

    companion object {
        /**
         * Tags under which the dialogs are added to the parent fragment manager.
         */
        private const val LOGOUT_TAG = "logout"
        private const val CREDITS_TAG = "credits"
    }
}
