package com.dalsadex.fragment

import com.dalsadex.ui.R
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.util.ProductNavigateHelper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsadex.activity.HomeActivity
import com.dalsadex.adapter.HomeProductsAdapter
import com.dalsadex.adapter.HomeWarmZoneAdapter
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.WarmZonesLiveData
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel
import com.dalsadex.service.AppService
import com.dalsadex.service.CatalogConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.UserService
import com.dalsadex.ui.databinding.HomeMainBinding
import com.dalsadex.util.AnalyticsEventHelper

/**
 * The catalogue tab: the warm zone pager on top, then the catalogue's categories as the catalog
 * config lists them. The warm zones turn on their own every few seconds until the user touches
 * one.
 */
class HomeMainTabFragment : BaseFragment() {

    private lateinit var binding: HomeMainBinding
    private lateinit var adapter: HomeProductsAdapter

    private val homeViewModel: HomeActivityViewModel by activityViewModels()
    private val warmZonesLiveData = WarmZonesLiveData()

    private var isWarmZoneRotating = true

    private val rotateWarmZoneRunnable = object : Runnable {
        override fun run() {
            adapter.rotateWarmZone()
            handler.postDelayed(this, WARM_ZONE_ROTATE_DELAY)
        }
    }

    private val warmZoneListener = object : HomeWarmZoneAdapter.WarmZoneListener {
        override fun onWarmZoneItemTouch(item: WarmZone) {
            // Once the user has touched the pager it only moves under their finger.
            isWarmZoneRotating = false
            handler.removeCallbacks(rotateWarmZoneRunnable)
        }

        override fun onWarmZoneItemSelected(item: WarmZone) {
            AnalyticsEventHelper.onWarmZoneScrolled(item)
        }

        override fun onWarmZoneItemClick(item: WarmZone, view: View) {
            AnalyticsEventHelper.onWarmZoneClick(item)
            item.deepLinkUri?.let {
                ProductNavigateHelper.openDeepLink(requireContext(), it)
                // A link to a page or tab only stores it.
                (activity as? HomeActivity)?.openStoredPage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeMainBinding.inflate(inflater, container, false)

        adapter = HomeProductsAdapter(inflater, this::onCategoryClick, warmZoneListener)
        binding.root.layoutManager = LinearLayoutManager(inflater.context)
        binding.root.adapter = adapter

        updateCatalog()

        // Configs brought up to date by Home may change the catalogue.
        homeViewModel.configsLiveData.observe(viewLifecycleOwner) { result ->
            if (result.state == LiveDataState.FINISH) {
                updateCatalog()
            }
        }

        // Without warm zones the pager keeps its placeholder.
        warmZonesLiveData.observe(viewLifecycleOwner) { result ->
            if (result.state == LiveDataState.FINISH) {
                adapter.setWarmZoneItems(result.data)
            }
        }
        warmZonesLiveData.load(AppService.getLanguage(), PricesService.getCurrency(), UserService.clientType.orEmpty())

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isWarmZoneRotating) {
            handler.postDelayed(rotateWarmZoneRunnable, WARM_ZONE_ROTATE_DELAY)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(rotateWarmZoneRunnable)
    }

    /**
     * Shows the categories of the catalog config that are enabled for this app; nothing before a
     * catalog config was downloaded.
     */
    private fun updateCatalog() {
        val items = CatalogConfigService.config?.items ?: return
        adapter.setItems(items.filter { it.isEnabled })
    }

    private fun onCategoryClick(item: CategoryConfig) {
        AnalyticsEventHelper.onNavigationMenuClick(item.trackingCode)
        try {
            ProductNavigateHelper.openCategoryPage(requireContext(), item, requireActivity().intent.getParcelableExtra(Intent.EXTRA_STREAM))
        } catch (e: AppUpdateRequiredException) {
            MessageDialogFragment.Builder()
                .setTitle(getString(R.string.app_update_title))
                .setMessage(getString(R.string.app_update_message))
                .build()
                .show(parentFragmentManager, "appUpdate")
        }
    }

    companion object {
        private const val WARM_ZONE_ROTATE_DELAY = 5000L
    }
}
