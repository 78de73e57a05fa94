/*
 * Shows the calendar's months as a list that can be reordered, fed from the editor activity's view
 * model and refreshed on each change to its edit info. A tap posts a navigation event on the event
 * bus with the creator scroll id, which the creator tab matches to scroll to that page. An item
 * touch helper handles dragging: while a row moves, its callbacks reorder only the adapter, and
 * the completed move is passed to the view model.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.Constant
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.adapter.CalendarGlobalAdapter
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditCalendarGlobalBinding
import com.dalsadex.view.AdapterItemDragCallback

/**
 * The global view of the calendar editor: one page per month. A tapped page is opened in the
 * creator tab; a page pressed and held moves to where it is dropped.
 */
class EditCalendarGlobalFragment : BaseFragment() {

    companion object {
        /**
         * The event id that the calendar editor matches to go back to its creator tab.
         */
        private const val EVENT_ID_NAVIGATE_ITEM = Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM
    }

    private var viewBinding: EditCalendarGlobalBinding? = null
    private var adapter: CalendarGlobalAdapter? = null

    /**
     * Valid only while the fragment sits in a product editor activity whose view model is the
     * calendar one; with any other activity or model the cast throws.
     */
    private val viewModel: EditCalendarViewModel
        get() = (requireActivity() as BaseEditProductActivity).viewModel as EditCalendarViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditCalendarGlobalBinding.inflate(inflater, container, false)
        viewBinding = binding
        // Pages are drawn as squares whose side is the product icon size.
        val pageSize = resources.getDimensionPixelSize(R.dimen.product_item_icon_size)
        // The tap callback posts from the activity with the same id that
        // EditCalendarCreatorFragment matches on.
        val adapter = CalendarGlobalAdapter(inflater, viewModel.productSku, Size(pageSize, pageSize)) { item ->
            EventBus.post(ProductEditItemNavigateEvent(requireActivity(), EVENT_ID_NAVIGATE_ITEM, item))
        }
        this.adapter = adapter
        binding.editCalendarPages.adapter = adapter
        ItemTouchHelper(AdapterItemDragCallback(object : AdapterItemDragCallback.ItemTouchHelperContract {
            // Each step of the drag reorders only the adapter, so the list follows the finger
            // without changing the edit data.
            override fun onRowMoved(fromPosition: Int, toPosition: Int) = adapter.moveItem(fromPosition, toPosition)

            // Only when the move is reported complete do its two positions reach the view model's
            // moveMonthItem.
            override fun onRowMoveComplete(fromPosition: Int, toPosition: Int) = viewModel.moveMonthItem(fromPosition, toPosition)

            // Selecting and clearing a dragged row only toggle the adapter's selected state for
            // that holder.
            override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) = adapter.selectItem(viewHolder, true)

            override fun onRowClear(viewHolder: RecyclerView.ViewHolder) = adapter.selectItem(viewHolder, false)
        })).attachToRecyclerView(binding.editCalendarPages)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateEditInfoLiveData.observe(viewLifecycleOwner) { updateItems() }
        updateItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        adapter = null
    }

    private fun updateItems() {
        // The adapter receives the whole edit info, not only the month list.
        if (viewModel.isInit) {
            adapter?.setEditInfo(viewModel.productEditInfo)
        }
    }
}
