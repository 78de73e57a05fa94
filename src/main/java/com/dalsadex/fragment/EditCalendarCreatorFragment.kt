/*
 * Shows the calendar's cover and month pages from the shared editor view model and refreshes them
 * each time that model reports a change to the edit info. While its view exists, it listens on the
 * event bus for navigation events that carry the creator scroll id, which the global calendar view
 * posts when a page is tapped, and scrolls to the matching page. The listener is registered in
 * onViewCreated and unregistered in onDestroyView, where the binding and the adapter are also
 * cleared.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.CalendarCreatorAdapter
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditCalendarCreatorBinding

/**
 * The creator tab of the calendar editor: the cover and the months' pages, and the actions
 * toolbar. A page tapped in the overview is shown here.
 */
class EditCalendarCreatorFragment : BaseEditCreatorTabFragment() {

    private var viewBinding: EditCalendarCreatorBinding? = null

    private var adapter: CalendarCreatorAdapter? = null

    override val creatorAdapter: CalendarCreatorAdapter?
        get() = adapter

    override val sortDialogId: Int
        get() = Constant.DIALOG_ID_CALENDAR_SORT

    private val calendarViewModel: EditCalendarViewModel
        get() = viewModel as EditCalendarViewModel

    /**
     * Subscribed only between onViewCreated and onDestroyView, so events that arrive while there
     * is no view are not received.
     */
    private val eventListener = object {
        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            if (event.match(this@EditCalendarCreatorFragment, Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM)) {
                // Stops when the adapter is gone, and a position of -1 is skipped, so only a page
                // the adapter finds is scrolled to.
                val position = adapter?.getPagePosition(event.item.editId) ?: return
                if (position != -1) {
                    viewBinding?.editCalendarPages?.scrollToPosition(position)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditCalendarCreatorBinding.inflate(inflater, container, false)
        viewBinding = binding
        // The last argument runs when the adapter asks for the cover items to be shuffled; the
        // view model does the shuffle.
        val adapter = CalendarCreatorAdapter(binding.editCalendarPages, inflater, viewModel.productSku, this) {
            calendarViewModel.shuffleCoverItems()
        }
        this.adapter = adapter
        binding.editCalendarPages.adapter = adapter
        initActions(binding.editCalendarActions, R.menu.edit_calendar_actions)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateEditInfoLiveData.observe(viewLifecycleOwner) { updateItems() }
        updateItems()
        EventBus.register(eventListener)
    }

    /**
     * Unregistering here matches the registration in onViewCreated, so a recreated view never adds
     * a second listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
        viewBinding = null
        adapter = null
    }

    private fun updateItems() {
        // Before the view model is initialised there are no items to show; the observer calls this
        // again on the next change.
        if (viewModel.isInit) {
            adapter?.setItems(calendarViewModel.coverItems, calendarViewModel.monthItems)
        }
    }
}
