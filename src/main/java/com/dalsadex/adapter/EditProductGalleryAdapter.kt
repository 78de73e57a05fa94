/*
 * Shows a grid of product photos with a fixed add-photo cell at position 0, and gives every cell
 * the height itemSize. Adapter position p above 0 maps to items[p-1], so the count is the item
 * count plus one and an empty list still shows the add cell. Click listeners are attached once,
 * when a holder is created. Each bind stores the photo's list index in the overlay tag, and a
 * click reads that index back to report the photo's ImageSource to the listener. setItems swaps
 * the list reference and redraws every row.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.model.ImageSource
import com.dalsadex.load
import com.dalsadex.ui.databinding.EditProductGalleryAddItemBinding
import com.dalsadex.ui.databinding.EditProductGalleryItemBinding

class EditProductGalleryAdapter(
        private val inflater: LayoutInflater,
        private val itemSize: Int,
        private val listener: EditProductGalleryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indices here are adapter positions minus one.
     */
    private var items: List<GalleryPhotoItem> = emptyList()

    fun setItems(items: List<GalleryPhotoItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Matches by identity (===), so an equal but distinct ImageSource yields -1; the result
     * indexes items, which is one below the adapter position.
     */
    fun getItemPosition(source: ImageSource): Int {
        for ((index, item) in this.items.withIndex()) {
            if (item.source === source) {
                return index
            }
        }
        return -1
    }

    override fun getItemCount(): Int = 1 + items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            VIEW_TYPE_ADD_ITEM -> onCreateAddItemViewHolder(parent)
            VIEW_TYPE_ITEM -> onCreateItemViewHolder(parent)
            else -> throw IllegalStateException("Unsupported view type. Did you forgot to add a new one?")
        }
        // Only the height is forced here; the width comes from the inflated layout.
        holder.itemView.layoutParams.height = itemSize
        return holder
    }

    private fun onCreateAddItemViewHolder(parent: ViewGroup): AddPhotoViewHolder {
        val binding = EditProductGalleryAddItemBinding.inflate(inflater, parent, false)
        binding.editProductGalleryItemOverlay.setOnClickListener(::onAddItemClick)
        return AddPhotoViewHolder(binding)
    }

    private fun onCreateItemViewHolder(parent: ViewGroup): GalleryPhotoViewHolder {
        val binding = EditProductGalleryItemBinding.inflate(inflater, parent, false)
        binding.editProductGalleryItemOverlay.setOnClickListener(::onItemClick)
        binding.editProductGalleryItemOverlay.setOnLongClickListener(::onItemLongClick)
        return GalleryPhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the add cell, which has no data to bind.
        if (position > 0) {
            onBindItemViewHolder(holder as GalleryPhotoViewHolder, position - 1)
        }
    }

    private fun onBindItemViewHolder(holder: GalleryPhotoViewHolder, position: Int) {
        val item = items[position]
        holder.viewBinding.editProductGalleryItemImage.load(item.source.filePath)

        // A count of 2 shows "2"; a count of 0 hides the label.
        holder.viewBinding.editProductGalleryItemUsage.text = item.usedCount.toString()
        holder.viewBinding.editProductGalleryItemUsage.visibility = when {
            item.usedCount > 0 -> View.VISIBLE
            else -> View.GONE
        }

        // Adapter position 3 stores index 2 here, which is the index the click handlers read.
        holder.viewBinding.editProductGalleryItemOverlay.tag = position
    }

    private fun onAddItemClick(view: View) {
        listener.onGalleryAddPhotoClick()
    }

    private fun onItemClick(view: View) {
        // The index comes from the tag set at bind time, not from the holder's current adapter
        // position.
        val position = view.tag as Int
        listener.onGalleryPhotoClick(items[position].source)
    }

    private fun onItemLongClick(view: View): Boolean {
        val position = view.tag as Int
        return listener.onGalleryPhotoLongClick(items[position].source)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_ADD_ITEM
            else -> VIEW_TYPE_ITEM
        }
    }

    inner class AddPhotoViewHolder(viewBinding: EditProductGalleryAddItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    inner class GalleryPhotoViewHolder(val viewBinding: EditProductGalleryItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * usedCount above zero makes the cell show that number.
     */
    class GalleryPhotoItem(
            val source: ImageSource,
            val usedCount: Int
    )

    interface EditProductGalleryListener {
        fun onGalleryAddPhotoClick()
        fun onGalleryPhotoClick(source: ImageSource)
        fun onGalleryPhotoLongClick(source: ImageSource): Boolean
    }

    companion object {
        private const val VIEW_TYPE_ADD_ITEM = 0
        private const val VIEW_TYPE_ITEM = 1
    }

}
