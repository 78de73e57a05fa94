package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.ui.databinding.EditCalendarCreatorBinding

/**
 * The creator tab of the calendar editor: the months' pages and the actions toolbar.
 */
class EditCalendarCreatorFragment : BaseEditCreatorTabFragment() {

    private var viewBinding: EditCalendarCreatorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = EditCalendarCreatorBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
