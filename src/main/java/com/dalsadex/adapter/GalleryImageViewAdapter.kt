/*
 * Shows a gallery grid with a header, date dividers and image thumbnails, built on
 * GalleryViewAdapter, which puts the header at position 0 and a footer after the last item. Each
 * bind stores the adapter position in a view's tag, and the click handlers read that tag to find
 * the item and forward it to a GalleryImageAdapterListener. The listener also supplies the
 * selection state that binding displays. updateItems compares the new list with the old one to
 * choose narrow insert or remove notifications, and notifyItemChanged(GalleryImageItem) redraws
 * one image along with the header and that image's divider.
 */
package com.dalsadex.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.dalsadex.GlideApp
import com.dalsadex.data.domain.GalleryDividerItem
import com.dalsadex.data.domain.GalleryImage
import com.dalsadex.data.domain.GalleryImageItem
import com.dalsadex.data.domain.GalleryItem
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.GalleryDividerItemBinding
import com.dalsadex.ui.databinding.GalleryHeaderItemBinding
import com.dalsadex.ui.databinding.GalleryImageItemBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GalleryImageViewAdapter(
    inflater: LayoutInflater,
    isNetworkSource: Boolean,
    columnWidth: Int,
    private val headerTitle: String?,
    private val listener: GalleryImageAdapterListener,
    private val pictureSource: GalleryPictureSource,
) : GalleryViewAdapter<GalleryItem>(inflater, isNetworkSource, columnWidth, true) {
    /**
     * The locale comes from a string resource and is used for both date formats and for the
     * Calendar in divider binding.
     */
    private val locale = Locale(inflater.context.getString(R.string.locale_language))
    /**
     * The format patterns come from resources: this one is for dates in another calendar year, and
     * titleThisYearFormat is for dates earlier this year other than today or yesterday.
     */
    private val titlePrevYearFormat =
        SimpleDateFormat(inflater.context.getString(R.string.gallery_image_title_prev_year), locale)
    private val titleThisYearFormat =
        SimpleDateFormat(inflater.context.getString(R.string.gallery_image_title_this_year), locale)

    /**
     * Compares the two lists index by index over the shorter length. For example, 5 old and 8 new
     * items with the same first 5 give onAdded(6, 3), and 5 old and 3 new give onRemoved(4, 2).
     * Equal sizes with matching items reach onRemoved with a count of 0.
     */
    override fun updateItems(items: List<GalleryItem>?) {
        val updater = BulkAdapterChangeNotifier(this)
        // adapter positions are shifted by one because of the header
        try {
            // With a null or empty new list, every old item is removed, starting at adapter
            // position 1.
            if (items.isNullOrEmpty()) {
                if (this.items.isNotEmpty()) {
                    updater.onRemoved(1, this.items.size)
                }
            } else {
                val min = this.items.size.coerceAtMost(items.size)
                for (i in 0 until min) {
                    if (this.items[i] != items[i]) {
                        updater.onMixedChange()
                        // This return still runs the finally block, so the list is replaced after
                        // a mixed change too.
                        return
                    }
                }
                if (this.items.size < items.size) {
                    updater.onAdded(this.items.size + 1, items.size - this.items.size)
                } else {
                    updater.onRemoved(items.size + 1, this.items.size - items.size)
                }
            }
        } finally {
            // The finally block replaces the backing list and calls notifyChanged on every path,
            // including early returns and exceptions.
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            updater.notifyChanged()
        }
    }

    /**
     * Position 0 is redrawn because the header's select-all label depends on
     * listener.isAllItemsSelected. getItemPosition returns -1 when the item is not in the list,
     * and that case is skipped.
     */
    fun notifyItemChanged(item: GalleryImageItem) {
        notifyItemChanged(0)
        val position = getItemPosition(item)
        if (position != -1) {
            this.notifyItemChanged(position)
        }

        // notify divider view holder in order to update its selected state
        item.divider?.also { divider: GalleryDividerItem ->
            val dividerPosition = getItemPosition(divider)
            if (dividerPosition != -1) {
                notifyItemChanged(dividerPosition)
            }
        }
    }

    /**
     * getListItem returns null for the header and footer positions, so only real divider entries
     * take the divider type.
     */
    override fun getItemViewType(position: Int): Int =
        if (getListItem(position) is GalleryDividerItem) VIEW_TYPE_DIVIDER
        else super.getItemViewType(position)

    override fun onCreateItemViewHolder(parent: ViewGroup): ImageViewHolder {
        val binding = GalleryImageItemBinding.inflate(this.layoutInflater, parent, false)
        // Each preview's height is fixed to columnWidth.
        binding.galleryImageItemPreview.layoutParams.height = this.columnWidth
        binding.galleryImageItemTapListener.apply {
            setOnClickListener(::onItemClick)
            setOnLongClickListener(::onItemLongClick)
        }
        binding.galleryImageItemPreview.scaleType = ImageView.ScaleType.CENTER

        // The root view's tag holds the holder, so onItemLongClick can reach it through the tap
        // view's parent.
        return ImageViewHolder(binding).apply { viewBinding.root.tag = this }
    }

    override fun onCreateDividerViewHolder(parent: ViewGroup): DividerViewHolder {
        val binding = GalleryDividerItemBinding.inflate(this.layoutInflater, parent, false)
        binding.root.setOnClickListener(::onSelectSectionClick)
        return DividerViewHolder(binding)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderViewHolder {
        val binding = GalleryHeaderItemBinding.inflate(this.layoutInflater, parent, false)
        binding.galleryHeaderItemSelect.setOnClickListener(::onSelectAllClick)
        return HeaderViewHolder(binding)
    }

    /**
     * Chooses the label by comparing years and then days of the year. If today is day 45, a date
     * on day 45 reads "today", day 44 reads "yesterday" and day 10 uses titleThisYearFormat. Last
     * year's Dec 31 seen on Jan 1 is in a different year, so it uses titlePrevYearFormat. A null
     * date gives empty text.
     */
    override fun onBindDividerViewHolder(holder: GalleryViewHolder, position: Int) {
        val binding = (holder as DividerViewHolder).viewBinding
        binding.root.run {
            val item = getRealItem(position) as GalleryDividerItem
            item.date?.also { date ->
                val current = Calendar.getInstance(locale)
                val currentYear = current.get(Calendar.YEAR)
                val currentDay = current.get(Calendar.DAY_OF_YEAR)

                // The current year and day were read before this line, so reusing the same
                // Calendar for the divider date does not lose them.
                current.time = date
                if (currentYear == current.get(Calendar.YEAR)) {
                    when (currentDay - current.get(Calendar.DAY_OF_YEAR)) {
                        0 -> {
                            setText(R.string.gallery_image_title_today)
                        }
                        1 -> {
                            setText(R.string.gallery_image_title_yesterday)
                        }
                        else -> {
                            text = titleThisYearFormat.format(current.time)
                        }
                    }
                } else {
                    text = titlePrevYearFormat.format(current.time)
                }
            } ?: run {
                text = ""
            }
            isSelected = listener.isSectionItemsSelected(item)
            // onSelectSectionClick reads this position from the tag.
            tag = position
        }
    }

    override fun onBindItemViewHolder(holder: GalleryViewHolder, position: Int) {
        val binding = (holder as ImageViewHolder).viewBinding
        val item = getRealItem(position) as GalleryImageItem

        binding.galleryImageItemTapListener.tag = position
        // Clears the image first, so a recycled cell does not show its previous picture while the
        // new load runs.
        binding.galleryImageItemPreview.setImageDrawable(null)
        GlideApp.with(binding.root).load(item.image.displayImageUrl)
            .skipMemoryCache(!isNetworkSource)
            .placeholder(R.drawable.ic_image_placeholder)
            .error(R.drawable.ic_image_error)
            .centerCrop()
            .into(binding.galleryImageItemPreview)

        // With 0 usages the badge is hidden. With exactly 1 it shows the check icon and no number,
        // and with 2 or more it shows the count.
        val count = listener.getImageUsagesCount(item.image)
        binding.galleryImageItemSelected.isVisible = count > 0
        if (count > 0) {
            // The warning background is used when the image is small, or when it is HEIC on
            // Android P or lower.
            val isValid =
                !item.image.isSmall && (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || !item.image.isHeic)
            binding.galleryImageItemSelectedCount.setBackgroundResource(if (isValid) R.drawable.check_background else R.drawable.check_warn_background)
            binding.galleryImageItemSelectedCount.text =
                if (count > 1) count.toString() else null
            binding.galleryImageItemSelectedIcon.isVisible = count == 1
        }
    }

    override fun onBindHeaderViewHolder(holder: GalleryViewHolder, position: Int) {
        val binding = (holder as HeaderViewHolder).viewBinding

        binding.galleryHeaderItemName.text = headerTitle
        binding.galleryHeaderItemSelect.apply {
            tag = position
            setText(if (listener.isAllItemsSelected()) R.string.gallery_deselect_all else R.string.gallery_select_all)
            // isInvisible hides the button but keeps its layout space.
            isInvisible = !isSelectAllEnabled
        }
    }

    private fun onItemClick(view: View) {
        val position = view.tag as Int

        // The safe cast ignores clicks that land on dividers, the header or the footer.
        val item = getListItem(position) as? GalleryImageItem ?: return
        listener.onSelectItemClick(item)
    }

    private fun onItemLongClick(view: View): Boolean {
        val position = view.tag as Int

        // Returns false, which does not consume the long click, when the item or the holder cannot
        // be found.
        val item = getListItem(position) as? GalleryImageItem ?: return false
        val viewHolder =
            (view.parent as? View)?.tag as? ImageViewHolder ?: return false

        return listener.onItemLongClick(viewHolder.viewBinding.galleryImageItemPreview,
            item,
            position)
    }

    private fun onSelectAllClick(view: View) {
        if (isEmpty) {
            return
        }
        listener.onSelectAllClick()
    }

    private fun onSelectSectionClick(view: View) {
        val position = view.tag as Int
        // The tag holds the position written by onBindDividerViewHolder.
        val item = getRealItem(position) as GalleryDividerItem
        listener.onSelectItemClick(item)
    }

    /**
     * Setting the same value does nothing; a new value redraws every header position so the
     * button's visibility updates.
     */
    var isSelectAllEnabled: Boolean = true
        set(value) {
            if (field == value) {
                return
            }
            field = value

            for (i in 0 until itemCount) {
                if (getItemViewType(i) == VIEW_TYPE_HEADER) {
                    notifyItemChanged(i)
                }
            }
        }

    /**
     * Supplies the selection and usage state that binding shows, and receives the user's clicks.
     */
    interface GalleryImageAdapterListener {
        fun onSelectItemClick(item: GalleryImageItem)
        fun onSelectItemClick(item: GalleryDividerItem)
        fun getImageUsagesCount(image: GalleryImage): Int
        fun onItemLongClick(anchorView: View, item: GalleryImageItem, position: Int): Boolean
        fun isAllItemsSelected(): Boolean
        fun isSectionItemsSelected(item: GalleryDividerItem): Boolean
        fun onSelectAllClick()
    }

    /**
     * Each holder passes its fixed view type, and the base onBindViewHolder dispatches on that
     * type.
     */
    class ImageViewHolder(val viewBinding: GalleryImageItemBinding) :
        GalleryViewHolder(viewBinding.root, VIEW_TYPE_ITEM)

    class DividerViewHolder(val viewBinding: GalleryDividerItemBinding) :
        GalleryViewHolder(viewBinding.root, VIEW_TYPE_DIVIDER)

    class HeaderViewHolder(val viewBinding: GalleryHeaderItemBinding) :
        GalleryViewHolder(viewBinding.root, VIEW_TYPE_HEADER)
}
