/*
 * Drives a RecyclerView of product page slots (cover and inner pages) for an editor. Every slot is
 * built from one shared page layout binding. The adapter keeps the action mode, the page colour,
 * the dragged source and the highlighted drop target. Changing any of these refreshes only the
 * affected rows: notifyItemChanged(pageSide) finds the raw item, and notifyRawItemChanged maps it
 * to an adapter position and rebinds it. The two onInit…ItemViewLayout methods reuse or inflate a
 * slot view and set its child views from that state. They put tags on the overlay and delete
 * views, which the click handlers read back and pass on to CreatorPagesListener.
 */
package com.dalsadex.adapter

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.SimpleColorFilter
import com.dalsadex.load
import com.dalsadex.data.domain.CreatorPageItemInfo
import com.dalsadex.data.domain.CreatorPageSide
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.image.BorderDrawable
import com.dalsadex.ui.databinding.EditPhotobookItemPageLayoutBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.getProductColorByBackground

abstract class BaseEditCreatorAdapter(
    private val recyclerView: RecyclerView,
    protected val inflater: LayoutInflater,
    productSku: String,
    private val listener: CreatorPagesListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected abstract fun getProductSku(): String

    protected var items = mutableListOf<BaseItem>()

    /**
     * Every slot's delete button, overlay and alpha depend on the mode, so a change rebinds all
     * rows; assigning the current value does nothing.
     */
    var actionMode = ActionMode.NONE
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyDataSetChanged()
        }

    /**
     * The first colour comes from the constructor's sku with no background; setBackgroundColor
     * later recomputes it from getProductSku().
     */
    protected var pageColor: ProductColor = getProductColorByBackground(
        productSku, null
    )
    /**
     * Built once during construction with the adapter as `it`. The last two arguments scale with
     * density, giving 8 px each at density 2.0.
     */
    protected var emptyAreaDrawable = let {
        val defaultDensity = it.inflater.context.resources.displayMetrics.density
        BorderDrawable(
            0,
            defaultDensity,
            4 * defaultDensity,
            4 * defaultDensity
        )
    }

    /**
     * Null unless dragSource is a CreatorPageItemInfo. Binding compares it with each slot's item
     * to hide the preview of the item being dragged.
     */
    protected open val dragSourceEditItem: ProductEditItem?
        get() = (dragSource as? CreatorPageItemInfo)?.editItem

    /**
     * Refreshes the row of the previous source, then moves the drop target to the new source's
     * page. Setting null or a non-info value leaves dragPage as it is; clearDragPage must be
     * called for that.
     */
    var dragSource: Any? = null
        set(value) {
            val oldSource = field
            if (value == oldSource) {
                return
            }
            field = value
            (oldSource as? CreatorPageItemInfo)?.pageSide?.let {
                notifyItemChanged(it)
            }
            (value as? CreatorPageItemInfo)?.let { setDragPage(it) }
        }

    /**
     * The page and layout slot currently shown as selected; only setDragPage and clearDragPage
     * change it.
     */
    protected var dragPage: DragPageInfo? = null
        private set

    fun setBackgroundColor(bgColor: String?) {
        pageColor = getProductColorByBackground(
            getProductSku(), bgColor
        )
        notifyDataSetChanged()
    }

    /**
     * Overlay views get a CreatorPageItemInfo tag during binding; any other view yields null.
     */
    fun getItemInfoFromDropView(view: View) = view.tag as? CreatorPageItemInfo

    fun notifyItemChanged(pageSide: CreatorPageSide) {
        // Uses the first row whose contains(pageSide) matches; nothing happens when no row holds
        // the page.
        val index = items.indexOfFirst { it.contains(pageSide) }
        if (index != -1) {
            notifyRawItemChanged(index)
        }
    }

    // Adapter position of the raw item index, -1 when it has none
    protected abstract fun getItemPosition(rawPosition: Int): Int

    /**
     * A raw item with no adapter position (-1) is skipped.
     */
    protected fun notifyRawItemChanged(rawPosition: Int) {
        val position = getItemPosition(rawPosition)
        if (position == -1) {
            return
        }
        // An attached holder is rebound directly in place; otherwise the position is notified so
        // it rebinds when it next appears.
        recyclerView.findViewHolderForAdapterPosition(position)?.apply {
            onBindViewHolder(this, position)
        } ?: notifyItemChanged(position)
    }

    /**
     * A new page refreshes the old page's row first. The same page and same slot returns early,
     * even if isNextLayout differs. The same page with another slot, e.g. page A index 1 then A
     * index 2, rebuilds the info and refreshes row A once.
     */
    fun setDragPage(dragItemInfo: CreatorPageItemInfo, isNextLayout: Boolean = false) {
        dragPage.let {
            if (it != null) {
                if (it.page != dragItemInfo.pageSide) {
                    notifyItemChanged(it.page)
                } else if (it.layoutIndex == dragItemInfo.layoutIndex) {
                    return
                }
            }
            dragPage = DragPageInfo(
                page = dragItemInfo.pageSide,
                layoutIndex = dragItemInfo.layoutIndex,
                isNextLayout = isNextLayout
            )
            notifyItemChanged(dragItemInfo.pageSide)
        }
    }

    fun clearDragPage() {
        dragPage?.let {
            // Cleared before notifying so the rebind sees null and unselects the overlay.
            dragPage = null
            notifyItemChanged(it.page)
        }
    }

    /**
     * Cover slots treat pattern backgrounds specially: the preview loads the background config's
     * mediaPreviewUrl rather than the photo, and the empty icon, delete button and overlay stay
     * hidden.
     */
    protected fun onInitCoverItemViewLayout(
        viewType: Int,
        parent: ViewGroup,
        page: CreatorPageSide,
        layoutIndex: Int,
        editItem: ProductEditItem?,
        cachedView: View?,
        viewSize: Size,
        layoutPreview: LayoutPreviewPage,
    ): View {
        // A cached view is only bound, so the drawable and click listeners are set just once, on
        // inflation.
        val itemViewHolder = cachedView?.let {
            EditPhotobookItemPageLayoutBinding.bind(it)
        } ?: let {
            val binding = onCreatePageItemLayout(viewType, parent, layoutPreview)
            binding.editPhotobookItemPageEmptyArea.setImageDrawable(
                emptyAreaDrawable.mutate()
            )
            binding
        }
        (itemViewHolder.editPhotobookItemPageEmptyArea.drawable as BorderDrawable)
            .setLineColor(pageColor.placeholderColor)
        val isPatternBackground = editItem != null && isPatternBackground(editItem)
        val isEditItemPathNotEmpty = editItem?.pathUri.isNullOrEmpty().not()
        // A null item counts as valid, so empty slots are never dimmed or flagged. The item is
        // treated as a project when imageSource is null.
        val isValidFiles = editItem == null || ProductEditHelper.checkProductFiles(
            hasReadPermission = true,
            item = editItem,
            isProject = editItem.imageSource == null
        )
        itemViewHolder.editPhotobookItemPageEmptyHolder.apply {
            // The empty holder stays visible while this slot's own item is dragged, so the slot
            // looks empty during the drag.
            visibility =
                if (isEditItemPathNotEmpty && dragSourceEditItem != editItem) View.GONE else View.VISIBLE
            alpha = if (actionMode != ActionMode.DELETE) 1f else 0.3f
        }
        itemViewHolder.editPhotobookItemPageEmpty.apply {
            visibility = if (isEditItemPathNotEmpty || isPatternBackground) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setColorFilter(SimpleColorFilter(pageColor.placeholderColor))
        }
        itemViewHolder.editPhotobookItemPagePreview.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // With no drag and no item, null equals null, so an empty slot's preview is INVISIBLE;
            // INVISIBLE keeps its layout space.
            visibility = if (dragSourceEditItem == editItem) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            alpha = if (isValidFiles) {
                1f
            } else {
                0.3f
            }
            if (isPatternBackground) {
                val bgColor = editItem?.bgColor
                // Nothing is loaded when bgColor is empty or has no matching config.
                val bgProductColor = if (bgColor.isNullOrEmpty()) {
                    null
                } else {
                    ProductEditHelper.getProductBackgroundConfigByCode(
                        getProductSku(), bgColor
                    )
                }
                bgProductColor?.let { this.load(it.mediaPreviewUrl, true) }
            } else {
                this.load(editItem?.pathUri, false, viewSize.width, viewSize.height, false)
            }
        }
        // Delete shows only in DELETE mode, for slots with a photo that aren't pattern
        // backgrounds.
        val isShowEditItemDelete = isEditItemPathNotEmpty && isPatternBackground.not()
                && actionMode == ActionMode.DELETE
        itemViewHolder.editPhotobookItemPageDelete.apply {
            visibility = if (isShowEditItemDelete) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tag = editItem
        }
        // The error mark gives way to the delete button, so the two are never shown together.
        itemViewHolder.editPhotobookItemPageError.visibility =
            if (isValidFiles.not() && isShowEditItemDelete.not()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        itemViewHolder.editPhotobookItemPageOverlay.apply {
            visibility = if (isPatternBackground || actionMode == ActionMode.DELETE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Both page and layoutIndex must match; while dragPage is null, the Int comparison
            // with null is false.
            isSelected =
                layoutIndex == dragPage?.layoutIndex && page == dragPage?.page
            // Read back by the click handlers and by getItemInfoFromDropView.
            tag = CreatorPageItemInfo(page, editItem, layoutIndex)
        }
        return itemViewHolder.root
    }

    /**
     * Inner page slots have no pattern handling, and subclasses pick the scale type. In DELETE
     * mode the empty icon also hides when isEmptyPage is set.
     */
    protected fun onInitPageItemViewLayout(
        viewType: Int,
        parent: ViewGroup,
        page: CreatorPageSide,
        layoutIndex: Int,
        editItem: ProductEditItem?,
        cachedView: View?,
        viewSize: Size,
        layoutPreview: LayoutPreviewPage,
        isEmptyPage: Boolean = false
    ): View {
        val itemViewHolder = cachedView?.let {
            EditPhotobookItemPageLayoutBinding.bind(it)
        } ?: let {
            val binding = onCreatePageItemLayout(viewType, parent, layoutPreview)
            binding.editPhotobookItemPageEmptyArea.setImageDrawable(
                emptyAreaDrawable.mutate()
            )
            binding
        }
        val isEditItemPathNotEmpty = editItem?.pathUri.isNullOrEmpty().not()
        val isValidFiles = editItem == null || ProductEditHelper.checkProductFiles(
            hasReadPermission = true,
            item = editItem,
            isProject = editItem.imageSource == null
        )

        (itemViewHolder.editPhotobookItemPageEmptyArea.drawable as BorderDrawable)
            .setLineColor(pageColor.placeholderColor)
        itemViewHolder.editPhotobookItemPageEmptyHolder.apply {
            visibility =
                if (isEditItemPathNotEmpty && dragSourceEditItem != editItem) View.GONE else View.VISIBLE
            alpha = if (actionMode != ActionMode.DELETE) 1f else 0.3f
        }
        itemViewHolder.editPhotobookItemPageEmpty.apply {
            // For example, an empty slot in DELETE mode on an empty page shows no icon, but on a
            // filled page it keeps the icon.
            visibility =
                if (isEditItemPathNotEmpty || (actionMode == ActionMode.DELETE && isEmptyPage)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            setColorFilter(SimpleColorFilter(pageColor.placeholderColor))
        }
        itemViewHolder.editPhotobookItemPagePreview.apply {
            scaleType = getPageScaleType(editItem, layoutPreview)
            visibility = if (dragSourceEditItem == editItem) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            alpha = if (isValidFiles) {
                1f
            } else {
                0.3f
            }
            this.load(editItem?.pathUri, false, viewSize.width, viewSize.height, false)
        }
        val isShowEditItemDelete = isEditItemPathNotEmpty && actionMode == ActionMode.DELETE
        itemViewHolder.editPhotobookItemPageDelete.apply {
            visibility = if (isShowEditItemDelete) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tag = editItem
        }
        itemViewHolder.editPhotobookItemPageError.visibility =
            if (isValidFiles.not() && isShowEditItemDelete.not()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        itemViewHolder.editPhotobookItemPageOverlay.apply {
            visibility = if (actionMode == ActionMode.DELETE) {
                View.GONE
            } else {
                View.VISIBLE
            }
            isSelected =
                layoutIndex == dragPage?.layoutIndex && page == dragPage?.page
            tag = CreatorPageItemInfo(page, editItem, layoutIndex)
        }
        return itemViewHolder.root
    }

    /**
     * Listeners are attached once per inflation. The handlers read tags at click time, so a
     * recycled view always acts on the item it is currently bound to.
     */
    protected open fun onCreatePageItemLayout(
        viewType: Int,
        parent: ViewGroup,
        layoutPreview: LayoutPreviewPage,
    ): EditPhotobookItemPageLayoutBinding {
        val binding = EditPhotobookItemPageLayoutBinding.inflate(inflater, parent, false)
        binding.editPhotobookItemPageOverlay
            .setOnLongClickListener(::onEditItemLongClick)
        binding.editPhotobookItemPageOverlay.setOnClickListener(::onEditItemClick)
        binding.editPhotobookItemPageDelete.setOnClickListener(::onEditItemDeleteClick)
        return binding
    }

    /**
     * Open so subclasses can change which items count as pattern backgrounds.
     */
    protected open fun isPatternBackground(item: ProductEditItem) =
        ProductEditHelper.isPatternBackground(item.bgColor)

    protected open fun getPageScaleType(
        editItem: ProductEditItem?,
        layoutPreview: LayoutPreviewPage,
    ): ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    /**
     * Returns false, leaving the long click unconsumed, in DELETE mode or when the item has no
     * path. The check uses path, while binding uses pathUri.
     */
    private fun onEditItemLongClick(view: View): Boolean {
        if (actionMode == ActionMode.DELETE) {
            return false
        }
        val info = view.tag as CreatorPageItemInfo
        if (info.editItem?.path.isNullOrEmpty()) {
            return false
        }
        // editItem is non-null here because a null item makes path null and returns above.
        return listener.onPageItemLongClick(info.pageSide, info.editItem!!)
    }

    private fun onEditItemClick(view: View) {
        val info = view.tag as CreatorPageItemInfo
        // A click on a slot with no edit item is ignored.
        listener.onPageItemClick(info.pageSide, info.editItem ?: return)
    }

    protected fun onEditItemDeleteClick(view: View) {
        // The delete view's tag is the bound ProductEditItem, so this cast holds for views from
        // onCreatePageItemLayout.
        val item = view.tag as ProductEditItem
        listener.onPageItemDeleteClick(item)
    }

    enum class ActionMode {
        NONE, DELETE, LAYOUT
    }

    protected class DragPageInfo(
        val page: CreatorPageSide,
        val layoutIndex: Int,
        val isNextLayout: Boolean,
    )

    /**
     * One adapter row; subclasses decide how many page sides or edit items a row covers, and
     * notifyItemChanged finds rows through contains.
     */
    protected abstract class BaseItem(
        val viewType: Int,
    ) {
        abstract fun contains(editItemId: Long): Boolean

        abstract fun contains(pageSide: CreatorPageSide): Boolean
    }

    /**
     * A row holding a single page side; edit item lookup is delegated to that page.
     */
    protected abstract class BasePageSideItem(
        viewType: Int,
        val page: CreatorPageSide,
    ) : BaseItem(viewType) {
        override fun contains(pageSide: CreatorPageSide) = page == pageSide

        override fun contains(editItemId: Long) = page.contains(editItemId)
    }
}
