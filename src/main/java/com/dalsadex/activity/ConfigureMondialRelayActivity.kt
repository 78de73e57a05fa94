/*
 * Lets the user pick a relay point for a shipping method, either during checkout or to change the
 * address of an order that was already placed. The companion builds the launch intent from a
 * shipping method and address, or from placed order information. onCreate reads those extras and
 * adds ConfigureMondialRelayAddressFragment, and the chosen relay arrives in onSelectRelayAddress.
 * Without an order number, the relay and method id are returned as the result. With one, a confirm
 * dialog is shown, and its retry event reaches eventListener through EventBus. The view model's
 * change request then ends either in a RESULT_OK finish or in an error dialog whose button opens
 * support email.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import com.dalsadex.Constant
import com.google.common.eventbus.Subscribe
import com.dalsadex.data.api.local.PlacedOrderInformation
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ChooseDialogFragment
import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.NavigationHelper

class ConfigureMondialRelayActivity : BaseActivity() {

    /**
     * Scoped to this activity. onCreate observes errorMessage and isAddressChangeValidated, and
     * saveShippingInfo calls changeRelayAddress.
     */
    private val viewModel: ChangeAddressViewModel by viewModels()

    companion object {
        const val EXTRA_METHOD_ID = "ExtraMethodId"
        const val EXTRA_USER_ADDRESS = "ExtraUserAddress"
        const val EXTRA_PHONE_REQUIRED = "ExtraPhoneRequired"
        const val EXTRA_RELAY_ADDRESS = "ExtraRelayAddress"

        // Number of an already placed order whose shipping address is being changed
        const val PARAM_ORDER_NUMBER = "ParamOrderNumber"

        // Checkout variant: it puts no order number, so orderNumber stays 0 and the chosen relay
        // is returned as the result instead of being saved.
        fun createIntent(
            context: Context,
            shippingMethod: ShippingMethod,
            shippingAddress: ShippingAddress
        ): Intent {
            return Intent(context, ConfigureMondialRelayActivity::class.java).apply {
                putExtra(EXTRA_METHOD_ID, shippingMethod.id)
                putExtra(EXTRA_PHONE_REQUIRED, shippingMethod.isPhoneRequired)
                putExtra(EXTRA_USER_ADDRESS, shippingAddress)
            }
        }

        // Placed-order variant: the order's user names and postal address are copied into a new
        // ShippingAddress that serves as the previous address. The order number sends
        // onSelectRelayAddress down the confirm-and-save path.
        fun createIntent(context: Context, orderInfo: PlacedOrderInformation): Intent {
            return Intent(context, ConfigureMondialRelayActivity::class.java).apply {
                putExtra(EXTRA_METHOD_ID, orderInfo.shippingMethodChose)
                putExtra(EXTRA_PHONE_REQUIRED, orderInfo.isPhoneRequired)
                val shippingAddress = ShippingAddress().apply {
                    firstName = orderInfo.userInfo.userFirstName
                    lastName = orderInfo.userInfo.userLastName
                    address1 = orderInfo.shippingAddress.street
                    postalCode = orderInfo.shippingAddress.postalCode
                    city = orderInfo.shippingAddress.town
                    state = orderInfo.shippingAddress.state
                    country = orderInfo.shippingAddress.country
                }
                putExtra(EXTRA_USER_ADDRESS, shippingAddress)
                putExtra(PARAM_ORDER_NUMBER, orderInfo.orderNumber)
            }
        }
    }

    /**
     * Key under which the chosen relay travels in the confirm dialog's event arguments, so that
     * eventListener can read it back.
     */
    private val PARAM_NEW_ADDRESS_ARGUMENTS = "newAddressArguments"
    /**
     * Address from the launch intent. It is handed to the fragment and later passed to
     * changeRelayAddress as the address being replaced.
     */
    private lateinit var shippingAddress: ShippingAddress
    /**
     * 0 means no placed order is being edited, which matches the default used when the extra is
     * absent.
     */
    private var orderNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read on every creation, including recreation, because later steps need it even when the
        // fragment is restored. The !! throws if the extra is missing.
        shippingAddress = intent.getParcelableExtra(EXTRA_USER_ADDRESS)!!
        orderNumber = intent.getIntExtra(PARAM_ORDER_NUMBER, 0)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val isPhoneRequired = intent.getBooleanExtra(EXTRA_PHONE_REQUIRED, false)
            val shippingMethodId = intent.getIntExtra(EXTRA_METHOD_ID, 0)

            // 0 is the default for a missing method id, so the screen closes without setting a
            // result and the caller receives RESULT_CANCELED.
            if (shippingMethodId == 0) {
                finish()
                return
            }

            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.base,
                    ConfigureMondialRelayAddressFragment.createInstance(
                        isPhoneRequired,
                        shippingAddress,
                        shippingMethodId
                    )
                )
                .commit()
        }

        // Any posted error message, whatever its content, leads to the same error dialog.
        viewModel.errorMessage.observe(this) {
            showErrorEditShippingInfoDialog()
        }

        // On success the result carries no extras, so the caller only learns that the change went
        // through.
        viewModel.isAddressChangeValidated.observe(this) { success ->
            if (success) {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                showErrorEditShippingInfoDialog()
            }
        }

        // onDestroy unregisters this same object, so the listener stops receiving events once the
        // activity is gone.
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.unregister(eventListener)
    }

    private fun showSaveShippingInfoDialog(shippingAddress: RelayShippingAddress) {
        val bundle = Bundle()
        bundle.putParcelable(PARAM_NEW_ADDRESS_ARGUMENTS, shippingAddress)

        // This event id is the one eventListener matches before reading the address back from these
        // arguments.
        MessageDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_EDIT_SHIPPING_INFO)
            .setTitle(getString(R.string.edit_shipping_infos_confirm_popup_title))
            .setAcceptButton(getString(R.string.edit_shipping_infos_confirm_popup_save))
            .setDeclineButton(getString(R.string.edit_shipping_infos_confirm_popup_discard))
            .setEventArguments(bundle)
            .build()
            .show(supportFragmentManager, "editShippingInfo")
    }

    /**
     * Shared by both failure paths, errorMessage and a false validation result. Each call also
     * logs an analytics error event.
     */
    private fun showErrorEditShippingInfoDialog() {
        ChooseDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_UNABLE_TO_UPDATE_SHIPPING_INFO)
            .setMessage(getString(R.string.error_edit_shipping_infos_text))
            .setButtons(getString(R.string.contact_us_title))
            .build()
            .show(supportFragmentManager, "contactUs")

        AnalyticsEventHelper.onEditShippingInfoError(this)
    }

    fun onSelectRelayAddress(shippingAddress: RelayShippingAddress) {
        // An order number means the address of a placed order is being changed
        if (orderNumber != 0) {
            showSaveShippingInfoDialog(shippingAddress)
        } else {
            val intent = Intent()
            // Writes -1 only if the launch intent lacks the id, though onCreate already closes the
            // screen when the id is 0.
            intent.putExtra(EXTRA_METHOD_ID, getIntent().getIntExtra(EXTRA_METHOD_ID, -1))
            intent.putExtra(EXTRA_RELAY_ADDRESS, shippingAddress)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Sends the order number, the new relay and the launch address to the view model. The outcome
     * comes back through the observers set up in onCreate.
     */
    private fun saveShippingInfo(newShippingAddress: RelayShippingAddress) {
        viewModel.changeRelayAddress(orderNumber, newShippingAddress, shippingAddress)
    }

    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogRetryClick(event: DialogRetryEvent) {
            // Matching on this activity and the edit dialog's id ignores events from other dialogs or
            // screens.
            if (event.match(
                    this@ConfigureMondialRelayActivity,
                    Constant.DIALOG_ID_EDIT_SHIPPING_INFO
                )
            ) {
                // From API 33 the typed getParcelable is used, and older versions use the
                // deprecated one. Missing arguments or a missing address end the handler without
                // saving.
                val relayShippingAddress =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        event.arguments?.getParcelable(
                            PARAM_NEW_ADDRESS_ARGUMENTS,
                            RelayShippingAddress::class.java
                        ) ?: return
                    } else {
                        @Suppress("DEPRECATION")
                        event.arguments?.getParcelable<RelayShippingAddress>(PARAM_NEW_ADDRESS_ARGUMENTS)
                            ?: return
                    }

                saveShippingInfo(relayShippingAddress)
            }
        }

        // The error dialog's one button leads to the contact form.
        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            if (event.match(this@ConfigureMondialRelayActivity, Constant.DIALOG_ID_UNABLE_TO_UPDATE_SHIPPING_INFO)) {
                NavigationHelper.contactSupportByEmail(this@ConfigureMondialRelayActivity)
            }
        }
    }
}
