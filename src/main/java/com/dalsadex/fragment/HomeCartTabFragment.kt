package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.Constant
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.data.domain.Cart
import com.dalsadex.service.ProductService
import com.dalsadex.ui.databinding.HomeCartBinding

/**
 * The cart tab. An empty cart shows an invitation to add a product; a cart holding products is
 * shown by the cart screen, which the tab opens each time it is selected.
 */
class HomeCartTabFragment : BaseFragment() {

    private lateinit var binding: HomeCartBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeCartBinding.inflate(inflater, container, false)

        binding.homeCartEmptyView.homeCartAddProduct.setOnClickListener {
            (activity as? HomeActivity)?.selectTab(Constant.TAB_HOME)
        }

        ProductService.cartLiveData.observe(viewLifecycleOwner) { cart -> updateCart(cart) }

        // Added when the tab is first selected: that counts as being shown.
        if (savedInstanceState == null) {
            openCartIfNotEmpty()
        }

        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            openCartIfNotEmpty()
        }
    }

    private fun updateCart(cart: Cart?) {
        binding.homeCartEmptyView.root.visibility = if (isCartEmpty(cart)) View.VISIBLE else View.GONE
    }

    /**
     * Home goes back to its catalogue behind the cart screen, so coming back from the cart does not
     * land on this tab and open the cart again.
     */
    private fun openCartIfNotEmpty() {
        if (isCartEmpty(ProductService.cartLiveData.value)) {
            return
        }
        val activity = activity ?: return
        startActivity(Intent(activity, CartEditActivity::class.java))
        (activity as? HomeActivity)?.selectTab(Constant.TAB_HOME)
    }

    private fun isCartEmpty(cart: Cart?) = cart == null || cart.listProducts().isEmpty()
}
