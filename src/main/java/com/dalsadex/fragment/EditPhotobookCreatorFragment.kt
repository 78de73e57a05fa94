/*
 * Shows the book's cover and spreads from the shared editor view model and turns the adapter's
 * callbacks into view model calls: adding a page, deleting an item, dropping a photo or page item,
 * and editing the cover title. While the view exists, an event bus listener receives two messages:
 * the saved cover title and a navigation request from the overview, which scrolls to the page. The
 * layout action opens the layout drawer and stores in layoutPages the spread it was opened for. As
 * the drawer's listener, the fragment then applies the chosen layout to that stored spread.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.PhotobookCreatorAdapter
import com.dalsadex.adapter.PhotobookPagesListener
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.PhotobookEditPages
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.event.EventBus
import com.dalsadex.event.InputSaveEvent
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.BaseEditCreatorTabBinding
import com.dalsadex.util.getCoverLayoutPreviewPage
import com.dalsadex.util.getCoverPreviewLayouts
import com.dalsadex.util.getLayoutPreviewPagesId
import com.dalsadex.util.getPagePreviewLayout
import com.dalsadex.util.getPagePreviewLayouts

/**
 * The creator tab of the book editor: the cover and its title, the spreads of pages, and the
 * actions. "Fill automatically" puts photos in the empty items; the layout drawer works on the
 * cover or on the first spread shown. A photo dropped on a page joins its layout, a page's photo
 * moves to the page it is dropped on; with the cover, a photo is only put in place.
 */
class EditPhotobookCreatorFragment : BaseEditCreatorTabFragment(), PhotobookPagesListener,
    EditPhotobookSelectLayoutFragment.PhotobookLayoutListener {

    companion object {
        /**
         * Event id of the cover title input dialog; onInputSave acts only on events that carry it.
         */
        private const val DIALOG_ID_COVER_TITLE = 857

        private const val FRAGMENT_TAG_COVER_TITLE = "CoverTitle"
        private const val FRAGMENT_TAG_SELECT_LAYOUT = "SelectLayout"
    }

    private var viewBinding: BaseEditCreatorTabBinding? = null
    private var adapter: PhotobookCreatorAdapter? = null

    /**
     * The spread that the layout drawer works on; null for the cover.
     */
    private var layoutPages: PhotobookEditPages? = null

    override val creatorAdapter: PhotobookCreatorAdapter?
        get() = adapter

    override val sortDialogId: Int
        get() = Constant.DIALOG_ID_PHOTOBOOK_SORT

    private val photobookViewModel: EditPhotobookViewModel
        get() = viewModel as EditPhotobookViewModel

    private val eventListener = object {
        @Subscribe
        fun onInputSave(event: InputSaveEvent) {
            // The title typed in the dialog that onPageItemTitleClick opens comes back here.
            if (event.match(this@EditPhotobookCreatorFragment, DIALOG_ID_COVER_TITLE)) {
                photobookViewModel.updateCoverTitle(event.value)
            }
        }

        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            if (event.match(this@EditPhotobookCreatorFragment, Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM)) {
                // Navigation reuses the scroll that is done for a newly added page.
                val position = adapter?.getPagePosition(event.item.editId) ?: return
                onNewPageViewAdded(position)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BaseEditCreatorTabBinding.inflate(inflater, container, false)
        viewBinding = binding
        // The adapter draws pages with the view model's layout cache, the same cache that the
        // layout drawer's previews are built from.
        val adapter = PhotobookCreatorAdapter(binding.editCreatorPages, inflater, photobookViewModel.layoutCache, this)
        this.adapter = adapter
        binding.editCreatorPages.adapter = adapter
        binding.editCreatorAutoFill.setOnClickListener { viewModel.autoFillProductLayout() }
        initActions(binding.editCreatorActions, R.menu.edit_photobook_actions)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateEditInfoLiveData.observe(viewLifecycleOwner) { updateItems() }
        updateItems()
        EventBus.register(eventListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.unregister(eventListener)
        viewBinding = null
        adapter = null
    }

    private fun updateItems() {
        if (viewModel.isInit) {
            adapter?.setEditInfo(photobookViewModel.photobookEditInfo)
        }
    }

    override fun onActionItemSelected(menuItem: MenuItem): Boolean {
        // Every action other than the layout one goes to the base tab.
        if (menuItem.itemId != R.id.menu_edit_action_layout) {
            return super.onActionItemSelected(menuItem)
        }
        val layoutCache = photobookViewModel.layoutCache
        // Without a linear layout manager or a view, the action is reported as not handled.
        val layoutManager = viewBinding?.editCreatorPages?.layoutManager as? LinearLayoutManager ?: return false
        // findFirstCompletelyVisibleItemPosition gives -1 when no row is fully visible, and
        // coercing it to 0 then uses the first row. Null pages mean the cover, which makes the
        // drawer work on the cover.
        val pages = adapter?.getPages(layoutManager.findFirstCompletelyVisibleItemPosition().coerceAtLeast(0))
        // Stored so that a layout picked later in the drawer goes to this spread rather than to
        // whatever is visible at that time.
        layoutPages = pages
        val drawer = EditPhotobookSelectLayoutFragment()
        drawer.listener = this
        // For the cover, the current preview is the single cover page and the choices are the
        // cover layouts; for a spread, there is one current preview per page and the choices are
        // the layouts for its left and right pages.
        if (pages == null) {
            val cover = photobookViewModel.photobookEditInfo.coverItem
            drawer.setLayoutsPreviews(getLayoutPreviewPagesId(arrayOf(getCoverLayoutPreviewPage(layoutCache, cover))),
                getCoverPreviewLayouts(layoutCache))
        } else {
            val currentPages = pages.pages.map { getPagePreviewLayout(layoutCache, it.items) }.toTypedArray()
            drawer.setLayoutsPreviews(getLayoutPreviewPagesId(currentPages),
                getPagePreviewLayouts(layoutCache, pages.leftPage, pages.rightPage))
        }
        openDrawer(drawer, FRAGMENT_TAG_SELECT_LAYOUT)
        return true
    }

    override fun onDrawerChanged() {
        // The drawer's listener is a plain field that a recreated drawer does not keep, so it is
        // set again on the drawer found by its tag.
        super.onDrawerChanged()
        (parentFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_LAYOUT) as? EditPhotobookSelectLayoutFragment)?.listener = this
    }

    /*
     * PhotobookPagesListener methods
     */
    override fun onAddPageClick(pages: PhotobookEditPages) {
        photobookViewModel.addPage(pages)
    }

    override fun onPageItemTitleClick(page: CreatorPageSide) {
        // The dialog is prefilled with the current title and limited to the view model's maximum
        // length; its result arrives as an InputSaveEvent.
        InputDialogFragment.Builder()
            .setEventId(DIALOG_ID_COVER_TITLE)
            .setTitle(getString(R.string.photobook_cover_title))
            .setInputMaxLength(photobookViewModel.coverTitleMaxLength)
            .setInputValue(photobookViewModel.photobookEditInfo.coverTitle)
            .build()
            .show(parentFragmentManager, FRAGMENT_TAG_COVER_TITLE)
    }

    override fun onPageItemTitleDeleteClick(page: CreatorPageSide) {
        // Deleting the title stores null, not an empty text.
        photobookViewModel.updateCoverTitle(null)
    }

    override fun onNewPageViewAdded(position: Int) {
        viewBinding?.editCreatorPages?.scrollToPosition(position)
    }

    override fun onPageItemDeleteClick(item: ProductEditItem) {
        photobookViewModel.deletePageItem(item)
    }

    override fun onDropPageItem(state: Any?, info: CreatorPageItemInfo): Boolean {
        // A drop that lands on no item is refused; every refused drop returns false.
        val destItem = info.editItem ?: return false
        // Cases are tried in order. With both ends on pages, the source item moves to the target
        // side and layout index.
        when {
            // A photo from outside the pages is added to the target's page side at the target's
            // layout index.
            state is ImageSource -> photobookViewModel.addPageItem(state, info.pageSide, info.layoutIndex)
            state !is CreatorPageItemInfo -> return false
            // When either end is the cover, nothing moves: the source item's photo is put into the
            // target item, and this code leaves the source item as it is. A source without an item
            // or a photo is refused.
            info.isCover || state.isCover -> viewModel.updateEditItemPhoto(destItem.editId, state.editItem?.imageSource ?: return false)
            else -> photobookViewModel.movePageItem(state.editItem ?: return false, info.pageSide, info.layoutIndex)
        }
        return true
    }

    /*
     * PhotobookLayoutListener methods
     */
    override fun onSelectPhotobookLayout(preview: LayoutPreview, isToAll: Boolean) {
        // Applies to the spread stored when the drawer opened, or to the cover when that was null;
        // isToAll is true only from the drawer's Apply to all button.
        photobookViewModel.updateLayout(layoutPages, preview, isToAll)
    }

    override fun onAddLayoutPhotos() {
        // The drawer's Add photos goes to the editor activity's addPhotos.
        editorActivity.addPhotos()
    }
}
