package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LiveDataResult
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.AddressService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The address book and the choice of the address to ship to. The address service waits for the
 * database and the web service, so its calls run off the main thread.
 */
class SelectAddressViewModel : ViewModel() {
    @Inject lateinit var addressService: AddressService

    val addressesLiveData = InstantLiveData<LoaderLiveDataResult<List<ShippingAddress>>>()
    val selectLiveData = InstantLiveData<LiveDataResult>()

    init {
        App.inject(this)
    }

    /**
     * For a signed-in user, the account's addresses replace the local ones.
     */
    fun loadAddresses() {
        updateAddresses { addressService.loadAddresses() }
    }

    fun deleteAddress(address: ShippingAddress) {
        updateAddresses {
            addressService.deleteAddress(address)
            addressService.getAddresses()
        }
    }

    /**
     * The address becomes the selected one of the book.
     */
    fun selectAddress(address: ShippingAddress) {
        selectLiveData.postValue(LiveDataResult.createLoadInstance())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                addressService.saveAddress(address, true)
                selectLiveData.postValue(LiveDataResult.createFinishInstance())
            } catch (e: Exception) {
                selectLiveData.postValue(LiveDataResult.createErrorInstance(error = e))
            }
        }
    }

    /**
     * The addresses shown stay listed while the task runs, and after it fails.
     */
    private fun updateAddresses(task: () -> List<ShippingAddress>) {
        val addresses = addressesLiveData.value?.data
        addressesLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = addresses))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                addressesLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = task()))
            } catch (e: Exception) {
                addressesLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = addresses, error = e))
            }
        }
    }
}
