/*
 * The SKU comes from the host activity's intent. The view model's init decides whether the page
 * can show it, and if it cannot, the activity finishes. showProduct fills the views once from
 * productConfig, and shipping costs load only when remote config allows them. Next follows
 * variantConfig: a product with no images picker launches its editor, a product with promos opens
 * the pack dialog, and any other goes on as with no pack. onPackSelected then opens the options or
 * goes straight to openGallery. The editor and the gallery both launch through productRequest,
 * whose result goes to onProductSaveResult.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dalsadex.ProductConfigConstants
import com.dalsadex.activity.OptionsSelectionActivity
import com.dalsadex.activity.ProductActivity
import com.dalsadex.adapter.ProductPreviewAdapter
import com.dalsadex.adapter.ProductReviewAdapter
import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.data.domain.Promo
import com.dalsadex.lifecycle.viewmodel.ProductViewModel
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.databinding.ProductBinding
import com.dalsadex.ui.databinding.ProductShippingItemBinding
import com.dalsadex.ui.databinding.ProductTechItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductEditActivityClass
import com.dalsadex.util.getProductOptionsConfigs
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The product page: the product's slides, name, price, what it is perfect for, its technical
 * details, shipping costs and reviews. Next leads to the photos, through the pack and the options
 * where the product has them; a product without photos opens its editor at once. The saved product
 * comes back from there and opens the cart.
 */
class ProductFragment : BaseProductCreateFragment() {

    private lateinit var binding: ProductBinding

    private val viewModel: ProductViewModel by viewModels()

    /**
     * Kept between touch events, so a touch that ends a pinch does not turn page scrolling back on
     * while the slide stays zoomed.
     */
    private var isPreviewZoomed = false

    private val productRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProductSaveResult(result)
    }

    private val optionsRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Leaving the options without Next stays on the page.
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing options give null, and the gallery then uses the variant's own SKU.
            openGallery(result.data?.getParcelableExtra(OptionsSelectionActivity.EXTRA_PRODUCT_OPTIONS))
        }
    }

    private val previewListener = object : ProductPreviewAdapter.EventListener {
        override fun onPreviewTouchEvent(isCanceled: Boolean, isPinching: Boolean) {
            // A pinch zooms the slide rather than scrolling the page.
            binding.productScroll.isScrollingEnabled = !isPinching && !isPreviewZoomed
        }

        override fun onPreviewZoomChange(isZoomed: Boolean) {
            isPreviewZoomed = isZoomed
            // Scrolling comes back as soon as the slide is zoomed out.
            binding.productScroll.isScrollingEnabled = !isZoomed
            // A zoomed slide moves under the finger instead of turning the page.
            binding.productImages.isUserInputEnabled = !isZoomed
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductBinding.inflate(inflater, container, false)

        // The host activity must be started with EXTRA_SKU; without it this line throws.
        val sku = requireActivity().intent.getStringExtra(ProductActivity.EXTRA_SKU)!!
        // The early return leaves the view unfilled and nothing wired while the activity finishes.
        if (!viewModel.init(sku)) {
            requireActivity().finish()
            return binding.root
        }
        // Init succeeded, so productConfig is taken as set.
        showProduct(inflater, viewModel.productConfig!!)

        binding.productNext.setOnClickListener { onNextClick() }

        // A pack dialog restored after a recreation gets its listener back.
        (childFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_PROMO) as? SelectPromoDialogFragment)
            ?.setOnClickListener(this::onPackSelected)
        return binding.root
    }

    private fun showProduct(inflater: LayoutInflater, product: ProductConfig) {
        // With no previews, the slide pager and its dots are hidden.
        binding.productImages.isVisible = product.previews.isNotEmpty()
        binding.productImagesIndicator.isVisible = product.previews.isNotEmpty()
        val previewAdapter = ProductPreviewAdapter(previewListener, product.previews)
        binding.productImages.adapter = previewAdapter
        // Tells the adapter which slide is current each time the page changes.
        binding.productImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                previewAdapter.onPageSelected(position)
            }
        })
        // The empty tab setup only draws one dot per slide, kept in step with the pager.
        TabLayoutMediator(binding.productImagesIndicator, binding.productImages) { _, _ -> }.attach()

        binding.productTitle.text = product.name
        // The price comes from PricesService for the product, not from the config itself.
        binding.productPrice.text = ViewHelper.getDisplayPrice(PricesService.getPrice(product))
        binding.productQuantityUnit.text = product.priceInfo
        binding.productQuantityUnit.isVisible = !product.priceInfo.isNullOrEmpty()
        binding.productDescription.text = product.description
        binding.productDescription.isVisible = !product.description.isNullOrEmpty()

        binding.productBenefits.isVisible = product.benefits.isNotEmpty()
        // All benefits go into one TextView, one per line as icon, space and title; two benefits
        // give two lines.
        binding.productBenefits.addView(TextView(inflater.context).apply {
            text = product.benefits.joinToString("\n") { it.icon + " " + it.title }
        })

        for (info in product.techInfo) {
            // Inflated straight into the container, one row per technical entry, in the config's
            // order.
            val itemBinding = ProductTechItemBinding.inflate(inflater, binding.productTechItems, true)
            itemBinding.productTechItemDescription.text = info.title
            ImageService.displayImage(info.media, itemBinding.productTechItemImage)
        }

        binding.productReviewsContainer.isVisible = product.reviews.isNotEmpty()
        // The reviews adapter is set even when the list is empty; the container is hidden then.
        binding.productReviews.adapter = ProductReviewAdapter(product.reviews)
        TabLayoutMediator(binding.productReviewsIndicator, binding.productReviews) { _, _ -> }.attach()

        binding.productShippingDescription.text = product.deliveryDescription
        binding.productShippingDescription.isVisible = !product.deliveryDescription.isNullOrEmpty()
        // When the flag is off, nothing observes or loads, and the shipping rows stay empty.
        if (RemoteConfigService.isShippingPriceVisibleOnProductPage()) {
            viewModel.shippingCostsLiveData.observe(viewLifecycleOwner) { costs ->
                showShippingCosts(inflater, costs)
            }
            viewModel.loadShippingCosts()
        }
    }

    private fun showShippingCosts(inflater: LayoutInflater, costs: List<ProductShippingCost>) {
        // The LiveData can deliver again, and without clearing, the rows would pile up.
        binding.productShippingItems.removeAllViews()
        for (cost in costs) {
            val itemBinding = ProductShippingItemBinding.inflate(inflater, binding.productShippingItems, true)
            itemBinding.productShippingItemTitle.text = cost.name
            // Missing prices, or no price in the current currency, pass null to getDisplayPrice.
            itemBinding.productShippingItemPrice.text = ViewHelper.getDisplayPrice(cost.prices?.get(PricesService.getCurrency()))
        }
    }

    private fun onNextClick() {
        // Init succeeded, so a variant is taken as set.
        val variant = viewModel.variantConfig!!
        AnalyticsEventHelper.onProductSelected(variant)

        when {
            // Such a product skips the pack, options and gallery and opens its editor directly.
            variant.imagesPickerMethod == ProductConfigConstants.IMAGES_PICKER_METHOD_NONE -> {
                val intent = Intent(requireContext(), getProductEditActivityClass(variant.sku))
                productRequest.launch(intent.putExtra(EXTRA_PRODUCT_SKU, variant.sku))
            }
            // Shown in the child fragment manager under FRAGMENT_TAG_SELECT_PROMO, the tag
            // onCreateView uses to reattach the listener.
            PricesService.hasProductPromos(variant.sku) ->
                SelectPromoDialogFragment.createInstance(variant.sku)
                    .setOnClickListener(this::onPackSelected)
                    .show(childFragmentManager, FRAGMENT_TAG_SELECT_PROMO)
            else -> onPackSelected(null)
        }
    }

    /**
     * A pack sets the number of prints to pick; null is the standard choice. The options come
     * next, where the product has any.
     */
    private fun onPackSelected(promo: Promo?) {
        // A pack with a minimum quantity of 10 sets 10 prints; the standard choice leaves it null.
        viewModel.printsCount = promo?.minQuantity

        val sku = viewModel.variantConfig!!.sku
        if (getProductOptionsConfigs(requireContext(), sku, viewModel.productConfig!!).isNotEmpty()) {
            AnalyticsEventHelper.onOptionsViewed(sku)
            // The options screen gets the SKU only; its result comes back to optionsRequest.
            optionsRequest.launch(OptionsSelectionActivity.createIntent(requireContext(), sku, null, null))
        } else {
            openGallery(null)
        }
    }

    /**
     * Starts the photo picker for the SKU that the options fixed, with the pack's number of prints
     * and the image the page was opened with.
     */
    private fun openGallery(options: ProductOptions?) {
        // The gallery activity is started by class name rather than by a class reference.
        val intent = Intent().setClassName(requireContext(), GALLERY_ACTIVITY)
            .putExtra(EXTRA_PRODUCT_SKU, options?.contentSku ?: viewModel.variantConfig!!.sku)
            .putExtra(OptionsSelectionActivity.EXTRA_PRODUCT_OPTIONS, options)
            .putExtra(Intent.EXTRA_STREAM, requireActivity().intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // The extra is added only when a pack set a number of prints; otherwise it is absent.
        viewModel.printsCount?.let { intent.putExtra(EXTRA_PRINTS_COUNT, it) }
        productRequest.launch(intent)
    }

    companion object {
        private const val GALLERY_ACTIVITY = "com.dalsadex.activity.GalleryActivity"

        private const val EXTRA_PRODUCT_SKU = "ProductSku"
        private const val EXTRA_PRINTS_COUNT = "PrintsCount"

        private const val FRAGMENT_TAG_SELECT_PROMO = "SelectPromo"
    }
}
