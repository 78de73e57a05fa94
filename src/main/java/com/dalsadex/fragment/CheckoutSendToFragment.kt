/*
 * Shows the order's shipping address in an embedded address layout, lets the user replace it from
 * the address book, and on Next writes it to the order through the activity's CheckoutViewModel.
 * The current address lives in checkoutService.shippingAddressLiveData: loadSelectedAddress writes
 * it after SelectAddressActivity returns RESULT_OK, and an observer redraws the address and
 * enables Next. The outcome of Next arrives through updateOrderAddressLiveData: loading shows the
 * preloader, FINISH ends the checkout step and ERROR opens a dialog. Both of those clear the value
 * so each result is handled once.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel
import com.dalsadex.service.CheckoutService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AddressLayoutBinding
import com.dalsadex.ui.databinding.CheckoutSendToBinding
import com.dalsadex.util.getDisplayedErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The address step of the checkout: the address the order goes to, chosen in the address book.
 * Next is possible once there is one, and sends it to the order.
 */
class CheckoutSendToFragment : BaseFragment(true) {

    /**
     * Read in onCreateView; as a lateinit it must be assigned before the view is created, or the
     * first access throws.
     */
    lateinit var checkoutService: CheckoutService

    private val viewModel: CheckoutSendToViewModel by viewModels()

    /**
     * Activity-scoped, so updateOrderAddressLiveData outlives this view, and a value it still
     * holds is delivered to the observer of a later view.
     */
    private val checkoutViewModel: CheckoutViewModel by activityViewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView; loadSelectedAddress checks it before
     * touching the preloader.
     */
    private var viewBinding: CheckoutSendToBinding? = null

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires; a cancel
     * or any result code other than RESULT_OK leaves the current address unchanged.
     */
    private val selectAddressRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadSelectedAddress()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckoutSendToBinding.inflate(inflater, container, false)
        viewBinding = binding

        // Attached straight into the container; the map image and pin are hidden, so this step
        // shows the address as text only.
        val addressBinding = AddressLayoutBinding.inflate(inflater, binding.checkoutSendToContainer, true)
        addressBinding.addressMapImageView.visibility = View.GONE
        addressBinding.addressMapPin.visibility = View.GONE
        addressBinding.addressEditLayout.setOnClickListener { openAddressBook() }

        binding.checkoutSendToNext.setOnClickListener {
            // With no address set, the tap does nothing; the observers below keep the button
            // disabled in that case.
            checkoutService.shippingAddressLiveData.value?.let { checkoutViewModel.updateOrderAddress(it) }
        }
        checkoutViewModel.updateOrderAddressLiveData.observe(viewLifecycleOwner) { result ->
            val isLoading = result?.state == LiveDataState.LOAD
            binding.checkoutSendToPreloader.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Disabled while the update is in flight, so a second tap can't send the address again
            // before the first finishes.
            binding.checkoutSendToNext.isEnabled = !isLoading && checkoutService.shippingAddressLiveData.value != null
            val error = result?.error
            if (result?.state == LiveDataState.FINISH) {
                // Cleared before ending the step, so this FINISH is not delivered again to an
                // observer registered later, such as the next view of this fragment.
                checkoutViewModel.updateOrderAddressLiveData.value = null
                (activity as? CheckoutActivity)?.onStepCompleted()
            } else if (result?.state == LiveDataState.ERROR && error != null) {
                // Cleared for the same reason, so the same error dialog is not reopened when the
                // view is created again.
                checkoutViewModel.updateOrderAddressLiveData.value = null
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(requireContext(), error))
                    .build()
                    .show(handler, parentFragmentManager, TAG_ADDRESS_ERROR)
            }
        }

        // A new observer also receives the current value, so an address chosen earlier shows at
        // once; null shows the add-address label and disables Next.
        checkoutService.shippingAddressLiveData.observe(viewLifecycleOwner) { address ->
            showAddress(addressBinding, address)
            binding.checkoutSendToNext.isEnabled = address != null
        }
        return binding.root
    }

    companion object {
        private const val TAG_ADDRESS_ERROR = "addressError"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Each line joins only the non-null parts, and the street and city lines also drop empty ones.
     * For example, address1 "1 Main St" with address2 "" gives "1 Main St", and postal code
     * "75001", city "Paris", country "FR" give "75001 Paris FR".
     */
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
        // Without a view there is no preloader to show, so nothing is loaded.
        val binding = viewBinding ?: return
        binding.checkoutSendToPreloader.visibility = View.VISIBLE
        // The coroutine is tied to the view's lifecycle; a CancellationException is rethrown so
        // cancellation is not reported as an error.
        viewLifecycleOwner.lifecycleScope.launch {
            val address = try {
                // getSelectedAddress runs on the IO dispatcher; the code after it resumes on the
                // main thread, where views may be touched.
                withContext(Dispatchers.IO) { viewModel.checkoutService.addressService.getSelectedAddress() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(requireContext(), e))
                    .build()
                    .show(handler, parentFragmentManager, TAG_ADDRESS_ERROR)
                // A failure yields null, which keeps the address that was shown.
                null
            }
            // Hidden whether the load succeeded or failed.
            viewBinding?.checkoutSendToPreloader?.visibility = View.GONE
            if (address != null) {
                // Setting the value triggers the observer in onCreateView, which draws the address
                // and enables Next.
                checkoutService.shippingAddressLiveData.value = address
            }
        }
    }
}
