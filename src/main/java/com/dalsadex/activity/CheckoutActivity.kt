package com.dalsadex.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.common.eventbus.Subscribe
import com.dalsadex.App
import com.dalsadex.Constant
import com.dalsadex.data.domain.CheckoutCart
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.OrderService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.UploadService
import com.dalsadex.ui.R
import com.dalsadex.util.getDisplayedErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The checkout of the cart, or of a reorder the reorder screen has already set up: one step per
 * order phase, the address to send to, the upload of the photos, then the summary with the
 * payment. Signed out, it opens the sign-in first and goes on once signed in; the page kept for
 * Home by the sign-in is this one, already open.
 */
class CheckoutActivity : BaseActivity(true) {

    lateinit var checkoutService: CheckoutService

    lateinit var uploadService: UploadService

    private val viewModel: CheckoutViewModel by viewModels()

    /**
     * Set once the order was asked for; a later start checks that it is still the checkout's.
     */
    private var isOrderRequested = false

    private val authorizeRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && !PropertiesService.email.isNullOrEmpty()) {
            PropertiesService.setNavigationPage(null)
            initFromCart()
        } else {
            finish()
        }
    }

    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (event.match(this@CheckoutActivity, Constant.LOADER_ID_CHECKOUT_INIT)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        checkoutService.cartLiveData.observe(this) { result -> onCartResult(result) }
        EventBus.register(eventListener)

        if (savedInstanceState == null && PropertiesService.email.isNullOrEmpty()) {
            authorizeRequest.launch(App.instance.navigation.createAuthorizeActivityIntent(this, Constant.NAVIGATE_PAGE_CHECKOUT))
        } else if (savedInstanceState == null && OrderService.order?.isReorder != true) {
            initFromCart()
        } else {
            isOrderRequested = true
        }
    }

    override fun onStart() {
        super.onStart()
        if (isOrderRequested) {
            checkoutService.onStart()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
        // Leaving the checkout stops the upload, or ends an order that was completed.
        if (isFinishing && ::checkoutService.isInitialized) {
            checkoutService.onStop()
        }
    }

    /**
     * The web service's cart is brought up to date and the order is asked for, off the main thread;
     * the checkout service then builds the checkout cart from the cart and starts uploading its
     * photos.
     */
    private fun initFromCart() {
        val cart = ProductService.cartLiveData.value
        if (cart == null) {
            finish()
            return
        }
        lifecycleScope.launch {
            try {
                val order = withContext(Dispatchers.IO) {
                    viewModel.refreshCart()
                    OrderService.requestOrder()
                }
                isOrderRequested = true
                if (OrderService.getOrderPhase() == OrderPhase.NONE) {
                    OrderService.setOrderPhase(OrderPhase.ADD_ADDRESS)
                }
                checkoutService.initFromCart(cart, OrderService.order ?: order)
            } catch (e: Exception) {
                showInitError(e)
            }
        }
    }

    private fun onCartResult(result: LoaderLiveDataResult<CheckoutCart>?) {
        val error = result?.error
        if (result?.state == LiveDataState.ERROR && error != null) {
            showInitError(error)
        } else if (result?.state == LiveDataState.FINISH && result.data != null) {
            if (OrderService.getOrderPhase() == OrderPhase.NONE) {
                OrderService.setOrderPhase(OrderPhase.ADD_ADDRESS)
            }
            showStep()
        }
    }

    private fun showInitError(error: Exception) {
        MessageDialogFragment.Builder()
            .setEventId(Constant.LOADER_ID_CHECKOUT_INIT)
            .setMessage(getDisplayedErrorMessage(this, error))
            .build()
            .show(handler, supportFragmentManager, TAG_CHECKOUT_ERROR)
    }

    /**
     * The step of the current phase, unless it is the one shown.
     */
    private fun showStep() {
        val phase = OrderService.getOrderPhase()
        if (phase == OrderPhase.COMPLETED) {
            finish()
            return
        }
        val tag = phase.name
        if (supportFragmentManager.findFragmentByTag(tag) != null || !isActivityValid) {
            return
        }
        val fragment: Fragment = when (phase) {
            OrderPhase.UPLOAD -> CheckoutUploadFragment()
            OrderPhase.SUMMARY -> App.instance.navigation.createPaymentFragment()
            else -> CheckoutSendToFragment()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.base, fragment, tag)
            .commit()
    }

    /**
     * Called by the summary when the photos are not all uploaded and verified (a flyer was added
     * meanwhile): the upload step comes back and goes on to the summary once done.
     */
    fun onUploadRequired() {
        OrderService.setOrderPhase(OrderPhase.UPLOAD)
        showStep()
    }

    /**
     * Called by a step once it is done: the order moves on to the next phase.
     */
    fun onStepCompleted() {
        val next = when (OrderService.getOrderPhase()) {
            OrderPhase.NONE, OrderPhase.ADD_ADDRESS -> OrderPhase.UPLOAD
            OrderPhase.UPLOAD -> OrderPhase.SUMMARY
            OrderPhase.SUMMARY, OrderPhase.COMPLETED -> OrderPhase.COMPLETED
        }
        OrderService.setOrderPhase(next)
        showStep()
    }

    companion object {
        private const val TAG_CHECKOUT_ERROR = "checkoutError"
    }
}
