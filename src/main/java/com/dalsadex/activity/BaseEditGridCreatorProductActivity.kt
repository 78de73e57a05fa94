/*
 * Adds four drawers to the grid layout editor: gallery, layout picker, color picker and photo
 * deletion. Each is opened from the actions toolbar through openDrawerFragment under a fixed tag
 * and found again by that tag in supportFragmentManager. Drawer callbacks pass choices into
 * viewModel or into the bgColor and frameColor properties. A back-stack listener hides the toolbar
 * while a drawer is current and sets isDeleteMode when the delete drawer is on top. Layout changes
 * re-check whether the background color option still applies, and tutorials are gated by
 * PropertiesService.toggleShowProductTutorial.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.data.model.ImageSource
import com.dalsadex.fragment.DeleteProductPhotosFragment
import com.dalsadex.fragment.EditProductGalleryFragment
import com.dalsadex.fragment.EditProductSelectLayoutFragment
import com.dalsadex.fragment.EditWallDecoDeletePhotosFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.fragment.SelectProductColorFragment
import com.dalsadex.fragment.TutorialDialogFragment
import com.dalsadex.service.AppService
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.getLayoutPreviewPagesId

/**
 * A base class for grid-based creator product activities.
 */
abstract class BaseEditGridCreatorProductActivity : BaseEditGridLayoutProductActivity(),
    EditProductSelectLayoutFragment.ProductLayoutListener, SelectProductColorFragment.ProductColorListener,
    EditProductGalleryFragment.EditProductGalleryListener,
    DeleteProductPhotosFragment.DeleteProductPhotosListener {
    /*
     * Fragment references
     */
    private val galleryFragment: EditProductGalleryFragment?
        get() = when (val fragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_GALLERY)) {
            is EditProductGalleryFragment -> {
                // The tag lookup runs on every access, so the value reflects the fragment manager
                // at that moment; a missing tag or a fragment of another type yields null.
                fragment
            }
            else -> {
                null
            }
        }
    /**
     * Same per-access tag lookup as galleryFragment, for the layout picker drawer.
     */
    private val selectLayoutFragment: EditProductSelectLayoutFragment?
        get() = when (val fragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_LAYOUT)) {
            is EditProductSelectLayoutFragment -> {
                fragment
            }
            else -> {
                null
            }
        }
    private val selectColorFragment: SelectProductColorFragment?
        get() = when (val fragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SELECT_COLOR)) {
            is SelectProductColorFragment -> {
                fragment
            }
            else -> {
                null
            }
        }

    /**
     * Same per-access tag lookup, for the delete drawer; its presence also decides delete mode in
     * onCreate.
     */
    private val deletePhotosFragment: DeleteProductPhotosFragment?
        get() = when (val fragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_DELETE_PHOTO)) {
            is DeleteProductPhotosFragment -> {
                fragment
            }
            else -> {
                null
            }
        }

    /**
     * Needs both conditions: e.g. two pattern color configs and a non-fill layout gives true,
     * while one config gives false whatever the layout. It is recomputed on each read, so it
     * follows layout changes.
     */
    protected val isBackgroundAvailable: Boolean
        get() = PatternColorConfigService.getConfigs(productSku).size > 1 &&
                !layoutPreview.isFillView

    /**
     * When null, openSelectLayoutDrawer returns without opening anything.
     */
    protected abstract val layoutPreviews: List<LayoutPreview>?

    protected abstract val isAutoCompoActive: Boolean

    /**
     * After recreation, restored drawers still point at the previous activity instance, so any
     * drawer found by tag is reattached to this one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Add drawer listener for menu changes
        supportFragmentManager.addOnBackStackChangedListener { this.onFragmentBackStackChanged() }

        // Add callback listeners to reconnect activity content with opened drawers.
        galleryFragment?.setListener(this)
        selectLayoutFragment?.setListener(this)
        selectColorFragment?.setListener(this)
        deletePhotosFragment?.listener = this

        // True whenever a delete drawer was restored; onFragmentBackStackChanged later narrows
        // this to the drawer currently on top.
        isDeleteMode = deletePhotosFragment != null
    }

    /**
     * The tutorial is queued on handler after creation has finished.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Show the help advising creator global layout view
        if (PropertiesService.toggleShowProductTutorial("walldeco_tutorial_creator_layout")) {
            TutorialDialogFragment.Builder()
                .setMedia(R.raw.tuto10_global_view)
                .setTitle(R.string.tuto10_picker_title)
                .setMessage(R.string.tuto4_gallery_text)
                .buildAndShow(handler, supportFragmentManager, FRAGMENT_TAG_CREATOR_LAYOUT_TUTORIAL)
        }
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        // Syncs toolbar visibility and delete mode with whichever drawer is current once the edit
        // info exists.
        onFragmentBackStackChanged()
    }

    override fun showProductEditValidation(validation: ProductEditValidation) {
        // Validation id 10 reports empty layout slots
        if (validation.id == 10) {
            showEmptySlotsMessage()
            return
        }
        // Every other validation id keeps the base handling.
        super.showProductEditValidation(validation)
    }

    /*
     * BaseEditGridLayoutProductActivity methods
     */
    override fun onInitActionsToolbar(): Boolean {
        // Show/Hide color option in actions menu
        if (viewBinding.editGridLayoutActions.menu.findItem(R.id.menu_edit_action_color) != null) {
            // Visible when a frame color is set or a background can be chosen; e.g. a null
            // frameColor and a single color config hide it. The null check covers menus without
            // this item.
            viewBinding.editGridLayoutActions.menu.findItem(R.id.menu_edit_action_color)
                .isVisible = !frameColor.isNullOrEmpty() || isBackgroundAvailable
        }
        return true
    }

    /**
     * Ids not handled here fall through to the base class.
     */
    override fun onActionItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_edit_action_gallery -> {
                // Open the gallery thumbnails if necessary
                openGalleryDrawer()
                true
            }
            R.id.menu_edit_action_layout -> {
                // Open the layout selection drawer
                openSelectLayoutDrawer(EditProductSelectLayoutFragment())
                true
            }
            R.id.menu_edit_action_color -> {
                // Open the color selection drawer
                openSelectColorDrawer(false)
                true
            }
            R.id.menu_edit_action_delete -> {
                // Open the deletePhotos grid
                openDeletePhotoDrawer()
                true
            }
            else -> {
                super.onActionItemSelected(menuItem)
            }
        }
    }

    /**
     * Without an open gallery, only the base drag runs.
     */
    override fun startDrag(imageUri: String, item: Any) {
        super.startDrag(imageUri, item)
        // Switch the gallery to drag action mode
        galleryFragment?.setDragActionMode(true)
    }

    /**
     * An empty slot opens the gallery targeted at that slot; a slot with a photo keeps the base
     * behavior.
     */
    override fun onItemClick(item: ProductEditItem) {
        // Open the gallery if the item has no photo yet
        if (item.imageSource == null) {
            openGalleryDrawer(item.editId)
        } else {
            super.onItemClick(item)
        }
    }

    /*
     * SelectProductColorFragment.ProductColorListener methods
     */
    override fun onSelectColor(type: SelectProductColorFragment.ProductColorType, code: String, toAll: Boolean) {
        // Only background and frame colors are stored; any other type changes nothing.
        when (type) {
            SelectProductColorFragment.ProductColorType.BACKGROUND -> bgColor = code
            SelectProductColorFragment.ProductColorType.FRAME -> frameColor = code
            else -> {
            }
        }
    }

    /**
     * Only the first page's layout is used, so preview.pages must not be empty, or first() throws.
     * When updateProductLayout returns true, the method returns before the color menu and
     * background checks run.
     */
    override fun onSelectProductLayout(preview: LayoutPreview) { // Update the current layout
        if (viewModel.updateProductLayout(preview.pages.first().spec.layout)) { // Updated the current global layout, resume
            return
        }

        // Show/Hide color option in actions menu
        val backgroundAvailable = isBackgroundAvailable
        if (viewBinding.editGridLayoutActions.menu.findItem(R.id.menu_edit_action_color) != null) {
            viewBinding.editGridLayoutActions.menu.findItem(R.id.menu_edit_action_color)
                .isVisible = !frameColor.isNullOrEmpty() || backgroundAvailable
        }

        // If background is not available anymore, update it now
        if (!backgroundAvailable && !bgColor.isNullOrEmpty() && bgColor != "#ffffff") { // Log the inconsistency to understand the invalid background color case
            // errorTracker may be null, in which case nothing is logged.
            AppService.errorTracker?.logError(
                "Product",
                IllegalStateException("Missing background colors for product " + viewModel.productSku),
                "Layout: " + preview.pages.first().spec.layout
            )

            // Reset white as a backup
            bgColor = "#ffffff"
        }
    }

    /*
     * EditProductGalleryListener methods
     */
    override fun onSelectGalleryImage(srcItem: ImageSource, destItemId: Long) {
        // The chosen image goes straight to the view model for the target slot.
        viewModel.updateEditItemPhoto(destItemId, srcItem)
    }

    /**
     * The file path serves as the drag image uri and the ImageSource itself as the drag state.
     */
    override fun onDragGalleryImage(srcItem: ImageSource): Boolean {
        // Start the drag action
        startDrag(srcItem.filePath, srcItem)
        return true
    }

    override fun onAddGalleryPhotos() {
        addPhotos()
    }

    /**
     * Forced: the tutorial is shown even if it was seen before.
     */
    override fun onGalleryHelpClick() {
        showGalleryTutorial(true)
    }

    /*
     * DeleteProductPhotosListener methods
     */
    override fun onClearAllPhotos() {
        // Empties every slot, then pops the top back-stack entry; the back-stack listener then
        // updates the toolbar and delete mode.
        viewModel.clearEditItems()
        supportFragmentManager.popBackStack()
    }

    /*
     * Protected methods.
     */
    protected open fun openGalleryDrawer(editItemId: Long? = null) { // When the selected edit item is specified, don't reopen the gallery drawer, only started
        // the select mode
        if (editItemId != null) {
            // Copied to a local because the property repeats its lookup on each read and cannot be
            // smart-cast.
            val galleryFragment = galleryFragment
            if (galleryFragment != null) {
                // An open gallery is only redirected to the new slot, not reopened.
                galleryFragment.modifyEditItemId = editItemId
                return
            }
        }

        // Create the gallery fragment and open the drawer
        val galleryFragment =
            EditProductGalleryFragment.createInstance(productSku, editItemId, true)
        // With a null editItemId, or when no gallery is open, a new gallery fragment is always
        // created.
        galleryFragment.setListener(this)
        openDrawerFragment(galleryFragment, FRAGMENT_TAG_GALLERY)

        // Check if this tutorial has already been seen in order to display it
        showGalleryTutorial()
    }

    protected open fun openSelectLayoutDrawer(fragment: EditProductSelectLayoutFragment) {
        // Without previews nothing opens and the fragment is left unused.
        val layoutPreviews = layoutPreviews ?: return
        fragment.setListener(this)
        // The current layout's page ids mark the selection among all previews.
        fragment.setLayoutsPreviews(
            getLayoutPreviewPagesId(arrayOf(layoutPreview)),
            layoutPreviews
        )
        openDrawerFragment(fragment, FRAGMENT_TAG_SELECT_LAYOUT)
    }

    protected open fun openSelectColorDrawer(isPrintText: Boolean) {
        val builder = SelectProductColorFragment.Builder(productSku)
            .setPrintText(isPrintText)
        // The background picker starts from bgColor, or white when it is null.
        if (isBackgroundAvailable) {
            builder.setShowBackground(bgColor ?: "#ffffff")
        }
        val frameColor = frameColor
        // The frame picker appears only for a non-empty frame color.
        if (!frameColor.isNullOrEmpty()) {
            builder.setShowFrame(frameColor)
        }
        openDrawerFragment(builder.build(this), FRAGMENT_TAG_SELECT_COLOR)
    }

    protected open fun openDeletePhotoDrawer() {
        // Created as the wall deco subtype but handled through the base delete drawer type.
        val deletePhotosFragment: DeleteProductPhotosFragment = EditWallDecoDeletePhotosFragment()
        deletePhotosFragment.listener = this
        openDrawerFragment(deletePhotosFragment, FRAGMENT_TAG_DELETE_PHOTO)
    }

    /**
     * INVISIBLE keeps the toolbar's layout space while any drawer is current, so content doesn't
     * shift.
     */
    private fun onFragmentBackStackChanged() { // Hide the menu header
        val fragment = currentDrawerInterface
        viewBinding.editGridLayoutToolbar.visibility =
            if (fragment != null) View.INVISIBLE else View.VISIBLE

        // Update edit views if the drawer is deleteMode one
        val deleteMode = fragment is DeleteProductPhotosFragment
        // Delete mode holds only while the delete drawer is the current one.
        isDeleteMode = deleteMode
    }

    private fun showEmptySlotsMessage() { // Create and show the empty layout slots message dialog
        val messageDialog = MessageDialogFragment.Builder()
            .setMessage(getString(R.string.wall_deco_empty_error))
            .build()
        // Shown under its own tag, separate from the drawer tags.
        messageDialog.show(supportFragmentManager, FRAGMENT_TAG_EMPTY_SLOTS)
    }

    /**
     * Because of the short-circuit, a forced call never consults the toggle; !isForceShow is
     * passed so forced and automatic displays differ in that argument.
     */
    private fun showGalleryTutorial(isForceShow: Boolean = false) { // Check if this tutorial has already been seen in order to display it
        if (isForceShow ||
            PropertiesService.toggleShowProductTutorial("walldeco_tutorial_gallery_layout")
        ) {
            TutorialDialogFragment.Builder()
                .setMedia(R.raw.tuto11_gallery)
                .setTitle(R.string.tuto11_picker_title)
                .setMessage(R.string.tuto4_gallery_text)
                .buildAndShow(handler, supportFragmentManager, FRAGMENT_TAG_GALLERY_LAYOUT_TUTORIAL, !isForceShow)
        }
    }

    /**
     * These tags are shared by the getters and openDrawerFragment; renaming one stops restored
     * drawers from being found and reattached.
     */
    companion object {
        /*
         * Static fields
         */
        private const val FRAGMENT_TAG_SELECT_LAYOUT = "SelectLayout"
        private const val FRAGMENT_TAG_GALLERY = "Gallery"
        private const val FRAGMENT_TAG_SELECT_COLOR = "SelectColor"
        private const val FRAGMENT_TAG_DELETE_PHOTO = "DeletePhoto"
        private const val FRAGMENT_TAG_EMPTY_SLOTS = "EmptyLayoutSlots"
        private const val FRAGMENT_TAG_GALLERY_LAYOUT_TUTORIAL = "GalleryLayoutTutorial"
        private const val FRAGMENT_TAG_CREATOR_LAYOUT_TUTORIAL = "CreatorLayoutTutorial"
    }
}
