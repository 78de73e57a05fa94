/*
 * Builds the book's rows from a PhotobookEditInfo and draws each page's items through the base
 * creator adapter's item callbacks. setEditInfo rebuilds the rows in order (cover, optional title,
 * one row per spread, add-page row), then looks for a spread it hadn't listed before and reports
 * its position to the listener. onCreateViewHolder builds a view per row type, and
 * onBindViewHolder fills it. Clicks on the title and add-page rows read the page or spread stored
 * in the clicked view's tag during bind. Every page, cover included, is drawn at the single
 * pageSize through the shared StaticGridViewLayoutManager.
 */
package com.dalsadex.adapter

import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.PhotobookEditInfo
import com.dalsadex.data.domain.PhotobookEditPages
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotobookItemAddPageBinding
import com.dalsadex.ui.databinding.EditPhotobookItemTitleA4SquareBinding
import com.dalsadex.ui.databinding.EditPhotobookItemTitleBinding
import com.dalsadex.util.PhotobookLayoutCache
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getBookPageSize
import com.dalsadex.util.getCoverLayoutPreviewPage
import com.dalsadex.util.getPagePreviewLayout
import com.dalsadex.view.StaticGridViewLayoutManager
import kotlin.math.roundToInt

/**
 * The book in the creator: its cover, the cover's title where the cover prints one, each spread
 * of pages with their photos in their layouts, and a row that adds pages after the last spread.
 */
class PhotobookCreatorAdapter(
    recyclerView: RecyclerView,
    inflater: LayoutInflater,
    private val layoutCache: PhotobookLayoutCache,
    private val listener: PhotobookPagesListener
) : BaseEditCreatorAdapter(recyclerView, inflater, layoutCache.productSku, listener) {

    /**
     * Row types in list order: the title row follows the cover, and the add-page row is always
     * last.
     */
    companion object {
        private const val VIEW_TYPE_COVER = 0
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_PAGES = 2
        private const val VIEW_TYPE_ADD_PAGE = 3
    }

    /**
     * Serves both the cover row and the title row, each holding the cover's page side.
     */
    private class CoverItem(viewType: Int, page: CreatorPageSide) : BasePageSideItem(viewType, page)

    /**
     * One spread; item and page lookups go to its pages.
     */
    private class PagesItem(val pages: PhotobookEditPages) : BaseItem(VIEW_TYPE_PAGES) {
        override fun contains(editItemId: Long) = pages.contains(editItemId)

        override fun contains(pageSide: CreatorPageSide) = pages.contains(pageSide)
    }

    /**
     * Matches no item or page, so getPagePosition never returns this row. It holds the last
     * spread, or null when the book has none.
     */
    private class AddPageItem(val pages: PhotobookEditPages?) : BaseItem(VIEW_TYPE_ADD_PAGE) {
        override fun contains(editItemId: Long) = false

        override fun contains(pageSide: CreatorPageSide) = false
    }

    /**
     * Shared by all rows; each call is given its own parent frame.
     */
    private val layoutManager = StaticGridViewLayoutManager()

    /**
     * A page takes half of the list's width, less its padding; a spread, the whole.
     */
    private val pageSize = ((inflater.context.resources.displayMetrics.widthPixels -
            5 * inflater.context.resources.getDimensionPixelSize(R.dimen.normal_padding)) / 2).let { width ->
        val bookPageSize = getBookPageSize(layoutCache.productSku)
        // The height keeps the book page's proportions. On a 1080 px screen with 16 px padding,
        // the width is (1080 − 80) / 2 = 500, and a 210 by 297 page gives 500 × 297 / 210 = 707.1,
        // rounded to 707.
        Size(width, (width * bookPageSize.height / bookPageSize.width).roundToInt())
    }

    /**
     * Kept from the last edit info; the title row reads it on bind.
     */
    private var coverTitle: String? = null

    override fun getProductSku(): String = layoutCache.productSku

    override fun getItemPosition(rawPosition: Int): Int = rawPosition

    fun setEditInfo(editInfo: PhotobookEditInfo) {
        // Taken before the rows are replaced: for each spread already listed, the edit id of its
        // first page's first item.
        val knownPages = items.mapNotNull { (it as? PagesItem)?.pages?.pages?.first()?.items?.firstOrNull()?.editId }
        coverTitle = editInfo.coverTitle
        items = mutableListOf<BaseItem>().apply {
            val cover = editInfo.coverItem
            // A cover without items gets neither a cover row nor a title row.
            if (cover.items.isNotEmpty()) {
                add(CoverItem(VIEW_TYPE_COVER, cover))
                // The title row appears only when the cover's layout defines a title.
                if (getCoverLayoutPreviewPage(layoutCache, cover).spec.titleSpec != null) {
                    add(CoverItem(VIEW_TYPE_TITLE, cover))
                }
            }
            editInfo.pagesItems.forEach { add(PagesItem(it)) }
            // Always added, holding null when there are no spreads.
            add(AddPageItem(editInfo.pagesItems.lastOrNull()))
        }
        notifyDataSetChanged()
        // The row of a page just added is brought to the person.
        if (knownPages.isNotEmpty()) {
            // The first spread that holds none of the remembered ids counts as new. On the first
            // call nothing is remembered, so no row is reported.
            val position = items.indexOfFirst { it is PagesItem && knownPages.none { id -> it.contains(id) } }
            if (position != -1) {
                listener.onNewPageViewAdded(position)
            }
        }
    }

    /**
     * The position of the row that holds the item, or -1.
     */
    fun getPagePosition(editItemId: Long): Int = items.indexOfFirst { it.contains(editItemId) }

    /**
     * The spread of the row, or null for the cover's rows.
     */
    fun getPages(position: Int): PhotobookEditPages? = (items.getOrNull(position) as? PagesItem)?.pages

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val root: View = when (viewType) {
            VIEW_TYPE_TITLE -> {
                // Portrait book products use their own title layout; both title layouts expose the
                // same view ids.
                val title = if (ProductHelper.isPortraitBookProduct(layoutCache.productSku)) {
                    EditPhotobookItemTitleA4SquareBinding.inflate(inflater, parent, false).root
                } else {
                    EditPhotobookItemTitleBinding.inflate(inflater, parent, false).root
                }
                // Listeners are set once per holder and read the page side from the view's tag,
                // which is set on each bind, so a recycled row acts on the page it now shows.
                title.findViewById<View>(R.id.edit_photobook_item_title_content).setOnClickListener {
                    listener.onPageItemTitleClick(it.tag as CreatorPageSide)
                }
                title.findViewById<View>(R.id.edit_photobook_item_title_delete).setOnClickListener {
                    listener.onPageItemTitleDeleteClick(it.tag as CreatorPageSide)
                }
                title
            }
            // The spread comes from the tag set on bind. With a null tag, when there are no
            // spreads, the click does nothing.
            VIEW_TYPE_ADD_PAGE -> EditPhotobookItemAddPageBinding.inflate(inflater, parent, false).also { binding ->
                binding.editPhotobookAddMore.setOnClickListener { (it.tag as? PhotobookEditPages)?.let(listener::onAddPageClick) }
            }.root
            // The cover, or the two pages of a spread, side by side.
            else -> LinearLayout(context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(0, 0, 0, context.resources.getDimensionPixelSize(R.dimen.product_preview_offset))
                // One frame for the cover and two for a spread, each fixed at pageSize.
                repeat(if (viewType == VIEW_TYPE_COVER) 1 else 2) {
                    addView(FrameLayout(context), LinearLayout.LayoutParams(pageSize.width, pageSize.height))
                }
                // Takes the full list width, so the centred gravity puts the pages in the middle.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return object : RecyclerView.ViewHolder(root) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is CoverItem -> if (item.viewType == VIEW_TYPE_COVER) {
                // The cover row's single frame is laid out in the cover's layout, and slots past
                // the cover's items get null.
                val layout = getCoverLayoutPreviewPage(layoutCache, item.page)
                layoutPage((holder.itemView as ViewGroup).getChildAt(0) as FrameLayout, layout) { page, index, reuse, size ->
                    onInitCoverItemViewLayout(item.viewType, page, item.page, index, item.page.items.getOrNull(index), reuse, size, layout)
                }
            } else {
                // With no title, the placeholder shows and the delete button is hidden. The page
                // side is tagged on both clickable views for their listeners.
                val isEmpty = coverTitle.isNullOrEmpty()
                holder.itemView.findViewById<View>(R.id.edit_photobook_item_title_content).tag = item.page
                holder.itemView.findViewById<TextView>(R.id.edit_photobook_item_title).text = coverTitle
                holder.itemView.findViewById<View>(R.id.edit_photobook_item_title_empty).visibility = if (isEmpty) View.VISIBLE else View.GONE
                holder.itemView.findViewById<View>(R.id.edit_photobook_item_title_delete).apply {
                    tag = item.page
                    visibility = if (isEmpty) View.GONE else View.VISIBLE
                }
            }
            is PagesItem -> arrayOf(item.pages.leftPage, item.pages.rightPage).forEachIndexed { side, pageSide ->
                val pageView = (holder.itemView as ViewGroup).getChildAt(side) as FrameLayout
                // The blank backside of the first page takes its place, unseen.
                pageView.visibility = if (pageSide != null) View.VISIBLE else View.INVISIBLE
                // The frame index equals the side: 0 is left, 1 is right. Only sides that exist
                // are laid out.
                if (pageSide != null) {
                    // Each page's layout is looked up from its own items. The callback's last
                    // argument tells whether no item on the page has an image source.
                    val layout = getPagePreviewLayout(layoutCache, pageSide.items)
                    layoutPage(pageView, layout) { page, index, reuse, size ->
                        onInitPageItemViewLayout(item.viewType, page, pageSide, index, pageSide.items[index], reuse, size, layout,
                            pageSide.items.all { it.imageSource == null })
                    }
                }
            }
            is AddPageItem -> (holder.itemView.findViewById<View>(R.id.edit_photobook_add_more)).tag = item.pages
        }
    }

    /**
     * Every page, the cover included, gets the page colour and the same pageSize. The page frame
     * is bound into the three-argument callback the manager expects.
     */
    private fun layoutPage(page: FrameLayout, layout: LayoutPreviewPage, viewProvider: (FrameLayout, Int, View?, Size) -> View) {
        page.setBackgroundColor(pageColor.backgroundColor)
        layoutManager.layoutByParent(page, pageSize, layout) { index, reuse, size -> viewProvider(page, index, reuse, size) }
    }
}
