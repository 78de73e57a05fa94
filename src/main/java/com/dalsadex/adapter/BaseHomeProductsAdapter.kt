/*
 * Abstract adapter for a home screen list in which position 0 is always a warm-zone pager and
 * positions 1 to n show items[position - 1]. getItemViewType turns each CategoryConfig into a view
 * type from its carousel flag, tile size and brief flag. onCreateViewHolder sizes each view from
 * contentWidth, which is the screen width minus an offset on each side, multiplied by ratios that
 * subclasses supply. The current pager page lives in warmZoneState, which is shared by
 * rotateWarmZone, PageChangeListener and the warm-zone bind. warmZoneHolder follows attach and
 * detach events so that updates reach the visible pager directly. Subclasses provide the sizing
 * ratios and the adapters for carousel rows.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.domain.CategoryViewTileSize
import com.dalsadex.data.domain.CategoryViewType
import com.dalsadex.service.ImageService
import com.dalsadex.ui.R
import kotlin.math.roundToInt

abstract class BaseHomeProductsAdapter(protected val inflater: LayoutInflater,
                                       protected val listener: (CategoryConfig) -> Unit,
                                       protected val warmZoneListener: HomeWarmZoneAdapter.WarmZoneListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One pager adapter is shared by every warm-zone holder. It is built in init because it needs
     * contentWidth and contentOffset.
     */
    private val warmZoneAdapter: HomeWarmZoneAdapter


    private var items: List<CategoryConfig> = ArrayList()
    /**
     * This is the index of the selected warm-zone page. It is kept here rather than in the holder
     * so it survives rebinding and recycling.
     */
    private var warmZoneState: Int = 0

    /**
     * This is non-null only while the warm-zone row is attached to the window.
     */
    private var warmZoneHolder: WarmZoneViewHolder? = null

    protected val contentOffset: Int
    /**
     * For example, a screen width of 1080 px with an offset of 24 px gives 1080 - 2 × 24 = 1032
     * px.
     */
    protected val contentWidth: Int

    init {
        val resources = inflater.context.resources
        val totalWidth = resources.displayMetrics.widthPixels
        contentOffset = resources.getDimensionPixelSize(R.dimen.product_preview_offset)
        contentWidth = totalWidth - contentOffset * 2
        warmZoneAdapter = HomeWarmZoneAdapter(
            contentWidth,
            contentOffset,
            inflater,
            warmZoneListener
        )
    }

    /**
     * Replaces the whole list and refreshes every row, including the warm-zone row at position 0.
     */
    fun setItems(items: List<CategoryConfig>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun isShowWarmZone(): Boolean {
        return warmZoneAdapter.count > 0
    }
    /**
     * A null or empty list shows the placeholder. The visible holder is updated at once, and
     * notifyDataSetChanged then rebinds it through onBindWarmZoneViewHolder anyway.
     */
    fun setWarmZoneItems(zoneItems: List<WarmZone>?) {
        warmZoneAdapter.clearAndAddAll(zoneItems)

        warmZoneHolder?.apply {
            emptyView.isVisible = zoneItems.isNullOrEmpty()
            listView.currentItem = warmZoneState
        }

        notifyDataSetChanged()
    }

    /**
     * Advances one page and wraps around: with 3 pages, state 2 gives 3, and since 3 ≤ 3 it
     * becomes 0. If the row is detached, only the state changes, and the next bind applies it.
     */
    fun rotateWarmZone() {
        var nextPosition = warmZoneState + 1
        if (warmZoneAdapter.count <= nextPosition) {
            nextPosition = 0
        }
        warmZoneState = nextPosition

        warmZoneHolder?.listView?.apply {
            setCurrentItem(warmZoneState)
        }
    }

    protected fun getItem(position: Int): CategoryConfig {
        // The index is shifted by one for the warm-zone row, so position 0 must never be passed
        // here.
        return items[position - 1]
    }

    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * The carousel check comes before the tile size, so a carousel's tile size is ignored. For
     * example, a NORMAL tile with no title gives 4 + 1 = 5, which is
     * VIEW_TYPE_SINGLE_NORMAL_BRIEF. This relies on each brief constant being its base constant
     * plus one.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_WARMZONE
        }
        val item = items[position - 1]
        if (item.viewType == CategoryViewType.CAROUSEL) {
            return VIEW_TYPE_GROUP
        }
        var type = when (item.viewTileSize) {
            CategoryViewTileSize.EXTRA_LARGE -> VIEW_TYPE_SINGLE_EXTRA_LARGE
            CategoryViewTileSize.LARGE -> VIEW_TYPE_SINGLE_LARGE
            CategoryViewTileSize.NORMAL -> VIEW_TYPE_SINGLE_NORMAL
            CategoryViewTileSize.SMALL -> VIEW_TYPE_SINGLE_SMALL
        }
        if (isBriefViewType(item)) {
            type += 1
        }

        return type
    }

    /**
     * By default an item is shown in brief form when its title is null or empty. Subclasses may
     * override this rule.
     */
    protected open fun isBriefViewType(item: CategoryConfig): Boolean {
        return item.title.isNullOrEmpty()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is WarmZoneViewHolder) {
            warmZoneHolder = holder
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is WarmZoneViewHolder) {
            warmZoneHolder = null
        }
    }

    /**
     * Every value that getItemViewType can return needs a branch here. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_WARMZONE -> onCreateWarmZoneViewHolder(parent)
            VIEW_TYPE_GROUP -> onCreateProductListViewHolder(parent)
            VIEW_TYPE_SINGLE_SMALL -> onCreateProductViewHolder(false, parent, CategoryViewTileSize.SMALL)
            VIEW_TYPE_SINGLE_SMALL_BRIEF -> onCreateProductViewHolder(true, parent, CategoryViewTileSize.SMALL)
            VIEW_TYPE_SINGLE_NORMAL -> onCreateProductViewHolder(false, parent, CategoryViewTileSize.NORMAL)
            VIEW_TYPE_SINGLE_NORMAL_BRIEF -> onCreateProductViewHolder(true, parent, CategoryViewTileSize.NORMAL)
            VIEW_TYPE_SINGLE_LARGE -> onCreateProductViewHolder(false, parent, CategoryViewTileSize.LARGE)
            VIEW_TYPE_SINGLE_LARGE_BRIEF -> onCreateProductViewHolder(true, parent, CategoryViewTileSize.LARGE)
            VIEW_TYPE_SINGLE_EXTRA_LARGE -> onCreateProductViewHolder(false, parent, CategoryViewTileSize.EXTRA_LARGE)
            VIEW_TYPE_SINGLE_EXTRA_LARGE_BRIEF -> onCreateProductViewHolder(true, parent, CategoryViewTileSize.EXTRA_LARGE)
            else -> throw IllegalArgumentException("Did you forgot to add a new view type? $viewType")
        }
    }

    protected open fun onCreateWarmZoneViewHolder(parent: ViewGroup): WarmZoneViewHolder {
        val view = inflater.inflate(R.layout.home_main_warmzone_item, parent, false)
        val holder = WarmZoneViewHolder(view)
        holder.listView.apply {
            // For example, contentWidth 1032 × ratio 0.5 = 516 px high. The gap between pages is
            // set to the same size as the side offset.
            val height = (contentWidth * getWarmzonePreviewRatio()).roundToInt()
            layoutParams.height = height

            pageMargin = contentOffset
            addOnPageChangeListener(PageChangeListener(0))
        }
        return holder
    }

    /**
     * Brief tiles use the brief layout, while full tiles go through the overridable
     * createProductViewHolder. The height is contentWidth × normal ratio × size multiplier. For
     * example, 1032 × 0.6 × 0.65 = 402.48, which rounds to 402 px for a SMALL tile.
     */
    protected open fun onCreateProductViewHolder(isBriefView: Boolean, parent: ViewGroup, tileSize: CategoryViewTileSize): BriefProductViewHolder {
        val holder: BriefProductViewHolder
        if (isBriefView) {
            val view = inflater.inflate(R.layout.home_main_brief_item, parent, false)
            holder = BriefProductViewHolder(view)
        } else {
            holder = createProductViewHolder(parent)
        }

        val productNormalPreviewRatio = getProductNormalPreviewRatio()
        val ratio: Float = productNormalPreviewRatio * when (tileSize) {
            CategoryViewTileSize.EXTRA_LARGE -> PRODUCT_EXTRA_LARGE_PREVIEW_RATIO
            CategoryViewTileSize.LARGE -> PRODUCT_LARGE_PREVIEW_RATIO
            CategoryViewTileSize.NORMAL -> 1f
            CategoryViewTileSize.SMALL -> PRODUCT_SMALL_PREVIEW_RATIO
        }

        holder.contentView.layoutParams.height = (contentWidth * ratio).roundToInt()
        // A click on the overlay reaches onItemClick, which reads the CategoryConfig that the bind
        // step stored in the overlay's tag.
        holder.overlayView.setOnClickListener(this::onItemClick)
        return holder
    }

    /**
     * Returning a ProductViewHolder makes onBindViewHolder use the full binding with title and
     * background. A plain BriefProductViewHolder would get only the brief binding.
     */
    protected open fun createProductViewHolder(parent: ViewGroup): BriefProductViewHolder {
        val view = inflater.inflate(R.layout.home_main_item, parent, false)
        return ProductViewHolder(view)
    }

    private fun onCreateProductListViewHolder(parent: ViewGroup): ProductListViewHolder {
        val view = inflater.inflate(R.layout.home_main_list_item, parent, false)
        val holder = ProductListViewHolder(view)
        // The snap helper makes a horizontal carousel settle on a single item after scrolling.
        LinearSnapHelper().attachToRecyclerView(holder.listView)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ProductViewHolder must be tested before BriefProductViewHolder because it is a subclass.
        // With the order swapped, full tiles would skip their title and background.
        if (holder is WarmZoneViewHolder) {
            onBindWarmZoneViewHolder(holder)
        } else if (holder is ProductViewHolder) {
            onBindProductViewHolder(getItem(position), holder)
        } else if (holder is BriefProductViewHolder) {
            onBindBriefProductViewHolder(getItem(position), holder)
        } else if (holder is ProductListViewHolder) {
            // This passes the raw adapter position, not the index into items, so
            // createSubProductsAdapter receives a value one higher than the item's index.
            onBindProductListViewHolder(position, holder)
        }
    }

    private fun onBindWarmZoneViewHolder(holder: WarmZoneViewHolder) {
        holder.listView.adapter = warmZoneAdapter
        // The adapter is set again on each bind, and the saved page is restored. This is why a
        // detached rotation still takes effect later.
        holder.listView.currentItem = warmZoneState
        holder.emptyView.isVisible = warmZoneAdapter.count == 0
    }

    protected open fun onBindBriefProductViewHolder(item: CategoryConfig, holder: BriefProductViewHolder) {
        // The sticker is hidden when its label is null or empty.
        holder.stickerView.isVisible = item.stickerLabel.isNullOrEmpty().not()
        holder.stickerView.text = item.stickerLabel
        holder.overlayView.tag = item
        ImageService.displayImageWithGlide(item.previewUrl, holder.imageView, true)
    }

    protected open fun onBindProductViewHolder(item: CategoryConfig, holder: ProductViewHolder) {
        onBindBriefProductViewHolder(item, holder)

        // The full tile reuses the brief binding and adds the header background and the title on
        // top of it.
        holder.contentView.setBackgroundColor(getProductBackground(item))
        holder.titleView.isVisible = item.title.isNullOrEmpty().not()
        holder.titleView.text = item.title
    }


    protected open fun getProductBackground(item: CategoryConfig): Int {
        return try {
            // A null headerColor returns white early. A string that Color.parseColor rejects also
            // falls back to white through the catch.
            Color.parseColor(item.headerColor ?: return Color.WHITE)
        } catch (e: Exception) {
            Color.WHITE
        }
    }

    private fun onBindProductListViewHolder(position: Int, holder: ProductListViewHolder) {
        holder.listView.adapter = createSubProductsAdapter(position)
    }
    protected abstract fun createSubProductsAdapter(position: Int): BaseHomeSubProductsAdapter
    protected abstract fun getProductNormalPreviewRatio(): Float

    protected abstract fun getWarmzonePreviewRatio(): Float



    protected fun onItemClick(view: View) {
        val item = view.tag as CategoryConfig
        listener.invoke(item)
    }

    protected class ProductListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The root of home_main_list_item must itself be a RecyclerView, otherwise this cast
         * fails.
         */
        val listView = view as RecyclerView
    }

    /**
     * Both home_main_brief_item and the layout from createProductViewHolder must contain all four
     * of these ids.
     */
    open class BriefProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view.findViewById(R.id.home_item_content)
        val overlayView: View = view.findViewById(R.id.home_item_overlay)
        val stickerView: TextView = view.findViewById(R.id.home_item_sticker)
        val imageView: ImageView = view.findViewById(R.id.home_item_preview)
    }

    protected class WarmZoneViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listView: ViewPager = view.findViewById(R.id.home_main_warmzone_viewpager_item)
        val emptyView: View = view.findViewById(R.id.home_main_warmzone_item_placeholder)
    }

    open class ProductViewHolder(view: View) : BriefProductViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.home_item_title)
    }

    inner class PageChangeListener(private val position: Int) : ViewPager.SimpleOnPageChangeListener() {
        /**
         * This runs for both swipes and setCurrentItem changes. It reports the page's item to
         * warmZoneListener and records the page, so rotateWarmZone and the next bind continue from
         * it.
         */
        override fun onPageSelected(state: Int) {
            val item = warmZoneAdapter.getItem(state)
            warmZoneListener.onWarmZoneItemSelected(item)
            warmZoneState = state
        }
    }

    companion object {
        /**
         * Each *_BRIEF constant must equal its base constant plus one, because getItemViewType
         * adds 1 for brief items. VIEW_TYPE_GROUP takes the value 1, which lies between the
         * warm-zone type and the tile types.
         */
        private const val VIEW_TYPE_WARMZONE = 0

        private const val VIEW_TYPE_SINGLE_SMALL = 2
        private const val VIEW_TYPE_SINGLE_SMALL_BRIEF = 3
        private const val VIEW_TYPE_SINGLE_NORMAL = 4
        private const val VIEW_TYPE_SINGLE_NORMAL_BRIEF = 5
        private const val VIEW_TYPE_SINGLE_LARGE = 6
        private const val VIEW_TYPE_SINGLE_LARGE_BRIEF = 7
        private const val VIEW_TYPE_SINGLE_EXTRA_LARGE = 8
        private const val VIEW_TYPE_SINGLE_EXTRA_LARGE_BRIEF = 9

        /**
         * These multipliers apply to the subclass's normal ratio. NORMAL uses 1 directly.
         */
        private const val PRODUCT_SMALL_PREVIEW_RATIO = 0.65f
        private const val PRODUCT_LARGE_PREVIEW_RATIO = 1.25f
        private const val PRODUCT_EXTRA_LARGE_PREVIEW_RATIO = 1.5f

        private const val VIEW_TYPE_GROUP = 1


    }
}
