package com.dalsadex.activity

import android.os.Bundle
import android.util.Size
import android.view.DragEvent
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.model.ImageSource
import com.dalsadex.fragment.EditProductDrawerInterface
import com.dalsadex.load
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditGridLayoutBinding
import com.dalsadex.ui.databinding.EditGridLayoutItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.view.DragViewLayout
import com.dalsadex.view.StaticGridViewLayoutManager
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A base class for product editors that show their items in one grid layout, with an actions
 * toolbar below it and drawers opened over that toolbar. The items of the product fill the spans
 * of layoutPreview in order; a photo or a slot dragged onto a slot is dropped there.
 */
abstract class BaseEditGridLayoutProductActivity : BaseEditProductActivity(), DragViewLayout.DragListener {
    /*
     * Properties
     */
    protected lateinit var viewBinding: EditGridLayoutBinding

    override val saveProductView: View
        get() = viewBinding.editGridLayoutSave

    override val errorViewId: Int
        get() = R.id.edit_grid_layout_root

    protected abstract val layoutPreview: LayoutPreviewPage

    protected abstract val itemsContentView: FrameLayout

    /**
     * Shown only in delete mode; null when the editor has none.
     */
    protected open val itemsContentDeleteView: View?
        get() = null

    var frameColor: String?
        get() = productEditInfo.extraInfo.frameColor
        set(value) {
            productEditInfo.extraInfo.frameColor = value
            viewModel.onProductEditItemsChanged()
        }

    var bgColor: String?
        get() = productEditInfo.extraInfo.bgColor
        set(value) {
            productEditInfo.extraInfo.bgColor = value
            viewModel.onProductEditItemsChanged()
        }

    /**
     * The delete view and the items' delete buttons follow it once the edit info is ready: the
     * content views may not exist before.
     */
    protected var isDeleteMode = false
        set(value) {
            field = value
            if (isContentReady) {
                itemsContentDeleteView?.visibility = if (value) View.VISIBLE else View.GONE
                updateItemsContent()
            }
        }

    private var isContentReady = false

    private var isActionsToolbarShown = false

    private val gridLayoutManager = StaticGridViewLayoutManager()

    /**
     * The drawer on top of the back stack, or null while none is open.
     */
    protected val currentDrawerInterface: EditProductDrawerInterface?
        get() = supportFragmentManager.findFragmentById(R.id.edit_grid_layout_actions_content) as? EditProductDrawerInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = EditGridLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        // Editors without actions hide the toolbar; an open drawer takes its place.
        isActionsToolbarShown = onInitActionsToolbar()
        supportFragmentManager.addOnBackStackChangedListener { updateActionsContent() }
        updateActionsContent()
        viewBinding.editGridLayoutActions.setOnItemSelectedListener { onActionItemSelected(it) }
        viewBinding.editGridLayoutActions.setOnItemReselectedListener { onActionItemSelected(it) }
        viewBinding.editGridLayoutRoot.setDragListener(this)
        // The items are laid out again once the content area has its size, and after each change.
        viewBinding.editGridLayoutContent.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                handler.post { updateItemsContent() }
            }
        }
        viewModel.updateEditInfoLiveData.observe(this) { if (it != null) updateItemsContent() }
        isContentReady = true
        isDeleteMode = isDeleteMode
    }

    /*
     * DragViewLayout.DragListener methods
     */
    override fun onDrag(parent: DragViewLayout, state: Any?, action: Int, view: View?): Boolean {
        if (action != DragEvent.ACTION_DROP) {
            return true
        }
        // The item's view is the one tagged with it, the view under the finger or a parent of it.
        val destItem = generateSequence(view) { it.parent as? View }
            .firstNotNullOfOrNull { it.tag as? ProductEditItem } ?: return false
        when (state) {
            is ImageSource -> viewModel.updateEditItemPhoto(destItem.editId, state)
            is ProductEditItem -> viewModel.swapEditItems(state, destItem)
            else -> return false
        }
        return true
    }

    /*
     * Protected methods
     */
    /**
     * Returns whether the actions toolbar is shown.
     */
    protected open fun onInitActionsToolbar(): Boolean = false

    protected open fun onActionItemSelected(menuItem: MenuItem): Boolean = false

    protected open fun startDrag(imageUri: String, item: Any) {
        // The same dimension is used for width and height, so the drag image is square.
        val size = resources.getDimensionPixelSize(R.dimen.drag_image_size)
        viewBinding.editGridLayoutRoot.startDrag(imageUri, size, size, item)
    }

    /**
     * A filled item opens the crop screen.
     */
    protected open fun onItemClick(item: ProductEditItem) {
        openPhotoCrop(item)
    }

    protected fun openDrawerFragment(fragment: Fragment, tag: String) {
        if (!isActivityValid) return
        supportFragmentManager.beginTransaction()
            .add(R.id.edit_grid_layout_actions_content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun updateActionsContent() {
        val isDrawerOpen = currentDrawerInterface != null
        viewBinding.editGridLayoutActionsContent.visibility = if (isActionsToolbarShown || isDrawerOpen) View.VISIBLE else View.GONE
        viewBinding.editGridLayoutActions.visibility = if (isDrawerOpen) View.GONE else View.VISIBLE
    }

    /**
     * Lays the items out over the spans of layoutPreview, the page fitted into the content area.
     */
    protected fun updateItemsContent() {
        val area = viewBinding.editGridLayoutContent
        if (!isContentReady || area.width == 0 || area.height == 0) return
        val page = layoutPreview
        val scale = min(area.width / page.spec.size.width, area.height / page.spec.size.height)
        val size = Size((page.spec.size.width * scale).roundToInt(), (page.spec.size.height * scale).roundToInt())
        val contentView = itemsContentView
        if (contentView !== area && (contentView.layoutParams.width != size.width || contentView.layoutParams.height != size.height)) {
            contentView.layoutParams.width = size.width
            contentView.layoutParams.height = size.height
            contentView.requestLayout()
        }
        val items = productEditInfo.items.filter { it.productSku == productSku && !it.isTemporary }
        gridLayoutManager.layoutByParent(contentView, size, page) { index, reuse, itemSize ->
            getItemView(items.getOrNull(index), reuse, itemSize)
        }
    }

    /**
     * The view of one span: the photo, or the empty holder of a slot without one.
     */
    protected open fun getItemView(item: ProductEditItem?, reuse: View?, size: Size): View {
        val binding = if (reuse != null) EditGridLayoutItemBinding.bind(reuse) else
            EditGridLayoutItemBinding.inflate(layoutInflater, itemsContentView, false).also { binding ->
                binding.root.setOnClickListener { view -> (view.tag as? ProductEditItem)?.let { onItemClick(it) } }
                binding.root.setOnLongClickListener { view ->
                    val editItem = view.tag as? ProductEditItem
                    val imageUri = editItem?.pathUri ?: return@setOnLongClickListener false
                    startDrag(imageUri, editItem)
                    true
                }
                binding.editGridLayoutDelete.setOnClickListener { view ->
                    ((view.parent as View).tag as? ProductEditItem)?.let { viewModel.deleteEditItemPhoto(it) }
                }
            }
        binding.root.tag = item
        val isEmpty = item?.imageSource == null
        binding.editGridLayoutEmptyHolder.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.editGridLayoutPic.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (!isEmpty) {
            binding.editGridLayoutPic.load(item?.pathUri)
        }
        val isFileAvailable = item == null || ProductEditHelper.checkProductFiles(true, item, isEmpty)
        binding.editGridLayoutError.visibility = if (isFileAvailable) View.GONE else View.VISIBLE
        binding.editGridLayoutDelete.visibility = if (isDeleteMode && !isEmpty) View.VISIBLE else View.GONE
        return binding.root
    }
}
