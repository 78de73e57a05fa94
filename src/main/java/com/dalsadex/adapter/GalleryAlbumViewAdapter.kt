/*
 * Builds album cells for a GalleryViewAdapter grid, each with a square preview and a tap area,
 * both columnWidth wide. Binding either loads displayImageUrl with Glide or cancels any earlier
 * load and shows the item's own placeholder. The preview's tag holds the bound item and the tap
 * area's tag holds the binding, so a click reaches the current item through both tags.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dalsadex.GlideApp
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryAlbumItemBinding

/**
 * Adapter for gallery albums using Glide image loading lib
 *
 * @property clickListener Click handler
 *
 * @param inflater               View inflater from activity or fragment
 * @param isNetworkSource        Album items images can be url or local path to image, set `true` when Uri is an url.
 * @param columnWidth            Width of a column
 */
class GalleryAlbumViewAdapter<T : GalleryAlbumInfo>(
        inflater: LayoutInflater,
        isNetworkSource: Boolean,
        columnWidth: Int,
        private val clickListener: GalleryAlbumClickListener<T>
) : GalleryViewAdapter<T>(inflater, isNetworkSource, columnWidth) {

    /**
     * Sizes are set once at creation because every column shares the same width.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup): GalleryViewHolder {
        val binding = GalleryAlbumItemBinding.inflate(layoutInflater, parent, false)
        binding.galleryAlbumItemPreview.layoutParams.apply {
            width = columnWidth
            height = columnWidth
        }
        binding.galleryAlbumItemTapListener.apply {
            layoutParams.width = columnWidth
            tag = binding
            setOnClickListener(::onItemClick)
        }
        return AlbumViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: GalleryViewHolder, position: Int) {
        val item = getRealItem(position)
        holder as AlbumViewHolder
        holder.viewBinding.galleryAlbumItemPreview.apply {
            tag = item
            if (!item.displayImageUrl.isNullOrEmpty()) {
                scaleType = ImageView.ScaleType.CENTER
                // skipMemoryCache is true for local paths and false for network URLs, so local
                // images are read again instead of being served from Glide's memory cache.
                GlideApp.with(context).load(item.displayImageUrl)
                        .skipMemoryCache(!isNetworkSource)
                        .placeholder(R.drawable.ic_image_placeholder)
                        .error(R.drawable.ic_image_error)
                        .centerCrop()
                        .into(this)
            } else {
                // Clearing stops an earlier load on this recycled view from later overwriting the
                // placeholder.
                GlideApp.with(context).clear(this)
                scaleType = item.imagePlaceholderScale
                setImageResource(item.imagePlaceholderId)
            }
        }

        holder.viewBinding.galleryAlbumItemTitle.text = item.title
        // A count of "12" reads as "12 items"; a null or "0" count still sets text but hides the
        // label.
        holder.viewBinding.galleryAlbumItemCount.text =
                item.displayCount + " " + holder.viewBinding.root.context.getString(R.string.items)
        holder.viewBinding.galleryAlbumItemCount.visibility =
                if (item.displayCount == null || item.displayCount == "0") View.GONE
                else View.VISIBLE
    }

    private fun onItemClick(view: View) {
        val binding = view.tag as GalleryAlbumItemBinding
        // Unchecked cast of the item that the last bind put in the preview's tag.
        val item = binding.galleryAlbumItemPreview.tag as T
        clickListener.onAlbumItemClick(binding.galleryAlbumItemPreview, item)
    }

    class AlbumViewHolder(val viewBinding: GalleryAlbumItemBinding) : GalleryViewHolder(viewBinding.root, 0)

}
