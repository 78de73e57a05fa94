package com.dalsadex.service

import com.dalsadex.data.api.remote.ShippingAddressData
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.loader.ProtectedAPILoader
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * The address book. It is kept in the local database and, for a signed-in user, in the account on
 * the web service, which is sent the whole book after each change. The selected address is the one
 * chosen last. Every call waits for the database and the network, so it runs off the main thread.
 */
class AddressService @Inject constructor() {

    /**
     * No injector is bound for it in the app component; the service itself is injected.
     */
    class Injections {
        @Inject
        lateinit var protectedApi: ProtectedAPIProvider
    }

    @Inject
    lateinit var protectedApi: ProtectedAPIProvider

    private val isSignedIn: Boolean
        get() = !PropertiesService.email.isNullOrEmpty()

    /**
     * The addresses, the one selected last first.
     */
    fun getAddresses(): List<ShippingAddress> {
        return storage { it.listShippingAddresses() }
    }

    /**
     * The address selected last, null when none was ever selected.
     */
    fun getSelectedAddress(): ShippingAddress? {
        return getAddresses().firstOrNull { it.selectedAt > 0 }
    }

    /**
     * Saves a new or edited address; with select, it becomes the selected one.
     */
    @Throws(Exception::class)
    fun saveAddress(address: ShippingAddress, select: Boolean) {
        if (select) {
            address.selectedAt = System.currentTimeMillis()
        }
        storage { it.saveOrUpdate(address) }
        sendAddresses()
    }

    @Throws(Exception::class)
    fun deleteAddress(address: ShippingAddress) {
        storage { it.delete(address) }
        sendAddresses()
    }

    /**
     * Replaces the local addresses with the account's, e.g. after signing in. Signed out, the local
     * ones stay as they are.
     */
    @Throws(Exception::class)
    fun loadAddresses(): List<ShippingAddress> {
        if (isSignedIn) {
            val accountAddresses = ProtectedAPILoader.executeProtectedRequest(protectedApi.getAddresses())
            val selectedAt = System.currentTimeMillis()
            storage { context ->
                context.listShippingAddresses().forEach { context.delete(it) }
                accountAddresses.forEach { context.saveOrUpdate(createShippingAddress(it, selectedAt)) }
            }
        }
        return getAddresses()
    }

    private fun sendAddresses() {
        if (!isSignedIn) {
            return
        }
        val addresses = getAddresses()
        val selected = addresses.firstOrNull { it.selectedAt > 0 }
        val addressesData = addresses.map { createShippingAddressData(it, it === selected) }
        ProtectedAPILoader.executeProtectedRequest(protectedApi.saveAddresses(addressesData))
    }

    /**
     * Runs the block as a storage job and waits for it; its failure is thrown here.
     */
    private fun <T> storage(block: (StorageService.DatabaseContext) -> T): T {
        var result: Result<T>? = null
        runBlocking {
            StorageService.launch { context -> result = runCatching { block(context) } }.join()
        }
        return result!!.getOrThrow()
    }

    private fun createShippingAddress(data: ShippingAddressData, selectedAt: Long): ShippingAddress {
        return ShippingAddress().apply {
            firstName = data.firstName
            lastName = data.lastName
            address1 = data.streetName
            address2 = data.details.takeIf { it.isNotEmpty() }
            postalCode = data.zipCode
            city = data.city
            country = data.country
            state = data.state
            phone = data.phone.takeIf { it.isNotEmpty() }
            this.selectedAt = if (data.isSelected) selectedAt else 0
        }
    }

    fun createShippingAddressData(address: ShippingAddress, isSelected: Boolean): ShippingAddressData {
        return ShippingAddressData(
            firstName = address.firstName,
            lastName = address.lastName,
            streetName = address.address1,
            details = address.address2.orEmpty(),
            zipCode = address.postalCode,
            city = address.city,
            state = address.state,
            country = address.country,
            phone = address.phone.orEmpty(),
            isSelected = isSelected
        )
    }
}
