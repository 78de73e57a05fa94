/*
 * Shows the book's pages in a four-column grid fed by the editor's view model and refreshed on
 * each change of its edit info. The adapter serves both as the item touch helper's drag contract
 * and as the source of page moves, which it reports through onMovePageAction to the view model. A
 * tapped page posts a navigation event with the creator scroll id, and the creator tab matches
 * that id to scroll to the page.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.dalsadex.Constant
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.adapter.OrganizePhotobookAdapter
import com.dalsadex.adapter.PhotobookOrganizeListener
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.decoration.CustomDoublePageItemDecoration
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotobookGlobalBinding
import com.dalsadex.view.AdapterItemDragCallback

/**
 * The overview of the book: its pages two by two, as spreads. A page pressed and held moves to
 * where it is dropped; a tapped page is shown in the creator tab.
 */
class EditPhotobookGlobalFragment : BaseFragment(), PhotobookOrganizeListener {

    companion object {
        private const val COLUMNS_COUNT = 4
    }

    private var adapter: OrganizePhotobookAdapter? = null

    /**
     * The cast throws unless the activity is a product editor whose view model is the book one.
     */
    private val viewModel: EditPhotobookViewModel
        get() = (requireActivity() as BaseEditProductActivity).viewModel as EditPhotobookViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditPhotobookGlobalBinding.inflate(inflater, container, false)
        // The same decoration instance is given to the adapter and added to the list, so both use
        // the same full and half offsets.
        val decoration = CustomDoublePageItemDecoration(
            resources.getDimensionPixelSize(R.dimen.product_preview_offset),
            resources.getDimensionPixelSize(R.dimen.product_preview_half_offset)
        )
        val adapter = OrganizePhotobookAdapter(inflater.context, decoration, viewModel.layoutCache, this)
        this.adapter = adapter
        binding.editPhotobookPagesOrganizeList.layoutManager = GridLayoutManager(inflater.context, COLUMNS_COUNT)
        binding.editPhotobookPagesOrganizeList.addItemDecoration(decoration)
        binding.editPhotobookPagesOrganizeList.adapter = adapter
        // The adapter itself is the drag contract, so row moves are handled there.
        ItemTouchHelper(AdapterItemDragCallback(adapter)).attachToRecyclerView(binding.editPhotobookPagesOrganizeList)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateEditInfoLiveData.observe(viewLifecycleOwner) { updateItems() }
        updateItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the adapter is kept between views; the binding stays local to onCreateView.
        adapter = null
    }

    private fun updateItems() {
        if (viewModel.isInit) {
            adapter?.setEditInfo(viewModel.photobookEditInfo)
        }
    }

    /*
     * PhotobookOrganizeListener methods
     */
    override fun onMovePageAction(fromPosition: Int, toPosition: Int) {
        // The positions come from the adapter's drag and are passed on unchanged.
        viewModel.movePage(fromPosition, toPosition)
    }

    override fun onItemClick(page: CreatorPageSide) {
        // The page is identified by the edit id of its first item, which the creator tab looks up;
        // first() throws on a page without items.
        EventBus.post(ProductEditItemNavigateEvent(requireActivity(), Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM, page.items.first()))
    }
}
