/*
 * Lays out a vertical list of category configs, with an empty spacer row added above and below
 * them. Entries marked CAROUSEL become a titled row holding a horizontal list that is backed by a
 * new ProductCategoryGroupAdapter. Every other entry becomes a single product card. Click handlers
 * are attached once, when a holder is created. Each bind stores the current CategoryConfig in the
 * clicked view's tag, and onItemClick reads that tag back and passes it to the caller's listener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.data.domain.CategoryViewType
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryItemBinding
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.ViewHelper

class ProductCategoryAdapter(
    val inflater: LayoutInflater,
    val listener: (CategoryConfig) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DIVIDER = 0
        private const val VIEW_TYPE_PRODUCT_GROUP = 1
        private const val VIEW_TYPE_PRODUCT = 2
    }

    /**
     * The adapter's own copy of the list. setItems refills it, so later changes to the caller's
     * list do not show until setItems is called again.
     */
    private val items = ArrayList<CategoryConfig>()
    private val previewRatio: String
    private val dividerHeight: Int

    // Preview ratio and divider height come from resources
    init {
        val resources = inflater.context.resources
        // Builds a ConstraintLayout dimension ratio string. For example, a resource value of 0.75
        // gives "1:0.75".
        previewRatio = "1:" + ResourcesCompat.getFloat(resources, R.dimen.product_preview_height_ratio)
        dividerHeight = resources.getDimensionPixelSize(R.dimen.product_preview_half_offset)
    }

    fun setItems(items: List<CategoryConfig>) {
        this.items.clear()
        this.items.addAll(items)
        // Rebinds every row, including both spacers, because the whole list may have changed.
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): CategoryConfig {
        // Shifts past the top spacer, so adapter position 1 maps to items[0]. It is valid only for
        // positions 1 through items.size.
        return items[position - 1]
    }

    /// increase items by 2: 1 divider for top and 1 for bottom padding
    override fun getItemCount() = items.size + 2

    override fun getItemViewType(position: Int): Int = when {
        // With 3 items there are 5 rows, and positions 0 and 4 are spacers. The bounds test runs
        // before getItem, so the bottom spacer never indexes past the end of the list.
        position == 0 || position - 1 >= items.size -> VIEW_TYPE_DIVIDER
        getItem(position).viewType == CategoryViewType.CAROUSEL -> VIEW_TYPE_PRODUCT_GROUP
        else -> VIEW_TYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_DIVIDER -> onCreateDividerViewHolder(parent)
            VIEW_TYPE_PRODUCT_GROUP -> onCreateProductGroupViewHolder(parent)
            VIEW_TYPE_PRODUCT -> onCreateProductViewHolder(parent)
            else -> throw IllegalArgumentException("Unsupported view type: $viewType")
        }

    /**
     * Spacers are plain FrameLayouts sized dividerHeight tall and are never bound.
     */
    private fun onCreateDividerViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DividerViewHolder(
            FrameLayout(parent.context).also {
                it.layoutParams =
                    ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
            }
        )

    private fun onCreateProductGroupViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.product_category_group_item, parent, false)
        val holder = ProductGroupViewHolder(view)
        // The snap helper is attached at creation, so a recycled holder keeps its one helper
        // instead of getting a new one on each bind.
        LinearSnapHelper().attachToRecyclerView(holder.productCategoryGroup)
        // The data comes from the tag that is set on each bind, so one listener per holder is
        // enough.
        holder.productCategoryAll.setOnClickListener(::onItemClick)
        return holder
    }

    private fun onCreateProductViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProductCategoryItemBinding.inflate(inflater, parent, false)
        val view = binding.productCategoryView
        val params = view.productCategoryItemPreview.layoutParams as ConstraintLayout.LayoutParams
        // Every single card uses the same ratio, so it is set once per holder rather than on each
        // bind.
        params.dimensionRatio = previewRatio
        view.productCategoryItemOverlay.setOnClickListener(::onItemClick)
        return ProductViewHolder(binding)
    }

    /**
     * Spacer holders match neither branch and are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductGroupViewHolder) {
            onBindProductGroupViewHolder(holder, position)
        } else if (holder is ProductViewHolder) {
            onBindProductViewHolder(holder, position)
        }
    }

    private fun onBindProductGroupViewHolder(holder: ProductGroupViewHolder, position: Int) {
        val item = getItem(position)

        // A big title, when present, replaces the normal title for a carousel.
        if (item.bigTitle != null) {
            holder.productCategoryTitle.text = item.bigTitle
        } else {
            holder.productCategoryTitle.text = item.title
        }

        holder.productCategoryAll.tag = item
        // The "all" button shows only when there are two or more sub-items. A null list counts as
        // zero.
        holder.productCategoryAll.visibility =
            if ((item.items?.size ?: 0) > 1) View.VISIBLE else View.GONE

        // With no sub-items, the carousel shows the config itself as its only card.
        val items = if (item.items.isNullOrEmpty())
            listOf(item)
        else
            ProductViewHelper.getEnabledProductCategories(item.items)

        // A fresh inner adapter replaces the recycled holder's previous one on each bind.
        val adapter = ProductCategoryGroupAdapter(inflater, items, listener)
        holder.productCategoryGroup.adapter = adapter
    }

    private fun onBindProductViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)
        val view = holder.binding.productCategoryView

        // onItemClick reads this tag to report which config was tapped.
        view.productCategoryItemOverlay.tag = item

        ImageService.displayImage(
            item.previewUrl,
            view.productCategoryItemPreview,
            true
        )
        view.productCategoryItemSticker.text = item.stickerLabel
        view.productCategoryItemSticker.visibility =
            if (item.stickerLabel.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.productCategoryItemName.text = item.title
        view.productCategoryItemShortInfo.text = ProductViewHelper.getProductDimension(item)

        // A null price hides both the price and the unit with INVISIBLE rather than GONE, so the
        // card keeps its layout space.
        val price = PricesService.getPriceToShow(item)
        view.productCategoryItemQuantityUnit.text = item.priceInfo
        view.productCategoryItemQuantityUnit.visibility =
            if (price != null) View.VISIBLE else View.INVISIBLE
        view.productCategoryItemPrice.text = ViewHelper.getDisplayPrice(price)
        view.productCategoryItemPrice.visibility =
            if (price != null) View.VISIBLE else View.INVISIBLE
        // On a single card the big title goes in its own view, which is removed when the title is
        // null or empty.
        view.productCategoryItemTitle.visibility =
            if (item.bigTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.productCategoryItemTitle.text = item.bigTitle
    }

    /**
     * This assumes the view's tag was set during binding to a CategoryConfig.
     */
    private fun onItemClick(view: View) {
        listener(view.tag as CategoryConfig)
    }

    /**
     * Looks its views up with findViewById instead of a generated binding.
     */
    inner class ProductGroupViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val productCategoryTitle: TextView = view.findViewById(R.id.product_category_title)
        val productCategoryAll: Button = view.findViewById(R.id.product_category_all)
        val productCategoryGroup: RecyclerView = view.findViewById(R.id.product_category_group)
    }

    inner class ProductViewHolder(val binding: ProductCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
