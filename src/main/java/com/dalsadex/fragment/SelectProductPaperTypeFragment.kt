/*
 * Lists the paper finish choices of a product variant as checkable items and reports a newly
 * chosen paper type to a listener. onCreateView looks up the variant config by SKU, finds the
 * option with id paper_finish and builds one item per choice, tagging each with its
 * ProductOptionChoiceConfig; if either lookup fails it returns the layout without items. Clicks go
 * through onOptionChoiceClick, which updates selectedPaperType, notifies the listener and
 * re-checks every item against the new value. selectedPaperType outlives the view and is written
 * to the saved state.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsadex.data.api.local.ProductOptionChoiceConfig
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.ui.databinding.SelectProductPaperTypeBinding
import com.dalsadex.util.getProductOptionsConfigs
import com.dalsadex.view.BlockEventsTouchListener

class SelectProductPaperTypeFragment : BaseFragment(), EditProductDrawerInterface {

    interface ProductPaperTypeListener {

        fun onSelectPaperType(paperType: String)
    }

    private var selectedPaperType: String? = null
    private var viewBinding: SelectProductPaperTypeBinding? = null

    var listener: ProductPaperTypeListener? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectedPaperType?.let {
            outState.putString(STATE_SELECTED_PAPER_TYPE, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = SelectProductPaperTypeBinding.inflate(inflater, container, false)
        this.viewBinding = viewBinding
        viewBinding.root.setOnTouchListener(BlockEventsTouchListener())

        val arguments = requireArguments()
        val productSku = arguments.getString(ARGUMENT_PRODUCT_SKU)!!
        val variantConfig = ProductConfigService.getVariantConfig(productSku) ?: return viewBinding.root
        val paperFinishOptionsConfig = getProductOptionsConfigs(variantConfig).find { it.id == "paper_finish" } ?: return viewBinding.root

        // Precedence is saved state, then the value kept on this instance when the view is rebuilt
        // from the back stack, then the argument; if all are null, no item starts checked.
        selectedPaperType = savedInstanceState?.getString(STATE_SELECTED_PAPER_TYPE) ?: selectedPaperType ?: requireArguments().getString(ARGUMENT_SELECTED_PAPER_TYPE)
        viewBinding.selectPaperTypeTitle.setText(paperFinishOptionsConfig.title)
        paperFinishOptionsConfig.items.forEach { option ->
            val itemViewBinding = SelectProductOptionItemBinding.inflate(inflater, viewBinding.selectPaperTypeList, false)
            itemViewBinding.root.setOnClickListener(this::onOptionChoiceClick)
            // The tag holds the whole choice config, so both the click handler and the re-check
            // loop read paperType from it.
            itemViewBinding.root.tag = option
            itemViewBinding.selectProductOptionItemTitle.setText(option.name)
            itemViewBinding.selectProductOptionItemChoice.isChecked = (option.paperType == selectedPaperType)
            viewBinding.selectPaperTypeList.addView(itemViewBinding.root)
        }

        viewBinding.selectPaperTypeBack.setOnClickListener(this::onNavigateBackClick)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun onNavigateBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onOptionChoiceClick(view: View) {
        val viewBinding = viewBinding ?: return
        val optionViewConfig = view.tag as ProductOptionChoiceConfig
        // Choices without a paper type are ignored, and clicking the current type does nothing, so
        // the listener fires only on a change.
        val selectedPaperType: String = optionViewConfig.paperType ?: return
        if (selectedPaperType != this.selectedPaperType) {
            this.selectedPaperType = selectedPaperType
            listener?.onSelectPaperType(selectedPaperType)
            (0 until viewBinding.selectPaperTypeList.childCount).forEach { childIndex ->
                val itemViewBinding = SelectProductOptionItemBinding.bind(viewBinding.selectPaperTypeList.getChildAt(childIndex))
                val itemOptionViewConfig = itemViewBinding.root.tag as ProductOptionChoiceConfig
                itemViewBinding.selectProductOptionItemChoice.isChecked = (itemOptionViewConfig.paperType == this.selectedPaperType)
            }
        }
    }

    companion object {
        private const val STATE_SELECTED_PAPER_TYPE = "SelectedPaperType"
        private const val ARGUMENT_PRODUCT_SKU = "ProductSku"
        private const val ARGUMENT_SELECTED_PAPER_TYPE = "SelectedPaperType"

        fun createInstance(productSku: String, selectedPaperType: String?): SelectProductPaperTypeFragment {
            return SelectProductPaperTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_PRODUCT_SKU, productSku)
                    // A null selection is stored as a null string and read back as null, so no
                    // item starts checked unless saved state gives one.
                    putString(ARGUMENT_SELECTED_PAPER_TYPE, selectedPaperType)
                }
            }
        }
    }
}
