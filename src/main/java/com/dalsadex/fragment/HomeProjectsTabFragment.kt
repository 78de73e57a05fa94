/*
 * The view model's project items fill a RecyclerView, and the tab switches to an empty view when
 * there are none. The adapter reports taps through onProjectAction with an action string. An edit
 * starts the product's editor for a result, which goes to the base class's onProductSaveResult. A
 * removal opens a confirmation that carries the project's product ids, and the matching retry
 * event, received only between onResume and onPause, hands them to the view model. The
 * screen-opened analytics event is logged on resume while the tab is visible, and again each time
 * it is shown after being hidden.
 */
package com.dalsadex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.activity.HomeActivity
import com.dalsadex.adapter.ProjectsRecyclerViewAdapter
import com.dalsadex.data.domain.ProjectItem
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.lifecycle.viewmodel.HomeProjectsTabViewModel
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.HomeProjectsBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.getProductEditActivityClass

/**
 * The projects tab: the products kept unfinished, the latest first. A project opens its editor
 * again, and is removed after a confirmation.
 */
class HomeProjectsTabFragment : BaseProductCreateFragment() {

    private lateinit var binding: HomeProjectsBinding

    private val viewModel: HomeProjectsTabViewModel by viewModels()

    /**
     * Created with the fragment rather than with the view, so the same adapter and its items are
     * attached to each new RecyclerView in onCreateView.
     */
    private val adapter = ProjectsRecyclerViewAdapter(this::onProjectAction)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val editRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onProductSaveResult(result)
    }

    private val eventHandler = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            if (event.match(this@HomeProjectsTabFragment, Constant.DIALOG_ID_PROJECTS_REMOVE_PROJECT)) {
                // The ids come back from the dialog's arguments. If the arguments or the array are
                // missing, nothing is removed.
                event.arguments?.getLongArray(ARGUMENT_PRODUCTS_IDS)?.let { viewModel.removeProject(it) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeProjectsBinding.inflate(inflater, container, false)
        binding.homeToolbar.setTitle(R.string.label_tab_projects)
        binding.homeProjectsRecyclerView.adapter = adapter

        // The empty view invites to create a product from the catalogue.
        binding.homeProjectsEmptyAddProductsButton.setOnClickListener {
            (activity as? HomeActivity)?.selectTab(Constant.TAB_HOME)
        }

        // An empty list shows the empty view and hides the list; any item reverses that.
        viewModel.projectItemsLiveData.observe(viewLifecycleOwner) { items ->
            adapter.projectItems = items
            binding.homeProjectsEmptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            binding.homeProjectsRecyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        EventBus.register(eventHandler)
        // A tab hidden with hide() still resumes with its activity, so without this check a hidden
        // tab would be counted as opened.
        if (!isHidden) {
            AnalyticsEventHelper.onProjectsScreenOpened()
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.unregister(eventHandler)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers showing the tab again, which does not go through onResume.
        if (!hidden) {
            AnalyticsEventHelper.onProjectsScreenOpened()
        }
    }

    private fun onProjectAction(item: ProjectItem, action: String) {
        if (action == ProjectsRecyclerViewAdapter.ACTION_EDIT) {
            // The editor works on the kept product, or on the whole bunch of prints, as a project.
            val product = item.bunch.mainProduct
            AnalyticsEventHelper.onProjectEdited(product)
            // The editor activity is chosen by the product's SKU.
            val intent = Intent(requireContext(), getProductEditActivityClass(product.sku))
                .putExtra("ProductSku", product.sku)
                .putExtra("ProjectEnabled", true)
            // The editor gets either the bunch id or the single product's id, never both.
            if (item.bunch.isBunch) {
                intent.putExtra("ProductBunchId", item.bunchId)
            } else {
                intent.putExtra("ProductId", product.id)
            }
            editRequest.launch(intent)
        } else if (action == ProjectsRecyclerViewAdapter.ACTION_REMOVE) {
            val arguments = Bundle()
            // Every product of the project goes into the arguments. A bunch of three prints gives
            // three ids, which are removed together.
            arguments.putLongArray(ARGUMENT_PRODUCTS_IDS, item.products.map { it.id }.toLongArray())

            // The ids travel as event arguments, so the retry event itself carries what to delete
            // back to eventHandler.
            ConfirmDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_PROJECTS_REMOVE_PROJECT)
                .setEventArguments(arguments)
                .setMessage(getString(R.string.projects_remove_message))
                .setAcceptButton(getString(R.string.label_delete))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(handler, parentFragmentManager, REMOVE_PROJECT_TAG)
        }
    }

    companion object {
        /**
         * The same key is used to write the ids into the dialog and to read them back from the
         * event.
         */
        private const val ARGUMENT_PRODUCTS_IDS = "ProductsIds"
        private const val REMOVE_PROJECT_TAG = "removeProject"
    }
}
