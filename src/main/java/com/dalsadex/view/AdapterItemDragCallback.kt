package com.dalsadex.view

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Reorders the items of a list by long press and drag, in any direction (lists and grids); no
 * swipe. The adapter moves its items in onRowMoved at every step of the drag and hears of the
 * whole move once, in onRowMoveComplete, when the item is dropped.
 */
class AdapterItemDragCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperContract {
        /**
         * Adapter positions of one step of the drag. Returns false to refuse the step.
         */
        fun onRowMoved(fromPosition: Int, toPosition: Int): Boolean

        /**
         * Called on drop when the item has moved: its position before the drag and after.
         */
        fun onRowMoveComplete(fromPosition: Int, toPosition: Int)

        fun onRowSelected(viewHolder: RecyclerView.ViewHolder)

        fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    }

    private var dragFromPosition = RecyclerView.NO_POSITION
    private var dragToPosition = RecyclerView.NO_POSITION

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val toPosition = target.adapterPosition
        if (!contract.onRowMoved(viewHolder.adapterPosition, toPosition)) {
            return false
        }
        dragToPosition = toPosition
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragFromPosition = viewHolder.adapterPosition
            dragToPosition = dragFromPosition
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        val fromPosition = dragFromPosition
        val toPosition = dragToPosition
        dragFromPosition = RecyclerView.NO_POSITION
        dragToPosition = RecyclerView.NO_POSITION
        if (fromPosition != RecyclerView.NO_POSITION && fromPosition != toPosition) {
            contract.onRowMoveComplete(fromPosition, toPosition)
        }
        contract.onRowClear(viewHolder)
    }
}
