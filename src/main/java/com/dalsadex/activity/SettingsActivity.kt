/*
 * The account and currency sections are built straight from PropertiesService and PricesService
 * when the activity is created. A tap on another currency goes to
 * SettingsViewModel.updateCurrency; while it loads, currencyLiveData shows the preloader, and any
 * other state rebuilds the currency list. Log out revokes the credentials, destroys OrderService
 * and redraws the account section from the stored email.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel
import com.dalsadex.service.AppService
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.OrderService
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SettingsAccountItemBinding
import com.dalsadex.ui.databinding.SettingsBinding
import com.dalsadex.ui.databinding.SettingsCurrencyItemBinding
import com.dalsadex.util.revokeUserCredentials

/**
 * The signed-in account with its log-out and deletion, the currency prices are shown in, and the
 * app version.
 * A currency change loads the configs again in that currency.
 */
class SettingsActivity : BaseActivity(true) {

    lateinit var configManager: ConfigManager

    private val viewModel: SettingsViewModel by viewModels()

    private lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout's toolbar becomes the action bar here, so the up button and title calls after
        // it act on that toolbar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.label_settings)

        binding.settingsVersion.text = getString(R.string.label_version, AppService.versionName)
        binding.deleteAccountSettingsView.setOnClickListener {
            startActivity(Intent(this, DeleteAccountActivity::class.java))
        }

        viewModel.currencyLiveData.observe(this) { result ->
            val isLoading = result?.state == LiveDataState.LOAD
            binding.settingsPreloader.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Every state other than LOAD, including an error, rebuilds the list with whichever
            // currency PricesService reports at that moment.
            if (!isLoading) {
                showCurrencies()
            }
        }

        showAccount()
        // Both sections are drawn once before the LiveData delivers any value.
        showCurrencies()
    }

    private fun showAccount() {
        val email = PropertiesService.email
        // A null email and an empty email both count as signed out, and both cards are hidden.
        val isSignedIn = !email.isNullOrEmpty()
        binding.accountSettingsCard.visibility = if (isSignedIn) View.VISIBLE else View.GONE
        binding.settingsAccountsCard.visibility = if (isSignedIn) View.VISIBLE else View.GONE
        binding.settingsLoginEmail.text = email

        // Clearing first lets showAccount run again after a log-out without stacking rows; the
        // list holds at most one row.
        binding.settingsAccountsList.removeAllViews()
        if (isSignedIn) {
            val item = SettingsAccountItemBinding.inflate(layoutInflater, binding.settingsAccountsList, true)
            item.settingsAccountItemName.text = email
            item.settingsAccountItemLogout.setOnClickListener { onLogoutClick() }
        }
    }

    private fun showCurrencies() {
        val currentCurrency = PricesService.getCurrency()
        // The list is rebuilt from scratch, so the selected state follows the current currency
        // each time.
        binding.settingsCurrencyList.removeAllViews()
        for (currency in PricesService.getCurrencies()) {
            val item = SettingsCurrencyItemBinding.inflate(layoutInflater, binding.settingsCurrencyList, true)
            val view = item.root
            // Each row shows the currency code, a space, then its symbol from PricesService.
            view.text = "$currency ${PricesService.getCurrencySymbol(currency)}"
            view.isSelected = currency == currentCurrency
            view.setOnClickListener {
                // The check uses the currency current at tap time, not the one captured when the
                // row was built, so tapping the active currency sends no update.
                if (currency != PricesService.getCurrency()) {
                    viewModel.updateCurrency(currency)
                }
            }
        }
    }

    /**
     * Signing out keeps the account's values staged for the next sign-in and forgets the order
     * being checked out.
     */
    private fun onLogoutClick() {
        revokeUserCredentials()
        OrderService.destroy()
        // Runs after the credentials are revoked and reads the email again, so the cards reflect
        // whatever state the sign-out left.
        showAccount()
    }
}
