package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.util.refreshWebServiceCart
import javax.inject.Inject

/**
 * The web-service work of the checkout and of its address step.
 */
class CheckoutViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var checkoutService: CheckoutService

    /**
     * The summary of the order once its address is sent (LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS).
     */
    val updateOrderAddressLiveData = InstantLiveData<LoaderLiveDataResult<MyCartInfo>>()

    init {
        App.inject(this)
    }

    /**
     * The web service's cart is brought up to date with the cart (LOADER_ID_CHECKOUT_REFRESH_CART):
     * one priced signed out has no id yet. It blocks.
     */
    @Throws(Exception::class)
    fun refreshCart() {
        refreshWebServiceCart(protectedApi)
    }

    fun updateOrderAddress(address: ShippingAddress) {
        val orderId = checkoutService.cartLiveData.value?.data?.orderId ?: return
        val id = Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS
        updateOrderAddressLiveData.value = LoaderLiveDataResult.createLoadInstance(id = id)
        protectedApi.updateOrderAddress(orderId, checkoutService.addressService.createShippingAddressData(address, false))
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<MyCartInfo> {
                override fun onSuccess(body: MyCartInfo) {
                    updateOrderAddressLiveData.postValue(LoaderLiveDataResult.createFinishInstance(id = id, data = body))
                }

                override fun onFailure(exception: Exception) {
                    updateOrderAddressLiveData.postValue(LoaderLiveDataResult.createErrorInstance(id = id, error = exception))
                }
            }))
    }
}
