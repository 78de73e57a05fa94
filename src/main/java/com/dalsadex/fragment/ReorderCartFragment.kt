package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel
import com.dalsadex.service.AddressService
import com.dalsadex.service.CheckoutService
import com.dalsadex.ui.databinding.ReorderCartBinding

/**
 * The products of a placed order to order again. Only its screen is here: the list of the order's
 * products (ReorderCartProductsAdapter, which waits for its ReorderCartProductItem) and the reorder
 * that leads to the checkout come with the reorder's own issue, as does the orders screen that
 * opens it. Until then the list is empty and the reorder button off.
 */
class ReorderCartFragment : BaseFragment(true) {

    lateinit var checkoutService: CheckoutService

    lateinit var addressService: AddressService

    private val viewModel: ReorderCartViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReorderCartBinding.inflate(inflater, container, false)
        binding.reorderProgressBar.visibility = View.GONE
        binding.reorderCartButton.isEnabled = false
        return binding.root
    }
}
