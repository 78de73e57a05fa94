/*
 * Shows a product's prints as a RecyclerView list, one editable preview card per print, with empty
 * divider rows before and after them. The constructor turns the product's size in cm, an optional
 * preview offset and an optional shape mask into pixel sizes that every card reuses. Binding sizes
 * each card's photo area, styles its title and background, and dims every card but the focused
 * one. Card buttons pass the tapped item to the PrintActionListener, which changes the item, and
 * then update the count text in place. Adapter position p maps to item p - 1.
 */
package com.dalsadex.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.text.InputFilter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalsadex.load
import com.dalsadex.setLayoutParams
import com.dalsadex.setMargins
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.LocalProductConfig
import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductPhotoSize
import com.dalsadex.service.ImageService
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditPrintItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductImageInfoCache
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductColorByBackground
import com.dalsadex.view.BlockEventsTouchListener
import com.dalsadex.view.ExtEditText

import kotlin.math.roundToInt

class PrintAdapter @SuppressLint("ClickableViewAccessibility") constructor(
  private val inflater: LayoutInflater,
  private val actionListener: PrintActionListener,
  private val productSku: String,
  private val supportTitleAndColor: Boolean,
  productConfig: LocalProductConfig?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Height in px of the header and footer divider rows. It is read only when a divider holder is
   * created, so it must be set before the list first lays out.
   */
  var dividerSize = 0

  /**
   * Setting two non-null items rebinds only the old and new cards, through the item overload that
   * adds the header offset. Setting or clearing null rebinds every row, because every card's alpha
   * then changes.
   */
  var focusedItem: ProductEditItem? = null
    set(item) {
      if (field == item) {
        return
      }

      if (field != null && item != null) {
        notifyItemChanged(field!!)
        notifyItemChanged(item)
      } else {
        notifyDataSetChanged()
      }

      field = item
    }

  private val imageInfoCache: ProductImageInfoCache = ProductImageInfoCache()

  private var items: List<ProductEditItem> = emptyList()

  /**
   * Size in cm, enlarged by the preview offset when one is configured, so later cm-to-px ratios
   * cover the full preview.
   */
  private var productSize: ProductPhotoSize
  private val pictureWidth: Int
  val pictureHeight: Int
  private val fontRatio: Float
  private val autoRotated: Boolean
  private val shapedMask: ShapedMask?
  private val maskOffset: Rect?
  private val titleFilters: Array<InputFilter>
  private val fontsConfig: LocalFontsConfig?

  init {
    val previewMask = productConfig?.previewMask
    val previewOffset = productConfig?.previewOffset

    productSize = ProductHelper.getProductPhotoSize(productSku)

    // for full print preview size
    if (previewOffset != null) {
      productSize = ProductPhotoSize(
        productSize.cmWidth + previewOffset.left + previewOffset.right,
        productSize.cmHeight + previewOffset.top + previewOffset.bottom
      )
    }

    val res = inflater.context.resources

    val wrapContentPicture = (previewMask != null || previewOffset != null)

    val ratio = if (ProductHelper.isMiniPrintProduct(productSku)) {
      ResourcesCompat.getFloat(res, R.dimen.product_miniprints_preview_size_ratio)
    } else {
      ResourcesCompat.getFloat(res, R.dimen.product_prints_preview_size_ratio)
    }

    // Card height comes from the screen width, not the parent: for example 1080 px at a ratio of
    // 0.5 gives 540 px.
    pictureHeight = (res.displayMetrics.widthPixels * ratio).roundToInt()

    // With a mask or offset the width keeps the cm aspect ratio: 540 px high at 10 x 15 cm gives
    // 360 px. Otherwise the product's height rate decides it.
    pictureWidth = if (wrapContentPicture) {
      (pictureHeight * (productSize.cmWidth / productSize.cmHeight)).roundToInt()
    } else {
      (pictureHeight * productSize.getHeightRate(true)).roundToInt()
    }

    // Title text size grows with card width: 360 px gives about 22.6 px before the font's own size
    // ratio.
    fontRatio = FONT_SCALE_RATIO * pictureWidth

    // Only plain, non-square cards can swap width and height per photo. Masked or offset previews
    // keep one fixed shape.
    autoRotated = !wrapContentPicture && pictureHeight != pictureWidth

    // Converts each side of the cm offset to px along its own axis, for example 1 cm of a 12 cm
    // width on a 360 px card gives 30 px.
    val offset = if (previewOffset != null) {
      val left = (pictureWidth * (previewOffset.left / productSize.cmWidth)).roundToInt()
      val top = (pictureHeight * (previewOffset.top / productSize.cmHeight)).roundToInt()
      val right = (pictureWidth * (previewOffset.right / productSize.cmWidth)).roundToInt()
      val bottom = (pictureHeight * (previewOffset.bottom / productSize.cmHeight)).roundToInt()

      Rect(left, top, right, bottom)
    } else {
      null
    }

    shapedMask = if (previewMask != null) {
      val maskResId = ResourceHelper.getDrawableId(inflater.context, previewMask)
      val maskDrawable = ResourcesCompat.getDrawable(inflater.context.resources, maskResId, null)

      // The mask is drawn once at card size and shared by every card until onDestroy recycles it.
      val maskBitmap = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888)
      val maskCanvas = Canvas(maskBitmap)

      maskDrawable?.setBounds(0, 0, maskBitmap.width, maskBitmap.height)
      maskDrawable?.draw(maskCanvas)
      // SRC_IN keeps the drawable's alpha but paints its opaque pixels in the main background
      // color.
      maskCanvas.drawColor(
        ResourcesCompat.getColor(inflater.context.resources, R.color.main_bg, null),
        PorterDuff.Mode.SRC_IN
      )

      ShapedMask(maskBitmap)
    } else {
      null
    }

    // a shaped mask always gets an offset, empty if none is configured
    maskOffset = if (previewMask != null) offset ?: Rect() else offset

    val messageMaxLength = ProductHelper.getProductMessageMaxLength(productSku)
    // One filter array is shared by every title field, so messages never exceed the product's
    // maximum length.
    titleFilters = arrayOf(InputFilter.LengthFilter(messageMaxLength))

    fontsConfig = LocalProductConfigService.getFontsConfig(productSku)
  }

  private fun onBindItemViewHolder(viewHolder: PrintItemViewHolder, index: Int) {
    // Rows without an item, such as the header divider at position 0, are left as they are.
    val item = getItem(index) ?: return

    viewHolder.item = item

    // With nothing focused every card is fully opaque. Otherwise only the focused card is.
    viewHolder.binding.root.alpha = if (item == focusedItem || focusedItem == null) 1f else 0.3f

    viewHolder.binding.editPrintItemCount.text = item.count.toString()

    if (supportTitleAndColor) {
      val backgroundColor = item.getBgColor("#ffffff")

      val productColors = getProductColorByBackground(productSku, backgroundColor)
      val font = fontsConfig?.getFontOrDefault(item.font)

      viewHolder.binding.editPrintItemMessage.apply {
        setText(item.message)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontRatio * (font?.sizeRatio ?: 1f))
        font?.let { typeface = ResourceHelper.getFont(context, it.resourceName) }
        setTextColor(productColors.textColor)
        setHintTextColor(productColors.hintColor)

        // Puts the cursor after the rebound text. A null message gives 0.
        val length = item.message?.length ?: 0
        setSelection(length)
      }

      ViewHelper.setProductPreviewBackground(viewHolder.binding.editPrintItemContent, productSku, backgroundColor)
    } else {
      // Without title support the card background is the item's border color, falling back to
      // white when none is set.
      val backgroundColor = if (!item.borderColor.isNullOrEmpty()) {
        Color.parseColor(item.borderColor)
      } else {
        Color.WHITE
      }

      viewHolder.binding.editPrintItemContent.setBackgroundColor(backgroundColor)
    }

    // Runs before the photo area is sized below, so that size reads the possibly swapped width and
    // height.
    if (autoRotated) {
      applyAutoRotation(item, viewHolder.binding.editPrintItemContent)
    }

    val checkResult = ProductEditHelper.checkProductFiles(true, item, item.imageSource == null)

    // A failed file check shows the error marker and dims the photo.
    viewHolder.binding.editPrintItemError.visibility = if (checkResult) View.GONE else View.VISIBLE
    viewHolder.binding.editPrintItemPhoto.alpha = if (checkResult) 1f else 0.3f

    // Constraints for shaped photo with no photo border
    if (shapedMask != null) {
      // Shaped cards drop the background and overlay the shared mask bitmap. This branch needs a
      // non-null pathUri.
      viewHolder.binding.editPrintItemContent.setBackgroundColor(Color.TRANSPARENT)
      viewHolder.binding.editPrintItemPhotoShape.setImageBitmap(shapedMask.bitmap)
      ImageService.displayImageWithGlide(item.pathUri!!, viewHolder.binding.editPrintItemPhoto, asBitmap = true)
    } else {
      // Border size in cm becomes px along the width: 0.5 cm at 360 px for 10 cm gives 18 px on
      // every side.
      val borderOffsetPx = if (item.borderSize != null) {
        (item.borderSize!! * pictureWidth / productSize.cmWidth).roundToInt()
      } else {
        0
      }

      // A configured preview offset takes the place of the item's border, so the border only shows
      // on cards without one.
      val actualMaskOffset = maskOffset ?: Rect(borderOffsetPx, borderOffsetPx, borderOffsetPx, borderOffsetPx)

      val rootLayoutParams = viewHolder.binding.editPrintItemContent.layoutParams

      // The photo fills the card minus the offsets, for example a 360 x 540 card with an 18 px
      // border leaves 324 x 504.
      viewHolder.binding.editPrintItemPhotoContent.apply {
        setMargins(actualMaskOffset.left, actualMaskOffset.top, actualMaskOffset.right, actualMaskOffset.bottom)
        setLayoutParams(
          rootLayoutParams.width - actualMaskOffset.left - actualMaskOffset.right,
          rootLayoutParams.height - actualMaskOffset.top - actualMaskOffset.bottom
        )
      }
      viewHolder.binding.editPrintItemPhoto.load(item.pathUri)
    }
  }

  /**
   * Copies the list, so later changes to editInfo only show after another call. The whole list is
   * rebound, including the dividers whose count depends on the size.
   */
  fun notifyItemsChanged(editInfo: ProductEditInfo) {
    this.items = editInfo.items.toList()
    notifyDataSetChanged()
  }

  /**
   * Item index i is adapter position i + 1 because of the header divider. Items not in the list
   * are ignored.
   */
  fun notifyItemChanged(item: ProductEditItem) {
    val position = items.indexOf(item)

    if (position != -1) {
      notifyItemChanged(position + 1)
    }
  }

  /**
   * Returns the adapter position of the first item whose image was selected after the given time,
   * or -1 when there is none.
   */
  fun getNewItemPosition(imageSourceTime: Long): Int {
    items.forEachIndexed { index, item ->
      when {
        item.imageSource?.let { it.selectTime > imageSourceTime } == true -> return index + 1
      }
    }

    return -1
  }

  fun getItemPosition(item: ProductEditItem): Int {
    val position = items.indexOf(item)
    return if (position != -1) position + 1 else -1
  }

  fun getItem(position: Int): ProductEditItem? {
    return if (position > 0) {
      items.getOrNull(position - 1)
    } else {
      null
    }
  }

  /**
   * Frees the shared mask bitmap. No card should bind after this call.
   */
  fun onDestroy() {
    shapedMask?.bitmap?.recycle()
  }

  private fun onEditClick(view: View) {
    // Each clickable view carries its holder as its tag, set when the holder is created.
    val viewHolder = view.tag as PrintItemViewHolder
    val item = viewHolder.item ?: return

    actionListener.onItemEditClick(item)
  }

  private fun onAddClick(view: View) {
    val viewHolder = view.tag as PrintItemViewHolder
    val item = viewHolder.item ?: return

    actionListener.onItemAddClick(item)

    // The listener is expected to have changed the item's count. Only the count text is refreshed,
    // with no full rebind.
    viewHolder.binding.editPrintItemCount.text = item.count.toString()
  }

  private fun onAddMoreClick(view: View): Boolean {
    val viewHolder = view.tag as PrintItemViewHolder
    val item = viewHolder.item ?: return false

    actionListener.onItemAddMoreClick(item)

    viewHolder.binding.editPrintItemCount.text = item.count.toString()

    // Returning true consumes the long press, so the plain add click does not fire as well.
    return true
  }

  private fun onRemoveClick(view: View) {
    val viewHolder = view.tag as PrintItemViewHolder
    val item = viewHolder.item ?: return

    actionListener.onItemRemoveClick(item)

    viewHolder.binding.editPrintItemCount.text = item.count.toString()
  }

  private fun onTitleChange(view: EditText) {
    val viewHolder = view.tag as PrintItemViewHolder
    val item = viewHolder.item ?: return

    actionListener.onItemMessageChange(item, view.text.toString())
  }

  private fun onTitleEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    // Some keyboards send Enter as a key event instead of an IME action, so both end editing.
    val enterPressed = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER

    if (actionId == EditorInfo.IME_ACTION_DONE || enterPressed) {
      view.clearFocus()
    }

    // Returning false lets the default editor-action handling go on after focus is cleared.
    return false
  }

  override fun getItemId(position: Int): Long = when {
    position > 0 -> super.getItemId(position - 1)
    else -> -1
  }

  override fun getItemCount(): Int = when {
    // An empty list shows no rows at all, not even dividers.
    items.isNotEmpty() -> 1 + items.size + 1 // header + items + 1 footer divider
    else -> 0
  }

  override fun getItemViewType(position: Int): Int = when {
    // Position 0 and the last position, items.size + 1, are dividers.
    position > 0 && position <= items.size -> VIEW_TYPE_ITEM
    else -> VIEW_TYPE_DIVIDER
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) = when (viewHolder) {
    is PrintItemViewHolder -> onBindItemViewHolder(viewHolder, position)
    else -> {
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun onCreateItemViewHolder(parent: ViewGroup): PrintItemViewHolder {
    val viewHolder = PrintItemViewHolder(EditPrintItemBinding.inflate(inflater, parent, false))
    viewHolder.binding.editPrintItemAdd.tag = viewHolder
    viewHolder.binding.editPrintItemRemove.tag = viewHolder
    viewHolder.binding.editPrintItemPhoto.tag = viewHolder
    viewHolder.binding.editPrintItemMessage.tag = viewHolder

    // prevent touch propagation into RecyclerView
    viewHolder.binding.editPrintItemContent.setOnTouchListener(BlockEventsTouchListener())

    // Cards start at the base size. Auto-rotation may later swap width and height per item while
    // binding.
    viewHolder.binding.editPrintItemContent.layoutParams.apply {
      width = pictureWidth
      height = pictureHeight
    }

    // Shaped photos are stretched to match the mask exactly, while plain photos are cropped to
    // fill the card.
    viewHolder.binding.editPrintItemPhoto.scaleType = if (shapedMask != null) {
      ImageView.ScaleType.FIT_XY
    } else {
      ImageView.ScaleType.CENTER_CROP
    }

    viewHolder.binding.editPrintItemAdd.setOnClickListener(this::onAddClick)
    viewHolder.binding.editPrintItemAdd.setOnLongClickListener(this::onAddMoreClick)
    viewHolder.binding.editPrintItemRemove.setOnClickListener(this::onRemoveClick)
    viewHolder.binding.editPrintItemPhoto.setOnClickListener(this::onEditClick)
    viewHolder.binding.editPrintItemMessage.apply {
      visibility = if (supportTitleAndColor) View.VISIBLE else View.GONE
      if (supportTitleAndColor) {
        // With an offset the title takes the height of the bottom offset strip. Otherwise it wraps
        // its content.
        layoutParams.height = maskOffset?.bottom ?: ViewGroup.LayoutParams.WRAP_CONTENT
        filters = titleFilters
        setOnTextChangeListener(object : ExtEditText.OnTextChangeListener {
          override fun onEditTextChange(editText: EditText) = onTitleChange(editText)
        })
        setOnEditorActionListener(this@PrintAdapter::onTitleEditorAction)
      }
    }

    return viewHolder
  }

  private fun applyAutoRotation(item: ProductEditItem, targetView: View) {
    if (pictureHeight == pictureWidth) {
      return
    }

    // Landscape photos get the width and height swapped, for example 360 x 540 becomes 540 x 360.
    val landscape = isLandscape(item)
    val width = if (landscape) pictureHeight else pictureWidth

    val layoutParams = targetView.layoutParams

    // Skips the layout pass when the recycled view already has the wanted width.
    if (layoutParams.width == width) {
      return
    }

    layoutParams.width = width
    layoutParams.height = if (landscape) pictureWidth else pictureHeight

    targetView.requestLayout()
  }

  private fun isLandscape(imageItem: ProductEditItem): Boolean {
    val imageInfo = imageInfoCache.retrieve(imageItem)
    // Items with nothing in the cache count as portrait.
    return imageInfo?.isLandscape == true
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_ITEM -> onCreateItemViewHolder(parent)
      else -> onCreateDividerViewHolder(parent)
    }
  }

  private fun onCreateDividerViewHolder(parent: ViewGroup): DividerViewHolder {
    return DividerViewHolder(FrameLayout(parent.context).apply {
      // A bare spacer whose height is dividerSize at the time it is created.
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerSize)
    })
  }

  companion object {
    private const val VIEW_TYPE_ITEM = 0
    private const val VIEW_TYPE_DIVIDER = 1
    /**
     * Multiplied by card width in px to get the base title text size.
     */
    private const val FONT_SCALE_RATIO = 0.06282f
  }
}
