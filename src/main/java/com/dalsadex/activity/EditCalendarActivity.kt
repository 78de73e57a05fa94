/*
 * Hosts the calendar editor as two tabs, a creator tab and a global view, and shows a help
 * snackbar for each product and tab until the user taps OK, after which PropertiesService is told
 * to stop showing it for that tab id and overlay version. The creator tip is posted after a fresh
 * start, when action mode ends and when tab 0 is selected; the global tip is shown when any other
 * tab is selected; any tip is dismissed when action mode starts. A validation with id 10 opens an
 * empty-pages dialog, and closing that dialog or a matching scroll-to-item event moves the pager
 * back to tab 0. The event listener is registered in onCreate and unregistered in onDestroy.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import com.dalsadex.Constant
import com.google.android.material.snackbar.Snackbar
import com.google.common.eventbus.Subscribe
import com.dalsadex.adapter.TabFragmentPagerAdapter
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.event.DialogCloseEvent
import com.dalsadex.event.EventBus
import com.dalsadex.event.ProductEditItemNavigateEvent
import com.dalsadex.fragment.BaseEditCreatorTabFragment
import com.dalsadex.fragment.EditCalendarCreatorFragment
import com.dalsadex.fragment.EditCalendarGlobalFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.EditCalendarViewModel
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

class EditCalendarActivity : BaseEditProductTabsActivity() {

    /**
     * HELP_OVERLAY_VERSION is passed with each tab id to both the show check and the disable call,
     * so both use the same key.
     */
    companion object {
        /**
         * Tag under which the empty-pages dialog is added to the fragment manager.
         */
        private const val FRAGMENT_TAG_EMPTY_PAGES = "EmptyPages"

        //--- Tool tip
        private const val HELP_OVERLAY_VERSION = 2
    }

    override val viewModel: EditCalendarViewModel by viewModels()

    /**
     * Holds the snackbar last created; each new overlay dismisses the previous one first, so this
     * field tracks at most one visible tip.
     */
    private var helpTipOverlay: Snackbar? = null

    /**
     * When false, the next exit from action mode skips re-showing the creator tip; setActionMode
     * sets it back to true on every call, so a false value covers only one call.
     */
    var isHelpTooltipAllowed = true

    //--- Overriden members

    override fun setActionMode(isActionMode: Boolean) {
        super.setActionMode(isActionMode)

        //--- Help tip overlay

        if (isActionMode) {
            helpTipOverlay?.dismiss()
        } else if (isHelpTooltipAllowed) {
            // Always posts the creator tip, whichever tab is selected, and runs it later from the
            // handler queue rather than inside this call.
            handler.post { showCreatorHelpTipOverlay() }
        }

        isHelpTooltipAllowed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionsToolbarHeight = BaseEditCreatorTabFragment.getActionsToolbarHeight(layoutInflater)
        // Gives the actions area the same height as the creator fragments' actions toolbar.
        viewBinding.editProductTabsActionsContent.layoutParams.height = actionsToolbarHeight

        //--- Tool tip

        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation from saved state no tip is posted here.
            handler.post { showCreatorHelpTipOverlay() }
        }

        //--- Register listeners

        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        //--- Unregister listeners

        EventBus.unregister(eventListener)
    }

    override fun showProductEditValidation(validation: ProductEditValidation) {
        when (validation.id) {
            // Id 10 is handled here as a dialog; every other validation goes to the base handling.
            10 -> showEmptyPagesValidation()
            else -> super.showProductEditValidation(validation)
        }
    }

    override fun createTabsAdapter(): TabFragmentPagerAdapter {
        val adapter = TabFragmentPagerAdapter(supportFragmentManager)
        // Tab order fixes positions: 0 is the creator, 1 the global view, which onTabSelected and
        // both event handlers rely on.
        adapter.addTab(EditCalendarCreatorFragment::class.java, getString(R.string.create))
        adapter.addTab(EditCalendarGlobalFragment::class.java, getString(R.string.global_view))
        return adapter
    }

    override fun onTabSelected(position: Int) {
        when (position) {
            0 -> showCreatorHelpTipOverlay()
            else -> showGlobalHelpTipOverlay()
        }
    }

    //--- Other members

    /**
     * Show help tip overlay
     */
    private fun showCreatorHelpTipOverlay() {
        val anchor = viewBinding.editProductTabsActionsContent
        // The id joins the product SKU and the tab, so a SKU "A1" gives "A1-Creator" and the tip
        // is tracked per product and per tab.
        val tabId = "$productSku-Creator"
        showHelpTipOverlay(anchor, tabId, R.string.edition_pop_up)
    }

    /**
     * Show help tip overlay
     */
    private fun showGlobalHelpTipOverlay() {
        val anchor = viewBinding.editProductTabsSave
        val tabId = "$productSku-Global"
        showHelpTipOverlay(anchor, tabId, R.string.long_press_page_to_drag)
    }

    /**
     * Show help tip overlay
     *
     * @param anchor        Anchor widget
     * @param tabId         Tab Identifier
     * @param messageResId  Resource ID of the message to be shown in the snackbar
     */
    @Synchronized
    private fun showHelpTipOverlay(anchor: View, tabId: String, @StringRes messageResId: Int) {
        // No overlay is shown once the activity is finishing.
        if (isFinishing) return

        //--- Remove existing overlay

        helpTipOverlay?.dismiss()

        //--- Check if display is required

        if (!PropertiesService.isShowProductTutorial(tabId, HELP_OVERLAY_VERSION)) {
            // Any tip already on screen was dismissed above, even though no new one is shown.
            return
        }

        //--- Create new overlay

        helpTipOverlay = Snackbar.make(viewBinding.root, messageResId, Snackbar.LENGTH_INDEFINITE).setAnchorView(anchor).setAction(R.string.ok) { v ->
            helpTipOverlay?.dismiss()
            // After OK the stored flag for this tab id and version is disabled, so later calls
            // return at the check above.
            PropertiesService.disableProductTutorial(tabId, HELP_OVERLAY_VERSION)
        }
        helpTipOverlay?.show()
    }

    private val eventListener: Any = object {
        @Subscribe
        fun onDialogClose(event: DialogCloseEvent) {
            // The event id set on the empty-pages dialog. Closing that dialog returns the user to the
            // creator tab.
            if (event.match(this@EditCalendarActivity, Constant.DIALOG_ID_CALENDAR_EMPTY_PAGES)) viewBinding.editProductTabsPager.currentItem = 0
        }

        @Subscribe
        fun onProductEditItemNavigate(event: ProductEditItemNavigateEvent) {
            // Navigating to an item switches back to the creator tab.
            if (event.match(this@EditCalendarActivity, Constant.DIALOG_ID_CREATOR_SCROLL_TO_ITEM)) viewBinding.editProductTabsPager.currentItem = 0
        }
    }

    /**
     * Show empty pages validation
     */
    private fun showEmptyPagesValidation() {
        //--- Show message dialog

        val fragment = MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CALENDAR_EMPTY_PAGES)
                .setMessage(getString(R.string.calendar_empty_error))
                .build()
        // The dialog carries the empty-pages event id, so its closing is recognised by
        // onDialogClose and switches to tab 0.
        fragment.show(supportFragmentManager, FRAGMENT_TAG_EMPTY_PAGES)
    }
}
