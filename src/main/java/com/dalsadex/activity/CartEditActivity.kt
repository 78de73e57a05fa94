package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.Constant
import com.dalsadex.data.api.local.CartId
import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.ProductBunch
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.ProtectedResponseCallback
import com.dalsadex.ui.databinding.CartEditBinding
import com.dalsadex.ui.databinding.CartEditItemBinding
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductPreviewHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.cartProducts
import com.dalsadex.util.getProductBunches

/**
 * The cart: its products, and for a signed-in user the cart priced by the web service, created
 * there first when it has no id yet. Ordering opens the checkout; adding a product goes back to
 * the catalogue. Changing the products of the cart comes with the cart's own issue.
 */
class CartEditActivity : BaseActivity(true) {

    lateinit var checkoutService: CheckoutService

    private val viewModel: CartEditViewModel by viewModels()

    private lateinit var binding: CartEditBinding
    private val adapter = CartItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CartEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.cartEditProducts.adapter = adapter
        binding.cartEditPurchase.setOnClickListener {
            startActivity(Intent(this, CheckoutActivity::class.java))
        }
        binding.cartEditAddProduct.setOnClickListener {
            PropertiesService.setNavigationHomeTab(Constant.TAB_HOME)
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        ProductService.cartLiveData.observe(this) { cart -> showCart(cart) }
    }

    private fun showCart(cart: Cart?) {
        val bunches = getProductBunches(cart?.listProducts().orEmpty())
        adapter.bunches = bunches
        binding.cartEditPurchase.isEnabled = bunches.isNotEmpty()
        binding.cartEditTotalPrice.text = null
        binding.cartEditTotalProgressBar.visibility = View.GONE
        if (bunches.isNotEmpty() && !PropertiesService.email.isNullOrEmpty()) {
            refreshCart()
        }
    }

    /**
     * Sends the cart's products to the web service, which answers them priced.
     */
    private fun refreshCart() {
        binding.cartEditTotalProgressBar.visibility = View.VISIBLE
        // Building the products reads their configs, which throws for a product without one.
        val products = try {
            cartProducts
        } catch (e: Exception) {
            onRefreshFailed(e)
            return
        }
        val cartId = PropertiesService.getCartId()
        if (cartId == 0L) {
            viewModel.protectedApi.createCart(products).enqueue(ProtectedResponseCallback(object : GenericResponseListener<CartId> {
                override fun onSuccess(body: CartId) {
                    PropertiesService.setCartId(body.cartId)
                    refreshCart()
                }

                override fun onFailure(exception: Exception) = onRefreshFailed(exception)
            }))
            return
        }
        viewModel.protectedApi.refreshCart(cartId, products).enqueue(ProtectedResponseCallback(object : GenericResponseListener<RefreshedCart> {
            override fun onSuccess(body: RefreshedCart) {
                binding.cartEditTotalProgressBar.visibility = View.GONE
                binding.cartEditTotalPrice.text = if (body.currency.isNotEmpty()) {
                    ViewHelper.getDisplayPrice(body.currency, body.appliedPrice)
                } else {
                    ViewHelper.getDisplayPrice(body.appliedPrice)
                }
                adapter.prices = body.refreshedCartProducts.associate { it.uuid.orEmpty() to it.appliedPrice }
            }

            override fun onFailure(exception: Exception) = onRefreshFailed(exception)
        }))
    }

    private fun onRefreshFailed(exception: Exception) {
        Logger.error(LOG_TAG, "Failed to price the cart", exception)
        binding.cartEditTotalProgressBar.visibility = View.GONE
    }

    /**
     * One row per product, or per bunch of products shown as one.
     */
    private class CartItemsAdapter : RecyclerView.Adapter<CartItemsAdapter.ViewHolder>() {

        var bunches: List<ProductBunch> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * The applied price of each product, by its unique id, once the web service priced them.
         */
        var prices: Map<String, Double> = emptyMap()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = bunches.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CartEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            listOf(
                binding.cartEditItemPromo, binding.cartEditItemError, binding.cartEditItemMore,
                binding.cartEditItemTrash, binding.cartEditItemRemove, binding.cartEditItemAdd,
                binding.cartEditItemUpsellCard
            ).forEach { it.visibility = View.GONE }
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bunch = bunches[position]
            val product = bunch.mainProduct
            val binding = holder.binding
            ProductPreviewHelper.displayPreview(product, binding.cartEditItemPreview)
            binding.cartEditItemType.text = ProductViewHelper.getDisplayProductName(product)
            binding.cartEditItemSize.text = ProductViewHelper.getDisplaySizeInfo(bunch.bunchId, product, bunch.productsQuantity)
            binding.cartEditItemOptions.text = ProductViewHelper.getDisplayOptionsInfo(binding.root.context, bunch)
            binding.cartEditItemCount.text = bunch.productsQuantity.toString()
            val price = prices[product.uniqueId]
            binding.cartEditItemPrice.text = if (price != null) ViewHelper.getDisplayPrice(price) else null
        }

        class ViewHolder(val binding: CartEditItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        private const val LOG_TAG = "CartEdit"
    }
}
