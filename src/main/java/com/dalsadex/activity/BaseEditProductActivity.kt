package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

/**
 * A base class for product editors. The view model holds the edited product; the editor shows it,
 * saves it from saveProductView and closes once the save has closed the edit info.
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

    private var helpTipOverlay: Snackbar? = null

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
        handler.post {
            if (!isFinishing) {
                saveProductView.setOnClickListener { saveProduct() }
                onInitProductEditInfo()
            }
        }
        viewModel.saveProductLiveData.observe(this) { result ->
            // The editor closes once a save has closed the edit info.
            if (result?.isCloseEditInfo == true) {
                finish()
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
     * Saves the product once it is valid; an invalid one shows why instead.
     */
    fun saveProduct() {
        val validation = viewModel.validateProduct(isAutoSave = false)
        if (validation != null) {
            showProductEditValidation(validation)
            return
        }
        viewModel.scheduleSaveProduct(isProject = false)
    }

    companion object {
        private const val FRAGMENT_TAG_VALIDATION = "Validation"
    }
}
