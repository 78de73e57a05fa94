package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.ProductConfigConstants
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.createPhotoCropIntent

/**
 * A base class for product editors. The view model holds the edited product; the editor shows it,
 * saves it from saveProductView and closes once the save has closed the edit info, with that save's
 * state as its result ("SaveResultState"). Back and up finish the edit through the view model.
 */
abstract class BaseEditProductActivity : BaseImageAccessActivity() {
    /*
     * Properties
     */
    abstract val viewModel: EditProductViewModel

    protected abstract val saveProductView: View

    val productSku: String
        get() = viewModel.productSku

    val productEditInfo: ProductEditInfo
        get() = viewModel.productEditInfo

    /**
     * The prints of the product's own SKU, each counted as many times as it is printed.
     */
    protected val printsCount: Int
        get() = productEditInfo.items.sumOf { if (it.productSku == productSku && !it.isTemporary) it.count else 0 }

    private var helpTipOverlay: Snackbar? = null

    /**
     * Set once the person chose to keep the product as a project: the save closes the editor.
     */
    private var isKeepingProject = false

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@BaseEditProductActivity, Constant.DIALOG_ID_CREATOR_KEEP_PROJECT)) {
                isKeepingProject = true
                viewModel.scheduleSaveProduct(isProject = true)
            }
            if (event.match(this@BaseEditProductActivity, Constant.DIALOG_ID_BOX_MINIMUM)) {
                viewModel.scheduleSaveProduct(isProject = false)
            }
        }

        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // "No" leaves the product as it is; a dismissed dialog keeps the editor open.
            if (event.match(this@BaseEditProductActivity, Constant.DIALOG_ID_CREATOR_KEEP_PROJECT) &&
                !event.isCancelled && !isKeepingProject) {
                finish()
            }
        }
    }

    /*
     * BaseImageAccessActivity methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!viewModel.isInit && !viewModel.onInit(this, intent.extras ?: Bundle(), savedInstanceState)) {
            // The product can't be edited: nothing to show
            finish()
            return
        }
        title = viewModel.productTitle
        handler.post {
            if (!isFinishing) {
                saveProductView.setOnClickListener { saveProduct() }
                onInitProductEditInfo()
            }
        }
        viewModel.saveProductLiveData.observe(this) { result ->
            // The editor closes once a save has closed the edit info; the caller follows the save.
            if (result?.isCloseEditInfo == true) {
                setResult(RESULT_OK, Intent().putExtra("SaveResultState", result))
                finish()
            }
        }
        viewModel.checkEditInfoFilesLiveData.observe(this) { state ->
            if (state == LiveDataState.ERROR) {
                MessageDialogFragment.Builder()
                    .setEventId(Constant.DIALOG_ID_CREATOR_DELETED_FILES)
                    .setMessage(getString(R.string.creator_deleted_files_message))
                    .build()
                    .show(handler, supportFragmentManager, FRAGMENT_TAG_DELETED_FILES)
            }
        }
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun onBackPressed() {
        // An open drawer closes first.
        if (supportFragmentManager.backStackEntryCount > 0 || !viewModel.isInit) {
            super.onBackPressed()
            return
        }
        finishProductEdit()
    }

    override fun onSupportNavigateUp(): Boolean {
        if (!viewModel.isInit) {
            return super.onSupportNavigateUp()
        }
        finishProductEdit()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            // The picker has changed the photos of the same edit info.
            REQUEST_ID_ADD_PHOTOS -> viewModel.onUpdateImageSources()
            REQUEST_ID_PHOTO_CROP -> {
                // The crop screen answers with the extras it was started with.
                val editId = data?.getLongExtra("EditId", 0L) ?: return
                val photoPath = data.getStringExtra("OutputImagePath") ?: return
                viewModel.updateEditItemPhoto(editId, photoPath)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (viewModel.isInit) {
            viewModel.onSaveInstanceState(outState)
        }
    }

    override fun shouldRequestGalleryPermission(): Boolean = true

    override fun onGrantGalleryPermission() {
        super.onGrantGalleryPermission()
        viewModel.onGrantGalleryPermission()
    }

    /*
     * Protected methods
     */
    /**
     * Called once the edit info is ready and the views exist.
     */
    protected open fun onInitProductEditInfo() = Unit

    /**
     * Opens the crop screen on the item's photo.
     */
    fun openPhotoCrop(item: ProductEditItem) {
        val intent = createPhotoCropIntent(this, productSku, item, null, productEditInfo.extraInfo.orientation)
        startActivityForResult(intent, REQUEST_ID_PHOTO_CROP)
    }

    /**
     * Opens the photo picker on the same edit info; its photos come back through it.
     */
    open fun addPhotos() {
        val intent = Intent().setClassName(this, "com.dalsadex.activity.GalleryActivity")
            .putExtra("ProductSku", productSku)
            .putExtra("ProductEditId", productEditInfo.id)
        startActivityForResult(intent, REQUEST_ID_ADD_PHOTOS)
    }

    protected open fun showProductEditValidation(validation: ProductEditValidation) {
        MessageDialogFragment.Builder()
            .setMessage(getString(R.string.generic_error_retry))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_VALIDATION)
    }

    /**
     * Shows the message once per product and version, until OK is tapped.
     */
    protected fun showHelpTipOverlay(@StringRes messageResId: Int, anchor: View?, version: Int) {
        if (isFinishing) return
        helpTipOverlay?.dismiss()
        if (!PropertiesService.isShowProductTutorial(productSku, version)) {
            return
        }
        helpTipOverlay = Snackbar.make(saveProductView, messageResId, Snackbar.LENGTH_INDEFINITE).setAnchorView(anchor).setAction(R.string.ok) {
            helpTipOverlay?.dismiss()
            PropertiesService.disableProductTutorial(productSku, version)
        }
        helpTipOverlay?.show()
    }

    /**
     * Saves the product once it is valid; an invalid one shows why instead. A product that may
     * hold fewer photos than its minimum with a warning is saved so once the person has confirmed.
     */
    open fun saveProduct() {
        val validation = viewModel.validateProduct(isAutoSave = false)
        if (validation != null) {
            showProductEditValidation(validation)
            return
        }
        val config = viewModel.productVariantConfig
        val minimum = config?.imageSelectionConfig?.imagesMinLimit ?: 0
        if (config?.imagesPickerMethod == ProductConfigConstants.IMAGES_PICKER_METHOD_MIN_RANGE && printsCount < minimum) {
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_BOX_MINIMUM)
                .setMessage(getString(R.string.box_minimum_message, minimum, printsCount))
                .setAcceptButton(getString(R.string.label_save))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(supportFragmentManager, FRAGMENT_TAG_MINIMUM)
            return
        }
        viewModel.scheduleSaveProduct(isProject = false)
    }

    private fun finishProductEdit() {
        when (viewModel.finishProductEdit()) {
            EditProductViewModel.ProductEditFinishState.FINISHED -> finish()
            // The save closes the editor.
            EditProductViewModel.ProductEditFinishState.SAVING -> Unit
            EditProductViewModel.ProductEditFinishState.CONFIRM_PROJECT -> ConfirmDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CREATOR_KEEP_PROJECT)
                .setTitle(getString(R.string.creator_keep_project_title))
                .setMessage(getString(R.string.creator_keep_project_message))
                .setAcceptButton(getString(R.string.dialog_button_yes))
                .setDeclineButton(getString(R.string.dialog_button_no))
                .build()
                .show(supportFragmentManager, FRAGMENT_TAG_KEEP_PROJECT)
        }
    }

    companion object {
        private const val FRAGMENT_TAG_VALIDATION = "Validation"
        private const val FRAGMENT_TAG_KEEP_PROJECT = "KeepProject"
        private const val FRAGMENT_TAG_DELETED_FILES = "DeletedFiles"
        const val FRAGMENT_TAG_MINIMUM = "Minimum"

        private const val REQUEST_ID_PHOTO_CROP = 40
        private const val REQUEST_ID_ADD_PHOTOS = 41
    }
}
