package com.dalsadex.fragment

import android.view.LayoutInflater
import android.view.View
import com.dalsadex.activity.BaseEditProductActivity
import com.dalsadex.lifecycle.viewmodel.EditProductViewModel
import com.dalsadex.ui.databinding.BaseEditCreatorTabBinding

/**
 * A base class for the creator tab of tabbed product editors. The actions toolbar of the tabs
 * sits in the activity, which sizes its space with getActionsToolbarHeight.
 */
abstract class BaseEditCreatorTabFragment : BaseFragment() {

    /**
     * The view model of the editor that shows this tab.
     */
    protected val viewModel: EditProductViewModel
        get() = (requireActivity() as BaseEditProductActivity).viewModel

    companion object {
        /**
         * The height that the creator's actions toolbar takes, measured unconstrained.
         */
        fun getActionsToolbarHeight(inflater: LayoutInflater): Int {
            val binding = BaseEditCreatorTabBinding.inflate(inflater)
            val actionsContent = binding.editCreatorActionsContent
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            actionsContent.measure(unspecified, unspecified)
            return actionsContent.measuredHeight
        }
    }
}
