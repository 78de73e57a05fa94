/*
 * Keeps checkout state in two live data fields: a shipping address and a loader result wrapping a
 * CheckoutCart. initFromCart validates a local cart, groups it into bunches and starts its upload,
 * while initFromMyOrder builds a reorder cart. Each hands a task to init, which clears state,
 * requires a stored email, runs the task on a GlobalScope coroutine, then posts the address before
 * the cart or posts an error. onStart turns a missing order or a reorder-flag mismatch into an
 * error, and onStop either completes the order or stops the upload.
 */
package com.dalsadex.service

import com.dalsadex.App
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderCartProduct
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.CheckoutLocalProductBunch
import com.dalsadex.data.domain.CheckoutReorderProduct
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.exception.APIUnauthorizedException
import com.dalsadex.exception.WebServiceException
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getProductBunches
import com.dalsadex.util.isProductBunchQuantityValid

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckoutService {

    @Inject
    lateinit var addressService: AddressService

    @Inject
    lateinit var uploadService: UploadService

    val shippingAddressLiveData = InstantLiveData<ShippingAddress>()
    /**
     * Null after reset, a finish instance holding the cart once init succeeds, or an error
     * instance from init or onStart.
     */
    val cartLiveData = InstantLiveData<LoaderLiveDataResult<CheckoutCart>>()

    fun onCartOrderChanged() {
        // reset assigns value directly rather than posting, so it is launched on the main
        // dispatcher instead of running on the caller's thread.
        GlobalScope.launch(Dispatchers.Main) {
            reset()
        }
    }

    fun initFromCart(cart: Cart, order: CurrentOrder) {
        // Read before init calls reset, which nulls cartLiveData; read inside the task it would
        // always be null.
        val currentCart = cartLiveData.value?.data
        init {
            val items = cart.listProducts()
            validateCartProducts(items)
            val productBunches = getProductBunches(items)
            val checkoutProducts = productBunches.map { CheckoutLocalProductBunch(it) }

            // A local cart for order 7 is kept when order 7 is initialised again, with its own
            // products rather than checkoutProducts; a reorder cart or order 8 gets a new
            // CheckoutCart.
            val checkoutCart =
                if (currentCart != null && !currentCart.isReorder && currentCart.orderId == order.id) {
                    currentCart
                } else {
                    CheckoutCart(
                        PropertiesService.getCartId(),
                        order.id,
                        checkoutProducts,
                        isReorder = false
                    )
                }

            // The upload starts on the background coroutine, before the address and cart are
            // posted.
            uploadService.startUpload(checkoutCart)

            CheckoutInitResult(checkoutCart, addressService.getSelectedAddress())
        }
    }

    fun initFromMyOrder(cart: ReorderCart, shippingAddress: ShippingAddress?) {
        init {
            validateReorderProducts(cart.products)
            val products = cart.products.map {
                // validateReorderProducts has already thrown if any reorderProduct is null, so
                // this !! follows that check.
                val reorderProduct = it.reorderProduct!!
                CheckoutReorderProduct(
                    reorderProduct.placedProduct,
                    it.uuid,
                    reorderProduct.quantity,
                    reorderProduct.placedProduct.preview
                        ?: cart.defaultThumb,
                )
            }
            val checkoutCart = CheckoutCart(cart.cartId, cart.orderId, products, isReorder = true)

            // An explicitly passed address takes precedence over the address service's selected
            // one.
            CheckoutInitResult(checkoutCart, shippingAddress ?: addressService.getSelectedAddress())
        }
    }

    /**
     * reset runs synchronously on the caller's thread, and the task runs later on GlobalScope's
     * default dispatcher, so results go through postValue. Any Exception, including error() from
     * validation, becomes an error instance and leaves the address null.
     */
    private fun init(initTask: () -> CheckoutInitResult) {
        reset()

        GlobalScope.launch {
            try {
                val email = PropertiesService.email
                if (email.isNullOrEmpty()) {
                    val errorMsg = App.getInstance().getString(R.string.webservice_auth_required)
                    throw APIUnauthorizedException(errorMsg)
                }

                val initResult = initTask.invoke()
                // make sure address is initialized before setting cart
                shippingAddressLiveData.postValue(initResult.address)
                cartLiveData.postValue(
                    LoaderLiveDataResult.createFinishInstance(
                        data = initResult.cart
                    )
                )

            } catch (e: Exception) {
                cartLiveData.postValue(LoaderLiveDataResult.createErrorInstance(error = e))
            }
        }
    }

    fun onStart() {
        val errorMsg = App.getInstance().getString(R.string.webservice_unavailable)

        val order = OrderService.order
        if (order == null) {
            cartLiveData.postValue(
                LoaderLiveDataResult.createErrorInstance(
                    error = WebServiceException(0, errorMsg)
                )
            )
            return
        }

        val cart = cartLiveData.value?.data
        // For example, a reorder cart while the current order is not a reorder replaces the cart
        // with the same code-0 error; a null cart is not checked.
        if (cart != null && cart.isReorder != order.isReorder) {
            cartLiveData.postValue(
                LoaderLiveDataResult.createErrorInstance(
                    error = WebServiceException(0, errorMsg)
                )
            )
        }
    }

    fun onStop() {
        // Completed orders and any reorder cart close the order and clear state. An unfinished
        // local checkout keeps its cart, so initFromCart for the same order can reuse it.
        if (OrderService.getOrderPhase() == OrderPhase.COMPLETED
            || cartLiveData.value?.data?.isReorder == true
        ) {
            OrderService.completeAndRequestNewOrder()

            reset()
        } else {
            uploadService.stopUpload(true)
            AnalyticsEventHelper.onOrderCancelled(OrderService.getOrderPhase())
        }
    }

    private fun reset() {
        shippingAddressLiveData.value = null
        cartLiveData.value = null
    }

    /**
     * Throws IllegalStateException via error() at the first failing bunch. Bunches check quantity
     * across all their products and single products check the main product, while duplicates are
     * checked on the main product only.
     */
    internal fun validateCartProducts(products: List<Product>) {
        if (products.isEmpty())
            error("Cart is empty")

        getProductBunches(products).forEach { bunch ->
            val isQuantityValid =
                if (bunch.isBunch) isProductBunchQuantityValid(
                    bunch.bunchId,
                    bunch.products
                ) else ProductEditHelper.isProductQuantityValid(bunch.mainProduct)
            val hasDuplicates = ProductEditHelper.isProductHasIdDuplicates(bunch.mainProduct)
            if (!isQuantityValid || hasDuplicates) {
                error(
                    App.getInstance().getString(
                        R.string.checkout_cart_error,
                        ProductHelper.getProductItemTitle(bunch.mainProduct.sku)
                    )
                )
            }
        }
    }

    private fun validateReorderProducts(products: List<ReorderCartProduct>) {
        if (products.isEmpty())
            error("Reorder list is empty")

        if (products.any { it.reorderProduct == null })
            error("Reorder product not mapped to the cart")
    }

    class CheckoutInitResult(val cart: CheckoutCart, val address: ShippingAddress?)
}
