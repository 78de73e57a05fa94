/*
 * Keeps one address in the address field and redraws the read-only address card from it each time
 * it changes. The field is set from the saved state or the intent in onCreate, or replaced by the
 * search listener. The save button works only while an address is held. Saving runs on the IO
 * dispatcher, then finishes with RESULT_OK or shows the error. The event listener is registered
 * once the views exist in onCreate and is removed in onDestroy.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.common.eventbus.Subscribe
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.event.EventBus
import com.dalsadex.event.SearchAddressEvent
import com.dalsadex.fragment.AddAddressFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel
import com.dalsadex.service.ProtectedAPIProvider
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AddEditAddressBinding
import com.dalsadex.ui.databinding.AddressLayoutBinding
import com.dalsadex.util.getDisplayedErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the address being added or edited and saves it to the address book, as the selected one,
 * closing with RESULT_OK. The address comes with the intent, or from the address search that the
 * form of names and address line (AddAddressFragment) opens; the search posts a SearchAddressEvent
 * for this activity.
 */
class AddEditAddressActivity : BaseActivity(true) {

    lateinit var protectedApi: ProtectedAPIProvider

    private val viewModel: EditAddressViewModel by viewModels()

    private lateinit var binding: AddEditAddressBinding
    private lateinit var addressBinding: AddressLayoutBinding

    /**
     * Null until an address comes in with the intent or from the search; while it is null, the
     * card is hidden and save is disabled.
     */
    private var address: ShippingAddress? = null

    /**
     * A plain object carrying the Subscribe method, so the activity itself is never registered on
     * the bus.
     */
    private val eventListener = object : Any() {
        @Subscribe
        fun onSearchAddress(event: SearchAddressEvent) {
            // Only events matched to this activity are handled, so a search started from another
            // screen leaves this address alone.
            if (event.match(this@AddEditAddressActivity)) {
                // An edited address keeps its id, so it replaces the one in the book.
                val editedAddress = event.address
                address?.let {
                    // An id of 0 counts as no id, so a new address keeps whatever id the search
                    // result has. Editing an address with id 42 gives the result id 42.
                    if (it.id != 0L) editedAddress.id = it.id
                    // A result without a phone keeps the old phone; a result with one replaces it.
                    editedAddress.phone = editedAddress.phone ?: it.phone
                }
                address = editedAddress
                showAddress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddEditAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The saved state comes first, so after recreation an address picked from the search wins
        // over the intent's original.
        address = savedInstanceState?.getParcelable(EXTRA_ADDRESS) ?: intent.getParcelableExtra(EXTRA_ADDRESS)
        // The title is chosen once: the add title only when nothing came in, even if a search
        // fills the address later.
        supportActionBar?.setTitle(if (address == null) R.string.label_add_address else R.string.label_address)

        // The card is attached to the toolbar container, above the form.
        addressBinding = AddressLayoutBinding.inflate(layoutInflater, binding.addEditAddressToolbar, true)
        // The arrow, map pin and map are hidden because the card only displays the address here.
        addressBinding.addressArrow.visibility = View.GONE
        addressBinding.addressMapPin.visibility = View.GONE
        addressBinding.addressMapImageView.visibility = View.GONE
        // Drawn before the form is added, so a null address starts with the card hidden and save
        // disabled.
        showAddress()
        // Only on first creation; after recreation the fragment manager restores the form, and
        // adding it again would show two.
        if (savedInstanceState == null) {
            // Without an address, the form starts with the names kept in PropertiesService.
            val names = address ?: ShippingAddress().apply {
                firstName = PropertiesService.getFirstName()
                lastName = PropertiesService.getLastName()
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.add_edit_address_content, AddAddressFragment.createInstance(R.id.add_edit_address_content, names.firstName, names.lastName))
                .commit()
        }

        binding.addEditAddressSave.setOnClickListener { onSaveClick() }

        // Registered after the bindings exist, since the listener calls showAddress.
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null address is stored as null, and onCreate then falls back to the intent's extra.
        outState.putParcelable(EXTRA_ADDRESS, address)
    }

    private fun showAddress() {
        // A local copy, so every line below reads the same value.
        val address = address
        addressBinding.addressRecipientTextView.text =
            listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
        addressBinding.addressStreetTextView.text =
            listOfNotNull(address?.address1, address?.address2).filter { it.isNotEmpty() }.joinToString(", ")
        addressBinding.addressPostalcodeAndCityTextView.text =
            listOfNotNull(address?.postalCode, address?.city, address?.country).filter { it.isNotEmpty() }.joinToString(" ")
        addressBinding.root.visibility = if (address != null) View.VISIBLE else View.GONE
        binding.addEditAddressSave.isEnabled = address != null
    }

    /**
     * The address service waits for the database and the web service, so it saves off the main
     * thread while the preloader shows.
     */
    private fun onSaveClick() {
        // Returns without a preloader when there is nothing to save.
        val address = address ?: return
        binding.addEditAddressPreloader.visibility = View.VISIBLE
        // lifecycleScope is cancelled when the activity is destroyed, so the result and finish are
        // not reached after that.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { viewModel.addressService.saveAddress(address, true) }
                setResult(Activity.RESULT_OK)
                finish()
            } catch (e: Exception) {
                // The preloader is hidden again, so the button can be tapped to retry.
                binding.addEditAddressPreloader.visibility = View.GONE
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this@AddEditAddressActivity, e))
                    .build()
                    .show(handler, supportFragmentManager, TAG_SAVE_ERROR)
            }
        }
    }

    companion object {
        private const val EXTRA_ADDRESS = "Address"
        private const val TAG_SAVE_ERROR = "saveError"

        /**
         * A null address opens the screen in add mode with the stored names.
         */
        fun createIntent(context: Context, address: ShippingAddress?): Intent {
            return Intent(context, AddEditAddressActivity::class.java).apply {
                putExtra(EXTRA_ADDRESS, address)
            }
        }
    }
}
