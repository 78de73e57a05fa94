/*
 * Binds the cards inside one horizontal carousel row, one card per CategoryConfig. When the list
 * holds a single card, it uses the full width and a square preview. When there are several, each
 * card gets a fixed width that is a fraction of the screen, and its preview ratio comes from a
 * resource. Tapping a card hands the config stored in its overlay tag to the listener.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.setLayoutParams
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.service.ImageService
import com.dalsadex.service.PricesService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.ProductCategoryGroupSubitemBinding
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.ViewHelper
import kotlin.math.roundToInt

class ProductCategoryGroupAdapter(
    private val inflater: LayoutInflater,
    private val items: List<CategoryConfig>,
    private val listener: (CategoryConfig) -> Unit
) : RecyclerView.Adapter<ProductCategoryGroupAdapter.ViewHolder>() {

    private val previewRatio: String
    private val multiPreviewRatio: String
    private val multiItemWidth: Int
    init {
        val resources = inflater.context.resources
        // This is the full display width in pixels, not the width of the parent list.
        val screenWidth = resources.displayMetrics.widthPixels
        previewRatio = "1:1"
        multiPreviewRatio = "1:" + ResourcesCompat.getFloat(resources, R.dimen.group_product_preview_height_ratio)
        /// calculate width for multi items in row
        val widthRatio =  ResourcesCompat.getFloat(resources, R.dimen.group_product_width_ratio)
        // For example, a 1080 px screen and a ratio of 0.8 give cards 864 px wide.
        multiItemWidth = (screenWidth * widthRatio).roundToInt()
    }

    class ViewHolder(val binding: ProductCategoryGroupSubitemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ProductCategoryGroupSubitemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.binding.productCategoryView

        val previewRatio: String

        // if there is more than one item then apply proportions for each item view,
        // in other way  use full width for a single item
        if (itemCount == 1) {
            holder.binding.root.setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
            previewRatio = this.previewRatio
        } else {
            holder.binding.root.setLayoutParams(multiItemWidth)
            previewRatio = multiPreviewRatio
        }

        val params = view.productCategoryItemPreview.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = previewRatio
        // A reused view may already have been laid out with the other ratio, so it has to be
        // measured again to apply this one.
        view.productCategoryItemPreview.requestLayout()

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
        view.productCategoryItemQuantityUnit.text = item.priceInfo
        // The price is passed through even when it is null. Its visibility is not changed here.
        view.productCategoryItemPrice.text =
            ViewHelper.getDisplayPrice(PricesService.getPriceToShow(item))
        view.productCategoryItemOverlay.tag = item
        // The listener is set again on every bind. Clicks read the tag, so the config just bound
        // is the one reported.
        view.productCategoryItemOverlay.setOnClickListener(::onItemClick)
    }

    override fun getItemCount(): Int = items.size

    private fun onItemClick(view: View) {
        // This assumes the overlay's tag was set in onBindViewHolder.
        listener(view.tag as CategoryConfig)
    }
}
