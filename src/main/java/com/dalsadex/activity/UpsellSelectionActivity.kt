/*
 * Shows one upsell for a product already in the cart and writes the choice back to the cart.
 * createIntent carries the product's id, the upsell SKU and the prints count. onCreate finds the
 * product, then sets productSku before the view model is first read, because the view model's
 * factory needs it. Add and Remove flip isUpsellAdded and redraw the total through onUpsellChange
 * and updateTotal, and a frame row only sets frameColor. Only onNextClick changes the product,
 * saves it through ProductService and returns the choice, while isUpsellAdded and frameColor
 * survive recreation through the saved state.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel
import com.dalsadex.lifecycle.viewmodel.UpsellViewModelFactory
import com.dalsadex.service.ImageService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductService
import com.dalsadex.ui.databinding.UpsellSelectionBinding
import com.dalsadex.ui.databinding.UpsellSelectionOptionBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductFrameOptionColors
import com.dalsadex.util.getProductFrameOptionConfig
import com.dalsadex.util.getUpsellFrameTitle

/**
 * The upsell of a cart product, opened from its row: what the upsell product is, what it costs
 * more, and for a frame its colours. Add and Remove change the total shown; Next keeps the choice,
 * the product saved again under the upsell SKU with its original kept, or back under its original,
 * and returns it.
 */
class UpsellSelectionActivity : BaseActivity() {

    /**
     * EXTRA_UPSELL_ADDED and EXTRA_FRAME_COLOR name the extras of the result set in onNextClick;
     * the other extras only carry launch arguments. The STATE keys use the same strings but live
     * in the saved-state Bundle, not an Intent.
     */
    companion object {
        const val EXTRA_UPSELL_ADDED = "UpsellAdded"
        const val EXTRA_FRAME_COLOR = "FrameColor"

        private const val EXTRA_PRODUCT_ID = "ProductId"
        private const val EXTRA_UPSELL_PRODUCT_SKU = "UpsellProductSku"
        private const val EXTRA_IMAGES_COUNT = "ImagesCount"

        private const val STATE_UPSELL_ADDED = "UpsellAdded"
        private const val STATE_FRAME_COLOR = "FrameColor"

        /**
         * The cart item's prints count is read back as the images count handed to the view model
         * factory.
         */
        fun createIntent(context: Context, cartItem: CartProductBunch, upsellProductSku: String): Intent =
            Intent(context, UpsellSelectionActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, cartItem.bunch.mainProduct.id)
                putExtra(EXTRA_UPSELL_PRODUCT_SKU, upsellProductSku)
                putExtra(EXTRA_IMAGES_COUNT, cartItem.getPrintsCount())
            }
    }

    private lateinit var binding: UpsellSelectionBinding
    private lateinit var product: Product
    private lateinit var productSku: String

    /**
     * Created lazily on first access. The factory reads productSku, so it must not be touched
     * before onCreate sets productSku. A missing upsell SKU extra throws, and a missing images
     * count counts as 1.
     */
    private val viewModel: UpsellViewModel by viewModels {
        UpsellViewModelFactory(productSku, intent.getStringExtra(EXTRA_UPSELL_PRODUCT_SKU)!!, intent.getIntExtra(EXTRA_IMAGES_COUNT, 1))
    }

    private var isUpsellAdded = false
    private var frameColor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpsellSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The product of the row, which must still be in the cart.
        product = ProductService.cartLiveData.value?.getById(intent.getLongExtra(EXTRA_PRODUCT_ID, 0L)) ?: run {
            // With no product there is nothing to show, and return stops onCreate before the
            // lateinit product is read. A missing id extra looks up 0.
            finish()
            return
        }
        // An upsold product shows its upsell from its original.
        productSku = ProductHelper.getDisplayedProductSku(product)
        // This is the first access to viewModel, so it must stay after productSku is set.
        val upsellSku = viewModel.upsellVariantConfig.sku

        // Saved state wins after recreation. On a first start, the upsell counts as added when the
        // product is already saved under the upsell SKU.
        isUpsellAdded = savedInstanceState?.getBoolean(STATE_UPSELL_ADDED) ?: (product.sku == upsellSku)
        // A null saved colour falls through to the product's own colour.
        frameColor = savedInstanceState?.getString(STATE_FRAME_COLOR) ?: product.frameColor

        val upsellConfig = ProductConfigService.getConfig(upsellSku)
        binding.upsellSelectionName.text = upsellConfig?.name
        binding.upsellSelectionDescription.text = upsellConfig?.description
        binding.upsellSelectionPrice.text = viewModel.upsellPrice
        showPreview()
        // Only a framed upsell gets colour rows; otherwise frameColor stays as loaded.
        if (ProductHelper.isProductHasFrame(upsellSku)) {
            showFrameColors()
        }

        binding.upsellSelectionAdd.setOnClickListener { onUpsellChange(true) }
        binding.upsellSelectionRemove.setOnClickListener { onUpsellChange(false) }
        binding.upsellSelectionNext.setOnClickListener { onNextClick() }
        // Runs after isUpsellAdded is settled, so the buttons and total match a restored choice.
        updateTotal()

        // Logged on the first start only, not again when the activity is recreated.
        if (savedInstanceState == null) {
            AnalyticsEventHelper.onUpsellViewed(viewModel.variantConfig, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_UPSELL_ADDED, isUpsellAdded)
        outState.putString(STATE_FRAME_COLOR, frameColor)
    }

    /**
     * The upsell's video where it has one, else its picture; neither leaves no room for them.
     */
    private fun showPreview() {
        val upsellConfig = viewModel.upsellConfig
        val videoUrl = upsellConfig.videoMediaUri
        // The preview area shows if either media exists. The video view shows only when there is a
        // video, which takes precedence over the picture.
        binding.upsellSelectionPreviewContent.isVisible = upsellConfig.mediaUri != null || videoUrl != null
        binding.upsellSelectionPreviewVideo.isVisible = videoUrl != null
        if (videoUrl != null) {
            binding.upsellSelectionPreviewVideo.setVideoPath(videoUrl)
            binding.upsellSelectionPreviewVideo.start()
        } else {
            ImageService.displayImage(upsellConfig.mediaUri, binding.upsellSelectionPreview)
        }
    }

    /**
     * One radio row per frame colour of the upsell product; the product's own colour, else the
     * first, is checked.
     */
    private fun showFrameColors() {
        // A framed upsell with no frame option config gets no rows and keeps frameColor unchanged.
        val optionConfig = getProductFrameOptionConfig(viewModel.upsellVariantConfig) ?: return
        val colors = getProductFrameOptionColors(optionConfig)
        // A colour the upsell doesn't offer is replaced by the first offered one, or by null when
        // the list is empty, so a row starts checked whenever there are colours.
        if (frameColor !in colors) {
            frameColor = colors.firstOrNull()
        }
        for (color in colors) {
            val optionBinding = UpsellSelectionOptionBinding.inflate(layoutInflater, binding.upsellSelectionOptions, true)
            // Each inflated row gets its own id, since all rows come from the same layout.
            optionBinding.root.id = View.generateViewId()
            optionBinding.root.text = getUpsellFrameTitle(this, color)
            optionBinding.root.isChecked = color == frameColor
            // Picking a colour only records and logs it. The price doesn't depend on colour, so
            // the total is not redrawn.
            optionBinding.root.setOnClickListener {
                frameColor = color
                AnalyticsEventHelper.onUpsellSelected(viewModel.variantConfig, viewModel.upsellVariantConfig.sku, color)
            }
        }
    }

    /**
     * Add and Remove only change the in-memory choice; nothing is saved until Next.
     */
    private fun onUpsellChange(isAdded: Boolean) {
        isUpsellAdded = isAdded
        val upsellSku = viewModel.upsellVariantConfig.sku
        if (isAdded) {
            AnalyticsEventHelper.onUpsellAdded(viewModel.variantConfig, upsellSku, frameColor, true)
        } else {
            AnalyticsEventHelper.onUpsellRemoved(viewModel.variantConfig, upsellSku, frameColor, true)
        }
        updateTotal()
    }

    private fun updateTotal() {
        // Only one of Add and Remove shows at a time: the one that would change the current
        // choice.
        binding.upsellSelectionAdd.isVisible = !isUpsellAdded
        binding.upsellSelectionRemove.isVisible = isUpsellAdded
        // While the upsell is added, the total is the view model's upsell price; otherwise it is
        // the product's own price.
        binding.upsellSelectionTotalPrice.text = ViewHelper.getDisplayPrice(
            if (isUpsellAdded) viewModel.upsellProductPrice else viewModel.productsPrice
        )
    }

    private fun onNextClick() {
        val upsellSku = viewModel.upsellVariantConfig.sku
        // With the upsell removed, the product goes back to productSku, the SKU the upsell was
        // offered for.
        val sku = if (isUpsellAdded) upsellSku else productSku
        // The chosen colour applies only to a framed upsell; otherwise the product keeps its own
        // colour. This local shadows the field and is also what the result returns.
        val frameColor = if (isUpsellAdded && ProductHelper.isProductHasFrame(upsellSku)) frameColor else product.frameColor
        // Saves only on a change. For example, a product already under upsell SKU B, left added
        // with the same colour, is not saved again.
        if (product.sku != sku || product.frameColor != frameColor) {
            // The original is kept, so the upsell can be taken back.
            product.originalSku = productSku
            product.sku = sku
            product.frameColor = frameColor
            ProductService.updateProduct(product)
        }

        // The caller gets the added flag and the colour actually applied, which can differ from
        // the last colour picked.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_UPSELL_ADDED, isUpsellAdded)
            putExtra(EXTRA_FRAME_COLOR, frameColor)
        })
        finish()
    }
}
