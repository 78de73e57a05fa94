/*
 * Every change goes through update. It keeps the cart priced last, posts LOAD with that cart, and
 * runs the change's blocking request on the IO dispatcher. It then posts FINISH with the newly
 * priced cart, or ERROR carrying the earlier cart.
 */
package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.util.refreshWebServiceCart
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The cart priced by the web service, with the promotions of its products. The result's id is the
 * loader id of the change; a failed one keeps the cart priced before.
 */
class CartEditViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    val refreshedCartLiveData = InstantLiveData<LoaderLiveDataResult<RefreshedCart>>()

    init {
        App.inject(this)
    }

    /**
     * The result's id is LOADER_ID_REFRESH_CART, so observers can tell a refresh from a promotion
     * change.
     */
    fun refreshCart() = update(Constant.LOADER_ID_REFRESH_CART) { refreshWebServiceCart(protectedApi) }

    fun addPromotion(couponCode: String) = update(Constant.LOADER_ID_ADD_PROMOTION_CART) {
        // The cart id is read when the task runs on the IO thread, not when addPromotion is
        // called.
        ProtectedAPILoader.executeProtectedRequest(protectedApi.addCartPromotion(PropertiesService.getCartId(), couponCode))
    }

    fun deletePromotion(couponCode: String) = update(Constant.LOADER_ID_DELETE_PROMOTION_CART) {
        ProtectedAPILoader.executeProtectedRequest(protectedApi.deleteCartPromotion(PropertiesService.getCartId(), couponCode))
    }

    private fun update(id: Int, task: () -> RefreshedCart) {
        // The cart is captured before LOAD replaces the value. If adding a coupon fails, ERROR
        // still shows the cart priced before the attempt.
        val cart = refreshedCartLiveData.value?.data
        refreshedCartLiveData.value = LoaderLiveDataResult.createLoadInstance(id = id, data = cart)
        // viewModelScope cancels the coroutine when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                refreshedCartLiveData.postValue(LoaderLiveDataResult.createFinishInstance(id = id, data = task()))
            } catch (e: Exception) {
                // Any exception from the task ends up here, including failures inside
                // executeProtectedRequest.
                refreshedCartLiveData.postValue(LoaderLiveDataResult.createErrorInstance(id = id, data = cart, error = e))
            }
        }
    }
}
