package com.dalsadex.lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.api.herev7.HereV7Position
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.api.remote.PaymentData
import com.dalsadex.data.domain.BancontactPaymentInterface
import com.dalsadex.data.domain.GiropayPaymentInterface
import com.dalsadex.data.domain.GooglePayPaymentInterface
import com.dalsadex.data.domain.IDealPaymentInterface
import com.dalsadex.data.domain.PAYMENT_UID_BANCONTACT
import com.dalsadex.data.domain.PAYMENT_UID_GIROPAY
import com.dalsadex.data.domain.PAYMENT_UID_GOOGLEPAY
import com.dalsadex.data.domain.PAYMENT_UID_IDEAL
import com.dalsadex.data.domain.PAYMENT_UID_PAYPAL
import com.dalsadex.data.domain.PAYMENT_UID_SOFORT
import com.dalsadex.data.domain.PayPalPaymentInterface
import com.dalsadex.data.domain.PaymentInterface
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.data.domain.SofortPaymentInterface
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.ui.R
import com.google.android.gms.wallet.PaymentDataRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call

/**
 * The checkout summary and its changes: each is sent to the web service for the order, which
 * answers the summary anew. The result's id is the loader id of the change; a failed change keeps
 * the summary shown before. It also holds the method the order is paid with, shared with the
 * payment's screens over the summary.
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

    /**
     * The user's saved cards; the approved ones can pay.
     */
    val savedCardsLiveData = SavedCardsLiveData()

    /**
     * The method the order is paid with, null until one is chosen.
     */
    val paymentMethodLiveData = InstantLiveData<PaymentInterface?>()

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

    fun loadSavedCards() {
        PropertiesService.userId?.let { savedCardsLiveData.load(it) }
    }

    /**
     * Without a method, the one chosen last on this device is taken again, a card only while it is
     * saved and approved; the first approved card when none was ever chosen. A chosen card that is
     * no longer saved is dropped.
     */
    fun restorePaymentMethod(cards: List<SavedCard>) {
        val approved = cards.filter { it.isApproved() }
        val method = paymentMethodLiveData.value
        if (method is SavedCardPaymentInterface && approved.none { it.cardId == method.cardId }) {
            paymentMethodLiveData.value = null
        }
        if (paymentMethodLiveData.value != null) return
        val lastUid = PropertiesService.getLastPaymentMethodSelectedUid()
        paymentMethodLiveData.value = createPaymentInterface(lastUid)
            ?: approved.firstOrNull { lastUid == null || it.cardId == PropertiesService.getLastCardId() }?.let { createSavedCardPayment(it) }
    }

    /**
     * The method chosen pays the order, and is the one taken again at the next order.
     */
    fun selectPaymentMethod(method: PaymentInterface) {
        PropertiesService.setLastPaymentMethodSelectedUid(method.uid)
        if (method is SavedCardPaymentInterface) {
            PropertiesService.setLastCardId(method.cardId)
        }
        paymentMethodLiveData.value = method
    }

    fun createSavedCardPayment(card: SavedCard) = SavedCardPaymentInterface(PAYMENT_UID_SAVED_CARD, card.cardId, card.last4Digits, card.type)

    /**
     * The method of a uid other than a card's, null for any other uid.
     */
    fun createPaymentInterface(uid: String?): PaymentInterface? = when (uid) {
        PAYMENT_UID_GOOGLEPAY -> GooglePayPaymentInterface()
        PAYMENT_UID_PAYPAL -> PayPalPaymentInterface()
        PAYMENT_UID_IDEAL -> IDealPaymentInterface()
        PAYMENT_UID_SOFORT -> SofortPaymentInterface()
        PAYMENT_UID_GIROPAY -> GiropayPaymentInterface()
        PAYMENT_UID_BANCONTACT -> BancontactPaymentInterface()
        else -> null
    }

    /**
     * What prepares the payment of the method, or, with the id its page ended on (a card's
     * cko-session-id, another method's payment id), finalizes it.
     */
    fun createPaymentData(method: PaymentInterface, id: String? = null): PaymentData = when (method) {
        is SavedCardPaymentInterface -> PaymentData.createSavedCardInstance(method.cardId, id)
        is GooglePayPaymentInterface -> PaymentData.createGooglePayInstance(id, method.googlePayToken)
        is IDealPaymentInterface -> PaymentData.createIDealInstance(method.issuer, id)
        is SofortPaymentInterface -> PaymentData.createSofortInstance(id)
        is GiropayPaymentInterface -> PaymentData.createGiropayInstance(id)
        is BancontactPaymentInterface -> PaymentData.createBancontactInstance(id)
        is PayPalPaymentInterface -> PaymentData.createPayPalInstance(id)
        else -> throw IllegalArgumentException("No payment data for ${method.uid}")
    }

    /**
     * The Google Pay sheet of the session: a card tokenized for checkout.com, for the session's
     * price.
     */
    fun createGooglePayRequest(session: PaymentSession): PaymentDataRequest {
        val card = JSONObject().put("type", "CARD")
            .put("parameters", JSONObject().put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", JSONArray().put("VISA").put("MASTERCARD")))
            .put("tokenizationSpecification", JSONObject().put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gateway", "checkoutltd").put("gatewayMerchantId", App.instance.getString(R.string.checkout_key))))
        val transaction = JSONObject().put("totalPriceStatus", "FINAL").put("currencyCode", session.currency)
            .put("totalPrice", String.format(Locale.ROOT, "%.2f", session.price))
        return PaymentDataRequest.fromJson(JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", JSONArray().put(card)).put("transactionInfo", transaction).toString())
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
        private const val PAYMENT_UID_SAVED_CARD = "SavedCard"
    }
}
