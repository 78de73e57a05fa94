package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderProduct
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.fragment.ReorderCartProductItem
import com.dalsadex.lifecycle.livedata.SingleEventLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import com.dalsadex.service.OrderService
import com.dalsadex.util.getMyOrderShippingAddress
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The products of a placed order that can be ordered again, and the reorder of those selected.
 */
class ReorderCartViewModel : ViewModel() {
    @Inject lateinit var addressService: AddressService

    lateinit var orderItem: OrdersItem
        private set
    lateinit var products: List<ReorderCartProductItem>
        private set

    /**
     * The saved address the order went to, found with the reorder; null when the device no longer
     * keeps it.
     */
    var shippingAddress: ShippingAddress? = null
        private set

    val reorderLiveData = SingleEventLiveData<LoaderLiveDataResult<ReorderCart>>()

    init {
        App.inject(this)
    }

    /**
     * The product chosen in the orders list is selected, with the quantity it was ordered in.
     */
    fun init(orderItem: OrdersItem, productPosition: Int) {
        if (::orderItem.isInitialized) return
        this.orderItem = orderItem
        val chosen = orderItem.products[productPosition]
        products = orderItem.products.filter { it.reorder }.map { ReorderCartProductItem(it, it.quantity, it === chosen) }
    }

    fun reorder() {
        reorderLiveData.postValue(LoaderLiveDataResult.createLoadInstance())
        val reorderProducts = products.filter { it.isSelected }.map { ReorderProduct(it.product, it.reorderQuantity) }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                shippingAddress = getMyOrderShippingAddress(addressService.getAddresses(), orderItem.order)
                val cart = OrderService.reorder(reorderProducts)
                cart.defaultThumb = orderItem.defaultThumb
                reorderLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = cart))
            } catch (e: Exception) {
                reorderLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = e))
            }
        }
    }
}
