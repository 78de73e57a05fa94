package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.herev7.HereV7Position
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

/**
 * The checkout summary and its changes: each is sent to the web service for the order, which
 * answers the summary anew. The result's id is the loader id of the change; a failed change keeps
 * the summary shown before.
 */
class CheckoutPaymentViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var hereApi: HereAPIProvider
    @Inject lateinit var addressService: AddressService
    @Inject lateinit var checkoutService: CheckoutService

    val summaryLiveData = InstantLiveData<LoaderLiveDataResult<MyCartInfo>>()

    /**
     * Where the order's address is, for its map; null until HERE found it.
     */
    val addressPositionLiveData = InstantLiveData<HereV7Position?>()

    /**
     * The relay point chosen for the relay method of the order, shown under it.
     */
    var relayShippingAddress: RelayShippingAddress? = null
        private set

    /**
     * A relay method the user tapped; it is chosen on the web service once it has its point.
     */
    var pendingRelayMethod: ShippingMethod? = null

    init {
        App.inject(this)
    }

    private val orderId: String?
        get() = checkoutService.cartLiveData.value?.data?.orderId

    /**
     * Binds the cart to the order (LOADER_ID_CHECKOUT_CONFIRM_CART). A gift card of the cart is
     * sent to the account's e-mail.
     */
    fun confirmCart() {
        val cart = checkoutService.cartLiveData.value?.data ?: return
        update(Constant.LOADER_ID_CHECKOUT_CONFIRM_CART) { orderId ->
            val info = execute(protectedApi.confirmCheckoutCart(orderId, cart.id))
            val email = PropertiesService.email
            if (info.products.any { it.sku == GIFT_CARD_SKU } && !email.isNullOrEmpty()) {
                execute(protectedApi.updateGiftCardEmail(orderId, email))
            } else {
                info
            }
        }
    }

    /**
     * A relay method goes with its point; its recipient's phone is the order's.
     */
    fun updateShippingMethod(method: ShippingMethod, relay: RelayShippingAddress? = null) {
        pendingRelayMethod = null
        update(Constant.LOADER_ID_CHECKOUT_UPDATE_SHIPPING_METHOD) { orderId ->
            val phone = relay?.phoneNumber
            if (!phone.isNullOrEmpty()) {
                sendPhone(orderId, phone)
            }
            execute(protectedApi.updateShippingMethod(orderId, method.id, relay?.deliveryPointNumber)).also {
                relayShippingAddress = relay
            }
        }
    }

    /**
     * The phone a shipping method asks for goes with the order's address, then the method is chosen.
     */
    fun updatePhoneAndShippingMethod(phone: String, method: ShippingMethod) {
        update(Constant.LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS_PHONE) { orderId ->
            sendPhone(orderId, phone)
            execute(protectedApi.updateShippingMethod(orderId, method.id, null))
        }
    }

    fun applyCoupon(code: String) = update(Constant.LOADER_ID_CHECKOUT_APPLY_COUPON) { execute(protectedApi.applyCoupon(it, code)) }

    fun removeCoupon() = update(Constant.LOADER_ID_CHECKOUT_REMOVE_COUPON) { execute(protectedApi.removeCoupon(it)) }

    /**
     * An empty code removes the gift card of the order.
     */
    fun applyGiftCard(code: String) = update(Constant.LOADER_ID_CHECKOUT_USE_COUPON) {
        execute(if (code.isEmpty()) protectedApi.removeGiftCard(it) else protectedApi.applyGiftCard(it, code))
    }

    fun useCredits(isUsed: Boolean) = if (isUsed) {
        update(Constant.LOADER_ID_CHECKOUT_APPLY_POT) { execute(protectedApi.applyCredits(it)) }
    } else {
        update(Constant.LOADER_ID_CHECKOUT_REMOVE_POT) { execute(protectedApi.removeCredits(it)) }
    }

    /**
     * Locates the order's address with HERE, once.
     */
    fun locateAddress(info: MyCartInfo) {
        if (addressPositionLiveData.value != null) return
        val address = info.shippingAddress
        val query = listOf(address.street, address.postalCode, address.town, address.country).joinToString(" ")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val results = hereApi.getGeoCoordinatesForAddress(query, App.instance.getString(R.string.here_api_key)).execute().body()
                addressPositionLiveData.postValue(results?.items?.firstOrNull()?.position)
            } catch (e: Exception) {
                // The address goes without its map.
            }
        }
    }

    private fun sendPhone(orderId: String, phone: String) {
        val address = checkoutService.shippingAddressLiveData.value ?: ShippingAddress()
        address.phone = phone
        execute(protectedApi.updateOrderAddress(orderId, addressService.createShippingAddressData(address, false)))
    }

    private fun <T> execute(call: Call<T>): T = ProtectedAPILoader.executeProtectedRequest(call)

    private fun update(id: Int, task: (orderId: String) -> MyCartInfo) {
        val orderId = orderId ?: return
        val info = summaryLiveData.value?.data
        summaryLiveData.value = LoaderLiveDataResult.createLoadInstance(id = id, data = info)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                summaryLiveData.postValue(LoaderLiveDataResult.createFinishInstance(id = id, data = task(orderId)))
            } catch (e: Exception) {
                summaryLiveData.postValue(LoaderLiveDataResult.createErrorInstance(id = id, data = info, error = e))
            }
        }
    }

    companion object {
        private const val GIFT_CARD_SKU = "giftcard"
    }
}
