package com.dalsadex.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.adapter.CalendarGlobalAdapter
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditCalendarGlobalBinding

/**
 * The global view of the calendar editor: one page per month. A tapped page is opened in the
 * creator tab.
 */
class EditCalendarGlobalFragment : BaseFragment() {

    companion object {
        /**
         * The event id that the calendar editor matches to go back to its creator tab.
         */
        private const val EVENT_ID_NAVIGATE_ITEM = 785
    }

    private var viewBinding: EditCalendarGlobalBinding? = null
    private var adapter: CalendarGlobalAdapter? = null

    private val viewModel: EditProductViewModel
        get() = (requireActivity() as BaseEditProductActivity).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditCalendarGlobalBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.editCalendarSave.setOnClickListener {
            (requireActivity() as BaseEditProductActivity).saveProduct()
        }
        val pageSize = resources.getDimensionPixelSize(R.dimen.product_item_icon_size)
        val adapter = CalendarGlobalAdapter(inflater, viewModel.productSku, Size(pageSize, pageSize)) { item ->
            EventBus.post(ProductEditItemNavigateEvent(requireActivity(), EVENT_ID_NAVIGATE_ITEM, item))
        }
        this.adapter = adapter
        binding.editCalendarPages.adapter = adapter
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
        if (viewModel.isInit) {
            adapter?.setEditInfo(viewModel.productEditInfo)
        }
    }
}
