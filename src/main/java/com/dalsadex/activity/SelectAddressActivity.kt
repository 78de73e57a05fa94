/*
 * Lists the account's addresses from SelectAddressViewModel, keeps the ticked one in
 * selectedAddressId across recreations, and renders the list through SelectAddressAdapter, which
 * reads that id through a lambda. Adding or editing opens AddEditAddressActivity, and a RESULT_OK
 * from it reloads the list. A delete first asks for confirmation in a dialog; its answer comes
 * back over EventBus with the address id in its arguments and is passed to the ViewModel. Next
 * hands the ticked address to selectAddress, and when selectLiveData reaches FINISH the activity
 * closes with RESULT_OK.
 */
package com.dalsadex.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.SelectAddressAdapter
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel
import com.dalsadex.service.AddressService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectAddressBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The address book: add, edit or delete an address, and choose the one to ship to. Next keeps the
 * chosen address as the selected one and closes with RESULT_OK.
 */
class SelectAddressActivity : BaseActivity(true), SelectAddressAdapter.ItemEventsListener {

    lateinit var addressService: AddressService

    private val viewModel: SelectAddressViewModel by viewModels()

    private lateinit var binding: SelectAddressBinding
    private lateinit var adapter: SelectAddressAdapter

    /**
     * The address ticked in the list; the selected address of the book until the user picks
     * another one.
     */
    private var selectedAddressId: Long? = null

    /**
     * The launcher is registered as a field, so it exists before the activity starts, as the
     * result API requires; any result other than RESULT_OK is ignored.
     */
    private val editAddressRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadAddresses()
        }
    }

    /**
     * The delete confirmation built in onItemDeleteClick comes back here as a DialogRetryEvent
     * that carries its ID and arguments.
     */
    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@SelectAddressActivity, Constant.DIALOG_ID_ADDRESS_DELETE)) {
                // A dialog without arguments ends the handler without deleting anything.
                val addressId = event.arguments?.getLong(ARGUMENT_ADDRESS_ID) ?: return
                // The id is looked up in the current list; if the address is no longer there,
                // nothing is deleted.
                adapter.items.firstOrNull { it.id == addressId }?.let { viewModel.deleteAddress(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.label_my_addresses)

        // containsKey is needed because getLong returns 0 for a missing key; a null selection is
        // saved as an absent key.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_ADDRESS_ID)) {
            selectedAddressId = savedInstanceState.getLong(STATE_SELECTED_ADDRESS_ID)
        }

        // The lambda reads selectedAddressId on every bind, so a change to it only shows after the
        // adapter is told to rebind.
        adapter = SelectAddressAdapter(layoutInflater, this) { selectedAddressId }
        binding.selectAddressList.adapter = adapter

        binding.selectAddressAdd.setOnClickListener { openAddressEditor(null) }
        binding.selectAddressEmptyView.emptySelectAddressAdd.setOnClickListener { openAddressEditor(null) }
        binding.selectAddressNext.setOnClickListener { onNextClick() }

        viewModel.addressesLiveData.observe(this) { result ->
            val isLoading = result?.state == LiveDataState.LOAD
            binding.addressPreloader.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            val addresses = result?.data
            if (addresses != null) {
                showAddresses(addresses)
            }
            val error = result?.error
            if (result?.state == LiveDataState.ERROR && error != null) {
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this, error))
                    .build()
                    .show(handler, supportFragmentManager, TAG_ADDRESS_ERROR)
            }
        }
        // Only FINISH ends the screen; other states of the selection leave it open.
        viewModel.selectLiveData.observe(this) { result ->
            if (result?.state == LiveDataState.FINISH) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // After a recreation the ViewModel still holds the list, and LiveData delivers it again to
        // the new observer.
        if (savedInstanceState == null) {
            viewModel.loadAddresses()
        }
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null selection writes nothing, which is what the containsKey check in onCreate relies
        // on.
        selectedAddressId?.let { outState.putLong(STATE_SELECTED_ADDRESS_ID, it) }
    }

    private fun showAddresses(addresses: List<ShippingAddress>) {
        // The selected address of the book is ticked until the user ticks another one.
        if (addresses.none { it.id == selectedAddressId }) {
            // For example, with ids 5, 7 and 9, selectedAt values 0, 1700 and 0, and no match for
            // the current id, 7 is ticked. If all three are 0, 5 is ticked. An empty list leaves
            // the selection null.
            selectedAddressId = addresses.firstOrNull { it.selectedAt > 0 }?.id ?: addresses.firstOrNull()?.id
        }
        adapter.items = addresses
        val isEmpty = addresses.isEmpty()
        binding.selectAddressEmptyView.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.selectAddressList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.selectAddressAdd.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Next is disabled on an empty list; onNextClick also does nothing when no item matches
        // the ticked id.
        binding.selectAddressNext.isEnabled = !isEmpty
    }

    private fun openAddressEditor(address: ShippingAddress?) {
        // A null address opens the editor for a new address.
        editAddressRequest.launch(AddEditAddressActivity.createIntent(this, address))
    }

    private fun onNextClick() {
        val address = adapter.items.firstOrNull { it.id == selectedAddressId } ?: return
        viewModel.selectAddress(address)
    }

    override fun onItemSelectClick(item: ShippingAddress) {
        selectedAddressId = item.id
        // The whole list is rebound so that the previous tick is cleared along with the new one
        // being drawn.
        adapter.notifyDataSetChanged()
    }

    override fun onItemEditClick(item: ShippingAddress) {
        openAddressEditor(item)
    }

    override fun onItemDeleteClick(item: ShippingAddress) {
        // The id travels in the dialog's arguments, because the listener only receives the event,
        // not the item.
        val arguments = Bundle()
        arguments.putLong(ARGUMENT_ADDRESS_ID, item.id)
        MessageDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_ADDRESS_DELETE)
            .setEventArguments(arguments)
            .setMessage(getString(R.string.address_delete_confirm))
            .setAcceptButton(getString(R.string.label_delete))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(handler, supportFragmentManager, TAG_ADDRESS_DELETE)
    }

    companion object {
        private const val ARGUMENT_ADDRESS_ID = "AddressId"
        private const val STATE_SELECTED_ADDRESS_ID = "SelectedAddressId"
        private const val TAG_ADDRESS_DELETE = "addressDelete"
        private const val TAG_ADDRESS_ERROR = "addressError"
    }
}
