/*
 * Shows the pages of a photobook as small page previews in a RecyclerView and lets the user
 * reorder them by dragging or pick one by tapping. The page size is worked out once from the
 * screen width and the book's aspect ratio, and setEditInfo supplies the page list and colors
 * before anything is bound. Binding lays out each page's photos and optional title through the
 * static layout managers. Blank-backside books get one invisible placeholder first, so every
 * position is offset by emptyPagesCount. Drag callbacks reorder the local list and report the
 * final move to the listener.
 */
package com.dalsadex.adapter

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.LayoutPreviewPageTitleSpec
import com.dalsadex.data.domain.PhotobookEditInfo
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.decoration.CustomDoublePageItemDecoration
import com.dalsadex.load
import com.dalsadex.ui.databinding.OrganizePhotobookItemBinding
import com.dalsadex.util.PhotobookLayoutCache
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getBookPageSize
import com.dalsadex.util.getPagePreviewLayout
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.view.AdapterItemDragCallback
import com.dalsadex.view.StaticGridViewLayoutManager
import com.dalsadex.view.StaticTitleViewLayoutManager
import kotlin.math.roundToInt

class OrganizePhotobookAdapter(
    private val context: Context,
    itemDecoration: CustomDoublePageItemDecoration,
    private val layoutCache: PhotobookLayoutCache,
    private val listener: PhotobookOrganizeListener
) : RecyclerView.Adapter<OrganizePhotobookAdapter.PageViewHolder>(),
    AdapterItemDragCallback.ItemTouchHelperContract {

    private val pageLayoutManager: StaticGridViewLayoutManager = StaticGridViewLayoutManager()
    private val titleLayoutManager: StaticTitleViewLayoutManager = StaticTitleViewLayoutManager()
    // Blank backside books start with one invisible placeholder page
    private val emptyPagesCount: Int
    /**
     * Starts from the white default until setEditInfo replaces it with the edit info's background
     * color.
     */
    private var pageColor: ProductColor = getProductColorByBackground(
        layoutCache.productSku,
        "#ffffff"
    )
    /**
     * Index i here is adapter position i + emptyPagesCount; onRowMoved reorders whatever list
     * getPages returned, in place.
     */
    private var items: MutableList<CreatorPageSide> = ArrayList()
    private var pageSize: Size

    init {
        val pageAspectSize = getBookPageSize(
            layoutCache.productSku
        )
        val pageAspectRatio: Float = pageAspectSize.height / pageAspectSize.width
        // Horizontal space used by the decoration, e.g. spaceAtSides 16 and spaceBetweenPages 8
        // give 48 + 16 = 64 px.
        val itemDecorationSize: Int = itemDecoration.spaceAtSides * 3 + itemDecoration.spaceBetweenPages * 2
        // The rest of the screen is split into four page widths, e.g. (1080 - 64) / 4 = 254 px.
        val pageWidth: Int = ((context.resources.displayMetrics.widthPixels - itemDecorationSize) / 4f).roundToInt()
        // Height follows the book's aspect ratio, e.g. 254 × 1.5 rounds to 381 px.
        val pageHeight: Int = (pageWidth * pageAspectRatio).roundToInt()
        pageSize = Size(pageWidth, pageHeight)
        emptyPagesCount = if (ProductHelper.isBlankBacksideBook(layoutCache.productSku)) 1 else 0
    }

    /**
     * Replaces the whole list and color and rebinds everything, so this must run before pages
     * appear.
     */
    fun setEditInfo(editInfo: PhotobookEditInfo) {
        items = editInfo.getPages()
        pageColor = getProductColorByBackground(
            layoutCache.productSku,
            editInfo.bgColor
        )
        notifyDataSetChanged()
    }

    fun notifyItemChanged(item: ProductEditItem) {
        // Finds the first page side holding this edit item; nothing is refreshed if none matches.
        val position: Int = items.indexOfFirst { pageItem ->
            pageItem.contains(item.editId)
        }
        if (position != -1) {
            notifyItemChanged(position + emptyPagesCount)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position < emptyPagesCount -> VIEW_TYPE_EMPTY_PAGE
            else -> VIEW_TYPE_PAGE
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A placeholder position maps to a negative index, getOrNull yields null and the view is
        // left unbound.
        val pageItem: CreatorPageSide = items.getOrNull(position - emptyPagesCount) ?: return
        val productLayout: LayoutPreviewPage = getPagePreviewLayout(layoutCache, pageItem.items)
        // The callback builds or reuses one view per photo slot, using the slot's size.
        pageLayoutManager.layoutByParent(
            holder.binding.organizePhotobookItemPhotos,
            productLayout
        ) { pos: Int, view: View?, viewSize: Size ->
            onInitPageItemViewLayout(pageItem.items[pos], view, viewSize)
        }
        // onItemClick reads the page back from this tag.
        holder.binding.organizePhotobookItemPhotos.tag = pageItem

        holder.binding.organizePhotobookItemContent.setBackgroundColor(pageColor.backgroundColor)

        // One-based page number that skips the placeholder, e.g. with one placeholder, position 3
        // shows 3.
        holder.binding.organizePhotobookItemNumber.text = (position + 1 - emptyPagesCount).toString()

        val titleSpecification: LayoutPreviewPageTitleSpec? = productLayout.spec.titleSpec
        if (titleSpecification != null) {
            // The title is positioned only when the layout defines a title area; otherwise it is
            // hidden below.
            titleLayoutManager.layoutTitle(
                pageSize,
                productLayout.spec.size,
                titleSpecification,
                Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL,
                holder.binding.organizePhotobookItemMessage
            )
        }

        holder.binding.organizePhotobookItemMessage.visibility = if (titleSpecification != null) View.VISIBLE else View.GONE
        holder.binding.organizePhotobookItemMessage.gravity = titleSpecification?.align ?: (Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
        // Assumes each page side has at least one item, since first() throws on an empty list.
        holder.binding.organizePhotobookItemMessage.text = pageItem.items.first().message
        holder.binding.organizePhotobookItemMessage.setTextColor(pageColor.textColor)
    }

    /**
     * Reuses the view when it is already an ImageView. Scale type is set only for a non-empty
     * path: FIT_CENTER without a layout, CENTER_CROP with one.
     */
    private fun onInitPageItemViewLayout(editItem: ProductEditItem, view: View?, viewSize: Size): View {
        val pageItemImage: ImageView = view as? ImageView ?: ImageView(context)
        if (!editItem.pathUri.isNullOrEmpty()) {
            pageItemImage.scaleType =
                if (editItem.layout.isNullOrEmpty()) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        }
        pageItemImage.load(editItem.pathUri.toString(), width = viewSize.width, height = viewSize.height)
        return pageItemImage
    }

    /**
     * Every holder's photo area gets the same precomputed size. Placeholders have their own view
     * type, so an invisible holder is never recycled for a real page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding: OrganizePhotobookItemBinding = OrganizePhotobookItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        val holder: PageViewHolder = PageViewHolder(binding)
        val layoutParams: ViewGroup.LayoutParams = holder.binding.organizePhotobookItemPhotos.layoutParams
        layoutParams.width = pageSize.width
        layoutParams.height = pageSize.height
        holder.binding.organizePhotobookItemPhotos.setOnClickListener(::onItemClick)
        if (viewType == VIEW_TYPE_EMPTY_PAGE) {
            // Invisible rather than gone, so the placeholder still takes up its grid cell.
            holder.itemView.visibility = View.INVISIBLE
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Counts the placeholder too, which is why items.size alone is never used as a position.
        return items.size + emptyPagesCount
    }

    override fun onRowMoveComplete(fromPosition: Int, toPosition: Int) {
        // Clamps the target so it never lands before the placeholder; both positions passed on are
        // adapter positions.
        val newPosition: Int = toPosition.coerceAtLeast(emptyPagesCount)
        listener.onMovePageAction(fromPosition, newPosition)
    }

    /**
     * Rejects drags from or onto the placeholder. E.g. with one placeholder, moving 3 to 1 removes
     * index 2 and inserts at index 0.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < emptyPagesCount) {
            return false
        }
        if (toPosition < emptyPagesCount) {
            return false
        }
        val prevItem: CreatorPageSide = items.removeAt(fromPosition - emptyPagesCount)
        if (fromPosition < toPosition) {
            items.add(toPosition - emptyPagesCount, prevItem)
        } else {
            items.add(toPosition - emptyPagesCount, prevItem)
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PageViewHolder)?.binding?.organizePhotobookItemContent?.setBackgroundColor(-7829368)
    }

    /**
     * Restores the page color, then rebinds everything so the page numbers, which come from
     * positions, match the new order.
     */
    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? PageViewHolder)?.binding?.organizePhotobookItemContent?.setBackgroundColor(
            pageColor.backgroundColor
        )
        notifyDataSetChanged()
    }

    private fun onItemClick(view: View) {
        // Relies on the tag set in onBindViewHolder.
        val pageItem: CreatorPageSide = view.tag as CreatorPageSide
        listener.onItemClick(pageItem)
    }

    inner class PageViewHolder(val binding: OrganizePhotobookItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Only position decides the type: below emptyPagesCount it is a placeholder.
         */
        private const val VIEW_TYPE_EMPTY_PAGE: Int = 0
        private const val VIEW_TYPE_PAGE: Int = 1
    }

}
