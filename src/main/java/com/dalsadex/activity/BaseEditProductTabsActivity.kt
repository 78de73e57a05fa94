/*
 * Hosts a tabbed ViewPager inside a drag layout container and passes the container's drag events
 * to the listener pair registered by startPhotoDrag. The binding is created in onCreate, so
 * viewBinding and saveProductView must not be used before then. Subclasses supply the pager
 * adapter and react to tab selection. The registered listeners are kept only until a drop or
 * drag-ended event, after which drag events go unhandled until the next startPhotoDrag.
 */
package com.dalsadex.activity

import android.os.Bundle
import android.view.DragEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalsadex.adapter.TabFragmentPagerAdapter
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.BaseEditProductTabsBinding
import com.dalsadex.view.DragViewLayout

/**
 * A base class for tabbed product editors.
 */
abstract class BaseEditProductTabsActivity : BaseEditProductActivity(), DragViewLayout.DragMoveListener,
    DragViewLayout.DragListener {
    /*
     * Properties
     */
    protected lateinit var viewBinding: BaseEditProductTabsBinding
    override val saveProductView: View
        get() = viewBinding.editProductTabsSave

    /**
     * Set by startPhotoDrag and cleared by onDrag on drop or drag end.
     */
    private var currentDragListener: DragViewLayout.DragListener? = null
    private var currentDragMoveListener: DragViewLayout.DragMoveListener? = null

    fun isPhotoDragging(): Boolean {
        return viewBinding.editProductTabsContainer.isDragging
    }

    /**
     * Action mode freezes tab swiping and removes the save button from layout with GONE.
     */
    open fun setActionMode(isActionMode: Boolean) { // Disable the viewpager paging in action mode
        viewBinding.editProductTabsPager.setPagingEnabled(!isActionMode)

        // Hide the save button in action mode
        viewBinding.editProductTabsSave.visibility = if (isActionMode) View.GONE else View.VISIBLE
    }

    fun startPhotoDrag(
        listener: DragViewLayout.DragListener,
        moveListener: DragViewLayout.DragMoveListener,
        imageUri: String,
        state: Any?
    ) {
        // Stored before the drag starts so that the container's first callbacks find them.
        currentDragListener = listener
        currentDragMoveListener = moveListener
        // One dimension gives both width and height, so the drag image is square.
        val size = resources.getDimensionPixelSize(R.dimen.drag_image_size)
        viewBinding.editProductTabsContainer.startDrag(imageUri, size, size, state)
    }

    /*
     * BaseEditProductActivity methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = BaseEditProductTabsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The adapter is set before setupWithViewPager so the tabs are built from its pages.
        viewBinding.editProductTabsPager.setAdapter(createTabsAdapter())
        viewBinding.editProductTabs.setupWithViewPager(viewBinding.editProductTabsPager)
        viewBinding.editProductTabsPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onTabSelected(position)
            }
        })
        // The activity stays the container's single listener and forwards to the current drag's
        // listeners.
        viewBinding.editProductTabsContainer.setDragListener(this)
        viewBinding.editProductTabsContainer.setDragMoveListener(this)
    }

    override val errorViewId: Int
        get() = R.id.edit_product_tabs_root

    /*
     * DragViewLayout.DragListener methods
     */
    override fun onDrag(parent: DragViewLayout, state: Any?, action: Int, view: View?): Boolean { // Without a current drag listener, the event isn't handled
        // Returns false when no drag was started through startPhotoDrag.
        val dragListener = currentDragListener ?: return false

        // Delegate the drag event
        val dragHandled = dragListener.onDrag(parent, state, action, view)

        // The drag is now finished
        if (action == DragEvent.ACTION_DROP || action == DragEvent.ACTION_DRAG_ENDED) { // Remove the references
            // Cleared only after delegating, so the drag listener still receives the drop or end
            // event.
            currentDragListener = null
            currentDragMoveListener = null
        }
        return dragHandled
    }

    /*
     * DragViewLayout.DragMoveListener methods
     */
    override fun onDragMove(parent: DragViewLayout, state: Any?, x: Int, y: Int) { // Delegate this event only if the move listener is found
        // Moves are silently ignored when no drag is registered.
        if (currentDragMoveListener != null) {
            currentDragMoveListener!!.onDragMove(parent, state, x, y)
        }
    }

    /*
     * Abstract methods
     */
    protected abstract fun onTabSelected(position: Int)
    protected abstract fun createTabsAdapter(): TabFragmentPagerAdapter
}
