/*
 * Orders arrive on the view model's ordersLiveData as loader results with a state. showOrders
 * turns LOAD, FINISH and ERROR into the preloader, the adapter's rows, the empty screen or an
 * error dialog. The first request is made only when the LiveData has no value yet, so a recreated
 * view shows the orders already loaded. Scrolling to the bottom asks for more. The adapter's
 * callbacks lead to the tracking URL, the map image for a row, the relay point editor, the product
 * preview and the reorder cart; a saved relay point reloads the orders.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.ConfigureMondialRelayActivity
import com.dalsadex.adapter.MyOrdersAdapter
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrdersBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.NavigationHelper
import com.dalsadex.util.createMyOrdersProductPreviewIntent
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The placed orders of the account, a page at a time: the end of the list asks for the next page.
 * From an order the user follows its parcel, changes its relay point until it ships, or orders its
 * products again. Without any order the empty screen takes the list's place.
 */
class MyOrdersFragment : BaseFragment() {

    private lateinit var binding: MyOrdersBinding
    /**
     * Built in onCreateView because it needs a context, and its callbacks read it back by
     * position.
     */
    private lateinit var adapter: MyOrdersAdapter

    private val viewModel: MyOrdersViewModel by viewModels()

    /**
     * Only RESULT_OK reloads; a cancelled relay editor leaves the list as it is.
     */
    private val editShippingInfoRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            AnalyticsEventHelper.onEditShippingInfoSuccess(requireContext())
            viewModel.getUserOrders(isRefresh = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyOrdersBinding.inflate(inflater, container, false)

        // The host must be an AppCompatActivity, or the cast throws. The fragment's toolbar
        // becomes the action bar, with an up arrow.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setTitle(R.string.label_my_orders)

        adapter = MyOrdersAdapter(requireContext(), emptyList(),
            trackOrderListener = { tracking -> NavigationHelper.openExternalUrl(requireContext(), tracking) },
            getGeoCoordinatesCallback = { position ->
                viewModel.getGeoCoordinatesAndSetMapImage(adapter.getItem(position), context) { adapter.notifyItemChanged(position) }
            },
            editAddressListener = { position -> onEditShippingInfo(adapter.getItem(position)) },
            onDetailClick = { product -> startActivity(createMyOrdersProductPreviewIntent(requireContext(), product)) },
            onReorderClick = { productPosition, orderItem -> openReorder(orderItem, productPosition) })
        binding.myOrdersList.adapter = adapter
        binding.myOrdersList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // canScrollVertically(1) is false once the bottom is reached. onScrolled also runs
            // after a layout, so a list too short to scroll asks as well.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The view model asks for nothing while a page loads or once every order is there.
                if (!recyclerView.canScrollVertically(1)) viewModel.getUserOrders()
            }
        })

        viewModel.ordersLiveData.observe(viewLifecycleOwner) { showOrders(it) }
        // Skipped when a value is already there, so configuration changes do not reload the first
        // page.
        if (viewModel.ordersLiveData.value == null) {
            viewModel.getUserOrders()
        }

        return binding.root
    }

    private fun showOrders(result: LoaderLiveDataResult<List<OrdersItem>>) {
        // The full-screen preloader shows only while loading with no data yet; a load that already
        // has orders keeps it hidden.
        binding.myOrdersPreloader.preloader.visibility =
            if (result.state == LiveDataState.LOAD && result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
        when (result.state) {
            LiveDataState.FINISH -> if (result.data.isNullOrEmpty()) {
                // The empty screen replaces this fragment in its own container, so the list is
                // gone, not only hidden.
                parentFragmentManager.beginTransaction().replace(id, MyOrdersEmptyFragment()).commit()
            } else {
                adapter.setItems(result.data)
            }
            // In the ERROR state the error is taken as non-null; a null would throw here.
            LiveDataState.ERROR -> MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
                .setAcceptButton(getString(R.string.ok))
                .build()
                .show(handler, parentFragmentManager, "ordersError")
            else -> Unit
        }
    }

    /**
     * Only the relay point of an order can change: there is no editor for a home address.
     */
    private fun onEditShippingInfo(orderItem: OrdersItem) {
        // Logged even for a home-address order, where nothing opens.
        AnalyticsEventHelper.onEditShippingInfo(context)
        if (orderItem.order.isRelay) {
            editShippingInfoRequest.launch(ConfigureMondialRelayActivity.createIntent(requireContext(), orderItem.order))
        }
    }

    private fun openReorder(orderItem: OrdersItem, productPosition: Int) {
        // Added on top with a back-stack entry, so Back returns to the orders.
        parentFragmentManager.beginTransaction()
            .add(id, ReorderCartFragment.createInstance(orderItem, productPosition))
            .addToBackStack(null)
            .commit()
    }
}
