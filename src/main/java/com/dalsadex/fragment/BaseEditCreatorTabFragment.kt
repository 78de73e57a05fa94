package com.dalsadex.fragment

import android.os.Bundle
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.common.eventbus.Subscribe
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.activity.BaseEditProductTabsActivity
import com.dalsadex.adapter.BaseEditCreatorAdapter
import com.dalsadex.adapter.CreatorPagesListener
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.BaseEditCreatorTabBinding
import com.dalsadex.view.DragViewLayout

/**
 * A base class for the creator tab of tabbed product editors. The actions toolbar of the tabs
 * sits in the activity, which sizes its space with getActionsToolbarHeight; the drawers open
 * there, over the tab's own actions: the gallery, whose photos go to the empty item tapped or are
 * dragged onto a page, and the deletion of photos. A photo of a page dragged onto another item
 * swaps with it. The photos are sorted by when they were taken or picked.
 */
abstract class BaseEditCreatorTabFragment : BaseFragment(), CreatorPagesListener,
    EditProductGalleryFragment.EditProductGalleryListener, DeleteProductPhotosFragment.DeleteProductPhotosListener,
    DragViewLayout.DragListener, DragViewLayout.DragMoveListener {

    /**
     * The view model of the editor that shows this tab.
     */
    protected val viewModel: EditProductViewModel
        get() = (requireActivity() as BaseEditProductActivity).viewModel

    protected val editorActivity: BaseEditProductTabsActivity
        get() = requireActivity() as BaseEditProductTabsActivity

    /**
     * The adapter of the pages, once the view exists.
     */
    protected abstract val creatorAdapter: BaseEditCreatorAdapter?

    /**
     * The event id of the product's sort dialog.
     */
    protected abstract val sortDialogId: Int

    private val currentDrawer: Fragment?
        get() = parentFragmentManager.findFragmentById(R.id.edit_product_tabs_actions_content)?.takeIf { it is EditProductDrawerInterface }

    private val backStackListener = FragmentManager.OnBackStackChangedListener { onDrawerChanged() }

    private val sortListener = object {
        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            if (event.match(this@BaseEditCreatorTabFragment, sortDialogId)) {
                viewModel.sortEditItems(if (event.button == 0) ImagesSortType.CHRONOLOGY else ImagesSortType.MANUALLY)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        EventBus.register(sortListener)
        onDrawerChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        EventBus.unregister(sortListener)
    }

    /**
     * Joins the actions toolbar to the drawers and the tab's own actions.
     */
    protected fun initActions(actions: BottomNavigationView, menuId: Int) {
        actions.inflateMenu(menuId)
        actions.setOnItemSelectedListener { onActionItemSelected(it) }
        actions.setOnItemReselectedListener { onActionItemSelected(it) }
    }

    protected open fun onActionItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_edit_action_gallery -> openGalleryDrawer(null)
            R.id.menu_edit_action_delete -> openDrawer(EditWallDecoDeletePhotosFragment().also { it.listener = this }, FRAGMENT_TAG_DELETE_PHOTO)
            R.id.menu_edit_action_sort -> ChooseDialogFragment.Builder()
                .setEventId(sortDialogId)
                .setMessage(getString(R.string.creator_sort_message))
                .setButtons(getString(R.string.creator_sort_chronology), getString(R.string.creator_sort_manually))
                .build()
                .show(parentFragmentManager, FRAGMENT_TAG_SORT)
            else -> return false
        }
        return true
    }

    /**
     * Opens the gallery; a tapped photo goes to the item editItemId names, or to the first empty
     * one. An open gallery only takes the new item.
     */
    protected fun openGalleryDrawer(editItemId: Long?) {
        val gallery = currentDrawer as? EditProductGalleryFragment
        if (gallery != null) {
            gallery.modifyEditItemId = editItemId
            return
        }
        openDrawer(EditProductGalleryFragment.createInstance(viewModel.productSku, editItemId, true).also { it.setListener(this) }, FRAGMENT_TAG_GALLERY)
    }

    protected fun openDrawer(fragment: Fragment, tag: String) {
        if (!editorActivity.isActivityValid) return
        parentFragmentManager.beginTransaction()
            .add(R.id.edit_product_tabs_actions_content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * An open drawer stops the paging and hides the save button; the delete drawer shows the
     * items' delete buttons.
     */
    protected open fun onDrawerChanged() {
        val drawer = currentDrawer
        // A drawer restored after recreation reports to this tab again.
        when (drawer) {
            is EditProductGalleryFragment -> drawer.setListener(this)
            is DeleteProductPhotosFragment -> drawer.listener = this
        }
        editorActivity.setActionMode(drawer != null)
        // The space of the actions grows to an open drawer.
        requireActivity().findViewById<View>(R.id.edit_product_tabs_actions_content)?.let { actionsContent ->
            actionsContent.layoutParams.height = if (drawer != null) ViewGroup.LayoutParams.WRAP_CONTENT else getActionsToolbarHeight(layoutInflater)
            actionsContent.requestLayout()
        }
        creatorAdapter?.actionMode = if (drawer is DeleteProductPhotosFragment) BaseEditCreatorAdapter.ActionMode.DELETE else BaseEditCreatorAdapter.ActionMode.NONE
    }

    /*
     * CreatorPagesListener methods
     */
    override fun onPageItemClick(page: CreatorPageSide, item: ProductEditItem) {
        if (item.imageSource == null) {
            openGalleryDrawer(item.editId)
        } else {
            editorActivity.openPhotoCrop(item)
        }
    }

    override fun onPageItemLongClick(page: CreatorPageSide, item: ProductEditItem): Boolean {
        val imageUri = item.pathUri ?: return false
        val info = CreatorPageItemInfo(page, item)
        creatorAdapter?.dragSource = info
        editorActivity.startPhotoDrag(this, this, imageUri, info)
        return true
    }

    override fun onPageItemDeleteClick(item: ProductEditItem) {
        viewModel.deleteEditItemPhoto(item)
    }

    /*
     * EditProductGalleryListener methods
     */
    override fun onSelectGalleryImage(srcItem: ImageSource, destItemId: Long) {
        viewModel.updateEditItemPhoto(destItemId, srcItem)
    }

    override fun onDragGalleryImage(srcItem: ImageSource): Boolean {
        (currentDrawer as? EditProductGalleryFragment)?.setDragActionMode(true)
        editorActivity.startPhotoDrag(this, this, srcItem.filePath, srcItem)
        return true
    }

    override fun onAddGalleryPhotos() {
        editorActivity.addPhotos()
    }

    override fun onGalleryHelpClick() = Unit

    /*
     * DeleteProductPhotosListener methods
     */
    override fun onClearAllPhotos() {
        viewModel.clearEditItems()
        parentFragmentManager.popBackStack()
    }

    /*
     * DragViewLayout listeners
     */
    override fun onDrag(parent: DragViewLayout, state: Any?, action: Int, view: View?): Boolean {
        val adapter = creatorAdapter ?: return false
        val info = view?.let { adapter.getItemInfoFromDropView(it) }
        when (action) {
            DragEvent.ACTION_DRAG_LOCATION -> if (info != null) adapter.setDragPage(info) else adapter.clearDragPage()
            DragEvent.ACTION_DROP -> return info != null && onDropPageItem(state, info)
            DragEvent.ACTION_DRAG_ENDED -> {
                adapter.dragSource = null
                adapter.clearDragPage()
            }
        }
        return true
    }

    override fun onDragMove(parent: DragViewLayout, state: Any?, x: Int, y: Int) = Unit

    /**
     * A gallery photo dropped on an item takes its place; a page's photo swaps with the item.
     */
    protected open fun onDropPageItem(state: Any?, info: CreatorPageItemInfo): Boolean {
        val destItem = info.editItem ?: return false
        when (state) {
            is ImageSource -> viewModel.updateEditItemPhoto(destItem.editId, state)
            is CreatorPageItemInfo -> viewModel.swapEditItems(state.editItem ?: return false, destItem)
            else -> return false
        }
        return true
    }

    companion object {
        private const val FRAGMENT_TAG_GALLERY = "Gallery"
        private const val FRAGMENT_TAG_DELETE_PHOTO = "DeletePhoto"
        private const val FRAGMENT_TAG_SORT = "Sort"

        /**
         * The height that the creator's actions toolbar takes, measured unconstrained.
         */
        fun getActionsToolbarHeight(inflater: LayoutInflater): Int {
            val binding = BaseEditCreatorTabBinding.inflate(inflater)
            val actionsContent = binding.editCreatorActionsContent
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            actionsContent.measure(unspecified, unspecified)
            return actionsContent.measuredHeight
        }
    }
}
