/*
 * Holds the edit state of a postcard's single item (title, message, font) and renders a preview of
 * its back side to a cached PNG. Both onFillProductEditInfo and updateMessage run the same two
 * steps. First, updateCardBackInfo resolves the layout spec and posts an on-screen view size to
 * layoutSizeLiveData. Then createPreviewImage cancels any running render and renders on the IO
 * dispatcher. It posts loading, finished or error results to messagePreviewLiveData. The file held
 * in that LiveData is deleted when a new render replaces it, when the text becomes empty, or when
 * the view model is cleared.
 */
package com.dalsadex.lifecycle.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsadex.App
import com.dalsadex.data.domain.LayoutPreviewPageSpec
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.data.domain.ProductColor
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.ImageUtil
import com.dalsadex.util.Logger
import com.dalsadex.util.createProductPreviewImage
import com.dalsadex.util.getFontOptimizedViewSize
import com.dalsadex.util.getPostcardBackLayoutSpec
import com.dalsadex.util.getPostcardFrontLayoutPreview
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/*
 *  Text cards' view model
 */

class EditPostcardViewModel : EditProductViewModel() {
    companion object {
        /**
         * These rates size the card view: its width is 87% of the screen width, and
         * updateCardBackInfo caps its height at 34.5% of the screen height.
         */
        private const val CARD_VIEW_WIDTH_RATE = 0.87f
        private const val CARD_VIEW_HEIGHT_RATE = 0.345f
        /**
         * Returned by validatePostcard when both title and message are empty.
         */
        const val VALIDATION_ID_EMPTY_MESSAGE = 100
    }

    val layoutFrontPreview = getPostcardFrontLayoutPreview()
    val layoutSizeLiveData = MutableLiveData<Size>()
    val messagePreviewLiveData = MutableLiveData<LoaderLiveDataResult<File>>()
    /**
     * Holds the running render. createPreviewImage cancels it first, so only the newest render can
     * post a finished result.
     */
    private var previewJob: Job? = null

    /**
     * Reads the item at index 0 on every access, so it assumes productEditInfo holds at least one
     * item.
     */
    val editItem: ProductEditItem get() = productEditInfo.getItem(0)
    var isAllowEmptyMessage = false

    var fontsConfig: LocalFontsConfig? = null
        private set

    /**
     * Falls back from the item's font to the config default, then to 4. For example, a null font
     * with no fontsConfig gives 4.
     */
    val editItemFont: Int get() = editItem.font ?: fontsConfig?.defaultId ?: 4

    override fun onCleared() {
        super.onCleared()

        // Deletes the cached preview file so it does not outlive the view model.
        messagePreviewLiveData.value?.data?.delete()
    }

    //region Functions
    fun updateMessage(title: String, message: String, font: Int) {
        // The layout spec comes from the new font argument, because the item's font is only
        // updated below.
        val layoutPreview = this.updateCardBackInfo(font)
        val editItem = this.editItem
        editItem.title = title
        editItem.message = message
        editItem.font = font
        this.onProductEditItemChanged(editItem)
        createPreviewImage(layoutPreview, editItem)
    }
    //endregion

    //region Overrides
    override fun onFillProductEditInfo(): Boolean {
        val editItem = this.editItem
        // Null texts become empty strings so the item holds non-null text before preview rendering
        // and the base fill.
        if (editItem.title == null)
            editItem.title = ""
        if (editItem.message == null)
            editItem.message = ""

        // Must run before editItemFont is read on the next line; otherwise the config default font
        // is skipped.
        this.fontsConfig = LocalProductConfigService.getFontsConfig(productSku)

        val layoutPreview = this.updateCardBackInfo(editItemFont)
        this.createPreviewImage(layoutPreview, editItem)

        return super.onFillProductEditInfo()
    }

    override fun validateProduct(isAutoSave: Boolean): ProductEditValidation? {
        // Base validation wins; the postcard check runs only when the base finds no problem.
        return super.validateProduct(isAutoSave) ?: validatePostcard(isAutoSave)
    }
    //endregion

    //region Internals
    private fun validatePostcard(isAutoSave: Boolean): ProductEditValidation? {
        // Empty texts are accepted during autosave or when the caller allows them.
        if (isAllowEmptyMessage || isAutoSave) {
            return null
        }
        val editItem = productEditInfo.getItem(0)
        val isTitleEmpty = editItem.title.isNullOrEmpty()
        val isMessageEmpty = editItem.message.isNullOrEmpty()
        // Fails only when both are empty; a title "Hi" with an empty message passes.
        return if (isTitleEmpty && isMessageEmpty) {
            ProductEditValidation(VALIDATION_ID_EMPTY_MESSAGE)
        } else {
            null
        }
    }

    private fun updateCardBackInfo(fontId: Int): LayoutPreviewPageSpec {
        val layoutSpec = getPostcardBackLayoutSpec(fontId)
        val heightRate = (layoutSpec.size.height / layoutSpec.size.width).toFloat()

        val displayMetrics = App.instance.resources.displayMetrics
        // Width is fitted first, then height is capped. For example, on a 1080x1920 screen the
        // width is 940 (1080 × 0.87 = 939.6) and the cap is 662; with a 0.7 ratio the height is
        // 658, which stays under the cap.
        var viewWidth = (displayMetrics.widthPixels * CARD_VIEW_WIDTH_RATE).roundToInt()
        var viewHeight = (viewWidth * heightRate).roundToInt()

        val colorViewMaxHeight = (displayMetrics.heightPixels * CARD_VIEW_HEIGHT_RATE).roundToInt()
        if (viewHeight > colorViewMaxHeight) {
            viewHeight = colorViewMaxHeight
            viewWidth = (viewHeight / heightRate).roundToInt()
        }
        // The subtitle spec is preferred for font-based sizing; the computed size is used only
        // when neither spec exists.
        val spec = layoutSpec.subTitleSpec ?: layoutSpec.titleSpec
        val size = if (spec != null) {
            getFontOptimizedViewSize(viewWidth, layoutSpec.size, spec)
        } else {
            Size(viewWidth, viewHeight)
        }
        layoutSizeLiveData.postValue(size)
        return layoutSpec
    }

    private fun createPreviewImage(layoutPreview: LayoutPreviewPageSpec, editItem: ProductEditItem) {
        previewJob?.cancel()
        // The old file is shown while loading and is deleted only once a replacement succeeds.
        val oldPreviewImage = messagePreviewLiveData.value?.data
        val isEmpty = editItem.title.isNullOrEmpty() && editItem.message.isNullOrEmpty()
        // With no text, nothing is rendered: the old file is removed and a finished result with no
        // data is posted.
        if (isEmpty) {
            oldPreviewImage?.delete()
            messagePreviewLiveData.postValue(LoaderLiveDataResult.createFinishInstance())
            return
        }
        messagePreviewLiveData.postValue(LoaderLiveDataResult.createLoadInstance(data = oldPreviewImage))
        previewJob = viewModelScope.launch(Dispatchers.IO) {
            var previewImage: Bitmap? = null
            var newPreviewFile: File? = null
            try {
                val cardColorInfo = ProductColor(0, Color.BLACK, Color.BLACK, Color.BLACK)
                val resources = App.instance.resources
                // Falls back to the subtitle spec. If both are null, the !! throws, and the catch
                // posts an error result.
                val titleSpec = layoutPreview.titleSpec ?: layoutPreview.subTitleSpec!!
                val layoutWidth = layoutPreview.size.width
                val titleWidthRate = (layoutWidth - titleSpec.margin.left - titleSpec.margin.right) / layoutWidth
                // Scales the label width up so that the title's area inside its margins matches
                // the screen width minus the padding.
                val labelWidth = ((resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.larger_padding)) / titleWidthRate).toInt()
                val layoutSize = getFontOptimizedViewSize(labelWidth, layoutPreview.size, titleSpec)
                previewImage = createProductPreviewImage(productSku, cardColorInfo.backgroundColor, cardColorInfo
                        , layoutPreview, layoutSize.height, editItem.title, editItem.message)
                newPreviewFile = ImageUtil.getNewCachedImageFile("postcard_", "png")
                FileOutputStream(newPreviewFile).use {
                    previewImage.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                // A newer render has replaced this one; its file is discarded in the catch.
                ensureActive()
                // Deleted only after the new file is written and the job is still active.
                oldPreviewImage?.delete()
                messagePreviewLiveData.postValue(LoaderLiveDataResult.createFinishInstance(data = newPreviewFile))
            } catch (e: Throwable) {
                // A cancelled job (for example, ensureActive throwing after a newer render
                // started) removes its own file and posts nothing.
                if (!isActive) {
                    newPreviewFile?.delete()
                    return@launch
                }
                // On failure, the previous image stays visible; a non-Exception throwable is
                // wrapped so it fits the error field.
                messagePreviewLiveData.postValue(LoaderLiveDataResult.createErrorInstance(data = oldPreviewImage, error = if (e is Exception) e else Exception(e)))
                Logger.error("EditProduct", "Failed to create new postcard backside preview", e)
            } finally {
                // Recycles the bitmap on every path, after it has been compressed or after a
                // failure.
                previewImage?.recycle()
            }
        }
    }

    //endregion
}
