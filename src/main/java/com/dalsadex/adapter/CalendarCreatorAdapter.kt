/*
 * Turns the calendar's cover items and month items into one row per page and draws each page's
 * items through the base creator adapter's item callbacks. setItems rebuilds the list and redraws
 * it. onCreateViewHolder picks a layout by row type and product SKU. onBindViewHolder sizes each
 * page and has the shared StaticGridViewLayoutManager place its items in the SKU's cover or month
 * layout. The cover's Shuffle button only calls back onShuffleCovers.
 */
package com.dalsadex.adapter

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditCalendarCoverItemBinding
import com.dalsadex.ui.databinding.EditCalendarDeskItemBinding
import com.dalsadex.ui.databinding.EditCalendarItemBinding
import com.dalsadex.util.getCalendarCoverLayoutPreviewPage
import com.dalsadex.util.getCalendarLayoutPreviewPage
import com.dalsadex.view.StaticGridViewLayoutManager
import kotlin.math.roundToInt

/**
 * The calendar's pages in the creator: the cover, a grid of photos that "Shuffle" draws again from
 * the months' photos, then one page a month with its photo. The desk calendar's months have their
 * own form.
 */
class CalendarCreatorAdapter(
    recyclerView: RecyclerView,
    inflater: LayoutInflater,
    private val productSku: String,
    listener: CreatorPagesListener,
    private val onShuffleCovers: () -> Unit
) : BaseEditCreatorAdapter(recyclerView, inflater, productSku, listener) {

    /**
     * Row types: a cover row appears at most once and always first; every other row is a month.
     */
    companion object {
        private const val VIEW_TYPE_COVER = 0
        private const val VIEW_TYPE_MONTH = 1
    }

    /**
     * Both layouts are chosen once from the SKU and reused for every bind.
     */
    private val coverLayout = getCalendarCoverLayoutPreviewPage(productSku)
    private val monthLayout = getCalendarLayoutPreviewPage(productSku)
    /**
     * One manager serves every row and is handed the parent view on each call.
     */
    private val layoutManager = StaticGridViewLayoutManager()

    /**
     * The pages take the list's width, less its padding.
     */
    private val pageWidth = inflater.context.resources.displayMetrics.widthPixels -
            4 * inflater.context.resources.getDimensionPixelSize(R.dimen.normal_padding)

    /**
     * Both row types use this class, differing only in viewType.
     */
    private class PageItem(viewType: Int, page: CreatorPageSide) : BasePageSideItem(viewType, page)

    override fun getProductSku(): String = productSku

    /**
     * There are no header rows, so adapter and item positions are the same.
     */
    override fun getItemPosition(rawPosition: Int): Int = rawPosition

    /**
     * The cover items first, then the months in their order.
     */
    fun setItems(coverItems: List<ProductEditItem>, monthItems: List<ProductEditItem>) {
        items = mutableListOf<BaseItem>().apply {
            // All cover items share one page. With no cover items, the cover row is left out and
            // the first month sits at position 0. Each month item becomes a page of its own.
            if (coverItems.isNotEmpty()) add(PageItem(VIEW_TYPE_COVER, CreatorPageSide(coverItems.toMutableList())))
            monthItems.forEach { add(PageItem(VIEW_TYPE_MONTH, CreatorPageSide(it))) }
        }
        // The whole list is redrawn, since the rows are rebuilt from scratch.
        notifyDataSetChanged()
    }

    /**
     * The position of the page that holds the item, or -1.
     */
    fun getPagePosition(editItemId: Long): Int = items.indexOfFirst { it.contains(editItemId) }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = when {
            viewType == VIEW_TYPE_COVER -> EditCalendarCoverItemBinding.inflate(inflater, parent, false).also { binding ->
                binding.editCalendarCoverShuffle.setOnClickListener { onShuffleCovers() }
                // The cover's layout delete button is hidden in the calendar.
                binding.editCalendarCoverLayoutDelete.visibility = View.GONE
            }.root
            // Month rows use the desk layout only for the SKU calendar_desk. Both month layouts
            // share the view ids read in onBindViewHolder.
            productSku == "calendar_desk" -> EditCalendarDeskItemBinding.inflate(inflater, parent, false).root
            else -> EditCalendarItemBinding.inflate(inflater, parent, false).root
        }
        // A bare holder: its views are looked up again on every bind.
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as PageItem
        if (item.viewType == VIEW_TYPE_COVER) {
            val binding = EditCalendarCoverItemBinding.bind(holder.itemView)
            binding.editCalendarCoverContent.setBackgroundColor(pageColor.backgroundColor)
            // Cover slots beyond the cover's items get null.
            layoutPage(binding.editCalendarCoverItems, coverLayout) { index, reuse, size ->
                onInitCoverItemViewLayout(item.viewType, binding.editCalendarCoverItems, item.page, index,
                    item.page.items.getOrNull(index), reuse, size, coverLayout)
            }
        } else {
            // Looked up by id because the row may come from either month layout.
            val content = holder.itemView.findViewById<FrameLayout>(R.id.edit_calendar_item_content)
            val imageContent = holder.itemView.findViewById<FrameLayout>(R.id.edit_calendar_item_image_content)
            content.setBackgroundColor(pageColor.backgroundColor)
            // Month slots read items[index] directly, so a month page must hold an item for each
            // slot of the month layout.
            layoutPage(imageContent, monthLayout) { index, reuse, size ->
                onInitPageItemViewLayout(item.viewType, imageContent, item.page, index, item.page.items[index], reuse, size, monthLayout)
            }
        }
    }

    /**
     * Sizes the page to the list's width in the page's proportions, and lays its items out.
     */
    private fun layoutPage(parent: FrameLayout, layout: LayoutPreviewPage, viewProvider: (Int, View?, Size) -> View) {
        // The height keeps the layout's proportions. A 1000 px width and a 300 by 200 spec give
        // 1000 × 200 / 300 = 666.7, rounded to 667.
        val size = Size(pageWidth, (pageWidth * layout.spec.size.height / layout.spec.size.width).roundToInt())
        parent.layoutParams.width = size.width
        parent.layoutParams.height = size.height
        // viewProvider is given the slot index, a reusable view or null, and a size, and returns
        // the view to place.
        layoutManager.layoutByParent(parent, size, layout, viewProvider)
    }
}
