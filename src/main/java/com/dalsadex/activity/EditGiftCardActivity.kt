/*
 * Lets the user choose a gift card value with a slider, either editing a cart product whose id
 * arrives as an intent extra or creating a new gift card. onCreate resolves that product from the
 * cart and loads the "giftcard" config for the description and preview. If the preview has a video
 * URL, a looping video is shown, and the still image is used when it is absent or fails. Saving
 * writes the slider value into the product's extra field and then opens the cart. A new product
 * opens the cart only after its save task reports FINISH.
 */
package com.dalsadex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.model.Product
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.load
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditGiftCardBinding
import com.dalsadex.util.ViewHelper

class EditGiftCardActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key for the cart product id; without it the screen creates a new gift card.
         */
        const val PARAM_PRODUCT_ID = "ProductId"
    }

    private lateinit var binding: EditGiftCardBinding
    /**
     * Null means a new gift card is being created; it is set only from the cart lookup in
     * onCreate.
     */
    private var product: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setTitle(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (intent.hasExtra(PARAM_PRODUCT_ID)) {
            // Assumes the cart LiveData already holds a value; an id not found in the cart closes
            // the screen at once.
            product = ProductService.cartLiveData.value!!.getById(intent.getLongExtra(PARAM_PRODUCT_ID, 0L))
            if (product == null) {
                finish()
                return
            }
        }

        val config = ProductConfigService.getConfig("giftcard")

        binding.editGiftCardDescription.text = config!!.description
        // Makes the preview area square, with its height equal to the screen width in pixels.
        binding.editGiftCardPreviewContent.layoutParams.height = resources.displayMetrics.widthPixels
        val preview = config.previews.firstOrNull()

        val videoUrl = preview?.videoUrl
        if (preview == null || videoUrl.isNullOrEmpty()) {
            binding.editGiftCardPreview.load(preview?.url)
        } else {
            binding.editGiftCardLayerPreview.visibility = View.GONE
            binding.editGiftCardDecorationPreview.visibility = View.GONE
            binding.editGiftCardPreviewVideo.apply {
                visibility = View.VISIBLE
                setVideoURI(Uri.parse(preview.videoUrl))
                setOnPreparedListener { mp -> mp.isLooping = true }
                // On playback error, hides the video, brings back both overlay images and loads
                // the still preview instead.
                setOnErrorListener { _, _, _ ->
                    this.visibility = View.GONE
                    binding.editGiftCardLayerPreview.visibility = View.VISIBLE
                    binding.editGiftCardDecorationPreview.visibility = View.VISIBLE
                    binding.editGiftCardPreview.load(preview.url)
                    false
                }
                start()
            }
        }

        binding.editGiftCardLayerPreview.setImageResource(getCurrencyLayerDrawable())
        // Applied only on first creation, so a slider value restored after recreation is not
        // overwritten.
        if (savedInstanceState == null && product != null) {
            binding.editGiftCardValueSlider.value = product!!.extra.toFloat()
        }
        binding.editGiftCardValueSlider.addOnChangeListener { _, value, _ ->
            binding.editGiftCardValue.text = ViewHelper.getDisplayPrice(value.toDouble())
        }
        binding.editGiftCardValueDecrease.setOnClickListener {
            onDecreaseValueClick()
        }
        binding.editGiftCardValueIncrease.setOnClickListener {
            onIncreaseValueClick()
        }
        binding.editGiftCardNext.setOnClickListener {
            onSaveClick()
        }

        // Sets the label once up front, since the change listener fires only on later changes.
        binding.editGiftCardValue.text = ViewHelper.getDisplayPrice(binding.editGiftCardValueSlider.value.toDouble())
    }

    /**
     * Case-insensitive match; any currency other than EUR or GBP gets the USD overlay.
     */
    private fun getCurrencyLayerDrawable(): Int {
        val currency = PricesService.getCurrency()
        return when {
            currency.equals("EUR", true) -> R.drawable.euro_50_layer
            currency.equals("GBP", true) -> R.drawable.gbp_50_layer
            else -> R.drawable.usd_50_layer
        }
    }

    private fun onIncreaseValueClick() {
        // For example, value 90 with step 10 and valueTo 100 gives 100 and is applied; at 100 the
        // result 110 is out of range, so the click does nothing.
        val newValue = binding.editGiftCardValueSlider.value + binding.editGiftCardValueSlider.stepSize
        if (newValue <= binding.editGiftCardValueSlider.valueTo) {
            binding.editGiftCardValueSlider.value = newValue
        }
    }

    private fun onDecreaseValueClick() {
        val newValue = binding.editGiftCardValueSlider.value - binding.editGiftCardValueSlider.stepSize
        if (newValue >= binding.editGiftCardValueSlider.valueFrom) {
            binding.editGiftCardValueSlider.value = newValue
        }
    }

    private fun onSaveClick() {
        // Blocks repeated saves; only redirectToCart turns the button back on.
        binding.editGiftCardNext.isEnabled = false
        // The float slider value is truncated to an int, e.g. 25.0 becomes 25.
        val newProductExtra = binding.editGiftCardValueSlider.value.toInt()
        val product = this.product
        if (product != null) {
            // An unchanged value skips the update but still goes to the cart.
            if (product.extra != newProductExtra) {
                product.extra = newProductExtra
                ProductService.updateProduct(product)
            }
            redirectToCart()
        } else {
            // No existing product: create a new gift card and wait for the save to finish
            val info = ProductEditService.createEditInfo()
            info.addItem("giftcard", null).extra = newProductExtra
            val saveState = ProductService.saveProducts("giftcard", info, ProductSaveExtraInfo())
            // The cart opens only when the state is FINISH; any other state leaves the button
            // disabled.
            ProductService.getProductsUpdateStateLiveData(saveState.taskId)?.observe(this) { updateState ->
                if (updateState?.state == LiveDataPendingState.FINISH) {
                    redirectToCart()
                }
            }
        }
    }

    private fun redirectToCart() {
        startActivity(Intent(this, CartEditActivity::class.java))
        // Removes this editor so going back from the cart does not return to it.
        finish()
        binding.editGiftCardNext.isEnabled = true
    }
}
