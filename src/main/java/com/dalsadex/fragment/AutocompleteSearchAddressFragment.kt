/*
 * Runs the address search screen. Typed text and the location button start searches in a
 * fragment-scoped view model, and its single suggestions LiveData drives the progress bar, the
 * empty view and the list adapter. A pick either puts a bare street back in the field, so the user
 * can add a number and search again, or builds a ShippingAddress from the suggestion and the name
 * arguments, posts it and pops the fragment. Instances must come from createInstance, because
 * requireArguments throws when no arguments were set. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.dalsadex.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.dalsadex.adapter.AutocompletePlacesSuggestionsRecyclerViewAdapter
import com.dalsadex.adapter.ReverseGeocodeSuggestionsRecyclerViewAdapter
import com.dalsadex.data.api.herev7.HereV7Item
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.event.EventBus
import com.dalsadex.event.SearchAddressEvent
import com.dalsadex.joinNotEmptyToString
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AutocompleteSearchAddressBinding

/**
 * The search of an address: HERE suggests addresses for the text typed, or the addresses around
 * the user's position. A street is completed with its number; a picked address, with the names it
 * was opened with, is posted as a SearchAddressEvent for the activity, and the search closes.
 */
class AutocompleteSearchAddressFragment : BaseFragment() {

    companion object {
        private const val ARGUMENT_FIRST_NAME = "FirstName"
        private const val ARGUMENT_LAST_NAME = "LastName"
        private const val ARGUMENT_ADDRESS_LINE = "AddressLine"

        /**
         * Null values are stored as null. Null names are then copied as null into the posted
         * address, and a null address line leaves the search field empty.
         */
        @JvmStatic
        fun createInstance(firstName: String?, lastName: String?, addressLine: String?): AutocompleteSearchAddressFragment {
            val fragment = AutocompleteSearchAddressFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_FIRST_NAME, firstName)
                putString(ARGUMENT_LAST_NAME, lastName)
                putString(ARGUMENT_ADDRESS_LINE, addressLine)
            }
            return fragment
        }
    }

    /**
     * Scoped to the fragment, so a held result outlives view recreation; onCreateView relies on
     * this when it decides whether to search again.
     */
    private val viewModel: AutocompleteSearchAddressViewModel by viewModels()

    private var viewBinding: AutocompleteSearchAddressBinding? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. If the permission is denied, only the no-position toast is shown.
     */
    private val locationPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) searchAroundLocation() else showNoPosition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AutocompleteSearchAddressBinding.inflate(inflater, container, false)
        viewBinding = binding

        // The text is set before the watcher is attached, so it starts no search here. After
        // recreation the EditText restores its own text.
        if (savedInstanceState == null) {
            binding.searchAddressLine.setText(requireArguments().getString(ARGUMENT_ADDRESS_LINE))
        }
        // Only non-blank text starts a search. Clearing the field starts none, so the list keeps
        // the last suggestions.
        binding.searchAddressLine.doAfterTextChanged { text ->
            val query = text?.toString()?.trim().orEmpty()
            if (query.isNotEmpty()) viewModel.search(query)
        }
        binding.searchAddressClear.setOnClickListener { binding.searchAddressLine.setText("") }
        binding.searchAddressLocation.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                searchAroundLocation()
            } else {
                locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        // A new adapter is built on each emission. A result with LOADER_ID_AROUND came from a
        // position search and gets the reverse-geocode adapter; any other id gets the autocomplete
        // adapter. The empty view shows only for a non-null result that is not loading and has no
        // data.
        viewModel.suggestionsLiveData.observe(viewLifecycleOwner) { result ->
            val isLoading = result?.state == LiveDataState.LOAD
            binding.searchAddressProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.searchAddressListProgressBar.visibility = View.GONE
            val suggestions = result?.data.orEmpty()
            binding.searchAddressEmptyView.visibility =
                if (result != null && !isLoading && suggestions.isEmpty()) View.VISIBLE else View.GONE
            binding.searchAddressList.adapter = if (result?.id == AutocompleteSearchAddressViewModel.LOADER_ID_AROUND) {
                ReverseGeocodeSuggestionsRecyclerViewAdapter(suggestions, ::onSuggestionClick)
            } else {
                AutocompletePlacesSuggestionsRecyclerViewAdapter(suggestions, ::onSuggestionClick)
            }
        }
        // No value means this view model has run no search yet. The prefilled line from the
        // arguments, for example "Main St 5", is then searched once. When a value is held, the
        // observer redelivers it instead.
        if (viewModel.suggestionsLiveData.value == null) {
            binding.searchAddressProgressBar.visibility = View.GONE
            binding.searchAddressListProgressBar.visibility = View.GONE
            binding.searchAddressEmptyView.visibility = View.GONE
            binding.searchAddressLine.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { viewModel.search(it) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Click handlers reach the binding through the nullable field, so after this they no
        // longer touch the destroyed views.
        viewBinding = null
    }

    /**
     * The last position the device knows, from any of its providers; none is asked for anew.
     */
    @Suppress("MissingPermission")
    private fun searchAroundLocation() {
        // getProviders(true) lists only enabled providers, and none is asked for a new fix. The
        // fix with the newest time wins: one with time 5000 beats one with time 3000. A
        // SecurityException counts as having no position.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location: Location? = try {
            locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        // Null when no enabled provider holds a cached fix.
        if (location == null) {
            showNoPosition()
            return
        }
        viewModel.searchAround(location.latitude, location.longitude)
    }

    private fun showNoPosition() {
        Toast.makeText(requireContext(), R.string.search_address_no_position, Toast.LENGTH_LONG).show()
    }

    private fun onSuggestionClick(item: HereV7Item) {
        // A street without a number is completed by the user, then searched again.
        if (item.address.houseNumber.isEmpty() && item.address.street.isNotEmpty()) {
            // "Main Street" becomes "Main Street " with the cursor at the end. The watcher trims
            // the text, so it searches "Main Street" at once, and again as the user types the
            // number.
            viewBinding?.searchAddressLine?.apply {
                setText("${item.address.street} ")
                setSelection(text?.length ?: 0)
            }
            return
        }
        // The names come from the arguments because a suggestion carries only the address.
        val arguments = requireArguments()
        val address = ShippingAddress().apply {
            firstName = arguments.getString(ARGUMENT_FIRST_NAME)
            lastName = arguments.getString(ARGUMENT_LAST_NAME)
            // address1 puts the house number before the street.
            address1 = arrayOf(item.address.houseNumber, item.address.street).joinNotEmptyToString(" ")
            postalCode = item.address.postalCode
            city = item.address.city
            // An empty state code is stored as null rather than "".
            state = item.address.stateCode.ifEmpty { null }
            // When the country service has no code for HERE's country code, that code itself is
            // kept.
            country = CountryConfigService.getCountryCode(item.address.countryCode).ifEmpty { item.address.countryCode }
            latitude = item.position.lat
            longitude = item.position.lng
        }
        // The event is posted before the pop, while the activity is still attached for
        // requireActivity.
        EventBus.post(SearchAddressEvent(requireActivity(), address))
        parentFragmentManager.popBackStack()
    }
}
