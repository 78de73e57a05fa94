/*
 * Shows one page per month for the edit items of one product SKU, each page forced to pageSize and
 * titled with a month name in the app locale. setEditInfo replaces the list with the filtered
 * items, and moveItem and notifyItemChanged keep the RecyclerView in step with reorders and edits.
 * The month title is worked out from the adapter position at bind time, not stored on the item. A
 * click reads the item from the view tag set during binding and hands it to the listener.
 */
package com.dalsadex.adapter

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.App
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.lowerCaseCapitalizeFirst
import com.dalsadex.service.ImageService
import com.dalsadex.ui.databinding.EditCalendarGlobalItemBinding
import java.util.Calendar
import java.util.Locale

class CalendarGlobalAdapter(
        private val inflater: LayoutInflater,
        private val productSku: String,
        private val pageSize: Size,
        private val listener: (ProductEditItem) -> Unit)
    : RecyclerView.Adapter<CalendarGlobalAdapter.CalendarPageViewHolder>() {

    private val locale: Locale = App.locale
    // Fixed year and first day of month so that switching months never overflows
    private val calendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, 2021)
        set(Calendar.DAY_OF_MONTH, 1)
    }

    private var items = mutableListOf<ProductEditItem>()

    /**
     * Dims the holder to 0.6 alpha while selected and restores full opacity otherwise; holders of
     * any other type are ignored.
     */
    fun selectItem(viewHolder: RecyclerView.ViewHolder, selected: Boolean) {
        (viewHolder as? CalendarPageViewHolder)?.binding?.root?.alpha = if (selected) 0.6f else 1.0f
    }

    /**
     * Removes first and then inserts, so toPos is an index into the shortened list: moving 0 to 2
     * in [a, b, c] gives [b, c, a].
     */
    fun moveItem(fromPos: Int, toPos: Int): Boolean {
        items.removeAt(fromPos).also {
            items.add(toPos, it)
        }
        notifyItemMoved(fromPos, toPos)

        return true
    }

    /**
     * Matches on editId rather than on the instance, so an updated copy of an item still finds its
     * row; an unknown item does nothing.
     */
    fun notifyItemChanged(item: ProductEditItem) {
        val position = items.indexOfFirst { it.editId == item.editId }
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * Keeps only this adapter's SKU and copies into a new list, so later moves don't touch
     * editInfo.items.
     */
    fun setEditInfo(editInfo: ProductEditInfo) {
        items = editInfo.items
            .filter { it.productSku == productSku }
            .toMutableList()

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarPageViewHolder {
        val binding = EditCalendarGlobalItemBinding.inflate(inflater, parent, false)
        val holder = CalendarPageViewHolder(binding)
        // Set once per holder; because the item is read from the tag at click time, a recycled
        // holder reports the item it currently shows.
        binding.editCalendarItemContent.setOnClickListener(::onItemClick)

        val layoutParams = holder.binding.editCalendarItemContent.layoutParams
        layoutParams.width = pageSize.width
        layoutParams.height = pageSize.height

        return holder
    }

    override fun onBindViewHolder(holder: CalendarPageViewHolder, position: Int) {
        val item = items[position]
        // Read back by onItemClick.
        holder.binding.editCalendarItemContent.tag = item

        // Calendar months are zero-based, so position 2 gives March.
        calendar.set(Calendar.MONTH, position)
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG_FORMAT, locale)?.lowerCaseCapitalizeFirst()
        holder.binding.editCalendarItemTitle.text = month

        ImageService.displayImageWithGlide(item.pathUri, holder.binding.editCalendarItemImage)
    }

    private fun onItemClick(v: View) {
        val item = v.tag as ProductEditItem
        listener(item)
    }

    class CalendarPageViewHolder(val binding: EditCalendarGlobalItemBinding): RecyclerView.ViewHolder(binding.root)
}
