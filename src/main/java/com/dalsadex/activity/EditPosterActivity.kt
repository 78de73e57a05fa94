package com.dalsadex.activity

import android.content.res.Configuration
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.dalsadex.data.domain.LayoutPreview
import com.dalsadex.data.domain.LayoutPreviewPage
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.data.domain.ProductEditValidation
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.viewmodel.EditPosterViewModel
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.text.LimitedInputTextWatcher
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditInspirationalPosterItemBinding
import com.dalsadex.ui.databinding.EditPosterBinding
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ResourceHelper
import com.dalsadex.util.TextViewParams
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getPosterFramePreviewDrawableId
import com.dalsadex.util.getPosterLayoutPreviewPage
import com.dalsadex.util.getPosterLayoutPreviews
import com.dalsadex.util.getProductColorByBackground
import kotlin.math.roundToInt

/**
 * The posters' editor: photo posters in their grid layouts, framed or not, and the text poster,
 * whose one field takes the text in the font of its layout.
 */
class EditPosterActivity : BaseEditGridCreatorProductActivity() {

    companion object {
        private const val FRAGMENT_TAG_TEXT_CUT = "TextCut"
    }

    override val viewModel: EditPosterViewModel by viewModels()

    private lateinit var contentViewBinding: EditPosterBinding

    /**
     * The watcher of the text poster's field, made with the field.
     */
    private var textWatcher: LimitedInputTextWatcher? = null

    private val isLandscape: Boolean
        get() = productEditInfo.extraInfo.orientation == Configuration.ORIENTATION_LANDSCAPE

    override val layoutPreview: LayoutPreviewPage
        get() = getPosterLayoutPreviewPage(productSku, viewModel.productLayout, isLandscape)
    override val layoutPreviews: List<LayoutPreview>?
        get() = getPosterLayoutPreviews(productSku, isLandscape)
    override val isAutoCompoActive: Boolean
        get() = false
    override val itemsContentView: FrameLayout
        get() = contentViewBinding.editPosterContent
    override val itemsContentDeleteView: View?
        get() = contentViewBinding.editPosterLayoutDelete

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = EditPosterBinding.inflate(layoutInflater, viewBinding.editGridLayoutContent, true)
    }

    override fun onInitProductEditInfo() {
        super.onInitProductEditInfo()
        viewModel.updateEditInfoLiveData.observe(this) { if (it != null) updateFrame() }
        updateFrame()
    }

    override fun onInitActionsToolbar(): Boolean {
        viewBinding.editGridLayoutActions.inflateMenu(R.menu.edit_poster_actions)
        val menu = viewBinding.editGridLayoutActions.menu
        // Only the large posters hold several photos; the text poster has none to turn.
        val isLargePoster = ProductHelper.isLargePosterProduct(productSku)
        menu.findItem(R.id.menu_edit_action_gallery).isVisible = isLargePoster
        menu.findItem(R.id.menu_edit_action_shuffle).isVisible = isLargePoster
        menu.findItem(R.id.menu_edit_action_rotate).isVisible = !viewModel.isInspirationalPoster()
        return super.onInitActionsToolbar()
    }

    override fun onActionItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_edit_action_shuffle -> {
                viewModel.shuffleEditItems()
                true
            }
            R.id.menu_edit_action_rotate -> {
                viewModel.rotateEditItemsCanvas()
                true
            }
            else -> super.onActionItemSelected(menuItem)
        }
    }

    override fun showProductEditValidation(validation: ProductEditValidation) {
        if (validation.id != EditPosterViewModel.VALIDATION_ID_INSPIRATIONAL_MESSAGE_TRIM) {
            super.showProductEditValidation(validation)
            return
        }
        // Once told, the cut text is what is saved.
        viewModel.isTextAutoCut = false
        MessageDialogFragment.Builder()
            .setMessage(getString(R.string.poster_text_cut_message))
            .build()
            .show(supportFragmentManager, FRAGMENT_TAG_TEXT_CUT)
    }

    override fun getItemView(item: ProductEditItem?, reuse: View?, size: Size): View {
        if (!viewModel.isInspirationalPoster() || item == null) {
            return super.getItemView(item, reuse, size)
        }
        val binding = if (reuse != null) EditInspirationalPosterItemBinding.bind(reuse) else
            EditInspirationalPosterItemBinding.inflate(layoutInflater, itemsContentView, false)
        val field = binding.editInspirationalPosterTitle
        val page = layoutPreview
        val titleSpec = page.spec.titleSpec!!
        val fontSpec = titleSpec.font!!
        val scale = itemsContentView.layoutParams.height / page.spec.size.height
        ViewHelper.setProductPreviewBackground(itemsContentView, productSku, bgColor ?: "#ffffff")

        val fontConfig = LocalProductConfigService.getFontsConfig(productSku)?.getFontOrDefault(fontSpec.id)
        fontConfig?.let { field.typeface = ResourceHelper.getFont(this, it.resourceName) }
        field.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale * fontSpec.size)
        field.letterSpacing = fontSpec.letterSpacing
        field.isAllCaps = fontSpec.isUpperCase
        field.gravity = titleSpec.gravity
        field.setTextColor(getProductColorByBackground(productSku, bgColor).textColor)
        field.setPadding(
            (scale * titleSpec.margin.left).roundToInt(), (scale * titleSpec.margin.top).roundToInt(),
            (scale * titleSpec.margin.right).roundToInt(), (scale * titleSpec.margin.bottom).roundToInt()
        )
        field.layoutParams.height = size.height

        val watcher = textWatcher ?: LimitedInputTextWatcher(fontSpec.maxLength, item.message.orEmpty(), viewModel.isTextAutoCut) { watcher, _ ->
            item.message = watcher.text
            viewModel.isTextAutoCut = watcher.isTextAutoCut
            viewModel.onProductChanged(isRepetitive = true)
        }.also {
            textWatcher = it
            field.addTextChangedListener(it)
        }
        // The layout's lines and font may no longer hold the text: it is cut to what fits.
        val textParams = TextViewParams(textPaint = field.paint, width = size.width - field.paddingLeft - field.paddingRight)
        watcher.initWithMaxLines(textParams, fontSpec.maxLines)
        field.filters = watcher.getInputFilters()
        watcher.setText(field, textParams)
        viewModel.isTextAutoCut = watcher.isTextAutoCut
        return binding.root
    }

    private fun updateFrame() {
        val frameId = getPosterFramePreviewDrawableId(productSku, frameColor)
        contentViewBinding.editPosterBorderContent.visibility = if (frameId != null) View.VISIBLE else View.GONE
        frameId?.let { contentViewBinding.editPosterBorder.setImageResource(it) }
    }
}
