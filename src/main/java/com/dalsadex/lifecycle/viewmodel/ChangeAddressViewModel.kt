package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.remote.ShippingAddressData
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import javax.inject.Inject

/**
 * Changes where a placed order is shipped.
 */
class ChangeAddressViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider

    /**
     * The message of a failed change.
     */
    val errorMessage = MutableLiveData<String?>()
    val isAddressChangeValidated = MutableLiveData<Boolean>()

    init {
        App.inject(this)
    }

    /**
     * Ships the order to the relay point, for the recipient given with it. The relay point lies in
     * the country of the order's address, which also gives the names the recipient left empty; the
     * point's name goes with the street.
     */
    fun changeRelayAddress(orderNumber: Int, relayAddress: RelayShippingAddress, shippingAddress: ShippingAddress) {
        val address = ShippingAddressData(
            firstName = relayAddress.firstName.takeUnless { it.isNullOrEmpty() } ?: shippingAddress.firstName,
            lastName = relayAddress.lastName.takeUnless { it.isNullOrEmpty() } ?: shippingAddress.lastName,
            streetName = relayAddress.address,
            details = relayAddress.name.orEmpty(),
            zipCode = relayAddress.postalCode,
            city = relayAddress.city,
            state = shippingAddress.state,
            country = shippingAddress.country,
            phone = relayAddress.phoneNumber.orEmpty()
        )
        protectedApi.changePlacedOrderAddress(orderNumber, address, relayAddress.deliveryPointNumber)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<OrdersItem> {
                override fun onSuccess(body: OrdersItem) {
                    isAddressChangeValidated.postValue(true)
                }

                override fun onFailure(exception: Exception) {
                    errorMessage.postValue(exception.message)
                }
            }))
    }
}
