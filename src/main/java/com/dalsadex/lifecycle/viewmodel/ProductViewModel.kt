package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductShippingCost
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.service.AddressService
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import java.util.Locale
import javax.inject.Inject

/**
 * The product page's product: its config, the variant whose photos are picked, the pack chosen on
 * the way to the picker, and the shipping costs to the user's country.
 */
class ProductViewModel : ViewModel() {
    @Inject lateinit var publicApi: PublicAPIProvider
    @Inject lateinit var addressService: AddressService

    var productConfig: ProductConfig? = null
        private set
    var variantConfig: ProductVariantConfig? = null
        private set

    /**
     * The number of prints of the chosen pack; null for the standard choice.
     */
    var printsCount: Int? = null

    val shippingCostsLiveData = MutableLiveData<List<ProductShippingCost>>()

    init {
        App.inject(this)
    }

    /**
     * Takes the product of the SKU, a product or a variant one, once; false when there is no
     * config for it.
     */
    fun init(sku: String): Boolean {
        if (variantConfig == null) {
            val variantConfig = ProductEditHelper.getImagePickerVariantConfig(sku) ?: return false
            productConfig = ProductConfigService.getConfig(variantConfig.sku) ?: return false
            this.variantConfig = variantConfig
        }
        return true
    }

    /**
     * Asks the shipping costs of the product to the country of the selected address, else of the
     * device; without either, none. A failure is only logged: the page shows no costs.
     */
    fun loadShippingCosts() {
        val sku = productConfig?.sku ?: return
        // Reading the address waits for the storage, so it is done off the main thread.
        Thread {
            val country = (addressService.getSelectedAddress()?.country ?: App.instance.getUserCountry()) ?: return@Thread
            publicApi.getProductShippingCosts(sku, country.uppercase(Locale.ROOT))
                .enqueue(GenericResponseCallback(object : GenericResponseListener<List<ProductShippingCost>> {
                    override fun onSuccess(body: List<ProductShippingCost>) {
                        shippingCostsLiveData.postValue(body)
                    }

                    override fun onFailure(exception: Exception) {
                        Logger.error(LOG_TAG, "Failed to get the shipping costs of $sku", exception)
                    }
                }))
        }.start()
    }

    companion object {
        private const val LOG_TAG = "Product"
    }
}
