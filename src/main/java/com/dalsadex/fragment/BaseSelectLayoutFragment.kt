/*
 * Shows a pager of layout previews and tracks which one is selected. The preview list and the
 * selected index live here and survive recreation through the saved state, while the adapter,
 * built by the subclass in createSelectLayoutAdapter, lives only as long as the view.
 * setLayoutsPreviews and selectLayoutPreview change the selection, and each reports it through
 * onSelectLayoutPreview, which subclasses can extend.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.dalsadex.adapter.BaseSelectLayoutAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R
import com.dalsadex.view.BlockEventsTouchListener

abstract class BaseSelectLayoutFragment(
    @LayoutRes private val layoutId: Int
) : BaseFragment(), EditProductItemDrawerInterface {

    companion object {
        private const val STATE_LAYOUT_PREVIEWS = "LayoutPreviews"
        private const val STATE_ITEM_SELECTED_LAYOUT_INDEX = "SelectedLayoutIndex"
    }

    protected var adapter: BaseSelectLayoutAdapter? = null
        private set

    private var layoutPreviews = ArrayList<LayoutPreview>()
    /**
     * -1 means nothing is selected, and selectedLayout then yields null through getOrNull.
     */
    protected var selectedLayoutIndex = -1

    protected val selectedLayout: LayoutPreview?
        get() = layoutPreviews.getOrNull(selectedLayoutIndex)

    open fun setLayoutsPreviews(layoutId: String, layoutPreviews: List<LayoutPreview>) {
        // For previews with ids a, b, c and layoutId b the index is 1; no match gives -1. Adapter
        // and pager update only while the view exists; otherwise onCreateView and onViewCreated
        // apply the stored list and index later.
        this.selectedLayoutIndex = layoutPreviews.indexOfFirst { it.id == layoutId }
        this.layoutPreviews = ArrayList(layoutPreviews)

        this.adapter?.setItems(layoutPreviews)
        onSelectLayoutPreview(selectedLayoutIndex)

        view?.findViewById<ViewPager>(R.id.select_layout_list)?.let {
            it.setCurrentItem(selectedLayoutIndex, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelableArrayList(STATE_LAYOUT_PREVIEWS, layoutPreviews)
        outState.putInt(STATE_ITEM_SELECTED_LAYOUT_INDEX, selectedLayoutIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // onSaveInstanceState always writes the list, so it is present whenever saved state
            // is.
            layoutPreviews = savedInstanceState.getParcelableArrayList(STATE_LAYOUT_PREVIEWS)!!
            selectedLayoutIndex = savedInstanceState.getInt(STATE_ITEM_SELECTED_LAYOUT_INDEX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(layoutId, container, false)
        view.setOnTouchListener(BlockEventsTouchListener())
        view.findViewById<View>(R.id.select_layout_back).setOnClickListener(this::onNavigateBackClick)

        val viewPager = view.findViewById<ViewPager>(R.id.select_layout_list)

        val adapter = createSelectLayoutAdapter(inflater)
        // The sum of the pager's left and right padding is handed to the adapter as displayOffset.
        adapter.displayOffset = viewPager.paddingLeft + viewPager.paddingRight
        adapter.setItems(layoutPreviews)

        this.adapter = adapter

        viewPager.apply {
            // The height fits one icon row: with iconSize 96, iconOffset 16 and 8 px padding top
            // and bottom it is 128 px.
            layoutParams.height = adapter.iconSize + adapter.iconOffset + paddingTop + paddingBottom
            setAdapter(adapter)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies the stored selection to the new adapter, which matters after recreation.
        onSelectLayoutPreview(selectedLayoutIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later setLayoutsPreviews or onSelectLayoutPreview calls skip the adapter
        // until a new view is made.
        adapter = null
    }

    protected fun selectLayoutPreview(preview: LayoutPreview) {
        // indexOf compares by equality; a preview not in the list gives -1, which clears the
        // selection.
        selectedLayoutIndex = layoutPreviews.indexOf(preview)

        onSelectLayoutPreview(selectedLayoutIndex)
    }

    protected open fun onSelectLayoutPreview(selectedIndex: Int) {
        adapter?.setSelectedPosition(selectedIndex)
    }

    private fun onNavigateBackClick(v: View?) {
        // Back returns to the previous entry on the parent fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }

    protected abstract fun createSelectLayoutAdapter(inflater: LayoutInflater): BaseSelectLayoutAdapter

}
