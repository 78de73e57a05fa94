package com.dalsadex.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.TabFragmentPagerAdapter
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.fragment.BaseEditCreatorTabFragment
import com.dalsadex.fragment.EditPhotobookCreatorFragment
import com.dalsadex.fragment.EditPhotobookGlobalFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.EditPhotobookViewModel
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper

/**
 * The book editor: the creator tab (index 0), where the pages are made, and the overview, where
 * they are put in order. A book with empty pages isn't saved: the person is told and taken back
 * to the creator tab.
 */
class EditPhotobookActivity : BaseEditProductTabsActivity() {

    companion object {
        private const val FRAGMENT_TAG_EMPTY_PAGES = "EmptyPages"
    }

    override val viewModel: EditPhotobookViewModel by viewModels()

    private val eventListener = object {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            if (event.match(this@EditPhotobookActivity, Constant.DIALOG_ID_PHOTOBOOK_EMPTY_PAGES)) {
                viewBinding.editProductTabsPager.currentItem = 0
            }
        }

        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            if (event.match(this@EditPhotobookActivity, Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM)) {
                viewBinding.editProductTabsPager.currentItem = 0
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.editProductTabsActionsContent.layoutParams.height = BaseEditCreatorTabFragment.getActionsToolbarHeight(layoutInflater)
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    override fun createTabsAdapter(): TabFragmentPagerAdapter {
        val adapter = TabFragmentPagerAdapter(supportFragmentManager)
        adapter.addTab(EditPhotobookCreatorFragment::class.java, getString(R.string.create))
        adapter.addTab(EditPhotobookGlobalFragment::class.java, getString(R.string.global_view))
        return adapter
    }

    override fun onTabSelected(position: Int) = Unit

    override fun showProductEditValidation(validation: ProductEditValidation) {
        if (validation.id != EditProductViewModel.VALIDATION_ID_EMPTY_SLOTS) {
            super.showProductEditValidation(validation)
            return
        }
        viewModel.productVariantConfig?.let { AnalyticsEventHelper.onBooksEmptyPagesWarning(it) }
        MessageDialogFragment.Builder()
            .setEventId(Constant.DIALOG_ID_PHOTOBOOK_EMPTY_PAGES)
            .setMessage(getString(R.string.photobook_empty_pages_message))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_EMPTY_PAGES)
    }
}
