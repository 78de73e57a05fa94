/*
 * Lists the product's group photos with how many edit items use each one, filtered to all, used or
 * unused, and rebuilds the list each time the editor's view model reports a change. Taps and long
 * presses from the adapter become listener calls: a tap finds its target from modifyEditItemId or
 * from the first empty item, and a long press asks the listener to start a drag. The target is
 * read from the arguments on first creation and from saved state afterwards, and it is cleared
 * once used or when a drag starts. The listener is set from outside and is not saved with the
 * state.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.adapter.EditProductGalleryAdapter
import com.dalsadex.data.model.ImageSource
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditProductGalleryBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.view.BlockEventsTouchListener

/**
 * The drawer of the product's photos: a tap puts the photo in the target item (or the first empty
 * one), a long press drags it onto an item.
 */
class EditProductGalleryFragment : BaseFragment(), EditProductDrawerInterface,
    EditProductGalleryAdapter.EditProductGalleryListener {

    companion object {
        private const val ARGUMENT_PRODUCT_SKU = "ProductSku"
        private const val ARGUMENT_EDIT_ITEM_ID = "EditItemId"
        private const val ARGUMENT_SHOW_FILTER = "ShowFilter"

        /**
         * Same key text as ARGUMENT_EDIT_ITEM_ID, so onCreate reads the id with one key from
         * either the arguments or the saved state.
         */
        private const val STATE_EDIT_ITEM_ID = "EditItemId"

        /**
         * A null editItemId leaves the key out of the bundle, so the tap target starts as null.
         */
        fun createInstance(productSku: String, editItemId: Long?, isShowFilter: Boolean): EditProductGalleryFragment {
            val arguments = Bundle()
            arguments.putString(ARGUMENT_PRODUCT_SKU, productSku)
            if (editItemId != null) {
                arguments.putLong(ARGUMENT_EDIT_ITEM_ID, editItemId)
            }
            arguments.putBoolean(ARGUMENT_SHOW_FILTER, isShowFilter)
            val fragment = EditProductGalleryFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private var listener: EditProductGalleryListener? = null
    private var viewBinding: EditProductGalleryBinding? = null
    private var adapter: EditProductGalleryAdapter? = null

    /**
     * The item that a tapped photo goes to; null puts it in the first empty item.
     */
    var modifyEditItemId: Long? = null

    private val viewModel: EditProductViewModel
        get() = (requireActivity() as BaseEditProductActivity).viewModel

    fun setListener(listener: EditProductGalleryListener) {
        this.listener = listener
    }

    /**
     * A started drag places the photo itself, so the tap target is dropped.
     */
    fun setDragActionMode(isDragActionMode: Boolean) {
        if (isDragActionMode) {
            modifyEditItemId = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val state = savedInstanceState ?: requireArguments()
        // containsKey is needed because getLong gives 0 for a missing key instead of null.
        modifyEditItemId = if (state.containsKey(STATE_EDIT_ITEM_ID)) state.getLong(STATE_EDIT_ITEM_ID) else null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null target writes no key, so a restore gives null again.
        modifyEditItemId?.let { outState.putLong(STATE_EDIT_ITEM_ID, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditProductGalleryBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.root.setOnTouchListener(BlockEventsTouchListener())
        binding.editProductGalleryBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.editProductGalleryShowTutorial.setOnClickListener { listener?.onGalleryHelpClick() }
        binding.editProductGalleryAddPhotos.setOnClickListener { listener?.onAddGalleryPhotos() }
        binding.editProductGalleryFilter.visibility =
            if (requireArguments().getBoolean(ARGUMENT_SHOW_FILTER)) View.VISIBLE else View.GONE
        // The filter starts on all photos; any change rebuilds the list from the current edit
        // info.
        binding.editProductGalleryFilter.check(R.id.edit_product_gallery_filter_all)
        binding.editProductGalleryFilter.setOnCheckedChangeListener { _, _ -> updateItems() }

        val itemSize = resources.getDimensionPixelSize(R.dimen.drag_image_size)
        val adapter = EditProductGalleryAdapter(inflater, itemSize, this)
        this.adapter = adapter
        binding.editProductGallery.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The used counts change with every edit of the items.
        viewModel.updateEditInfoLiveData.observe(viewLifecycleOwner) { updateItems() }
        updateItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        adapter = null
    }

    private fun updateItems() {
        // Nothing is built without a view or before the view model is initialised.
        val binding = viewBinding ?: return
        if (!viewModel.isInit) return
        val editInfo = viewModel.productEditInfo
        val sources = editInfo.groupItem?.groupImageSources.orEmpty()
        // Each source is counted against every edit item's image source. For example, sources A
        // and B with A in two items give A a count of 2 and B a count of 0; the used filter then
        // keeps only A, and the unused filter only B.
        val allItems = sources.map { source ->
            EditProductGalleryAdapter.GalleryPhotoItem(source, editInfo.items.count { it.imageSource == source })
        }
        val items = when (binding.editProductGalleryFilter.checkedRadioButtonId) {
            R.id.edit_product_gallery_filter_used -> allItems.filter { it.usedCount > 0 }
            R.id.edit_product_gallery_filter_unused -> allItems.filter { it.usedCount == 0 }
            else -> allItems
        }
        adapter?.setItems(items)

        val isUsedFilter = binding.editProductGalleryFilter.checkedRadioButtonId == R.id.edit_product_gallery_filter_used
        // The empty area shows only when there are no items. Of its two messages, the used one
        // shows for the used filter, and the unused one for the all and unused filters.
        binding.editProductGalleryEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.editProductGalleryEmptyUsed.visibility = if (isUsedFilter) View.VISIBLE else View.GONE
        binding.editProductGalleryEmptyUnused.visibility = if (isUsedFilter) View.GONE else View.VISIBLE
    }

    /*
     * EditProductGalleryAdapter.EditProductGalleryListener methods
     */
    override fun onGalleryAddPhotoClick() {
        listener?.onAddGalleryPhotos()
    }

    override fun onGalleryPhotoClick(source: ImageSource) {
        // A tap with no target and no empty item does nothing.
        val editItemId = modifyEditItemId
            ?: ProductEditHelper.getFirstEmptyItem(viewModel.productEditInfo)?.editId
            ?: return
        // The target serves one tap only; the next tap falls back to the first empty item.
        modifyEditItemId = null
        listener?.onSelectGalleryImage(source, editItemId)
    }

    override fun onGalleryPhotoLongClick(source: ImageSource): Boolean {
        // Without a listener the long press is not consumed.
        return listener?.onDragGalleryImage(source) ?: false
    }

    interface EditProductGalleryListener {
        fun onSelectGalleryImage(srcItem: ImageSource, destItemId: Long)
        fun onDragGalleryImage(srcItem: ImageSource): Boolean
        fun onAddGalleryPhotos()
        fun onGalleryHelpClick()
    }
}
