package com.dalsadex.activity

import com.dalsadex.util.ProductNavigateHelper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayedErrorMessage
import javax.inject.Inject

/**
 * The shop's home: a bottom navigation bar over four tabs, the catalogue, the projects, the cart
 * and the profile. The tab fragments come from the app's navigation; each is added once and then
 * shown or hidden, so a tab keeps its state while another one is shown.
 */
class HomeActivity : BaseActivity(true) {
    @Inject lateinit var configManager: ConfigManager

    private lateinit var binding: HomeBinding

    private val viewModel: HomeActivityViewModel by viewModels()

    private var selectedTabId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.homeToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val tabId = getTabId(item.itemId)
            if (tabId != null) {
                showTab(tabId)
            }
            tabId != null
        }

        viewModel.appUpdateRequiredLiveData.observe(this) { openAppUpdate() }
        viewModel.configsLiveData.observe(this) { result ->
            // The preloader covers Home only while there is no config to show at all.
            binding.homePreloader.preloader.visibility =
                if (result.state == LiveDataState.LOAD && !configManager.isConfigsLoaded()) View.VISIBLE else View.GONE
            if (result.state == LiveDataState.ERROR && !configManager.isConfigsLoaded()) {
                Toast.makeText(this, getDisplayedErrorMessage(this, result.error!!), Toast.LENGTH_LONG).show()
            }
            // A link stored by another screen (the deep link screen, sign-in) names products and
            // categories of the configs, so it waits for them; it is opened once, then forgotten.
            if (result.state != LiveDataState.LOAD && configManager.isConfigsLoaded()) {
                PropertiesService.getNavigationDeeplink()?.let {
                    PropertiesService.setNavigationDeeplink(null)
                    ProductNavigateHelper.openDeepLink(this, it)
                    openStoredPage()
                }
            }
        }

        // After a recreation the fragment manager has restored the tabs; only the selection is
        // set again.
        selectedTabId = savedInstanceState?.getString(STATE_SELECTED_TAB)
        selectTab(selectedTabId ?: Constant.TAB_HOME)

        AnalyticsEventHelper.onHomeScreenOpened(this)
    }

    override fun onResume() {
        super.onResume()

        openStoredPage()

        viewModel.checkAppUpdate()
        viewModel.updateConfigs(configManager)
    }

    /**
     * Opens the page or tab stored by another screen (sign-in, keeping a project) or by a link
     * (cart, home, profile, drafts) once, then forgets it.
     */
    fun openStoredPage() {
        PropertiesService.getNavigationPage()?.let {
            PropertiesService.setNavigationPage(null)
            ProductNavigateHelper.openPage(this, it)
        }
        ProductNavigateHelper.openSelectedHomeTab(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SELECTED_TAB, selectedTabId)
    }

    /**
     * Shows the tab by its id ("mainTab", "projectsTab", "cartTab" or "profileTab") and marks it in
     * the navigation bar; an unknown or null id changes nothing.
     */
    fun selectTab(tabId: String?) {
        val itemId = getMenuItemId(tabId ?: return) ?: return
        // The bar calls its listener, which shows the tab.
        binding.bottomNavigation.selectedItemId = itemId
    }

    private fun showTab(tabId: String) {
        val fragmentManager = supportFragmentManager
        if (tabId == selectedTabId && fragmentManager.findFragmentByTag(tabId) != null) {
            return
        }
        if (!isActivityValid) {
            return
        }

        val transaction = fragmentManager.beginTransaction()
        for (fragment in fragmentManager.fragments) {
            val tag = fragment.tag
            if (tag != null && tag != tabId && tag in TABS) {
                transaction.hide(fragment)
            }
        }
        val fragment = fragmentManager.findFragmentByTag(tabId)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.home_tab_content, App.instance.navigation.createHomeTabFragment(tabId) ?: return, tabId)
        }
        transaction.commit()
        selectedTabId = tabId
    }

    /**
     * The splash shows the required update; Home is left so the app can't be used meanwhile.
     */
    private fun openAppUpdate() {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
    }

    private fun getTabId(itemId: Int): String? {
        return when (itemId) {
            R.id.home_navigation_main -> Constant.TAB_HOME
            R.id.home_navigation_projects -> Constant.TAB_PROJECTS
            R.id.home_navigation_cart -> Constant.TAB_CART
            R.id.home_navigation_profile -> Constant.TAB_PROFILE
            else -> null
        }
    }

    private fun getMenuItemId(tabId: String): Int? {
        return when (tabId) {
            Constant.TAB_HOME -> R.id.home_navigation_main
            Constant.TAB_PROJECTS -> R.id.home_navigation_projects
            Constant.TAB_CART -> R.id.home_navigation_cart
            Constant.TAB_PROFILE -> R.id.home_navigation_profile
            else -> null
        }
    }

    companion object {
        private const val STATE_SELECTED_TAB = "SelectedTab"

        private val TABS = listOf(Constant.TAB_HOME, Constant.TAB_PROJECTS, Constant.TAB_CART, Constant.TAB_PROFILE)
    }
}
