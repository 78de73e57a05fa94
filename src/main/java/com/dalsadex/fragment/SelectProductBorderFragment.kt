/*
 * Shows the border choices of a product's "border_type" option as checkable rows and reports taps
 * to a listener. The current choice lives in the color and size fields, which outlive the view;
 * rows carry their choice config as a tag so updateSelectedBorderView can re-check them after any
 * change. The host pushes state through setSelectedBorder, and while it reports loading, the list
 * is hidden behind a loader. The first view takes its selection from saved state, else from the
 * arguments; later views keep the fields as they are.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.databinding.SelectProductBorderBinding
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.util.getProductOptionsConfigs
import com.dalsadex.view.BlockEventsTouchListener

class SelectProductBorderFragment : BaseFragment(), EditProductItemDrawerInterface {

    /**
     * Nulled when the view is destroyed, so calls made while no view exists only update the
     * fields.
     */
    private var viewBinding: SelectProductBorderBinding? = null
    private var isWaitingData: Boolean = false
    private var selectedBorderColor: String? = null
    private var selectedBorderSize: Double? = null
    private var isSelectionInitialized: Boolean = false
    var listener: ProductBorderListener? = null

    /**
     * A loading call changes only the waiting state and leaves the stored selection alone until a
     * later non-loading call.
     */
    fun setSelectedBorder(isLoading: Boolean, borderColor: String?, borderSize: Double?) {
        setWaitingData(isLoading)
        if (isLoading) return
        selectedBorderColor = borderColor
        selectedBorderSize = borderSize
        updateSelectedBorderView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Color and size are saved only when a color exists; a null size is saved as 0.0.
        selectedBorderColor?.let { borderColor ->
            outState.putString(STATE_SELECTED_BORDER_COLOR, borderColor)
            outState.putDouble(STATE_SELECTED_BORDER_SIZE, selectedBorderSize ?: 0.0)
        }
        outState.putBoolean(STATE_WAITING_DATA, isWaitingData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SelectProductBorderBinding.inflate(inflater, container, false)
        binding.root.setOnTouchListener(BlockEventsTouchListener())
        viewBinding = binding

        // A restored flag wins; otherwise the value set by an earlier setSelectedBorder call, even
        // before any view existed, is kept.
        isWaitingData = savedInstanceState?.getBoolean(STATE_WAITING_DATA) ?: isWaitingData

        val productSku = requireArguments().getString(ARGUMENT_PRODUCT_SKU)!!
        // Without a variant config or a border option the layout returns empty, and the selection
        // and loader state are left untouched.
        val variantConfig = ProductConfigService.getVariantConfig(productSku) ?: return binding.root
        val borderOption = getProductOptionsConfigs(variantConfig).firstOrNull { it.id == "border_type" } ?: return binding.root
        if(savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_BORDER_COLOR)) {
            selectedBorderColor = savedInstanceState.getString(STATE_SELECTED_BORDER_COLOR)
            selectedBorderSize = if (!selectedBorderColor.isNullOrEmpty()) savedInstanceState.getDouble(STATE_SELECTED_BORDER_SIZE) else null
        } else if (!isSelectionInitialized) {
            selectedBorderColor = requireArguments().getString(ARGUMENT_SELECTED_BORDER_COLOR)
            // getDouble gives 0.0 when the key is missing, and createInstance stores a null size
            // as 0.0, so a null size comes back as 0.0.
            selectedBorderSize = requireArguments().getDouble(ARGUMENT_SELECTED_BORDER_Size)
        }
        isSelectionInitialized = true

        binding.selectBorderTitle.text = borderOption.title

        borderOption.items.forEach { item ->
            val itemBinding = SelectProductOptionItemBinding.inflate(inflater, binding.selectBorderList, false)
            itemBinding.root.setOnClickListener(this::onBorderClick)
            itemBinding.root.tag = item
            itemBinding.selectProductOptionItemTitle.text = item.name
            // Rows are matched by color alone, so a row with no border is checked whenever no
            // color is selected.
            itemBinding.selectProductOptionItemChoice.isChecked = item.border?.color == selectedBorderColor
            binding.selectBorderList.addView(itemBinding.root)
        }
        binding.selectBorderAll.setOnClickListener(this::onApplyToAllClick)
        binding.selectBorderBack.setOnClickListener(this::onNavigateBackClick)

        // Applies the restored or previously set waiting state to the freshly built views.
        setWaitingData(isWaitingData)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun setWaitingData(isWaiting: Boolean) {
        isWaitingData = isWaiting
        viewBinding?.let { binding ->
            binding.selectBorderList.visibility = if (isWaiting) View.INVISIBLE else View.VISIBLE
            binding.selectBorderLoader.visibility = if (isWaiting) View.VISIBLE else View.GONE
            binding.selectBorderAll.visibility = if (isWaiting) View.GONE else View.VISIBLE
        }
    }

    private fun onNavigateBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onApplyToAllClick(view: View) {
        // Reports the stored choice with toAll set, unlike row taps, which report false.
        listener?.onSelectBorder(selectedBorderColor, selectedBorderSize, true)
    }

    private fun onBorderClick(view: View) {
        val value = view.tag as ProductOptionChoiceConfig
        // Tapping the row already selected sends no callback.
        if (value.border?.color == selectedBorderColor) return
        selectedBorderColor = value.border?.color
        selectedBorderSize = value.border?.size
        listener?.onSelectBorder(value.border?.color, value.border?.size, false)
        updateSelectedBorderView()
    }

    private fun updateSelectedBorderView() {
        val binding = viewBinding ?: return
        for (i in 0 until binding.selectBorderList.childCount) {
            // Each child was inflated from this item layout, so binding it again reaches the same
            // views.
            val itemBinding = SelectProductOptionItemBinding.bind(binding.selectBorderList.getChildAt(i))
            val value = itemBinding.root.tag as ProductOptionChoiceConfig
            itemBinding.selectProductOptionItemChoice.isChecked = value.border?.color == selectedBorderColor
        }
    }

    interface ProductBorderListener {
        fun onSelectBorder(borderColor: String?, borderSize: Double?, toAll: Boolean)
    }

    companion object {

        private const val ARGUMENT_PRODUCT_SKU: String = "ProductSku"
        private const val ARGUMENT_SELECTED_BORDER_COLOR = "SelectedBorderColor"
        private const val ARGUMENT_SELECTED_BORDER_Size  = "SelectedBorderSize"
        private const val STATE_SELECTED_BORDER_COLOR = "SelectedBorderColor"
        private const val STATE_SELECTED_BORDER_SIZE = "SelectedBorderSize"
        private const val STATE_WAITING_DATA: String = "WaitingData"

        fun createInstance(productSku: String, selectedBorderColor: String?, selectedBorderSize: Double?): SelectProductBorderFragment {
            val fragment = SelectProductBorderFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGUMENT_PRODUCT_SKU, productSku)
                putString(ARGUMENT_SELECTED_BORDER_COLOR, selectedBorderColor)
                putDouble(ARGUMENT_SELECTED_BORDER_Size, selectedBorderSize ?: 0.0)
            }
            return fragment
        }
    }
}
