package com.dalsadex.service

import android.os.Build
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderProduct
import com.dalsadex.data.api.remote.ReorderProducts
import com.dalsadex.data.domain.CurrentOrder
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.loader.ProtectedAPILoader
import com.dalsadex.util.Logger
import com.dalsadex.util.getDeviceModelName
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the order being checked out. A new order gets its id from the web service; its id and
 * creation time are kept with PropertiesService, so an unfinished order is taken up again after a
 * restart until it expires. Every change of order is passed on to the checkout and upload services.
 */
object OrderService {
    private const val LOG_TAG = "OrderService"

    class Injections {
        @Inject
        lateinit var protectedApi: ProtectedAPIProvider

        @Inject
        lateinit var checkoutService: CheckoutService

        @Inject
        lateinit var uploadService: UploadService

        init {
            AppService.inject(this)
        }
    }

    private val injections by lazy { Injections() }

    private val requestLock = Any()

    /**
     * The current order, null until requestOrder or setReorder gave one.
     */
    @Volatile
    var order: CurrentOrder? = null
        private set

    /**
     * True while requestOrder is asking for the order.
     */
    @Volatile
    var isLoading = false
        private set

    fun getOrderPhase(): OrderPhase = order?.phase ?: OrderPhase.NONE

    /**
     * Moves the current order to the phase; without a current order nothing happens.
     */
    @Synchronized
    fun setOrderPhase(phase: OrderPhase) {
        val currentOrder = order ?: return
        order = CurrentOrder(currentOrder.id, currentOrder.isReorder, currentOrder.createTime, phase)
    }

    /**
     * The current order if it has not expired; otherwise the stored one if it has not expired,
     * otherwise a new one from the web service. It blocks, so it runs off the main thread, and
     * throws when the web service refuses or can't be reached. One request runs at a time; the
     * order changes themselves lock the service only briefly.
     */
    @Throws(Exception::class)
    fun requestOrder(): CurrentOrder {
        synchronized(requestLock) {
            order?.takeIf { !it.isExpired() }?.let { return it }

            isLoading = true
            try {
                val storedOrder = PropertiesService.getCurrentOrderId()?.let { orderId ->
                    CurrentOrder(orderId, false, PropertiesService.getCurrentOrderCreateTime(), OrderPhase.NONE)
                }
                val newOrder = storedOrder?.takeIf { !it.isExpired() } ?: createOrder()
                synchronized(this) {
                    changeOrder(newOrder)
                }
                return newOrder
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * Makes the order of a reorder the current one. It is not stored: a reorder is not taken up
     * again after a restart.
     */
    @Synchronized
    fun setReorder(orderId: String) {
        changeOrder(CurrentOrder(orderId, true, System.currentTimeMillis(), OrderPhase.NONE))
    }

    /**
     * Orders placed products again: the web service answers a new cart and order holding copies of
     * them, each copy naming the product it copies by its original uuid, and that order becomes the
     * current one. It blocks, so it runs off the main thread.
     */
    @Throws(Exception::class)
    fun reorder(products: List<ReorderProduct>): ReorderCart {
        val reorderProducts = ReorderProducts(AppService.versionName, getDeviceModelName(), Build.VERSION.RELEASE,
            AppService.getLanguage(), PropertiesService.deviceId, products)
        val cart = ProtectedAPILoader.executeProtectedRequest(injections.protectedApi.reorder(reorderProducts))
        cart.products.forEach { cartProduct -> cartProduct.reorderProduct = products.find { it.uuid == cartProduct.originalUuid } }
        setReorder(cart.orderId)
        return cart
    }

    /**
     * Ends the current order (paid, or changed after its upload was assembled) and asks for the
     * next one in the background. Ending a reorder keeps the stored order, which is taken up again.
     */
    fun completeAndRequestNewOrder() {
        synchronized(this) {
            if (order?.isReorder == false) {
                PropertiesService.clearCurrentOrderId()
            }
            changeOrder(null)
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                requestOrder()
            } catch (e: Exception) {
                Logger.warn(LOG_TAG, "Failed to request a new order", e)
            }
        }
    }

    /**
     * Forgets the current order without ending it, e.g. when the user signs in or out; the stored
     * order stays and is taken up again by the next requestOrder.
     */
    @Synchronized
    fun destroy() {
        if (order != null) {
            changeOrder(null)
        }
    }

    private fun createOrder(): CurrentOrder {
        val orderIdData = ProtectedAPILoader.executeProtectedRequest(injections.protectedApi.createOrder())
        val newOrder = CurrentOrder(orderIdData.orderId, false, System.currentTimeMillis(), OrderPhase.NONE)
        PropertiesService.setCurrentOrderId(newOrder.id, newOrder.createTime)
        return newOrder
    }

    private fun changeOrder(newOrder: CurrentOrder?) {
        order = newOrder
        injections.checkoutService.onCartOrderChanged()
        if (newOrder != null) {
            injections.uploadService.onCartOrderChanged(newOrder)
        } else {
            injections.uploadService.closeSession()
        }
    }
}
