/*
 * Lets the user pick products of a placed order to buy again, with their quantities, and sends the
 * pick to checkout. The fragment reads an order and a product position from its arguments, gives
 * them to the view model, and shows the view model's product list through a private RecyclerView
 * adapter. The adapter only reports taps by position; the fragment's lambdas change the shared
 * product objects, then redraw that one row and re-check the confirm button. Confirming starts the
 * view model's reorder, whose LiveData drives the progress bar and, on finish, hands the result
 * and shipping address to the checkout service before opening the checkout activity.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel
import com.dalsadex.load
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ReorderCartBinding
import com.dalsadex.ui.databinding.ReorderCartProductItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.createMyOrdersProductPreviewIntent
import com.dalsadex.util.getMyOrdersProductDescription
import com.dalsadex.util.getMyOrdersProductOptions
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.getMyOrdersProductSku

/**
 * The products of a placed order to order again, over the orders list: the one chosen there is
 * selected, and the user picks the others and their quantities. The reorder becomes the current
 * order, and its checkout opens on the address the order went to while the device keeps it.
 */
class ReorderCartFragment : BaseFragment(true) {

    /**
     * Read only once the reorder result reaches FINISH; as a lateinit it must be set before then
     * or that read throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutService: CheckoutService

    lateinit var addressService: AddressService

    private val viewModel: ReorderCartViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReorderCartBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment has no arguments and the !! throws if the order
        // is absent, so instances are meant to come from createInstance; a missing position reads
        // as 0.
        viewModel.init(requireArguments().getParcelable(ARGUMENT_ORDER)!!, requireArguments().getInt(ARGUMENT_PRODUCT_POSITION))
        val products = viewModel.products
        // Shared by all three row actions: redraws the changed row and enables confirm only while
        // at least one product is selected, so deselecting the last selected product disables it.
        val updateProduct = { position: Int ->
            binding.reorderProductsList.adapter?.notifyItemChanged(position)
            binding.reorderCartButton.isEnabled = products.any { it.isSelected }
        }
        // The lambdas mutate the same product objects the adapter holds, which is why
        // notifyItemChanged is enough for the row to rebind with the new selection or quantity.
        binding.reorderProductsList.adapter = ReorderCartProductsAdapter(products, viewModel.orderItem.defaultThumb,
            selectProductListener = { products[it].isSelected = !products[it].isSelected; updateProduct(it) },
            addProductListener = { products[it].reorderQuantity++; updateProduct(it) },
            removeProductListener = { products[it].reorderQuantity--; updateProduct(it) },
            detailsProductListener = { startActivity(createMyOrdersProductPreviewIntent(requireContext(), it.product)) })
        // Matches the button to whatever selection the view model set up in init, before any tap
        // happens.
        binding.reorderCartButton.isEnabled = products.any { it.isSelected }
        binding.reorderProgressBar.visibility = View.GONE

        binding.reorderCartButton.setOnClickListener {
            AnalyticsEventHelper.onConfirmReorderClick()
            viewModel.reorder()
        }
        // Bound to the view lifecycle so the observer goes away with the view and a recreated view
        // registers a new one.
        viewModel.reorderLiveData.observe(viewLifecycleOwner) { result ->
            binding.reorderProgressBar.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
            // Disabling during LOAD keeps a second reorder from starting while one is running.
            binding.reorderCartButton.isEnabled = result.state != LiveDataState.LOAD
            if (result.state == LiveDataState.FINISH) {
                // Assumes a FINISH result always carries data; the !! throws otherwise.
                checkoutService.initFromMyOrder(result.data!!, viewModel.shippingAddress)
                startActivity(Intent(requireContext(), CheckoutActivity::class.java))
            } else if (result.state == LiveDataState.ERROR) {
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(requireContext(), result.error!!))
                    .setAcceptButton(getString(R.string.ok))
                    .build()
                    .show(handler, parentFragmentManager, "reorderError")
            }
        }
        return binding.root
    }

    companion object {
        private const val ARGUMENT_ORDER = "Order"
        private const val ARGUMENT_PRODUCT_POSITION = "ProductPosition"

        fun createInstance(orderItem: OrdersItem, productPosition: Int): ReorderCartFragment {
            return ReorderCartFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_ORDER, orderItem)
                    putInt(ARGUMENT_PRODUCT_POSITION, productPosition)
                }
            }
        }
    }
}

/**
 * Holds the fragment's list itself, so the row positions it reports are valid indexes into that
 * list.
 */
private class ReorderCartProductsAdapter(
    val products: List<ReorderCartProductItem>,
    private val defaultThumb: String?,
    private val selectProductListener: (Int) -> Unit,
    private val addProductListener: (Int) -> Unit,
    private val removeProductListener: (Int) -> Unit,
    private val detailsProductListener: (ReorderCartProductItem) -> Unit,
) : RecyclerView.Adapter<ReorderCartProductsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ReorderCartProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun getItemCount() = products.size

    /**
     * The click lambdas capture the bind-time position, which stays correct only because the list
     * is never reordered or resized while shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sku = products[position]
        val productSku = getMyOrdersProductSku(sku.product.apiSku)
        // Falls back to the order's default thumbnail when the product has no preview.
        holder.binding.cartEditItemPreview.load(sku.product.preview ?: defaultThumb)
        // With no thumbs the details control stays in the layout but is invisible, and its click
        // listener is cleared so it can't open an empty preview.
        holder.binding.cartEditItemDetails.visibility = if (sku.product.thumbs.isEmpty()) View.INVISIBLE else View.VISIBLE
        holder.binding.cartEditItemEdit.setOnClickListener(
            if (sku.product.thumbs.isNotEmpty()) View.OnClickListener { detailsProductListener(sku) } else null
        )
        holder.binding.cartEditItemTitle.text = ProductViewHelper.getDisplayProductName(productSku)
        holder.binding.cartEditItemDescription.text = getMyOrdersProductDescription(sku.product)
        holder.binding.cartEditItemOptions.text = getMyOrdersProductOptions(sku.product)
        holder.binding.cartEditItemBoxCollectionMessage.visibility = if (ProductHelper.isBoxProduct(productSku)) View.VISIBLE else View.GONE
        holder.binding.cartEditItemAdd.setOnClickListener { addProductListener(position) }
        holder.binding.cartEditItemRemove.setOnClickListener { removeProductListener(position) }
        val isQuantityChangeable = ProductEditHelper.isCartQuantityChangeable(productSku)
        // INVISIBLE rather than GONE keeps every row the same height whether or not its quantity
        // can change.
        holder.binding.cartEditItemCountContent.visibility = if (isQuantityChangeable) View.VISIBLE else View.INVISIBLE
        holder.binding.cartEditItemCount.text = sku.reorderQuantity.toString()
        holder.binding.cartEditItemCount.isEnabled = sku.isSelected
        // Remove works only above 1, so a quantity of 2 drops to 1 on one tap and the button then
        // disables; the UI never takes a quantity below 1.
        holder.binding.cartEditItemRemove.isEnabled = sku.reorderQuantity > 1 && sku.isSelected
        holder.binding.cartEditItemAdd.isEnabled = sku.isSelected
        // The old listener is cleared first; otherwise setting isChecked on a recycled row would
        // fire it and toggle that item again.
        holder.binding.cartEditItemCheckbox.setOnCheckedChangeListener(null)
        holder.binding.cartEditItemCheckbox.isChecked = sku.isSelected
        holder.binding.cartEditItemCheckbox.setOnCheckedChangeListener { _, _ -> selectProductListener(position) }
    }

    class ViewHolder(val binding: ReorderCartProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
