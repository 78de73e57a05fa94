package com.dalsadex.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.viewpager.widget.ViewPager
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.WalkthroughAdapter
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel
import com.dalsadex.loader.TaskLoaderResult
import com.dalsadex.loader.WebServiceTaskLoader
import com.dalsadex.service.AddressService
import com.dalsadex.service.ConfigManager
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.UpdateConfigService
import com.dalsadex.task.GDPRUpdateTask
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SplashBinding
import com.dalsadex.ui.databinding.WalkthroughBinding
import com.dalsadex.util.AnalyticsEventHelper
import javax.inject.Inject

/**
 * The launcher. It checks that this app version may still be used, brings the configs up to date
 * and, on the first run, shows the walkthrough whose last page asks to accept the terms; then it
 * opens Home and finishes.
 */
class SplashActivity : BaseLoaderActivity() {

    override val isHasInjection: Boolean = true

    @Inject lateinit var addressService: AddressService
    @Inject lateinit var configManager: ConfigManager
    @Inject lateinit var updateConfigService: UpdateConfigService

    private val appUpdateViewModel: AppUpdateViewModel by viewModels()

    private lateinit var binding: SplashBinding
    private var walkthroughBinding: WalkthroughBinding? = null
    private var walkthroughAdapter: WalkthroughAdapter? = null

    /**
     * Set when an error dialog's retry was chosen: that dialog's close event then ends nothing.
     */
    private var isRetrying = false

    /**
     * Home opens whatever the answer: notifications are only asked for.
     */
    private val notificationsPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { openHome() }

    private val eventHandler = object {

        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (!event.match(this@SplashActivity)) {
                return
            }
            when (event.id) {
                Constant.LOADER_ID_SPLASH_LOAD_UPDATE -> {
                    isRetrying = true
                    appUpdateViewModel.checkAppUpdate()
                }
                Constant.LOADER_ID_UPDATE_CONFIGS -> {
                    isRetrying = true
                    LoaderManager.getInstance(this@SplashActivity)
                        .restartLoader(Constant.LOADER_ID_UPDATE_CONFIGS, null, configsLoaderCallbacks)
                }
                // Skipping the walkthrough accepts the terms, without the analytics consent.
                Constant.DIALOG_ID_WALKTHROUGH_TOS_CONFIRM -> completeWalkthrough(true, false)
            }
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (!event.match(this@SplashActivity)) {
                return
            }
            if (isRetrying) {
                isRetrying = false
                return
            }
            when (event.id) {
                Constant.DIALOG_ID_SPLASH_OPEN_UPDATE -> {
                    appUpdateViewModel.openAppMarket(this@SplashActivity)
                    finish()
                }
                // The version could not be checked: the app goes on, the next start checks again.
                Constant.LOADER_ID_SPLASH_LOAD_UPDATE -> loadConfigs()
                // Configs cached by an earlier start are used; without any, the shop can't open.
                Constant.LOADER_ID_UPDATE_CONFIGS -> if (configManager.isConfigsLoaded()) {
                    onConfigsLoaded()
                } else {
                    finish()
                }
            }
        }
    }

    private val configsLoaderCallbacks = object : LoaderManager.LoaderCallbacks<TaskLoaderResult<Boolean>> {
        override fun onCreateLoader(id: Int, args: Bundle?): Loader<TaskLoaderResult<Boolean>> {
            return UpdateConfigsLoader(this@SplashActivity, args, configManager, addressService)
        }

        override fun onLoadFinished(loader: Loader<TaskLoaderResult<Boolean>>, result: TaskLoaderResult<Boolean>) {
            // A kept result is delivered again when the activity starts again, e.g. back from
            // the terms page; the walkthrough shown by then stays as it is.
            if (walkthroughAdapter != null || isFinishing) {
                return
            }
            if (result.isSuccess) {
                onConfigsLoaded()
            } else {
                processLoaderError(loader.id, null, result.error)
            }
        }

        override fun onLoaderReset(loader: Loader<TaskLoaderResult<Boolean>>) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Leaves the splash theme of the manifest for the app's theme.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appUpdateViewModel.appUpdateLiveData.observe(this) { result ->
            when (result.state) {
                LiveDataState.FINISH -> if (result.data == true) showAppUpdate() else loadConfigs()
                LiveDataState.ERROR -> processLoaderError(Constant.LOADER_ID_SPLASH_LOAD_UPDATE, null, result.error)
                else -> {}
            }
        }

        // After a recreation the walkthrough comes back on the page and with the choices it had.
        if (savedInstanceState?.getBoolean(STATE_WALKTHROUGH) == true) {
            showWalkthrough(savedInstanceState)
        } else {
            appUpdateViewModel.checkAppUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        walkthroughAdapter?.let {
            outState.putBoolean(STATE_WALKTHROUGH, true)
            it.onSaveInstanceState(outState)
        }
    }

    private fun showAppUpdate() {
        // Not cancelable: the only way on is the market.
        MessageDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_SPLASH_OPEN_UPDATE)
            .setTitle(getString(R.string.app_update_title))
            .setMessage(appUpdateViewModel.updateMessage ?: getString(R.string.app_update_message))
            .setAcceptButton(getString(R.string.app_update_button))
            .setCancelable(false)
            .build()
            .show(handler, supportFragmentManager, APP_UPDATE_TAG)
    }

    private fun loadConfigs() {
        LoaderManager.getInstance(this).initLoader(Constant.LOADER_ID_UPDATE_CONFIGS, null, configsLoaderCallbacks)
    }

    private fun onConfigsLoaded() {
        if (PropertiesService.isWalkthroughCompleted) {
            openHome()
        } else {
            showWalkthrough(null)
        }
    }

    private fun showWalkthrough(savedState: Bundle?) {
        val walkthroughBinding = WalkthroughBinding.inflate(layoutInflater)
        this.walkthroughBinding = walkthroughBinding
        setContentView(walkthroughBinding.root)

        val adapter = WalkthroughAdapter(
            layoutInflater,
            this::showNextWalkthroughPage,
            { analytics -> completeWalkthrough(false, analytics) },
            { link -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
            savedState
        )
        walkthroughAdapter = adapter

        walkthroughBinding.walkthroughPager.adapter = adapter
        walkthroughBinding.walkthroughPagerIndicatorTabLayout.setupWithViewPager(walkthroughBinding.walkthroughPager)
        walkthroughBinding.walkthroughPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateWalkthroughButtons(position)
            }
        })
        updateWalkthroughButtons(walkthroughBinding.walkthroughPager.currentItem)

        walkthroughBinding.walkthroughNext.setOnClickListener { showNextWalkthroughPage() }
        walkthroughBinding.walkthroughSkip.setOnClickListener { showSkipWalkthroughConfirm() }
    }

    /**
     * The terms page has its own button, so next and skip are hidden there.
     */
    private fun updateWalkthroughButtons(position: Int) {
        val binding = walkthroughBinding ?: return
        val isLastPage = position == (walkthroughAdapter?.count ?: 0) - 1
        val visibility = if (isLastPage) View.INVISIBLE else View.VISIBLE
        binding.walkthroughNext.visibility = visibility
        binding.walkthroughSkip.visibility = visibility
    }

    private fun showNextWalkthroughPage() {
        val pager = walkthroughBinding?.walkthroughPager ?: return
        val count = walkthroughAdapter?.count ?: 0
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
        }
    }

    private fun showSkipWalkthroughConfirm() {
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_WALKTHROUGH_TOS_CONFIRM)
            .setTitle(getString(R.string.label_before_we_start))
            .setMessage(getString(R.string.walkthrough_skip_tos_message))
            .setAcceptButton(getString(R.string.walkthrough_skip_tos_accept))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(handler, supportFragmentManager, WALKTHROUGH_TOS_TAG)
    }

    /**
     * The terms are accepted either way; the consents are kept here and sent to the account once
     * the user is signed in.
     */
    private fun completeWalkthrough(skipped: Boolean, analytics: Boolean) {
        PropertiesService.setWalkthroughCompleted()
        GDPRUpdateTask(true, analytics, null).start()
        AnalyticsEventHelper.onWalkthroughCompleted(this, skipped)

        // The notifications choice is only offered from API 33, where it needs the permission.
        if (!skipped && walkthroughAdapter?.notifications == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openHome()
        }
    }

    private fun openHome() {
        // An image shared with the app goes on to the product it is printed on.
        startActivity(Intent(this, HomeActivity::class.java).putExtra(Intent.EXTRA_STREAM, intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)))
        finish()
    }

    /**
     * Brings the configs up to date, and for a signed-in user the address book from the account.
     * Nested, not inner: the loader outlives the activity across recreations.
     */
    private class UpdateConfigsLoader(
        context: Context,
        arguments: Bundle?,
        private val configManager: ConfigManager,
        private val addressService: AddressService
    ) : WebServiceTaskLoader<Boolean>(context, arguments) {

        override fun onRequest(args: Bundle?): Boolean {
            configManager.updateConfigs()
            if (!PropertiesService.email.isNullOrEmpty()) {
                addressService.loadAddresses()
            }
            return true
        }
    }

    companion object {
        private const val STATE_WALKTHROUGH = "Walkthrough"
        private const val APP_UPDATE_TAG = "appUpdate"
        private const val WALKTHROUGH_TOS_TAG = "walkthroughTos"
    }
}
