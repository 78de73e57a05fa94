/*
 * Shows a list of font samples for a product, one item per font in the product's local fonts
 * config, and reports picks to a listener. onCreate works out the base sample text size from
 * screen width and picks the selected font from saved state, the arguments or the config default.
 * onCreateView builds one item per font, tagged with its font id, and clicks flow through
 * onFontClick or onApplyToAllClick to the listener. selectedFont and isWaitingData live on the
 * fragment rather than the view, so they outlive view recreation and go into the saved state.
 * binding is cleared in onDestroyView, so helpers that touch views return early when no view
 * exists.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.App
import com.dalsadex.data.domain.LocalFontsConfig
import com.dalsadex.service.LocalProductConfigService
import com.dalsadex.ui.databinding.SelectProductFontBinding
import com.dalsadex.ui.databinding.SelectProductFontItemBinding
import com.dalsadex.util.ResourceHelper
import com.dalsadex.view.BlockEventsTouchListener
import kotlin.math.floor

class SelectProductFontFragment : BaseFragment(), EditProductItemDrawerInterface {

    /**
     * Receives font ids; toAll is true only from the apply-to-all button and false from a single
     * item click.
     */
    interface ProductFontListener {

        fun onSelectFont(font: Int, toAll: Boolean)
    }

    private var binding: SelectProductFontBinding? = null
    private var fontsConfig: LocalFontsConfig? = null
    private var selectedFont: Int? = null
    /**
     * Base text size in pixels; 72 is replaced in onCreate by a width-derived value before any
     * view is built.
     */
    private var fontSize: Float = 72f
    /**
     * Set through setWaitingData and restored from saved state, so the loader state survives
     * recreation.
     */
    private var isWaitingData: Boolean = false
    var listener: ProductFontListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedFont?.let {
            outState.putInt(STATE_SELECTED_FONT, it)
        }
        outState.putBoolean(STATE_WAITING_DATA, isWaitingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Example: a 1080 px wide screen gives 1080 × 0.0823 ≈ 88.9 px with the default ratio, or
        // 1080 × 0.067 ≈ 72.4 px for the two listed build products.
        val fontSizeRatio = if (listOf(
                "photoweb",
                "Fnac"
            ).contains(App.instance.buildProduct)
        ) FONT_SIZE_RATIO_PHOTOWEB else FONT_SIZE_RATIO
        fontSize = requireContext().resources.displayMetrics.widthPixels * fontSizeRatio

        val arguments = requireArguments()
        // The SKU argument is required; createInstance always puts it, and a missing one throws
        // here.
        val productSku: String = arguments.getString(ARGUMENT_PRODUCT_SKU)!!

        fontsConfig = LocalProductConfigService.getFontsConfig(productSku)
        // Precedence is saved state, then the explicit argument, then the config default, so a
        // pick made before recreation is not reset.
        selectedFont = if (arguments.containsKey(ARGUMENT_SELECTED_FONT)) {
            arguments.getInt(ARGUMENT_SELECTED_FONT)
        } else {
            fontsConfig?.defaultId
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(STATE_SELECTED_FONT)) {
                selectedFont = savedInstanceState.getInt(STATE_SELECTED_FONT)
            }
            isWaitingData = savedInstanceState.getBoolean(STATE_WAITING_DATA)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SelectProductFontBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setOnTouchListener(BlockEventsTouchListener())
        val fontsConfig = fontsConfig
        if (fontsConfig != null) {
            // Each item gets an equal share of the screen width, floored to whole pixels: 1080 / 4
            // fonts = 270 px, and with 7 fonts 154.28 floors to 154.
            val width = resources.displayMetrics.widthPixels.toDouble() / fontsConfig.fonts.size
            val fontItemWidth = floor(width).toInt()
            fontsConfig.fonts.forEach { fontConfig ->
                val fontItemBinding = SelectProductFontItemBinding.inflate(inflater, binding.selectFontList, false)
                val font = ResourceHelper.getFont(requireContext(), fontConfig.resourceName)
                fontItemBinding.selectProductFontItemTitle.typeface = font
                // The per-font sizeRatio scales the shared base size, so fonts with different
                // metrics can be shown at comparable sizes.
                fontItemBinding.selectProductFontItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * fontConfig.sizeRatio)
                // The tag carries the font id that onFontClick reads back as an Int.
                fontItemBinding.root.tag = fontConfig.id
                fontItemBinding.root.isSelected = fontConfig.id == selectedFont
                fontItemBinding.root.setOnClickListener(this::onFontClick)
                // Children are added in fonts order; updateFontsList relies on each child's index
                // matching its index in fontsConfig.fonts.
                binding.selectFontList.addView(fontItemBinding.root, fontItemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        binding.selectFontBack.setOnClickListener(this::onNavigateBackClick)
        binding.selectFontAll.setOnClickListener(this::onApplyToAllClick)
        // Reapplies the restored waiting state to the fresh views; when not waiting this shows
        // selectFontAll, which onViewCreated then settles by the multi-applicable argument.
        setWaitingData(isWaitingData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val multiApplicable = arguments.getBoolean(ARGUMENT_MULTI_APPLICABLE)
        // Runs after onCreateView, so this visibility wins over the one set by setWaitingData.
        binding?.selectFontAll?.visibility = if (multiApplicable) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onNavigateBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onApplyToAllClick(view: View) {
        // Re-sends the current font with toAll true even if it was already chosen; nothing is sent
        // when no font is selected.
        selectedFont?.let { selectedFont: Int ->
            listener?.onSelectFont(selectedFont, true)
        }
    }

    private fun onFontClick(view: View) {
        val font = view.tag as Int
        // Clicking the already selected font does nothing, so the listener hears only about
        // changes.
        if (selectedFont == null || selectedFont != font) {
            selectedFont = font
            updateFontsList()
            listener?.onSelectFont(font, false)
        }
    }

    private fun updateFontsList() {
        // With no view, selectedFont is still kept and is applied by the next onCreateView.
        val binding = this.binding ?: return
        for (index in 0 until binding.selectFontList.childCount) {
            val itemView: View = binding.selectFontList.getChildAt(index)
            val fontId = fontsConfig?.fonts?.get(index)?.id
            itemView.isSelected = (fontId == selectedFont)
        }
    }

    private fun setWaitingData(isWaitingData: Boolean) {
        this.isWaitingData = isWaitingData

        val binding = this.binding ?: return
        binding.selectFontList.visibility = if (isWaitingData) View.INVISIBLE else View.VISIBLE
        binding.selectFontLoader.visibility = if (isWaitingData) View.VISIBLE else View.GONE
        binding.selectFontAll.visibility = if (isWaitingData) View.GONE else View.VISIBLE
    }

    /**
     * Changes the highlight without calling the listener, unlike onFontClick.
     */
    fun setSelectedFont(font: Int?) {
        selectedFont = font
        updateFontsList()
    }

    companion object {
        private const val STATE_SELECTED_FONT = "SelectedFont"
        private const val STATE_WAITING_DATA = "WaitingData"
        private const val ARGUMENT_PRODUCT_SKU = "ProductSku"
        private const val ARGUMENT_MULTI_APPLICABLE = "MultiApplicable"
        private const val ARGUMENT_SELECTED_FONT = "SelectedFont"
        private const val FONT_SIZE_RATIO = 0.0823f
        private const val FONT_SIZE_RATIO_PHOTOWEB = 0.067f

        /**
         * Omits the selected font key when null, so onCreate falls back to the config default.
         */
        fun createInstance(productSku: String, isMultiApplicable: Boolean, selectedFont: Int?): SelectProductFontFragment {
            return SelectProductFontFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_PRODUCT_SKU, productSku)
                    putBoolean(ARGUMENT_MULTI_APPLICABLE, isMultiApplicable)
                    selectedFont?.let { putInt(ARGUMENT_SELECTED_FONT, it) }
                }
            }
        }
    }
}
