/*
 * Shows layout previews as icon pages in a ViewPager and reports a tapped preview to the listener.
 * setItems sizes every icon from the first preview's proportions and works out what fraction of
 * the pager width each page takes. setSelectedPosition records which page is drawn highlighted.
 * Each page is a SelectLayoutItem key whose inflated view carries that key as its tag, so views
 * are matched to keys by tag. Subclasses supply the preview drawable. displayOffset is read only
 * inside setItems, so it must be set before setItems is called.
 */
package com.dalsadex.adapter

import android.graphics.drawable.Drawable
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager.widget.PagerAdapter
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.ui.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class BaseSelectLayoutAdapter(
    protected val inflater: LayoutInflater,
    private val listener: (LayoutPreview) -> Unit,
) : PagerAdapter() {

    val iconOffset = inflater.context.resources.getDimensionPixelSize(R.dimen.normal_padding)
    val iconSize = inflater.context.resources.getDimensionPixelSize(R.dimen.product_layout_item_page_size)
    /**
     * Width in pixels subtracted from the screen width when setItems counts how many icons fit;
     * changing it has no effect until setItems runs again.
     */
    var displayOffset = 0

    private val previewBgColor = ContextCompat.getColor(inflater.context, R.color.control_bg)

    private val previewContentColor = ContextCompat.getColor(inflater.context, R.color.layout_preview_content)
    private val previewSelectedContentColor = ContextCompat.getColor(inflater.context, R.color.layout_preview_selected_content)

    private var items: List<LayoutPreview> = emptyList()
    private var iconWidth: Int = 0
    private var pageWidth: Float = 1f
    private var selectedPosition: Int = -1

    fun setItems(items: List<LayoutPreview>) {
        this.items = items
        iconWidth = iconSize
        pageWidth = 1f
        if (items.isNotEmpty()) {
            val size = getLayoutPreviewSize(items.first())
            // Icon height stays iconSize and the width keeps the preview's aspect ratio, e.g.
            // iconSize 100 with combined size 400x300 gives round(100 / 300 * 400) = 133.
            iconWidth = ((iconSize / size.height) * size.width).roundToInt()
            // Number of icons fitting on screen, at least one and at most the item count
            val visiblePageSize = max(
                (inflater.context.resources.displayMetrics.widthPixels - displayOffset) / (iconWidth.toFloat() + iconOffset),
                1f,
            )
            // Example: a 1080 px screen, offset 0, icon 133 and gap 16 fit 7.25 icons, so 20 items
            // give a page width of about 0.138, while 3 items give 1/3.
            pageWidth = 1 / min(visiblePageSize, items.size.toFloat())
        }
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }

    /**
     * Returns POSITION_NONE when the page's preview is gone or its selected flag no longer matches
     * selectedPosition, so the pager rebuilds only those pages after notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        val item = obj as SelectLayoutItem
        if (!items.contains(item.preview)) {
            return POSITION_NONE
        }
        if (selectedPosition == -1 || items[selectedPosition] != item.preview) {
            if (item.selected) {
                return POSITION_NONE
            }
        } else if (!item.selected) {
            return POSITION_NONE
        }
        return POSITION_UNCHANGED
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view.tag == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Finds the view by tag rather than by position, because the page's position may have
        // shifted since it was created.
        val view = container.children.firstOrNull { it.tag == obj }
        if (view != null) {
            container.removeView(view)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val preview = items[position]
        val selected = position == selectedPosition
        val item = SelectLayoutItem(preview, selected)
        val view = createItemView(container, item)
        container.addView(view)
        // The key object is returned instead of the view, and isViewFromObject matches them
        // through the view's tag.
        return item
    }

    private fun createItemView(container: ViewGroup, item: SelectLayoutItem): View {
        val view = inflater.inflate(R.layout.select_layout_item, container, false)

        val contentColor = if (item.selected) previewSelectedContentColor else previewContentColor
        val itemLayout = view.findViewById<View>(R.id.select_layout_item)
        val layoutParam = itemLayout.layoutParams
        // Sizes the inner item view, not the inflated root, to the dimensions computed in
        // setItems.
        layoutParam.height = iconSize
        layoutParam.width = iconWidth
        itemLayout.background = createPreviewDrawable(item.preview, previewBgColor, contentColor)

        view.tag = item
        view.setOnClickListener(::onItemClick)
        return view
    }

    protected abstract fun createPreviewDrawable(preview: LayoutPreview, bgColor: Int, contentColor: Int): Drawable

    private fun onItemClick(view: View) {
        val item = view.tag as SelectLayoutItem
        listener(item.preview)
    }

    /**
     * Pages are treated as placed side by side, so widths add up and the tallest page sets the
     * height.
     */
    private fun getLayoutPreviewSize(preview: LayoutPreview): SizeF {
        var height = 0f
        var width = 0f
        preview.pages.forEach {
            height = max(height, it.spec.size.height)
            width += it.spec.size.width
        }
        return SizeF(width, height)
    }

    private class SelectLayoutItem(val preview: LayoutPreview, val selected: Boolean)
}
