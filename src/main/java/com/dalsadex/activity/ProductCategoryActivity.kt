/*
 * Reads the SKU from the launching intent, looks up that category's catalog config and lists what
 * ProductViewHelper keeps of its items through ProductCategoryAdapter. If the SKU has no config, a
 * warning is logged and the screen closes before the title or the list is set. Each tap goes
 * through onCategoryClick to ProductNavigateHelper, along with the EXTRA_STREAM Uri this activity
 * was started with. If navigation throws AppUpdateRequiredException, an update dialog is shown
 * instead of a new page.
 */
package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dalsadex.adapter.ProductCategoryAdapter
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.service.CatalogConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.ProductViewHelper

/**
 * A category of the catalogue, as ProductNavigateHelper opens it: its title, then its enabled
 * products and carousels. A tap opens the product's page, or the sub-category, with the image the
 * category was opened with.
 */
class ProductCategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProductCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The launching intent must carry the SKU under EXTRA_PRODUCT_SKU; without it, the !!
        // throws during creation.
        val sku = intent.getStringExtra(EXTRA_PRODUCT_SKU)!!
        val category = CatalogConfigService.getConfig(sku)
        // The early return matters: everything below reads category, which is null on this path.
        if (category == null) {
            Logger.warn(LOG_TAG, "No catalog config for the category '$sku'")
            finish()
            return
        }
        title = category.title

        val adapter = ProductCategoryAdapter(layoutInflater, this::onCategoryClick)
        // The adapter gets the list that getEnabledProductCategories returns, not category.items
        // as it stands.
        adapter.setItems(ProductViewHelper.getEnabledProductCategories(category.items))
        binding.categoryList.adapter = adapter

        // Only the first creation is reported.
        if (savedInstanceState == null) {
            AnalyticsEventHelper.onCategoryScreenOpened(sku)
        }
    }

    private fun onCategoryClick(item: CategoryConfig) {
        try {
            // The Uri is read from this activity's intent on every tap and is passed on even when
            // it is null.
            ProductNavigateHelper.openCategoryPage(this, item, intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        } catch (e: AppUpdateRequiredException) {
            // Only AppUpdateRequiredException is caught here; any other exception from navigation
            // propagates.
            MessageDialogFragment.Builder()
                .setTitle(getString(R.string.app_update_title))
                .setMessage(getString(R.string.app_update_message))
                .build()
                .show(supportFragmentManager, "appUpdate")
        }
    }

    companion object {
        private const val EXTRA_PRODUCT_SKU = "ProductSku"

        private const val LOG_TAG = "ProductCategory"
    }
}
