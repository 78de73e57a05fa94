/*
 * The choice is held in selected until Next passes it to the shared view model and dismisses the
 * dialog. showItems rebuilds the list whenever the view model's saved cards change, and
 * showSelection then marks the selected row again by card id or method uid. Three loaders report
 * through onLoadResult for the preloader and error dialogs: saved cards, card deletion and iDEAL
 * issuers. Dialog answers come back on the event bus, read only between onResume and onPause: a
 * choose event sets the iDEAL bank by button index, and a retry event deletes the card named in
 * its arguments. A finished deletion reloads the cards.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.AddPaymentCardActivity
import com.dalsadex.adapter.SelectPaymentMethodAdapter
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.data.domain.IDealPaymentInterface
import com.dalsadex.data.domain.PAYMENT_UID_BANCONTACT
import com.dalsadex.data.domain.PAYMENT_UID_GIROPAY
import com.dalsadex.data.domain.PAYMENT_UID_GOOGLEPAY
import com.dalsadex.data.domain.PAYMENT_UID_IDEAL
import com.dalsadex.data.domain.PAYMENT_UID_PAYPAL
import com.dalsadex.data.domain.PAYMENT_UID_SOFORT
import com.dalsadex.data.domain.PaymentInterface
import com.dalsadex.data.domain.SavedCardPaymentInterface
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData
import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectPaymentMethodBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The payment methods of the summary that opened it (CheckoutPaymentFragment, whose view model it
 * shares): the approved saved cards, a new card, and the other methods. Next chooses the one
 * selected. iDEAL goes with a bank of the web service's issuers; a new card is added on the card
 * form, then selected; a saved card is removed once confirmed.
 */
class SelectPaymentMethodDialogFragment : BaseDialogFragment(), SelectPaymentMethodAdapter.ItemEventsListener {

    /**
     * The view model belongs to the parent fragment, so the dialog must be shown from a fragment;
     * requireParentFragment throws otherwise.
     */
    private val viewModel: CheckoutPaymentViewModel by viewModels({ requireParentFragment() })

    /**
     * Created with the fragment, so a recreated dialog loads the issuers again.
     */
    private val issuersLiveData = PaymentIDealIssuersLiveData()

    private val deleteSavedCardLiveData = DeleteSavedCardLiveData()

    private lateinit var adapter: SelectPaymentMethodAdapter

    /**
     * Nullable and cleared in onDestroyView, so onLoadResult reaches the preloader only while a
     * view exists.
     */
    private var binding: SelectPaymentMethodBinding? = null

    /**
     * The method selected in the list, chosen by Next.
     */
    private var selected: PaymentInterface? = null

    /**
     * Set while the cards reload after the card form saved one, which is then selected.
     */
    private var isCardAdded = false

    private val addCardRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Set before the reload, so the showItems call it triggers sees the flag and selects
            // the new card.
            isCardAdded = true
            viewModel.loadSavedCards()
        } else {
            // A cancelled card form marks the previous method's row again, since tapping the
            // new-card row does not change selected.
            showSelection()
        }
    }

    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            // event.button indexes the issuers in the order they were given as buttons. An index
            // out of range leaves the bank null, and nothing is set unless the selection is still
            // iDEAL.
            if (event.match(this@SelectPaymentMethodDialogFragment, DIALOG_ID_IDEAL_ISSUER)) {
                (selected as? IDealPaymentInterface)?.issuer = issuersLiveData.value?.getOrNull(event.button)
            }
        }

        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@SelectPaymentMethodDialogFragment, Constant.DIALOG_ID_SELECT_PAYMENT_CONFIRM_DELETE_CARD)) {
                // Without arguments nothing is deleted.
                val cardId = event.arguments?.getInt(ARGUMENT_CARD_ID) ?: return
                // Deleting the selected card clears the choice, so Next cannot submit a card that
                // no longer exists.
                if ((selected as? SavedCardPaymentInterface)?.cardId == cardId) {
                    selected = null
                }
                deleteSavedCardLiveData.delete(PropertiesService.userId.orEmpty(), cardId)
            }
        }
    }

    init {
        // Set in init because a dialog's style must be fixed before its dialog is created.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog's window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectPaymentMethodBinding.inflate(inflater, container, false)
        this.binding = binding
        adapter = SelectPaymentMethodAdapter(inflater, this)
        binding.selectPaymentMethodList.adapter = adapter
        // A choice made before a view recreation is kept; otherwise the list starts from the
        // method the summary already holds.
        selected = selected ?: viewModel.paymentMethodLiveData.value
        AnalyticsEventHelper.onSelectPaymentScreenOpened()

        binding.selectPaymentMethodNext.setOnClickListener {
            // Nothing selected: Next does nothing.
            val method = selected ?: return@setOnClickListener
            // iDEAL without a bank loads the issuers instead of submitting. The issuers observer
            // then asks for the bank, and Next has to be pressed again.
            if (method is IDealPaymentInterface && method.issuer == null) {
                issuersLiveData.load()
                return@setOnClickListener
            }
            AnalyticsEventHelper.onPaymentMethodSubmitted(method.uid)
            viewModel.selectPaymentMethod(method)
            dismiss()
        }

        // Null cards still give a list with the new-card row and the other methods.
        viewModel.savedCardsLiveData.observe(viewLifecycleOwner) { cards -> showItems(cards.orEmpty()) }
        viewModel.savedCardsLiveData.state.observe(viewLifecycleOwner) { result -> onLoadResult(result?.state, result?.error) }
        deleteSavedCardLiveData.state.observe(viewLifecycleOwner) { result ->
            onLoadResult(result?.state, result?.error)
            // A finished deletion reloads the cards, and showItems then drops the deleted row.
            if (result?.state == LiveDataState.FINISH) viewModel.loadSavedCards()
        }
        // The bank is asked once its list is there.
        issuersLiveData.state.observe(viewLifecycleOwner) { result ->
            onLoadResult(result?.state, result?.error)
            val issuers = issuersLiveData.value
            // The bank dialog opens only if the selection is still iDEAL when the list arrives.
            if (result?.state == LiveDataState.FINISH && issuers != null && selected is IDealPaymentInterface) {
                ChooseDialogFragment.Builder()
                    .setEventId(DIALOG_ID_IDEAL_ISSUER)
                    .setMessage(getString(R.string.select_payment_method_ideal_bank))
                    .setButtons(*issuers.toTypedArray())
                    .build()
                    .show(childFragmentManager, TAG_IDEAL_ISSUER)
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventListener)
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onLoadResult(state: LiveDataState?, error: Exception?) {
        // The preloader shows only in the LOAD state, and whichever loader reports last sets it,
        // even while another is still loading.
        binding?.selectPaymentMethodPreloader?.visibility = if (state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        // An error state without an exception shows no dialog.
        if (state == LiveDataState.ERROR && error != null) {
            MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(requireContext(), error))
                .build()
                .show(childFragmentManager, TAG_ERROR)
        }
    }

    /**
     * The approved cards under their label, then a new card and the other methods.
     */
    private fun showItems(cards: List<SavedCard>) {
        // Cards that are not approved are never listed, so they cannot be selected here.
        val approved = cards.filter { it.isApproved() }
        val items = ArrayList<SelectPaymentMethodAdapter.Item>()
        if (approved.isNotEmpty()) {
            items.add(SelectPaymentMethodAdapter.createLabelItem(getString(R.string.select_payment_method_cards)))
            approved.mapTo(items) { SelectPaymentMethodAdapter.createPaymentItem(it) }
        }
        items.add(SelectPaymentMethodAdapter.createLabelItem(getString(R.string.select_payment_method_others)))
        // The new-card row uses its own type, which onItemSelectionChange recognises to open the
        // card form.
        items.add(SelectPaymentMethodAdapter.createPaymentItem(PAYMENT_TYPE_NEW_CARD, getString(R.string.add_card), R.drawable.ic_navigation_cards))
        PAYMENT_METHODS.mapTo(items) { (uid, method) -> SelectPaymentMethodAdapter.createPaymentItem(uid, getString(method.first), method.second) }
        adapter.clearAndAddAll(items)

        if (isCardAdded) {
            isCardAdded = false
            // The newest approved card by creation date is taken as the one just added: with cards
            // created at 10 and at 20, the one at 20 is selected.
            approved.maxByOrNull { it.createDate }?.let { selected = viewModel.createSavedCardPayment(it) }
        }
        showSelection()
    }

    /**
     * The row of the selected method, if it is listed.
     */
    private fun showSelection() {
        val method = selected
        // A saved-card row matches by card id when the choice is a saved card, and any other row
        // matches by uid; && binds before ||.
        val item = adapter.getItems().firstOrNull { item ->
            item is SelectPaymentMethodAdapter.SavedPaymentItem && item.savedCard.cardId == (method as? SavedCardPaymentInterface)?.cardId ||
                item is SelectPaymentMethodAdapter.PaymentItem && item.type == method?.uid
        }
        // With no matching row, the uid is null and no row is marked.
        adapter.setSelectedItemId(item?.uid)
    }

    override fun onItemSelectionChange(item: SelectPaymentMethodAdapter.Item, position: Int) {
        when (item) {
            is SelectPaymentMethodAdapter.SavedPaymentItem -> selected = viewModel.createSavedCardPayment(item.savedCard)
            is SelectPaymentMethodAdapter.PaymentItem -> if (item.type == PAYMENT_TYPE_NEW_CARD) {
                // The new-card row only opens the form. It returns before any analytics, and
                // selected is left as it was.
                addCardRequest.launch(AddPaymentCardActivity.createIntent(requireContext()))
                return
            } else {
                selected = viewModel.createPaymentInterface(item.type)
                // Picking iDEAL loads the issuers at once, so the bank is asked right away.
                if (selected is IDealPaymentInterface) issuersLiveData.load()
            }
        }
        AnalyticsEventHelper.onPaymentSelect(selected?.uid)
    }

    override fun onItemDeleteClick(item: SelectPaymentMethodAdapter.SavedPaymentItem, position: Int) {
        ConfirmDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_SELECT_PAYMENT_CONFIRM_DELETE_CARD)
            .setEventArguments(Bundle().apply { putInt(ARGUMENT_CARD_ID, item.savedCard.cardId) })
            .setMessage(getString(R.string.select_payment_method_delete_card, item.title))
            .setAcceptButton(getString(R.string.label_remove))
            .setDeclineButton(getString(R.string.dialog_button_cancel))
            .build()
            .show(childFragmentManager, TAG_DELETE_CARD)
    }

    companion object {
        private const val DIALOG_ID_IDEAL_ISSUER = 536
        private const val ARGUMENT_CARD_ID = "CardId"
        /**
         * Marks the add-card row apart from the uids of PAYMENT_METHODS.
         */
        private const val PAYMENT_TYPE_NEW_CARD = "NewCard"
        private const val TAG_IDEAL_ISSUER = "idealIssuer"
        private const val TAG_DELETE_CARD = "deleteCard"
        private const val TAG_ERROR = "error"

        /**
         * The methods besides cards, in the list's order: by uid, their name and logo.
         */
        val PAYMENT_METHODS = linkedMapOf(
            PAYMENT_UID_GOOGLEPAY to (R.string.payment_method_google_pay to R.drawable.ic_payment_google_pay),
            PAYMENT_UID_PAYPAL to (R.string.payment_method_paypal to R.drawable.ic_payment_paypal),
            PAYMENT_UID_IDEAL to (R.string.payment_method_ideal to R.drawable.ic_payment_ideal),
            PAYMENT_UID_SOFORT to (R.string.payment_method_sofort to R.drawable.ic_payment_sofort),
            PAYMENT_UID_GIROPAY to (R.string.payment_method_giropay to R.drawable.ic_payment_giropay),
            PAYMENT_UID_BANCONTACT to (R.string.payment_method_bancontact to R.drawable.ic_payment_bancontact),
        )
    }
}
