package com.dalsadex.adapter

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.util.TypedValue
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalsadex.setMargins
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.service.ImageService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPhotostripsItemBinding
import com.dalsadex.ui.databinding.EditPhotostripsItemPicBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.view.BlockEventsTouchListener
import java.io.File
import kotlin.math.floor
import kotlin.math.roundToInt

class PhotostripsAdapter(
    private val listener: PhotostripsListener,
    private val productSku: String
) : PagerAdapter() {
    /**
     * Read when pages are built; changing it alone does not refresh views, so callers must trigger
     * notifyDataSetChanged.
     */
    var editInfo: ProductEditInfo? = null

    var isEditMode = false
        set(value) {
            // Skipping unchanged values avoids rebuilding every page, since each notify forces all
            // items to be recreated.
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    var isEditFontMode = false
        set(value) {
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    var isDragging = false
        private set

    /**
     * Items whose editId matches are drawn with the pink selection background, both on build and
     * after a drag leaves them.
     */
    var selectedItemId = 0L

    private var width = 0 // Width of a strip
    private var height = 0 // Height of a strip
    private var focusedPosition = 0  // Currently focused position

    interface PhotostripsListener {
        fun onItemTitleClick(position: Int)
        fun onItemClick(item: ProductEditItem)
        fun onItemStartDrag(item: ProductEditItem): Boolean
        fun onItemEndDrag(srcItem: ProductEditItem, dstItem: ProductEditItem)
    }

    private var picOffset = 0  // Item offset
    private var picPadding = 0  // Picture background and picture frame padding
    private var picSize = 0  // Photo size

    private var paddingTop = 0
    private var paddingBottom = 0
    private var paddingSide = 0
    private var textSize = 0f

    // Time of the last data update, so that each update makes the pager recreate its items
    private var lastUpdateTime = 0L

    private val itemDragListener = PhotostripsDragListener()

    private val fontsConfig = LocalProductConfigService.getFontsConfig(productSku)

    companion object {
        private const val VIEW_TAG_PREFIX = "Strip::"
    }

    class PagerItem(
        var view: View?,
        val createdTime: Long
    )

    /**
     * Stamping the time before notifying lets getItemPosition tell items built before this update
     * from those built after it.
     */
    override fun notifyDataSetChanged() {
        lastUpdateTime = maxOf(System.currentTimeMillis(), lastUpdateTime + 1)
        super.notifyDataSetChanged()
    }

    /**
     * Set the focused position
     */
    fun setFocusedPosition(viewPager: ViewPager, focusedPosition: Int) {
        // Only the alpha of pages already attached is updated here; pages built later read
        // focusedPosition in createItemView.
        this.focusedPosition = focusedPosition

        // Update entries
        for (idx in 0 until viewPager.childCount) {
            val itemView = viewPager.getChildAt(idx)
            val itemIndex = getItemPositionFromView(itemView)
            // Children without a strip tag are not pages of this adapter and are skipped.
            if (itemIndex == -1) continue
            val itemViewBinding = EditPhotostripsItemBinding.bind(itemView)
            onUpdateItemFocusView(itemViewBinding, itemIndex)
        }
    }

    /**
     * When layout is changed
     */
    fun onLayoutChanged(context: Context, newHeight: Int) {
        // Image size of background
        val shadowDrawable = ContextCompat.getDrawable(context, R.drawable.photostrips_bg_shadow)!!
        // Calculate the size of strips based on the ratio
        val ratio = newHeight.toFloat() / shadowDrawable.intrinsicHeight
        // Example: newHeight 1400 and a 700 high drawable give ratio 2, so a 315 wide drawable
        // yields width 630 and height 1400.
        width = floor(shadowDrawable.intrinsicWidth * ratio).toInt()
        height = floor(shadowDrawable.intrinsicHeight * ratio).toInt()

        // Calculate related parameters based on the width and height
        paddingTop = (height * 0.02143f).roundToInt()
        paddingBottom = (height * 0.05f).roundToInt()
        paddingSide = (width * 0.119f).roundToInt()
        picOffset = (width * 0.03175f).roundToInt()
        picPadding = (width * 0.01587f).roundToInt()
        // With width 630: paddingSide 75, picOffset 20, picPadding 10, so picSize = 630 - 2 * 105
        // = 420.
        picSize = width - (paddingSide + picOffset + picPadding) * 2

        // Title font size
        val sourceTextSize = 12f
        // Rounds to one decimal: ratio 1.234 gives 148.08, rounded to 148, so textSize is 14.8.
        textSize = (sourceTextSize * 10 * ratio).roundToInt() / 10f

        // Refresh the page
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // Do not show entries when height is uncertain
        if (height == 0) {
            // Until onLayoutChanged has run there are no sizes to lay pages out with, so no pages
            // are offered.
            return 0
        }

        // Pictures number/4=Strips number
        return (editInfo?.count ?: 0) / 4
    }

    override fun getItemPosition(item: Any): Int {
        // Only items created since the last notifyDataSetChanged are kept; older ones return
        // POSITION_NONE so the pager destroys and rebuilds them.
        if ((item as PagerItem).createdTime == lastUpdateTime) {
            return POSITION_UNCHANGED
        }
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == (item as PagerItem).view
    }

    private fun getItemPositionFromView(view: View): Int {
        val tag = view.tag as? String
        // Tags are written as the prefix plus the position, so "Strip::3" gives 3.
        if (tag != null && tag.startsWith(VIEW_TAG_PREFIX)) {
            // Remove the prefix of "PhotostripsAdapter.VIEW_TAG_PREFIX" and remain the number
            return tag.substring(VIEW_TAG_PREFIX.length).toInt()
        }
        return -1
    }

    /**
     * The main container of the entry
     */
    private fun createItemView(container: ViewGroup, position: Int): View {
        val inflater = LayoutInflater.from(container.context)
        val itemBinding =
            EditPhotostripsItemBinding.inflate(inflater, container, false)

        val editInfo = this.editInfo
        // Without editInfo the page stays unsized and empty, but instantiateItem still tags and
        // adds it.
        if (editInfo == null) {
            // No editInfo, return the root view directly
            return itemBinding.root
        }

        // Set the size of the main container
        val layoutParams = itemBinding.editPhotostripsItem.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // Add padding
        itemBinding.editPhotostripsItem.setPadding(paddingSide, paddingTop, paddingSide, paddingBottom)

        val firstItemInList = position * 4
        // The first picture of a strip supplies the background color and the title for the whole
        // strip.
        val firstItem = editInfo.getItem(firstItemInList)

        // Keep touches on the strip content from reaching the views below
        itemBinding.editPhotostripsItemContent.setOnTouchListener(BlockEventsTouchListener())

        // Background color
        val backgroundColor = firstItem.bgColor ?: "#ffffff"
        ViewHelper.setProductPreviewBackground(
            itemBinding.editPhotostripsItemContent,
            productSku,
            backgroundColor
        )

        // Add all pictures
        for (imgIndex in 0 until 4) {
            // Indices run position * 4 to position * 4 + 3, matching the four pictures counted per
            // strip in getCount.
            val item = editInfo.getItem(firstItemInList + imgIndex)
            // Check if pictures and font are normal
            val isImageReady = ProductEditHelper.checkProductFiles(true, item, item.imageSource == null)

            // Create the view of the individual photo
            val itemImageBinding =
                EditPhotostripsItemPicBinding.inflate(inflater, itemBinding.editPhotostripsItemList, false)

            // Add tag
            itemImageBinding.root.tag = item
            // Add drag listener
            itemImageBinding.root.setOnDragListener(itemDragListener)

            // Set the dimension of the item
            val lParams = itemImageBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            lParams.topMargin = picOffset
            lParams.width = picSize
            lParams.height = picSize
            // Marks the item selected by the last drag start so the highlight survives page
            // rebuilds.
            if (item.editId == selectedItemId) {
                itemImageBinding.root.setBackgroundResource(R.color.main_pink)
            }

            // Set the overlay view and its click listener
            itemImageBinding.editPhotostripsItemPicOverlay.tag = item
            // The overlay takes clicks and long clicks; its tag is the item those handlers cast
            // back.
            itemImageBinding.editPhotostripsItemPicOverlay.setOnClickListener(this::onItemClick)
            itemImageBinding.editPhotostripsItemPicOverlay.setOnLongClickListener(this::onItemLongClick)

            // Set the image view and its image
            itemImageBinding.editPhotostripsItemPic.tag = item
            // Pictures whose files fail the check are dimmed rather than hidden.
            itemImageBinding.editPhotostripsItemPic.alpha = if (isImageReady) 1f else 0.3f
            // Add padding
            itemImageBinding.editPhotostripsItemPic.setMargins(picPadding, picPadding, picPadding, picPadding)
            ImageService.displayImageWithGlide(item.pathUri, itemImageBinding.editPhotostripsItemPic, false)

            // Set the edit icon
            itemImageBinding.editPhotostripsItemPicEdit.setMargins(picPadding, picPadding, picPadding, picPadding)
            itemImageBinding.editPhotostripsItemPicEdit.visibility = if (isEditMode) View.VISIBLE else View.GONE

            // Show the error indicator when files are missing outside edit mode
            val showImageError = !isImageReady && !this.isEditMode
            // In edit mode the error indicator is hidden and only the dimmed picture shows the
            // problem.
            itemImageBinding.editPhotostripsItemPicError.visibility = if (showImageError) View.VISIBLE else View.GONE

            // Add item to list
            itemBinding.editPhotostripsItemList.addView(itemImageBinding.root)
        }

        // Set the title view
        onBindTitleView(inflater, itemBinding, position, firstItem)

        // Triggering item focus
        onUpdateItemFocusView(itemBinding, position)

        return itemBinding.root
    }

    private fun getItemViewTag(position: Int): String {
        return VIEW_TAG_PREFIX + position
    }

    /**
     * Set the item focus view
     */
    private fun onUpdateItemFocusView(viewBinding: EditPhotostripsItemBinding, position: Int) {
        // Strips other than the focused one are dimmed to 0.3.
        viewBinding.editPhotostripsItemContent.alpha = if (this.focusedPosition == position) 1f else 0.3f
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        (item as PagerItem).apply {
            container.removeView(view)
            // Clearing the view makes isViewFromObject stop matching this item.
            view = null
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): PagerItem {
        val itemView = createItemView(container, position)
        // The tag is set here rather than in createItemView so getItemPositionFromView finds it on
        // every page.
        itemView.tag = getItemViewTag(position)
        container.addView(itemView)
        return PagerItem(itemView, lastUpdateTime)
    }

    /**
     * Set the title view
     */
    private fun onBindTitleView(
        inflater: LayoutInflater,
        viewBinding: EditPhotostripsItemBinding,
        position: Int,
        firstItem: ProductEditItem
    ) {
        // Height of blank space after calculation
        val remainHeight = height - paddingTop - paddingBottom - (picOffset + picSize) * 4
        // Title height=Remaining height/2.5
        (viewBinding.editPhotostripsItemTitleContent.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The title gets 1 / 2.5 of the space left below the pictures and is centred
            // vertically in it.
            width = picSize
            height = (remainHeight / 2.5f).roundToInt()
            topMargin = (remainHeight - height) / 2
        }

        // Is the title caption empty
        val isTitleEmpty = firstItem.message.isNullOrEmpty()
        viewBinding.editPhotostripsItemTitleEmpty.visibility = if (isTitleEmpty) View.VISIBLE else View.GONE

        // The title area is shown when the title is empty or fonts are being edited
        viewBinding.editPhotostripsItemTitleArea.apply {
            tag = position
            // A filled caption is hidden outside font editing; an empty one stays visible to show
            // its placeholder.
            visibility = if (!isTitleEmpty && !isEditFontMode) View.GONE else View.VISIBLE
        }

        // Title style
        val font = fontsConfig?.getFontOrDefault(firstItem.font)
        // The font's size ratio scales the base size, again rounded to one decimal; without a font
        // config the base size is used.
        val fontSize = (textSize * (font?.sizeRatio ?: 1f) * 10).roundToInt() / 10f
        // Uses the same white default as the strip background, so text colors match what is drawn
        // behind them.
        val colorTheme = getProductColorByBackground(productSku, firstItem.bgColor ?: "#ffffff")

        // Bind the title caption
        viewBinding.editPhotostripsItemTitle.apply {
            tag = position
            setOnClickListener(this@PhotostripsAdapter::onItemTitleClick)
            font?.let { this.typeface = ResourceHelper.getFont(inflater.context, it.resourceName) }
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
            setTextColor(colorTheme.textColor)
            setHintTextColor(colorTheme.hintColor)
            text = firstItem.message
        }
    }

    private fun onItemTitleClick(v: View) {
        listener.onItemTitleClick(v.tag as Int)
    }

    private fun onItemClick(v: View) {
        listener.onItemClick(v.tag as ProductEditItem)
    }

    private fun onItemLongClick(v: View): Boolean {
        val item = v.tag as ProductEditItem
        if (listener.onItemStartDrag(item)) {
            startDrag(v, item)
        }
        // The long click is consumed even when the listener refuses the drag.
        return true
    }

    private fun startDrag(overlayView: View, item: ProductEditItem) {
        // Items without an image source cannot be dragged.
        val filePath = item.imageSource?.filePath ?: return
        // The overlay sits directly inside the picture root, so its parent binds to the picture
        // layout.
        val itemImageBinding = EditPhotostripsItemPicBinding.bind(overlayView.parent as View)

        // Set up selection style
        itemImageBinding.root.setBackgroundResource(R.color.main_pink)
        selectedItemId = item.editId

        // Create Drag object
        val dragData = ClipData(
            File(filePath).name,
            arrayOf("image/jpeg"),
            ClipData.Item(Uri.parse(item.pathUri))
        )
        // Start Drag
        isDragging = itemImageBinding.editPhotostripsItemPic.startDrag(
            dragData,
            View.DragShadowBuilder(itemImageBinding.editPhotostripsItemPic),
            itemImageBinding.editPhotostripsItemPic,
            0
        )
    }

    private inner class PhotostripsDragListener : View.OnDragListener {
        override fun onDrag(dstView: View, event: DragEvent): Boolean {
            val srcView = event.localState as? View

            when (event.action) {
                // Returning false declines the drag for this view, so it receives no further
                // events for it.
                DragEvent.ACTION_DRAG_STARTED -> return isDragAccepted(dstView, srcView)

                DragEvent.ACTION_DRAG_ENTERED -> onDragEnter(dstView)

                DragEvent.ACTION_DRAG_EXITED -> onDragExit(dstView)

                DragEvent.ACTION_DROP -> srcView?.let { onDragDrop(dstView, it) }

                DragEvent.ACTION_DRAG_ENDED -> {
                    // Drag end
                    isDragging = false
                    // Restores the highlight of the view that the drag may have left tinted.
                    onDragExit(dstView)
                }
            }

            return true
        }

        private fun isDragAccepted(dstView: View, srcView: View?): Boolean {
            // Focus on ProductEditItem type tags
            return srcView != null
                    && dstView.tag is ProductEditItem
                    // The source and destination cannot be the same
                    && srcView.tag != dstView.tag
        }

        /**
         * Triggered when dragged into the view
         */
        private fun onDragEnter(dstView: View) {
            dstView.setBackgroundResource(R.color.main_pink_drag_target)
        }

        /**
         * Triggered when dragged out and left the view
         */
        private fun onDragExit(dstView: View) {
            val tagItem = dstView.tag as? ProductEditItem
            // The selected item keeps its pink background; every other view loses the drop target
            // tint.
            if (tagItem == null || tagItem.editId != selectedItemId) {
                dstView.background = null
            } else {
                dstView.setBackgroundResource(R.color.main_pink)
            }
        }

        /**
         * Triggered when dropped
         */
        private fun onDragDrop(dstView: View, srcView: View) {
            // Drop at the view and is not in drag anymore
            isDragging = false

            // Tell listener a drag is finished and get the source and destination item
            val srcItem = srcView.tag as ProductEditItem
            // The cast holds because only views with a ProductEditItem tag accept the drag.
            val dstItem = dstView.tag as ProductEditItem
            listener.onItemEndDrag(srcItem, dstItem)
        }
    }
}
