/*
 * createInstance packs the phone flag, the user's shipping address and the shipping method id into
 * the arguments, and the address is read back from them on every use. The first list is requested
 * by the address's postal code and city. A typed search is first located with the HERE API, then
 * the points are requested by latitude and longitude, always in the address's country. Every
 * result, or an empty list on failure, goes through showRelayPoints, which rebuilds the adapter
 * and keeps the selection only if it is still listed. Next replaces this fragment in R.id.base on
 * the back stack.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.adapter.RelayAdapter
import com.dalsadex.data.api.herev7.HereV7Results
import com.dalsadex.data.api.local.RelayPoint
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.GenericResponseCallback
import com.dalsadex.service.GenericResponseListener
import com.dalsadex.service.HereAPIProvider
import com.dalsadex.service.PublicAPIProvider
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ConfigureMondialRelayAddressBinding
import com.dalsadex.util.Logger
import com.dalsadex.util.ViewHelper

/**
 * First step of the relay choice: the relay points near the user's address, or near a place the
 * user searches for (located with HERE), in the address's country. Next hands the chosen point to
 * ConfigureMondialRelayRecipientFragment, on the back stack so the point can be changed again.
 */
class ConfigureMondialRelayAddressFragment : BaseFragment(true) {

    companion object {
        private const val LOG_TAG = "MondialRelay"

        private const val ARGUMENT_PHONE_REQUIRED = "PhoneRequired"
        private const val ARGUMENT_USER_ADDRESS = "UserAddress"
        private const val ARGUMENT_SHIPPING_METHOD_ID = "ShippingMethodId"

        /**
         * The phone flag and shipping method id are not used here; onNextClick passes them on to
         * the recipient step.
         */
        fun createInstance(
            isPhoneRequired: Boolean,
            shippingAddress: ShippingAddress,
            shippingMethodId: Int
        ): ConfigureMondialRelayAddressFragment {
            return ConfigureMondialRelayAddressFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_PHONE_REQUIRED, isPhoneRequired)
                    putParcelable(ARGUMENT_USER_ADDRESS, shippingAddress)
                    putInt(ARGUMENT_SHIPPING_METHOD_ID, shippingMethodId)
                }
            }
        }
    }

    /**
     * Both providers are used from the first load in onCreateView, so as lateinit properties they
     * must be assigned before the view is created.
     */
    lateinit var publicApi: PublicAPIProvider

    lateinit var hereApi: HereAPIProvider

    private var viewBinding: ConfigureMondialRelayAddressBinding? = null

    /**
     * Kept across view recreation (back from the recipient step), so the list is not loaded again.
     */
    private var relayPoints: List<RelayPoint>? = null
    /**
     * Also survives view recreation; showRelayPoints clears it when a new list lacks its id.
     */
    private var selectedRelayPoint: RelayPoint? = null

    /**
     * The non-null assertion throws when the fragment was built without an address argument, as
     * createInstance always supplies one.
     */
    private val userAddress: ShippingAddress
        get() = requireArguments().getParcelable(ARGUMENT_USER_ADDRESS)!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConfigureMondialRelayAddressBinding.inflate(inflater, container, false)
        viewBinding = binding

        // Any action of the keyboard (search, done, enter) starts the search.
        binding.searchRelayEditText.setOnEditorActionListener { view, _, _ ->
            ViewHelper.hideKeyboard(view)
            // Trimmed, so a query of spaces counts as empty and reloads the points around the
            // user's address.
            searchRelayPoints(view.text.toString().trim())
            // Returning true consumes the keyboard action.
            true
        }
        binding.searchRelayClear.setOnClickListener {
            // Clearing the text starts no search; the list stays until the next keyboard action.
            binding.searchRelayEditText.setText("")
        }
        binding.selectRelayPointNext.setOnClickListener { onNextClick() }

        val loadedRelayPoints = relayPoints
        // relayPoints is set only by a successful load, so after a failed or unfinished load a new
        // view requests the list again.
        if (loadedRelayPoints == null) {
            // The first list is the one around the user's address, found by postal code and city.
            val address = userAddress
            // Prefilled with the parts used for the first search, skipping a null one; for example
            // "75001" and "Paris" give "75001 Paris".
            binding.searchRelayEditText.setText(listOfNotNull(address.postalCode, address.city).joinToString(" "))
            loadRelayPoints(address.postalCode, address.city, null, null)
        } else {
            showRelayPoints(loadedRelayPoints)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * A searched place is located first; the points near its position are then listed. An empty
     * search goes back to the user's address.
     */
    private fun searchRelayPoints(query: String) {
        val address = userAddress
        if (query.isEmpty()) {
            loadRelayPoints(address.postalCode, address.city, null, null)
            return
        }
        showProgress()
        // The address's country is added to the query; for example "Lyon" with country "FR"
        // searches "Lyon FR".
        val search = listOfNotNull(query, address.country).joinToString(" ")
        hereApi.getGeoCoordinatesForAddress(search, getString(R.string.here_api_key))
            .enqueue(GenericResponseCallback(object : GenericResponseListener<HereV7Results> {
                override fun onSuccess(body: HereV7Results) {
                    // Only the first item's position is used; no items, or an item without a
                    // position, shows the empty view.
                    val position = body.items.firstOrNull()?.position
                    if (position == null) {
                        showRelayPoints(emptyList())
                    } else {
                        // Postal code and city are null here, so the points are requested by
                        // position only.
                        loadRelayPoints(null, null, position.lat, position.lng)
                    }
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "Failed to locate $search", exception)
                    // A failure shows the empty view instead of an error dialog; relayPoints keeps
                    // the previous list.
                    showRelayPoints(emptyList())
                }
            }))
    }

    private fun loadRelayPoints(zipCode: String?, city: String?, latitude: Double?, longitude: Double?) {
        showProgress()
        // The country always comes from the user's address, even when the search was for another
        // place.
        publicApi.getRelayPoints(userAddress.country.orEmpty(), zipCode, city, latitude, longitude)
            .enqueue(GenericResponseCallback(object : GenericResponseListener<List<RelayPoint>> {
                override fun onSuccess(body: List<RelayPoint>) {
                    // Nothing here cancels the call when the view is destroyed; the list is still
                    // stored, and showRelayPoints returns early without a view.
                    relayPoints = body
                    showRelayPoints(body)
                }

                override fun onFailure(exception: Exception) {
                    Logger.error(LOG_TAG, "Failed to load the relay points", exception)
                    showRelayPoints(emptyList())
                }
            }))
    }

    private fun showProgress() {
        // Does nothing once the view is gone.
        val binding = viewBinding ?: return
        binding.searchRelayProgressBar.visibility = View.VISIBLE
        binding.searchRelayEmptyView.visibility = View.GONE
    }

    private fun showRelayPoints(points: List<RelayPoint>) {
        val binding = viewBinding ?: return
        // A point chosen before stays chosen only while it is still listed.
        if (points.none { it.id == selectedRelayPoint?.id }) {
            selectedRelayPoint = null
        }
        binding.searchRelayProgressBar.visibility = View.GONE
        binding.searchRelayEmptyView.visibility = if (points.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is built for each list, given the chosen id so that row shows as chosen; a
        // tap stores the point and enables Next.
        binding.searchRelayList.adapter = RelayAdapter(points, { relayPoint ->
            selectedRelayPoint = relayPoint
            binding.selectRelayPointNext.isEnabled = true
        }, selectedRelayPoint?.id)
        // Disabled while nothing is chosen, such as after a search that dropped the chosen point.
        binding.selectRelayPointNext.isEnabled = selectedRelayPoint != null
    }

    private fun onNextClick() {
        // Without a chosen point the tap is ignored.
        val relayPoint = selectedRelayPoint ?: return
        val arguments = requireArguments()
        // Missing parts of the point are passed as null, except the city and id, which become
        // empty strings; coordinates are passed as text.
        val fragment = ConfigureMondialRelayRecipientFragment.createInstance(
            userAddress,
            arguments.getBoolean(ARGUMENT_PHONE_REQUIRED),
            relayPoint.name,
            relayPoint.addressLines?.firstOrNull(),
            relayPoint.zipCode,
            relayPoint.city.orEmpty(),
            relayPoint.latitude?.toString(),
            relayPoint.longitude?.toString(),
            relayPoint.id.orEmpty(),
            arguments.getInt(ARGUMENT_SHIPPING_METHOD_ID)
        )
        // On the back stack, so Back returns to this fragment, whose stored list and selection are
        // shown again without a reload.
        parentFragmentManager.beginTransaction()
            .replace(R.id.base, fragment)
            .addToBackStack(null)
            .commit()
    }
}
