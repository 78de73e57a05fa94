package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.fragment.EditProductDrawerInterface
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditGridLayoutBinding
import com.dalsadex.util.createPhotoCropIntent

/**
 * A base class for product editors that show their items in one grid layout, with an actions
 * toolbar below it and drawers opened over that toolbar.
 */
abstract class BaseEditGridLayoutProductActivity : BaseEditProductActivity() {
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
     * The delete view follows it once the edit info is ready: the content views may not exist
     * before.
     */
    protected var isDeleteMode = false
        set(value) {
            field = value
            if (isContentReady) {
                itemsContentDeleteView?.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    private var isContentReady = false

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
        // Editors without actions hide the toolbar.
        viewBinding.editGridLayoutActionsContent.visibility = if (onInitActionsToolbar()) View.VISIBLE else View.GONE
        viewBinding.editGridLayoutActions.setOnItemSelectedListener { onActionItemSelected(it) }
        isContentReady = true
        isDeleteMode = isDeleteMode
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_ID_PHOTO_CROP || resultCode != RESULT_OK || data == null) {
            return
        }
        // The crop screen answers with the extras it was started with.
        val editId = data.getLongExtra("EditId", 0L)
        val photoPath = data.getStringExtra("OutputImagePath") ?: return
        viewModel.updateEditItemPhoto(editId, photoPath)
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
        val intent = createPhotoCropIntent(this, productSku, item, null, productEditInfo.extraInfo.orientation)
        startActivityForResult(intent, REQUEST_ID_PHOTO_CROP)
    }

    /**
     * The photo picker comes with the gallery screens; until then there is nothing to open.
     */
    protected open fun addPhotos() {
        checkGalleryPermission()
    }

    protected fun openDrawerFragment(fragment: Fragment, tag: String) {
        if (!isActivityValid) return
        supportFragmentManager.beginTransaction()
            .add(R.id.edit_grid_layout_actions_content, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    companion object {
        private const val REQUEST_ID_PHOTO_CROP = 40
    }
}
