package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsadex.Constant
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.service.UploadService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutPaymentInfoViewBinding
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The summary step of the checkout: the cart is bound to the order and the prices of the order
 * are shown, products, shipping, discount and total. The payment methods, coupons and credits of
 * this step come with the payment's own issue, so their controls stay hidden here.
 */
class CheckoutPaymentFragment : BaseFragment(true) {

    lateinit var checkoutService: CheckoutService

    lateinit var uploadService: UploadService

    private val viewModel: CheckoutPaymentViewModel by viewModels()

    private var viewBinding: CheckoutPaymentInfoViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutPaymentInfoViewBinding.inflate(inflater, container, false)
        viewBinding = binding

        listOf(
            binding.checkoutPaymentCardType, binding.checkoutPaymentCardNumber, binding.checkoutPaymentChangeMethod,
            binding.checkoutPaymentPromoCode, binding.checkoutPaymentPromoDelete, binding.checkoutPaymentPromoCodeAdd,
            binding.checkoutPaymentReferralPotContent, binding.checkoutPaymentUseReferralPot,
            binding.checkoutPaymentCompleteContent, binding.checkoutPaymentNext
        ).forEach { it.visibility = View.GONE }

        loadSummary()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun loadSummary() {
        val cart = checkoutService.cartLiveData.value?.data ?: return
        viewModel.protectedApi.confirmCheckoutCart(cart.orderId, cart.id)
            .enqueue(ProtectedResponseCallback(object : GenericResponseListener<MyCartInfo> {
                override fun onSuccess(body: MyCartInfo) {
                    showSummary(body)
                }

                override fun onFailure(exception: Exception) {
                    if (viewBinding == null) return
                    MessageDialogFragment.Builder()
                        .setEventId(Constant.LOADER_ID_CHECKOUT_CONFIRM_CART)
                        .setMessage(getDisplayedErrorMessage(requireContext(), exception))
                        .build()
                        .show(handler, parentFragmentManager, TAG_SUMMARY_ERROR)
                }
            }))
    }

    private fun showSummary(info: MyCartInfo) {
        val binding = viewBinding ?: return
        val prices = info.prices
        val currency = info.currency.ifEmpty { null }
        fun price(value: Double?) = if (currency != null) ViewHelper.getDisplayPrice(currency, value) else ViewHelper.getDisplayPrice(value)

        binding.checkoutPaymentProductsPrice.text = getString(R.string.checkout_payment_products_price, price(prices.originalPrice))
        binding.checkoutPaymentShippingCost.text = getString(R.string.checkout_payment_shipping_cost, price(prices.shippingPrice))
        val discount = prices.couponsPrice + prices.potPrice
        binding.checkoutPaymentPromoDiscount.visibility = if (discount > 0.0) View.VISIBLE else View.GONE
        binding.checkoutPaymentPromoDiscount.text = getString(R.string.checkout_payment_discount, price(discount))
        binding.checkoutPaymentTotal.text = getString(R.string.checkout_payment_total, price(prices.appliedPrice))
    }

    companion object {
        private const val TAG_SUMMARY_ERROR = "summaryError"
    }
}
