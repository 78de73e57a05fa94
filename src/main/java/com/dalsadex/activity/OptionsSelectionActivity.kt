/*
 * Lets the user pick options (content SKU, paper finish, border type) for a product, shows a
 * layered preview of the picks, and returns them as a ProductOptions result. onCreate loads the
 * product config, fills selectedOptions from saved state or from each option's default plus intent
 * extras, then draws the previews and fills the ViewPager through setOptions. The adapter reads
 * and changes the picks through isOptionSelected and onOptionSelected. selectedOptions, keyed by
 * option id, is the shared state that the previews, the pager and the Next handler all read.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dalsadex.adapter.OptionSelectionAdapter
import com.dalsadex.adapter.OptionSelectionListener
import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.data.api.local.ProductOptionConfig
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.getStringMap
import com.dalsadex.image.ReplacedDrawableImageViewTarget
import com.dalsadex.putStringMap
import com.dalsadex.service.ImageService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getProductOptionsConfigs
import kotlin.math.roundToInt

@Suppress("UNUSED")
class OptionsSelectionActivity : BaseActivity(), OptionSelectionListener {

    companion object {
        /**
         * Public key under which the ProductOptions result is placed in the returned Intent.
         */
        const val EXTRA_PRODUCT_OPTIONS = "ProductOptions"

        private const val EXTRA_PRODUCT_SKU = "ProductSku"
        private const val EXTRA_PAPER_TYPE = "PaperType"
        private const val EXTRA_BORDER_COLOR = "BorderColor"
        private const val EXTRA_SHOW_HINT = "ShowHint"

        private const val STATE_SELECTED_OPTIONS = "SelectedOptions"

        private const val LOG_TAG = "OptionSelection"
        /**
         * Share of screen width used as side padding when pages do not fit the width, e.g. 1080 px
         * * 0.27 = 291.6, rounded to 292 px on each side.
         */
        private const val OPTION_OFFSET_RATE = 0.27f

        /**
         * A null paperType or borderColor makes initSelectedOptions skip that preselection, so the
         * option's default item stays chosen.
         */
        @JvmStatic
        fun createIntent(context: Context, sku: String, paperType: String?, borderColor: String?, isShowHint: Boolean = false): Intent =
                Intent(context, OptionsSelectionActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString(EXTRA_PRODUCT_SKU, sku)
                        putString(EXTRA_PAPER_TYPE, paperType)
                        putString(EXTRA_BORDER_COLOR, borderColor)
                        putBoolean(EXTRA_SHOW_HINT, isShowHint)
                    })
                }
    }

    private lateinit var productConfig: ProductConfig
    private lateinit var productSku: String
    /**
     * Maps option id to chosen item id; for "content" the value is a product SKU, which is later
     * used for variant and option lookups. It is a var because a restore replaces the whole map.
     */
    private var selectedOptions = mutableMapOf<String, String>()

    /**
     * The overlay shows the border image and the background shows the paper image; the two are
     * layered to form the preview.
     */
    private lateinit var previewOverlayView: ImageView
    private lateinit var previewBackgroundView: ImageView

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // An empty map is not saved, so a recreated activity takes the fresh path in onCreate and
        // seeds the defaults again.
        if (selectedOptions.isEmpty()) return

        outState.putStringMap(STATE_SELECTED_OPTIONS, selectedOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.option_selection)

        productSku = intent.getStringExtra(EXTRA_PRODUCT_SKU)!!

        val productConfig = ProductConfigService.getConfig(productSku)
        if (productConfig == null) {
            Logger.warn(LOG_TAG, "No product config for the product '$productSku'")
            finish()
            return
        }
        this.productConfig = productConfig

        // Only the first variant is checked, and only to choose between the book and print titles.
        val variantConfig = productConfig.variants.firstOrNull()
        if (variantConfig == null) {
            Logger.warn(LOG_TAG, "No variants available for the product '$productSku'")
            finish()
            return
        }

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = null
        }

        findViewById<TextView>(R.id.option_selection_items_title).setText(if (ProductHelper.isBookProduct(variantConfig.sku)) R.string.book_options_title else R.string.print_options_title)

        val optionsConfigs: Set<ProductOptionConfig>
        // Restore the picks before calling getOptionsConfigs, because that call reads
        // selectedOptions["content"] to decide which SKU's options to load.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_OPTIONS)) {
            selectedOptions = savedInstanceState.getStringMap(STATE_SELECTED_OPTIONS)!!.toMutableMap()

            optionsConfigs = getOptionsConfigs()
        } else {
            // The map is still empty here, so the options come from productSku; defaults are
            // written first and initSelectedOptions then overrides them from the intent extras.
            optionsConfigs = getOptionsConfigs()
            optionsConfigs.forEach { optionConfig: ProductOptionConfig ->
                selectedOptions[optionConfig.id] = optionConfig.defaultItemId
            }

            initSelectedOptions(intent, optionsConfigs)
        }

        if (optionsConfigs.isEmpty()) {
            Logger.warn(LOG_TAG, "No options available for the product '$productSku'")
            finish()
            return
        }

        previewBackgroundView = findViewById(R.id.option_selection_preview_background)
        previewOverlayView = findViewById(R.id.option_selection_preview_overlay)

        for (optionConfig in optionsConfigs) {
            // If a stored item id is not among the option's items, that option simply gets no
            // preview.
            val itemId = selectedOptions[optionConfig.id] ?: optionConfig.defaultItemId

            val optionChoiceConfig = optionConfig.items.firstOrNull { it.id == itemId }
            if (optionChoiceConfig != null) {
                updatePreview(optionConfig, optionChoiceConfig)
            }
        }

        setOptions(optionsConfigs)

        findViewById<View>(R.id.option_selection_hint).visibility =
                if (intent.getBooleanExtra(EXTRA_SHOW_HINT, false)) View.VISIBLE
                else View.GONE

        findViewById<View>(R.id.option_selection_next).setOnClickListener(this::onNextClick)
    }

    override fun isOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig): Boolean =
            selectedOptions[optionConfig.id] == choiceConfig.id

    /**
     * Called by the adapter when an item is tapped; records the pick and refreshes the matching
     * preview layer.
     */
    override fun onOptionSelected(optionConfig: ProductOptionConfig, choiceConfig: ProductOptionChoiceConfig) {
        selectedOptions[optionConfig.id] = choiceConfig.id

        updatePreview(optionConfig, choiceConfig)

        // The set of options depends on the content SKU, so a new content pick rebuilds the pager
        // from the options of that SKU. Picks for other options stay in the map unchanged.
        if (optionConfig.id == "content") {
            setOptions(getOptionsConfigs())
        }
    }

    /**
     * A new adapter is built on every call, so the pager reflects the current selectedOptions
     * through isOptionSelected.
     */
    private fun setOptions(optionsConfigs: Set<ProductOptionConfig>) {
        val adapter =
                OptionSelectionAdapter(layoutInflater, this)
                    .apply { addAll(optionsConfigs) }

        val offset = resources.getDimensionPixelSize(R.dimen.content_offset)

        val pager = findViewById<ViewPager>(R.id.option_selection_items)
        // Pages that fit the width get only the content_offset padding; otherwise wide side
        // padding lets neighbouring pages show, and three offscreen pages are kept on each side.
        if (adapter.isFitPagesToWidth()) {
            pager.setPadding(offset,
                    pager.paddingTop,
                    offset,
                    pager.paddingBottom)
        } else {
            val side = (resources.displayMetrics.widthPixels * OPTION_OFFSET_RATE).roundToInt()
            pager.setPadding(side,
                    pager.paddingTop,
                    side,
                    pager.paddingBottom)
            pager.offscreenPageLimit = 3
        }
        pager.pageMargin = offset
        pager.adapter = adapter
    }

    private fun updatePreview(optionConfig: ProductOptionConfig, optionChoiceConfig: ProductOptionChoiceConfig) {
        // Only these three option ids have a preview layer; any other id is only logged.
        when (optionConfig.id) {
            "content" -> updateContentOptionPreview(optionChoiceConfig)
            "border_type" -> updateBorderOptionPreview(optionChoiceConfig)
            "paper_finish" -> updatePaperOptionPreview(optionChoiceConfig)
            else -> Logger.warn(LOG_TAG, "Option '${optionChoiceConfig.id}' preview not supported for the '$productSku' product")
        }
    }

    private fun updateContentOptionPreview(optionChoiceConfig: ProductOptionChoiceConfig) {
        // Looks for the new content's image for the current border and falls back to its
        // "no_border" image, even when a border is set but has no image; if neither exists, the
        // overlay is left as it was.
        val borderOptionChoiceConfig = selectedOptions["border_type"]
                ?.takeIf { borderOptionId -> borderOptionId.isNotEmpty() }
                ?.let { borderOptionId -> getContentBorderChoiceConfig(optionChoiceConfig.id, borderOptionId) }
                ?: getContentBorderChoiceConfig(optionChoiceConfig.id, "no_border")
                ?: return

        ImageService.displayDrawableImage(this,
                ReplacedDrawableImageViewTarget(previewOverlayView),
                borderOptionChoiceConfig.mediaUri)
    }

    private fun updatePaperOptionPreview(optionChoiceConfig: ProductOptionChoiceConfig) {
        ImageService.displayDrawableImage(this,
                ReplacedDrawableImageViewTarget(previewBackgroundView),
                optionChoiceConfig.mediaUri)
    }

    /**
     * Uses the choice's own image unless a content SKU is selected, in which case that content's
     * image for this border is used; if that content has no image, the overlay is not changed.
     */
    private fun updateBorderOptionPreview(optionChoiceConfig: ProductOptionChoiceConfig) {
        var imageUrl = optionChoiceConfig.mediaUri
        val contentSku = selectedOptions["content"]
        if (!contentSku.isNullOrEmpty()) {
            val borderChoiceConfig = getContentBorderChoiceConfig(contentSku, optionChoiceConfig.id)
                    ?: return
            imageUrl = borderChoiceConfig.mediaUri
        }

        ImageService.displayDrawableImage(this,
                ReplacedDrawableImageViewTarget(previewOverlayView),
                imageUrl)
    }

    /**
     * Returns null both when the variant is unknown and when the choice has no mediaUri, so
     * callers treat "no image" the same as "not found".
     */
    private fun getContentBorderChoiceConfig(productSku: String, borderOptionChoiceId: String): ProductOptionChoiceConfig? {
        val productVariantConfig = ProductConfigService.getVariantConfig(productSku)
                ?: return null

        val productBorderOptionChoiceConfig = ProductEditHelper.getProductOptionChoiceConfig(productVariantConfig, borderOptionChoiceId)
        if (productBorderOptionChoiceConfig?.mediaUri.isNullOrEmpty()) {
            return null
        }

        return productBorderOptionChoiceConfig
    }

    private fun getOptionsConfigs(): Set<ProductOptionConfig> {
        // The selected content SKU takes priority over the SKU this activity was opened with.
        val productSku = selectedOptions["content"] ?: productSku

        return getProductOptionsConfigs(this, productSku, productConfig)
    }

    /**
     * Content is preselected as the opening SKU only if the product has a content option. For
     * paper and border the loops do not break, so when several items match, the last one wins.
     */
    private fun initSelectedOptions(intent: Intent, optionsConfigs: Set<ProductOptionConfig>) {
        optionsConfigs.find { it.id == "content" }?.let {
            selectedOptions["content"] = productSku
        }

        val paperType = intent.getStringExtra(EXTRA_PAPER_TYPE)
        if (paperType != null) {
            optionsConfigs.find { it.id == "paper_finish" }
                    ?.items
                    ?.forEach { item ->
                        if (item.paperType == paperType) {
                            selectedOptions["paper_finish"] = item.id
                        }
                    }
        }

        val borderColor = intent.getStringExtra(EXTRA_BORDER_COLOR)
        if (borderColor != null) {
            optionsConfigs.find { it.id == "border_type" }
                    ?.items
                    ?.forEach { item ->
                        if (item.border?.color == borderColor) {
                            selectedOptions["border_type"] = item.id
                        }
                    }
        }
    }

    private fun onNextClick(view: View) {
        // With no picks the activity closes without calling setResult.
        if (selectedOptions.isEmpty()) {
            finish()
            return
        }

        // variantSku is null when no content is selected, the content is empty, or no variant has
        // that SKU as its upsell target.
        val variantSku = selectedOptions["content"]
                ?.takeIf { sku -> sku.isNotEmpty() }
                ?.let { sku: String ->
                    ProductConfigService.getVariantConfigByUpsellTargetSku(sku)?.sku
                }

        var paperType: String? = null
        var borderColor: String? = null
        var borderThickness: Double? = null
        // Maps the chosen item ids back to paper type and border colour and size; the first
        // matching item wins here.
        for (optionConfig in getOptionsConfigs()) {
            when (optionConfig.id) {
                "paper_finish" -> {
                    for (item in optionConfig.items) {
                        if (item.id == selectedOptions[optionConfig.id]) {
                            paperType = item.paperType
                            break
                        }
                    }
                }
                "border_type" -> {
                    for (item in optionConfig.items) {
                        if (item.id == selectedOptions[optionConfig.id]) {
                            borderColor = item.border?.color
                            borderThickness = item.border?.size

                            break
                        }
                    }
                }
            }
        }

        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_PRODUCT_OPTIONS, ProductOptions(
                    variantSku,
                    selectedOptions["content"],
                    paperType,
                    borderColor,
                    borderThickness
            ))
        })
        // finish only schedules the close, so the analytics call below still runs.
        finish()

        val productSku = selectedOptions["content"] ?: productSku
        ProductConfigService.getVariantConfig(productSku)?.run {
            // The border flag is true only when the chosen border item has a non-empty colour.
            AnalyticsEventHelper.onOptionSelected(sku, paperType, !borderColor.isNullOrEmpty())
        }
    }
}
