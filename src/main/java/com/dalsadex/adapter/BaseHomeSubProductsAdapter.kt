/*
 * Binds a CategoryConfig's child items into fixed-size RecyclerView tiles showing a tinted
 * background, an optional title and sticker, and a preview image loaded through ImageService.
 * onCreateViewHolder inflates through the overridable onCreateView and sizes the content view.
 * onBindViewHolder then fills each holder from config.items and tags the overlay with its item, so
 * the shared click handler can pass that item to listener. Subclasses may swap the layout or
 * background color, provided the layout still contains every id ProductViewHolder looks up.
 */
package com.dalsadex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.service.ImageService
import com.dalsadex.setLayoutParams
import com.dalsadex.ui.R

open class BaseHomeSubProductsAdapter(
        private val itemHeight: Int,
        private val itemWidth: Int,
        val config: CategoryConfig,
        val listener: (CategoryConfig) -> Unit)
    : RecyclerView.Adapter<BaseHomeSubProductsAdapter.ProductViewHolder>() {

    protected open fun onCreateView(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): View =
        inflater.inflate(R.layout.home_main_list_subitem,
            parent, false)

    /**
     * Parses the item's headerColor. For example, "#FF0000" gives opaque red, while null or any
     * string Color.parseColor rejects falls back to white.
     */
    protected open fun getItemBackgroundColor(item: CategoryConfig): Int {
        val headerColor = item.headerColor
        return if (headerColor != null) {
            try {
                return Color.parseColor(headerColor)
            } catch (e: Exception) {
                Color.WHITE
            }
        } else {
            Color.WHITE
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Returns without binding when items is null or the entry at this position is null.
        val item = config.items?.get(position) ?: return

        holder.contentView.setBackgroundColor(getItemBackgroundColor(item))

        holder.titleView.visibility =
            if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.titleView.text = item.title

        holder.stickerView.text = item.stickerLabel
        holder.stickerView.visibility =
            if (item.stickerLabel.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The tag carries the bound item, so a recycled holder reports whichever item it was last
        // bound to when clicked. The listener receives that child item, not the outer config.
        with(holder.overlayView) {
            tag = item
            setOnClickListener(::onItemClick)
        }

        ImageService.displayImageWithGlide(item.previewUrl, holder.previewView, true)
    }

    private fun onItemClick(view: View) {
        val item = view.tag as CategoryConfig
        listener(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = onCreateView(inflater, parent, viewType)
        val result = ProductViewHolder(view)
        result.contentView.setLayoutParams(itemWidth, itemHeight)
        return result
    }

    override fun getItemCount(): Int {
        return config.items?.size ?: 0
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentView: View = view.findViewById(R.id.home_item_content)
        val titleView: TextView = view.findViewById(R.id.home_item_title)
        val stickerView: TextView = view.findViewById(R.id.home_item_sticker)
        val overlayView: View = view.findViewById(R.id.home_item_overlay)
        val previewView: ImageView = view.findViewById(R.id.home_item_preview)
    }
}
