/*
 * Tracks a background product save by its task id and reacts when it ends. Watching starts in
 * setupSaveProductsObserver, called directly or from onProductSaveResult with a state returned by
 * another activity. The state is kept in productsSaveResultState and written to the instance
 * state, so after recreation onActivityCreated watches the same task again. While the task runs a
 * ProgressFragment is shown; once it stops, the progress view is removed, the stored state cleared
 * and onProductsSaved called, which by default opens the cart for non-project saves.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import androidx.activity.result.ActivityResult
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger

abstract class BaseProductCreateFragment : BaseFragment() {

    companion object {
        private const val LOG_TAG = "ProductCreate"

        private const val STATE_PRODUCTS_SAVE_RESULT_STATE = "ProductsSaveResultState"

        private const val FRAGMENT_TAG_SAVE_PRODUCT = "SaveProduct"
    }

    private var productsSaveResultState: ProductsSaveResultState? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_PRODUCTS_SAVE_RESULT_STATE, productsSaveResultState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            productsSaveResultState = savedInstanceState.getParcelable(STATE_PRODUCTS_SAVE_RESULT_STATE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        productsSaveResultState?.let {
            setupSaveProductsObserver(it)
        }
    }

    /**
     * Must run once the view exists, since it observes with viewLifecycleOwner; onActivityCreated
     * meets this for restored state.
     */
    protected fun setupSaveProductsObserver(resultState: ProductsSaveResultState) {
        productsSaveResultState = resultState

        val liveData =
            ProductService.getProductsUpdateStateLiveData(resultState.taskId)
        // No LiveData for the task id is taken to mean the job has ended, so the result is
        // delivered at once.
        if (liveData == null) {
            // in case there's no active job - assume result has been already processed
            productsSaveResultState = null
            onProductsSaved(resultState)
            return
        }

        liveData.observe(
            viewLifecycleOwner
        ) { state ->
            if (state != null) {
                onSaveProductsWorkersChange(state)
            }
        }
    }

    /**
     * Runs on every emission; the tag lookup means repeated running states add only one progress
     * fragment. The activity's fragment manager is used, so the overlay goes into the activity's
     * R.id.base container.
     */
    private fun onSaveProductsWorkersChange(result: ProductsSaveResultState) {
        val fragmentManager = requireActivity().supportFragmentManager

        val progressFragment =
            fragmentManager.findFragmentByTag(FRAGMENT_TAG_SAVE_PRODUCT)

        if (!result.state.isRunning) {
            productsSaveResultState = null
            if (progressFragment != null) {
                // commitAllowingStateLoss lets this run even after state was saved, but then the
                // change may not survive recreation.
                fragmentManager.beginTransaction()
                    .remove(progressFragment)
                    .commitAllowingStateLoss()
            }

            onProductsSaved(result)
        } else if (progressFragment == null) {
            val fragment =
                ProgressFragment.createInstance(R.string.product_process_message)

            fragmentManager.beginTransaction()
                .add(R.id.base, fragment, FRAGMENT_TAG_SAVE_PRODUCT)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Project saves do nothing by default. Any exception, such as requireView throwing once the
     * view is gone, is logged and not rethrown into the observer.
     */
    protected open fun onProductsSaved(result: ProductsSaveResultState) {
        try {
            if (!result.isProject) {
                requireView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                navigateToCartView()
            }
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to navigate next view", e)
        }
    }

    protected open fun navigateToProjectsView() {
        // The tab preference is set even when the fragment is detached and no activity gets
        // started.
        PropertiesService.setNavigationHomeTab("projectsTab")

        val activity = activity ?: return
        val intent = Intent(activity, HomeActivity::class.java)
        // CLEAR_TOP removes the activities above an existing HomeActivity in the task instead of
        // stacking a new one on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    protected open fun navigateToCartView() {
        val activity = activity ?: return

        val intent = Intent(activity, CartEditActivity::class.java)
        startActivity(intent)
    }

    /**
     * Meant as an activity result callback: only RESULT_OK with data holding a
     * ProductsSaveResultState under "SaveResultState" starts watching; anything else is ignored.
     */
    protected fun onProductSaveResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            return
        }

        val data = result.data!!
        val saveResultState = data.getParcelableExtra<ProductsSaveResultState>("SaveResultState")
        if (saveResultState != null) {
            setupSaveProductsObserver(saveResultState)
        }
    }

}
