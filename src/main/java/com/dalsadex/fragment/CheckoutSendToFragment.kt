package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AddressLayoutBinding
import com.dalsadex.ui.databinding.CheckoutSendToBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The address step of the checkout: the address the order goes to, chosen in the address book.
 * Next is possible once there is one.
 */
class CheckoutSendToFragment : BaseFragment(true) {

    lateinit var checkoutService: CheckoutService

    private val viewModel: CheckoutSendToViewModel by viewModels()

    private var viewBinding: CheckoutSendToBinding? = null

    private val selectAddressRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadSelectedAddress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutSendToBinding.inflate(inflater, container, false)
        viewBinding = binding

        val addressBinding = AddressLayoutBinding.inflate(inflater, binding.checkoutSendToContainer, true)
        addressBinding.addressMapImageView.visibility = View.GONE
        addressBinding.addressMapPin.visibility = View.GONE
        addressBinding.root.setOnClickListener { openAddressBook() }

        binding.checkoutSendToNext.setOnClickListener {
            if (checkoutService.shippingAddressLiveData.value != null) {
                it.isEnabled = false
                (activity as? CheckoutActivity)?.onStepCompleted()
            }
        }

        checkoutService.shippingAddressLiveData.observe(viewLifecycleOwner) { address ->
            showAddress(addressBinding, address)
            binding.checkoutSendToNext.isEnabled = address != null
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun showAddress(addressBinding: AddressLayoutBinding, address: ShippingAddress?) {
        if (address == null) {
            addressBinding.addressRecipientTextView.setText(R.string.label_add_address)
            addressBinding.addressStreetTextView.text = null
            addressBinding.addressPostalcodeAndCityTextView.text = null
            return
        }
        addressBinding.addressRecipientTextView.text =
            listOfNotNull(address.firstName, address.lastName).joinToString(" ")
        addressBinding.addressStreetTextView.text =
            listOfNotNull(address.address1, address.address2).filter { it.isNotEmpty() }.joinToString(", ")
        addressBinding.addressPostalcodeAndCityTextView.text =
            listOfNotNull(address.postalCode, address.city, address.country).filter { it.isNotEmpty() }.joinToString(" ")
    }

    private fun openAddressBook() {
        selectAddressRequest.launch(Intent(requireContext(), SelectAddressActivity::class.java))
    }

    /**
     * The address chosen in the address book becomes the order's address.
     */
    private fun loadSelectedAddress() {
        val binding = viewBinding ?: return
        binding.checkoutSendToPreloader.visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val address = try {
                withContext(Dispatchers.IO) { viewModel.checkoutService.addressService.getSelectedAddress() }
            } catch (e: Exception) {
                null
            }
            viewBinding?.checkoutSendToPreloader?.visibility = View.GONE
            if (address != null) {
                checkoutService.shippingAddressLiveData.value = address
            }
        }
    }
}
