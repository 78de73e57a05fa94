/*
 * Pages through the user's placed orders and geocodes an order's shipping address for a map image.
 * getUserOrders keeps offset and totalCount between calls: each success advances offset by the
 * server's page size and appends the page, while a refresh restarts at 0 and replaces the list.
 * ordersLiveData carries the list through load, finish and error states, so the shown orders
 * survive a reload or a failure. getGeoCoordinatesAndSetMapImage writes the found coordinates into
 * the order object and then calls back.
 */
package com.dalsadex.lifecycle.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.dalsadex.App
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.data.api.local.UserOrders
import com.dalsadex.lifecycle.InstantLiveData
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.R
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.util.Logger
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOrdersViewModel : ViewModel() {
    @Inject lateinit var protectedApi: ProtectedAPIProvider
    @Inject lateinit var hereApi: HereAPIProvider

    var ordersLiveData: InstantLiveData<LoaderLiveDataResult<List<OrdersItem>>> = InstantLiveData()
    /**
     * Null until the first successful page, and while null there is no end-of-list check.
     */
    private var totalCount: Int? = null
    private var offset = 0


    init {
        App.inject(this)
    }

    fun getUserOrders(isRefresh: Boolean = false) {
        // A new request is ignored while the current state is LOAD.
        if (ordersLiveData.value?.state == LiveDataState.LOAD) return
        val offset = if (isRefresh) 0 else offset
        val totalCount: Int? = totalCount
        // Stops once the known total is reached: with totalCount 25 and offset 30 nothing is
        // requested, while offset 20 fetches the next page.
        if (totalCount != null && totalCount <= offset) return

        val actualOrders = ordersLiveData.value?.data ?: listOf()
        ordersLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = actualOrders))

        protectedApi.getPlacedOrders(offset)
            .enqueue(ProtectedResponseCallback(object: GenericResponseListener<UserOrders> {
                override fun onSuccess(body: UserOrders) {
                    this@MyOrdersViewModel.totalCount = body.metadata.totalCount
                    // Uses the offset captured at call time, so a refresh with page size 10 sets
                    // offset to 10 whatever it was before.
                    this@MyOrdersViewModel.offset = offset + body.metadata.pageSize

                    // A refresh drops the previous orders, so the new page replaces them.
                    val newOrders = if (isRefresh) listOf() else actualOrders
                    ordersLiveData.postValue(LoaderLiveDataResult.createFinishInstance(
                        data = newOrders + body.orders
                    ))
                }

                override fun onFailure(exception: Exception) {
                    // Keeps the last list so the orders stay visible next to the error.
                    ordersLiveData.postValue(LoaderLiveDataResult.createErrorInstance(
                        data = ordersLiveData.value?.data,
                        error = exception
                    ))
                }
            }))
    }

    fun getGeoCoordinatesAndSetMapImage(orderItem: OrdersItem, context: Context?, setImageCallback: () -> Unit) {
        // The address is the street, postal code, town and country joined by spaces.
        val address = orderItem.order.shippingAddress.run {
            "$street $postalCode $town $country"
        }
        // A null context sends an empty key.
        val apikey = context?.getString(R.string.here_api_key)?: ""
        hereApi.getGeoCoordinatesForAddress(address, apikey)
            .enqueue(object: Callback<HereV7Results> {
                override fun onResponse(call: Call<HereV7Results>, response: Response<HereV7Results>) {
                    // On an unsuccessful response, an empty body or no items, the coordinates stay
                    // unchanged and setImageCallback is not called.
                    if (!response.isSuccessful) return
                    val results = response.body()
                    val items = results?.items
                    if (items.isNullOrEmpty()) return
                    // Only the first match is used, and its lat and lng are stored as strings.
                    val location = items.first().position
                    orderItem.order.shippingAddress.latitude = location.lat.toString()
                    orderItem.order.shippingAddress.longitude = location.lng.toString()
                    setImageCallback()
                }

                override fun onFailure(call: Call<HereV7Results>, t: Throwable) {
                    Logger.error("getGeoCoordinatesForAddress", t.localizedMessage)
                }
            })
    }
}
