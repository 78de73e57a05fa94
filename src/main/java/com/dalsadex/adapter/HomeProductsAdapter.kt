/*
 * Configures the home screen's product rows with fixed preview ratios, no per-item background and
 * no brief view type, adds each category's subtitle, and builds a horizontal sub-list per row
 * sized from the base class's contentWidth.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isGone
import com.dalsadex.data.api.local.CategoryConfig
import com.photoweb.appmobile.R
import kotlin.math.roundToInt

class HomeProductsAdapter(
    inflater: LayoutInflater,
    listener: (item: CategoryConfig) -> Unit,
    warmzoneListener: HomeWarmZoneAdapter.WarmZoneListener,
) : BaseHomeProductsAdapter(inflater, listener, warmzoneListener) {
    private val warmzonePreviewRatio = 0.42f
    private val productNormalPreviewRatio = 0.85163206f

    override fun getProductBackground(item: CategoryConfig) = 0

    override fun getWarmzonePreviewRatio() = warmzonePreviewRatio

    override fun getProductNormalPreviewRatio() = productNormalPreviewRatio

    override fun isBriefViewType(item: CategoryConfig) = false

    /**
     * Visibility and text are both set on every bind, so a recycled holder does not keep an
     * earlier category's subtitle; a null or empty subtitle removes the view from layout.
     */
    override fun onBindProductViewHolder(item: CategoryConfig, holder: ProductViewHolder) {
        super.onBindProductViewHolder(item, holder)
        holder.itemView.findViewById<TextView>(R.id.home_item_subtitle).apply {
            isGone = item.subTitle.isNullOrEmpty()
            text = item.subTitle
        }
    }

    /**
     * With contentWidth 1000 px the tiles come out 846 px high (845.69 rounded) and 626 px wide
     * (626.11 rounded); the sizes are computed each time a row's sub-adapter is created.
     */
    override fun createSubProductsAdapter(position: Int): BaseHomeSubProductsAdapter {
        return HomeProductsListAdapter(
            (contentWidth * PRODUCT_PREVIEW_HEIGHT_RATIO).roundToInt(),
            (contentWidth * PRODUCT_PREVIEW_WIDTH_RATIO).roundToInt(),
            getItem(position),
            listener,
        )
    }

    companion object {
        private const val WARMZONE_ITEM_PREVIEW_RATIO = 0.42f
        private const val PRODUCT_ITEM_NORMAL_PREVIEW_RATIO = 0.85163206f
        private const val PRODUCT_PREVIEW_HEIGHT_RATIO = 0.84569734f
        private const val PRODUCT_PREVIEW_WIDTH_RATIO = 0.62611276f
    }
}
