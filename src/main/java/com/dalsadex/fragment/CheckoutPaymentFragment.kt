package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.ConfigureMondialRelayActivity
import com.dalsadex.adapter.CheckoutProductsAdapter
import com.dalsadex.adapter.RelayShippingMethodItem
import com.dalsadex.adapter.SelectShippingMethodAdapter
import com.dalsadex.adapter.ShippingMethodItem
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.api.remote.PaymentData
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.domain.PaymentPhase
import com.dalsadex.data.domain.PaymentSession
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.domain.UploadFlyer
import com.dalsadex.displayAddressMap
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.event.InputSaveEvent
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.OrderService
import com.dalsadex.service.PaymentService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.UploadService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutPaymentAddressBinding
import com.dalsadex.ui.databinding.CheckoutPaymentInfoViewBinding
import com.dalsadex.ui.databinding.CheckoutPaymentProductsBinding
import com.dalsadex.ui.databinding.CheckoutPaymentShippingMethodsBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getCouponErrorMessage
import com.dalsadex.util.getDisplayedErrorMessage
import java.util.Date

/**
 * The summary step of the checkout: the cart is bound to the order, and the order is shown with
 * its address and map, its shipping methods (a relay one with its point), its products, a free
 * message card where a product offers one, and its prices with the promo code, gift card and
 * credits. A free order is paid here and completed; any other payment goes on from the payment
 * session built here, with the payment's own screens.
 */
class CheckoutPaymentFragment : BaseFragment(true), SelectShippingMethodAdapter.Listener {

    lateinit var checkoutService: CheckoutService

    lateinit var uploadService: UploadService

    private val viewModel: CheckoutPaymentViewModel by viewModels()

    private val paymentPrepareLiveData = PaymentPrepareLiveData()

    private var addressBinding: CheckoutPaymentAddressBinding? = null
    private var shippingBinding: CheckoutPaymentShippingMethodsBinding? = null
    private var productsBinding: CheckoutPaymentProductsBinding? = null
    private var flyerView: View? = null
    private var viewBinding: CheckoutPaymentInfoViewBinding? = null

    private val relayRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val relay = data?.getParcelableExtra<RelayShippingAddress>(ConfigureMondialRelayActivity.EXTRA_RELAY_ADDRESS)
        val methodId = data?.getIntExtra(ConfigureMondialRelayActivity.EXTRA_METHOD_ID, 0)
        val method = viewModel.summaryLiveData.value?.data?.shippingMethods?.firstOrNull { it.id == methodId }
        if (result.resultCode == Activity.RESULT_OK && relay != null && method != null) {
            viewModel.updateShippingMethod(method, relay)
        }
    }

    private val eventListener = object : Any() {
        @Subscribe
        fun onInputSave(event: InputSaveEvent) {
            val value = event.value.trim()
            when {
                event.match(this@CheckoutPaymentFragment, Constant.DIALOG_ID_CHECKOUT_PAYMENT_EDIT_COUPON) ->
                    if (value.isEmpty()) viewModel.removeCoupon() else viewModel.applyCoupon(value)
                event.match(this@CheckoutPaymentFragment, Constant.DIALOG_ID_CHECKOUT_PAYMENT_EDIT_GIFT_CARD) ->
                    viewModel.applyGiftCard(value)
                event.match(this@CheckoutPaymentFragment, Constant.DIALOG_ID_CHECKOUT_INPUT_PHONE) -> {
                    val methodId = event.arguments?.getInt(ARGUMENT_SHIPPING_METHOD_ID)
                    val method = viewModel.summaryLiveData.value?.data?.shippingMethods?.firstOrNull { it.id == methodId }
                    if (method != null && value.isNotEmpty()) viewModel.updatePhoneAndShippingMethod(value, method)
                }
            }
        }

        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@CheckoutPaymentFragment, Constant.DIALOG_ID_CHECKOUT_DELETE_FLYER)) {
                onFlyerSaved(null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val addressBinding = CheckoutPaymentAddressBinding.inflate(inflater, column, true)
        val shippingBinding = CheckoutPaymentShippingMethodsBinding.inflate(inflater, column, true)
        val productsBinding = CheckoutPaymentProductsBinding.inflate(inflater, column, true)
        val flyerView = inflater.inflate(R.layout.checkout_payment_flyer, column, false).also { column.addView(it) }
        val binding = CheckoutPaymentInfoViewBinding.inflate(inflater, column, true)
        this.addressBinding = addressBinding
        this.shippingBinding = shippingBinding
        this.productsBinding = productsBinding
        this.flyerView = flyerView
        viewBinding = binding

        addressBinding.checkoutPaymentShippingAddressView.addressArrow.visibility = View.GONE
        listOf(
            binding.checkoutPaymentCardType, binding.checkoutPaymentCardNumber, binding.checkoutPaymentChangeMethod,
            binding.checkoutPaymentCompleteContent, binding.checkoutPaymentNext
        ).forEach { it.visibility = View.GONE }

        binding.checkoutPaymentPromoCodeAdd.setOnClickListener { editCode(Constant.DIALOG_ID_CHECKOUT_PAYMENT_EDIT_COUPON, R.string.label_promo_code, null) }
        binding.checkoutPaymentPromoCode.setOnClickListener {
            editCode(Constant.DIALOG_ID_CHECKOUT_PAYMENT_EDIT_COUPON, R.string.label_promo_code, viewModel.summaryLiveData.value?.data?.couponCode)
        }
        binding.checkoutPaymentPromoDelete.setOnClickListener { viewModel.removeCoupon() }
        binding.root.findViewById<Button>(R.id.checkout_payment_gift_card).setOnClickListener {
            val giftCard = viewModel.summaryLiveData.value?.data?.advantages?.firstOrNull { it.kind == ADVANTAGE_GIFT_CARD }
            editCode(Constant.DIALOG_ID_CHECKOUT_PAYMENT_EDIT_GIFT_CARD, R.string.label_gift_card_code, giftCard?.label)
        }
        binding.checkoutPaymentNext.setOnClickListener { onPayClick() }
        binding.checkoutPaymentComplete.setOnClickListener { onPayClick() }
        binding.checkoutPaymentCompleteGooglePay.root.setOnClickListener { onPayClick() }
        flyerView.findViewById<View>(R.id.checkout_payment_flyer_delete).setOnClickListener {
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CHECKOUT_DELETE_FLYER)
                .setMessage(getString(R.string.checkout_flyer_delete_confirm))
                .setAcceptButton(getString(R.string.label_delete))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(handler, childFragmentManager, TAG_DELETE_FLYER)
        }

        viewModel.summaryLiveData.observe(viewLifecycleOwner) { result -> onSummaryResult(result?.state, result?.id, result?.data, result?.error) }
        viewModel.addressPositionLiveData.observe(viewLifecycleOwner) { position ->
            val addressView = addressBinding.checkoutPaymentShippingAddressView
            addressView.addressMapPin.visibility = if (position == null) View.GONE else View.VISIBLE
            addressView.addressMapImageView.visibility = if (position == null) View.GONE else View.VISIBLE
            position?.let { addressView.addressMapImageView.displayAddressMap(it.lat.toString(), it.lng.toString()) }
        }
        paymentPrepareLiveData.observe(viewLifecycleOwner) { result ->
            val error = result?.error
            if (result?.state == LiveDataState.FINISH && result.data?.approved == true) {
                onOrderCompleted()
            } else if (result?.state == LiveDataState.FINISH || result?.state == LiveDataState.ERROR) {
                PaymentService.paymentSession = null
                showError(TAG_PAYMENT_ERROR, if (error != null) getDisplayedErrorMessage(requireContext(), error) else getString(R.string.other_payment_error))
            }
        }
        if (viewModel.summaryLiveData.value == null) {
            viewModel.confirmCart()
        }
        return NestedScrollView(inflater.context).apply { addView(column) }
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addressBinding = null
        shippingBinding = null
        productsBinding = null
        flyerView = null
        viewBinding = null
    }

    private fun onSummaryResult(state: LiveDataState?, id: Int?, info: MyCartInfo?, error: Exception?) {
        if (info != null) {
            showSummary(info)
        }
        val binding = viewBinding ?: return
        val isEnabled = state != LiveDataState.LOAD && info?.isOrderOk == true
        listOf(binding.checkoutPaymentNext, binding.checkoutPaymentComplete, binding.checkoutPaymentCompleteGooglePay.root)
            .forEach { it.isEnabled = isEnabled }
        if (state != LiveDataState.ERROR || error == null) {
            return
        }
        // Shown once: the summary stays as it was.
        viewModel.summaryLiveData.value = info?.let { LoaderLiveDataResult.createFinishInstance(id = id ?: 0, data = it) }
        val message = when (id) {
            Constant.LOADER_ID_CHECKOUT_APPLY_COUPON, Constant.LOADER_ID_CHECKOUT_USE_COUPON -> getCouponErrorMessage(requireContext(), error)
            else -> getDisplayedErrorMessage(requireContext(), error)
        }
        showError(if (id == Constant.LOADER_ID_CHECKOUT_CONFIRM_CART) TAG_SUMMARY_ERROR else TAG_UPDATE_ERROR, message)
    }

    private fun showError(tag: String, message: String?) {
        MessageDialogFragment.Builder()
            .setMessage(message)
            .build()
            .show(handler, parentFragmentManager, tag)
    }

    private fun showSummary(info: MyCartInfo) {
        val binding = viewBinding ?: return
        val cart = checkoutService.cartLiveData.value?.data ?: return
        val currency = info.currency.ifEmpty { null }
        fun price(value: Double?) = if (currency != null) ViewHelper.getDisplayPrice(currency, value) else ViewHelper.getDisplayPrice(value)

        addressBinding?.checkoutPaymentShippingAddressView?.let { address ->
            address.addressRecipientTextView.text = listOf(info.userInfo.firstName, info.userInfo.lastName).joinToString(" ")
            address.addressStreetTextView.text = info.shippingAddress.street
            address.addressPostalcodeAndCityTextView.text = listOf(info.shippingAddress.postalCode, info.shippingAddress.town).joinToString(" ")
        }
        viewModel.locateAddress(info)

        val relay = viewModel.relayShippingAddress
        val items = info.shippingMethods.flatMap { method ->
            val isRelayChosen = method.isRelay && relay != null && method.id == info.shippingMethodChosen &&
                relay.deliveryPointNumber == info.deliveryPoint
            listOfNotNull(ShippingMethodItem(method), if (isRelayChosen) RelayShippingMethodItem(relay!!, method.code) else null)
        }
        shippingBinding?.checkoutPaymentShippingMethodList?.adapter =
            SelectShippingMethodAdapter(items, info.currency, viewModel.pendingRelayMethod?.id ?: info.shippingMethodChosen, this)

        productsBinding?.checkoutPaymentProducts?.adapter = CheckoutProductsAdapter(cart.products).apply { cartProducts = info.products }

        val flyerProduct = cart.products.firstOrNull { ProductConfigService.getFlyerConfig(it.sku, FLYER_TYPE) != null }
        flyerView?.let { flyerView ->
            val flyer = uploadService.uploadFlyer
            flyerView.visibility = if (flyerProduct != null) View.VISIBLE else View.GONE
            flyerView.findViewById<View>(R.id.checkout_payment_flyer_delete).visibility = if (flyer != null) View.VISIBLE else View.GONE
            flyerView.findViewById<Button>(R.id.checkout_payment_flyer).apply {
                text = if (flyer != null) getString(R.string.checkout_flyer_title, flyer.title.orEmpty()) else getString(R.string.checkout_flyer_add)
                setOnClickListener {
                    FlyerEditDialogFragment.createInstance(flyerProduct?.sku ?: return@setOnClickListener, flyer)
                        .show(childFragmentManager, TAG_FLYER)
                }
            }
        }

        val prices = info.prices
        binding.checkoutPaymentProductsPrice.text = getString(R.string.checkout_payment_products_price, price(prices.originalPrice))
        binding.checkoutPaymentShippingCost.text = getString(R.string.checkout_payment_shipping_cost, price(prices.shippingPrice))
        // The gift card and the credits have their own lines.
        binding.checkoutPaymentPromoDiscount.visibility = if (prices.couponsPrice > 0.0) View.VISIBLE else View.GONE
        binding.checkoutPaymentPromoDiscount.text = getString(R.string.checkout_payment_discount, price(prices.couponsPrice))
        binding.checkoutPaymentTotal.text = getString(R.string.checkout_payment_total, price(prices.appliedPrice))

        val couponCode = info.couponCode.orEmpty()
        binding.checkoutPaymentPromoCode.visibility = if (couponCode.isNotEmpty()) View.VISIBLE else View.GONE
        binding.checkoutPaymentPromoCode.text = couponCode
        binding.checkoutPaymentPromoDelete.visibility = binding.checkoutPaymentPromoCode.visibility
        binding.checkoutPaymentPromoCodeAdd.visibility = if (couponCode.isEmpty()) View.VISIBLE else View.GONE
        val giftCard = info.advantages?.firstOrNull { it.kind == ADVANTAGE_GIFT_CARD }
        binding.root.findViewById<Button>(R.id.checkout_payment_gift_card).text =
            if (giftCard != null) getString(R.string.checkout_payment_gift_card, giftCard.label, price(giftCard.discount)) else getString(R.string.label_add_gift_card)

        val hasCredits = info.totalCredits > 0.0
        binding.checkoutPaymentReferralPotContent.visibility = if (hasCredits) View.VISIBLE else View.GONE
        binding.checkoutPaymentUseReferralPot.visibility = binding.checkoutPaymentReferralPotContent.visibility
        binding.checkoutPaymentReferralPot.text = getString(R.string.checkout_payment_credits, price(info.totalCredits))
        binding.checkoutPaymentUseReferralPot.setOnCheckedChangeListener(null)
        binding.checkoutPaymentUseReferralPot.isChecked = info.advantages.orEmpty().any { it.kind == ADVANTAGE_CREDITS }
        binding.checkoutPaymentUseReferralPot.setOnCheckedChangeListener { _, isChecked -> viewModel.useCredits(isChecked) }

        // A free order is paid here; any other goes on with a payment method.
        val isFree = info.isOrderOk && prices.appliedPrice <= 0.0
        binding.checkoutPaymentCompleteContent.visibility = if (info.isOrderOk) View.VISIBLE else View.GONE
        binding.checkoutPaymentComplete.visibility = if (isFree) View.VISIBLE else View.GONE
        binding.checkoutPaymentCompleteGooglePay.root.visibility = if (isFree) View.GONE else View.VISIBLE
        binding.checkoutPaymentNext.visibility = if (info.isOrderOk && !isFree) View.VISIBLE else View.GONE
    }

    private fun editCode(eventId: Int, hint: Int, value: String?) {
        InputDialogFragment.Builder()
            .setEventId(eventId)
            .setInputHint(getString(hint))
            .setInputValue(value)
            .build()
            .show(handler, parentFragmentManager, TAG_EDIT_CODE)
    }

    override fun onShippingMethodClick(method: ShippingMethod) {
        val info = viewModel.summaryLiveData.value?.data ?: return
        when {
            // A relay method is chosen once its point is.
            method.isRelay -> {
                viewModel.pendingRelayMethod = method
                showSummary(info)
            }
            method.isPhoneRequired && info.userInfo.phone.isNullOrEmpty() -> {
                InputDialogFragment.Builder()
                    .setEventId(Constant.DIALOG_ID_CHECKOUT_INPUT_PHONE)
                    .setEventArguments(Bundle().apply { putInt(ARGUMENT_SHIPPING_METHOD_ID, method.id) })
                    .setTitle(getString(R.string.label_phone))
                    .setInputType(InputType.TYPE_CLASS_PHONE)
                    .build()
                    .show(handler, parentFragmentManager, TAG_INPUT_PHONE)
            }
            method.id != info.shippingMethodChosen || viewModel.pendingRelayMethod != null -> viewModel.updateShippingMethod(method)
        }
    }

    override fun onChooseRelayPointClick(method: ShippingMethod) {
        val address = checkoutService.shippingAddressLiveData.value ?: return
        relayRequest.launch(ConfigureMondialRelayActivity.createIntent(requireContext(), method, address))
    }

    /**
     * A saved flyer, or null once deleted, goes with the upload of the order.
     */
    fun onFlyerSaved(flyer: UploadFlyer?) {
        uploadService.uploadFlyer = flyer
        viewModel.summaryLiveData.value?.data?.let { showSummary(it) }
    }

    /**
     * The photos, and the flyer, must be uploaded and verified before paying; the payment session
     * is then built, and a free order is paid at once.
     */
    private fun onPayClick() {
        val info = viewModel.summaryLiveData.value?.data ?: return
        val cart = checkoutService.cartLiveData.value?.data ?: return
        if (!info.isOrderOk) return
        if (!uploadService.isCompleted) {
            (activity as? CheckoutActivity)?.onUploadRequired()
            return
        }
        val hasGiftCard = info.products.any { it.sku == GIFT_CARD_SKU }
        val session = PaymentSession(
            cart.orderId, cart.id, cart.isReorder, if (hasGiftCard) PropertiesService.email else null, info.userInfo.phone,
            checkoutService.shippingAddressLiveData.value, info.prices.appliedPrice, info.prices.shippingPrice ?: 0.0,
            info.currency, info.couponCode?.ifEmpty { null }, null, info.shippingMethods.firstOrNull { it.id == info.shippingMethodChosen }
        )
        PaymentService.paymentSession = session
        if (info.prices.appliedPrice <= 0.0) {
            session.phase = PaymentPhase.PREPARE
            paymentPrepareLiveData.preparePayment(session.orderId, PaymentData.createFreeInstance())
        }
    }

    /**
     * The order is placed: it leaves the cart, and the user is thanked.
     */
    private fun onOrderCompleted() {
        val session = PaymentService.paymentSession ?: return
        val cart = checkoutService.cartLiveData.value?.data ?: return
        PaymentService.paymentSession = null
        session.phase = PaymentPhase.FINISHED
        OrderService.setOrderPhase(OrderPhase.COMPLETED)

        val products = cart.products.filterIsInstance<CheckoutLocalProductBunch>().flatMap { it.bunch.products }
        val isFirstOrder = PropertiesService.getFirstOrderDate() == null
        if (isFirstOrder) {
            PropertiesService.setFirstOrderDate(Date())
        }
        AnalyticsEventHelper.onOrderPurchaseCompleted(
            PropertiesService.userId.orEmpty(), isFirstOrder, session.orderId, session.shippingPrice, session.price, session.currency,
            null, session.couponCode, products, session.shippingMethod, session.address
        )
        ProductService.deleteProducts(products.map { it.id }.toLongArray())
        PropertiesService.setCartId(0)

        val giftCards = cart.products.count { it.sku == GIFT_CARD_SKU }
        OrderCompleteDialogFragment.createInstance(giftCards > 0, giftCards < cart.products.size)
            .show(parentFragmentManager, TAG_ORDER_COMPLETE)
    }

    companion object {
        private const val ARGUMENT_SHIPPING_METHOD_ID = "ShippingMethodId"
        private const val ADVANTAGE_GIFT_CARD = "giftcard"
        private const val ADVANTAGE_CREDITS = "credits"
        private const val FLYER_TYPE = "LovelyMessage"
        private const val GIFT_CARD_SKU = "giftcard"
        private const val TAG_SUMMARY_ERROR = "summaryError"
        private const val TAG_UPDATE_ERROR = "updateError"
        private const val TAG_PAYMENT_ERROR = "paymentError"
        private const val TAG_EDIT_CODE = "editCode"
        private const val TAG_INPUT_PHONE = "inputPhone"
        private const val TAG_FLYER = "flyer"
        private const val TAG_DELETE_FLYER = "deleteFlyer"
        private const val TAG_ORDER_COMPLETE = "orderComplete"
    }
}
