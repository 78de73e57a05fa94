/*
 * Lists the current user's saved cards and keeps them current through two live data objects: one
 * loads the cards for the stored user id, and the other deletes a card and triggers a new load
 * once it finishes. Swipe-to-refresh, an OK result from the card form and a finished delete all go
 * through load(). The state of both live data objects goes to the same error handler, so a failed
 * load and a failed delete each open one error dialog with the same tag.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.dalsadex.activity.AddPaymentCardActivity
import com.dalsadex.adapter.CreditCardsAdapter
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.databinding.CreditCardsBinding
import com.dalsadex.util.getDisplayedErrorMessage

/**
 * The user's saved cards: the approved ones, each with its remove button, or a word that there are
 * none. Pulled down, the list reloads; "Add a card" opens the card form, and the list reloads once
 * a card is saved there.
 */
class CreditCardsFragment : BaseFragment() {

    private val savedCardsLiveData = SavedCardsLiveData()

    private val deleteSavedCardLiveData = DeleteSavedCardLiveData()

    /**
     * Registered as a field so that it exists before the fragment starts; only an OK result from
     * the card form reloads the list, and a cancelled form leaves it unchanged.
     */
    private val addCardRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CreditCardsBinding.inflate(inflater, container, false)
        val adapter = CreditCardsAdapter { card -> deleteSavedCardLiveData.delete(PropertiesService.userId.orEmpty(), card.cardId) }
        binding.creditCardsList.adapter = adapter
        binding.creditCardsSwipeRefresh.setOnRefreshListener { load() }
        binding.creditCardsAddButton.setOnClickListener { addCardRequest.launch(AddPaymentCardActivity.createIntent(requireContext())) }

        // The empty view waits for the list.
        binding.creditCardsEmptyView.root.visibility = View.GONE
        // Null cards means nothing has loaded yet, so the empty view stays hidden. A loaded list
        // whose cards are all unapproved shows it: for example, three cards with none approved
        // give an empty adapter and a visible empty view.
        savedCardsLiveData.observe(viewLifecycleOwner) { cards ->
            val approved = cards.orEmpty().filter { it.isApproved() }
            adapter.setItems(approved)
            binding.creditCardsEmptyView.root.visibility = if (cards != null && approved.isEmpty()) View.VISIBLE else View.GONE
        }
        // The refresh spinner follows only the load's state; a running delete does not show it.
        savedCardsLiveData.state.observe(viewLifecycleOwner) { result ->
            binding.creditCardsSwipeRefresh.isRefreshing = result?.state == LiveDataState.LOAD
            onLoadResult(result?.state, result?.error)
        }
        deleteSavedCardLiveData.state.observe(viewLifecycleOwner) { result ->
            onLoadResult(result?.state, result?.error)
            // A finished delete reloads the list so that the removed card disappears from it.
            if (result?.state == LiveDataState.FINISH) load()
        }
        load()
        return binding.root
    }

    private fun load() {
        savedCardsLiveData.load(PropertiesService.userId.orEmpty())
    }

    /**
     * Only an ERROR state that carries an exception opens the dialog; other states, and an ERROR
     * without an exception, show nothing.
     */
    private fun onLoadResult(state: LiveDataState?, error: Exception?) {
        if (state == LiveDataState.ERROR && error != null) {
            MessageDialogFragment.Builder()
                .setMessage(getDisplayedErrorMessage(requireContext(), error))
                .build()
                .show(handler, parentFragmentManager, TAG_ERROR)
        }
    }

    companion object {
        private const val TAG_ERROR = "creditCardsError"
    }
}
