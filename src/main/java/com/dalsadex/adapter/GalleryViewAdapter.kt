/*
 * Base RecyclerView adapter for gallery lists that keeps the item list and converts between
 * adapter positions and list indices. It has an optional header at position 0 and always has a
 * footer after the last item. The view type from getItemViewType chooses the create method, and
 * binding dispatches on the type stored in the holder. Subclasses must create and bind item
 * holders; dividers and headers throw unless a subclass overrides them.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.ui.R

abstract class GalleryViewAdapter<T>(
    protected val layoutInflater: LayoutInflater,
    protected val isNetworkSource: Boolean,
    protected val columnWidth: Int,
    private val isIncludeHeader: Boolean = false
) : RecyclerView.Adapter<GalleryViewAdapter.GalleryViewHolder>() {

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_DIVIDER = 1
        const val VIEW_TYPE_HEADER = 2
        const val VIEW_TYPE_FOOTER = 3
    }

    /**
     * With a header, list index i sits at adapter position i + 1; without one, at position i.
     */
    protected val items = mutableListOf<T>()

    /**
     * Any view type outside the four constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                onCreateItemViewHolder(parent)
            }
            VIEW_TYPE_DIVIDER -> onCreateDividerViewHolder(parent)
            VIEW_TYPE_HEADER -> onCreateHeaderViewHolder(parent)
            VIEW_TYPE_FOOTER -> onCreateFooterViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup): GalleryViewHolder

    protected open fun onCreateDividerViewHolder(parent: ViewGroup): GalleryViewHolder {
        throw IllegalStateException("Dividers not implemented")
    }

    protected open fun onCreateHeaderViewHolder(parent: ViewGroup): GalleryViewHolder {
        throw IllegalStateException("Headers not implemented")
    }

    /**
     * The footer is an empty FrameLayout whose minimum height, gallery_bottom_offset, leaves space
     * below the last row.
     */
    protected open fun onCreateFooterViewHolder(parent: ViewGroup): GalleryViewHolder {
        return GalleryViewHolder(FrameLayout(layoutInflater.context).apply {
            minimumHeight =
                layoutInflater.context.resources.getDimensionPixelSize(R.dimen.gallery_bottom_offset)
        }, VIEW_TYPE_FOOTER)
    }

    /**
     * The footer type has no branch, so footer holders are never bound.
     */
    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        when (holder.type) {
            VIEW_TYPE_ITEM -> {
                onBindItemViewHolder(holder, position)
            }
            VIEW_TYPE_DIVIDER -> onBindDividerViewHolder(holder, position)
            VIEW_TYPE_HEADER -> onBindHeaderViewHolder(holder, position)
        }
    }

    protected abstract fun onBindItemViewHolder(holder: GalleryViewHolder, position: Int)

    protected open fun onBindDividerViewHolder(holder: GalleryViewHolder, position: Int) {
        throw IllegalStateException("Dividers not implemented")
    }

    protected open fun onBindHeaderViewHolder(holder: GalleryViewHolder, position: Int) {
        throw IllegalStateException("Headers not implemented")
    }

    /**
     * Replaces the whole list and reports a full data set change; subclasses may override this
     * with narrower notifications.
     */
    open fun updateItems(items: List<T>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    val isEmpty: Boolean
        get() = items.isEmpty()

    // one extra position for the footer, plus one for the header if present
    override fun getItemCount(): Int =
        if (isIncludeHeader) items.size + 2 else items.size + 1

    /**
     * A missing item stays -1 and is not shifted for the header.
     */
    fun getItemPosition(item: T): Int {
        val position = items.indexOf(item)
        return if (isIncludeHeader && position != -1) position + 1 else position
    }

    /**
     * There is no range check: with a header, position 0 reads index -1 and throws
     * IndexOutOfBoundsException, so callers must pass item positions only.
     */
    fun getRealItem(position: Int): T =
        if (isIncludeHeader) items[position - 1] else items[position]

    /**
     * With a header and 3 items, positions 0 and 4 give null and positions 1 to 3 give items 0 to
     * 2.
     */
    fun getListItem(position: Int): T? {
        return if (isIncludeHeader) {
            if (position == 0 || items.size + 1 <= position) {
                null
            } else items[position - 1]
        } else {
            if (items.size <= position) {
                null
            } else items[position]
        }
    }

    /**
     * With a header and 3 items: position 0 is the header, 4 is the footer, and 1 to 3 are items.
     * Subclasses can further split the item positions, for example into dividers.
     */
    override fun getItemViewType(position: Int): Int {
        if (isIncludeHeader) {
            if (position == 0) {
                return VIEW_TYPE_HEADER
            } else if (items.size + 1 == position) {
                return VIEW_TYPE_FOOTER
            }
        } else if (items.size == position) {
            return VIEW_TYPE_FOOTER
        }

        return VIEW_TYPE_ITEM
    }

    /**
     * The type is fixed when the holder is created, and onBindViewHolder dispatches on it.
     */
    open class GalleryViewHolder internal constructor(itemView: View, val type: Int) :
        RecyclerView.ViewHolder(itemView)

}
