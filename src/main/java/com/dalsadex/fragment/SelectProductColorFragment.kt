/*
 * A drawer fragment that lets the user pick a background colour and a frame for one product SKU.
 * Builder packs the SKU and the current colours into the arguments bundle and hands the listener
 * to the new fragment. onCreateView seeds selectedColors from those arguments and shows a list
 * only for each colour type seeded there. A tap in a list records the code, redraws both lists and
 * reports that single choice to the listener. The apply-to-all button resends every recorded
 * choice with toAll set to true.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.service.PatternColorConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectProductBackgroundBinding
import com.dalsadex.ui.databinding.SelectProductOptionItemBinding
import com.dalsadex.view.BlockEventsTouchListener

/**
 * The drawer of the product's colours: the backgrounds offered for the SKU and the frames, each
 * shown only when the builder asked for it with the current value.
 */
class SelectProductColorFragment : BaseFragment(), EditProductItemDrawerInterface {

    enum class ProductColorType {
        BACKGROUND,
        FRAME,
        TEXT
    }

    interface ProductColorListener {
        fun onSelectColor(type: ProductColorType, code: String, toAll: Boolean)
    }

    /**
     * The SKU is written into the bundle in build, so every built fragment carries it; a colour
     * type whose setter is never called stays hidden in the drawer.
     */
    class Builder(private val productSku: String) {
        private val arguments = Bundle()

        fun setPrintText(isPrintText: Boolean): Builder {
            arguments.putBoolean(ARGUMENT_PRINT_TEXT, isPrintText)
            return this
        }

        /**
         * The string given here becomes the initial selection, and its presence in the arguments
         * is what makes the background list appear.
         */
        fun setShowBackground(bgColor: String): Builder {
            arguments.putString(ARGUMENT_BACKGROUND, bgColor)
            return this
        }

        fun setShowFrame(frameColor: String): Builder {
            arguments.putString(ARGUMENT_FRAME, frameColor)
            return this
        }

        fun build(listener: ProductColorListener): SelectProductColorFragment {
            arguments.putString(ARGUMENT_PRODUCT_SKU, productSku)
            val fragment = SelectProductColorFragment()
            fragment.arguments = arguments
            fragment.setListener(listener)
            return fragment
        }
    }

    private var listener: ProductColorListener? = null
    private var viewBinding: SelectProductBackgroundBinding? = null
    /**
     * Holds the current code for each colour type, and a key's presence also decides whether that
     * type's list is shown. It belongs to the fragment rather than the view, so it outlasts
     * onDestroyView.
     */
    private val selectedColors = HashMap<ProductColorType, String>()

    fun setListener(listener: ProductColorListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectProductBackgroundBinding.inflate(inflater, container, false)
        viewBinding = binding
        binding.root.setOnTouchListener(BlockEventsTouchListener())
        binding.selectColorBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.selectColorAll.setOnClickListener { onApplyToAllClick() }
        binding.selectBackgroundLoader.visibility = View.GONE

        val arguments = requireArguments()
        // The !! throws when the SKU argument is absent, which a fragment made by Builder.build
        // never lacks.
        val productSku = arguments.getString(ARGUMENT_PRODUCT_SKU)!!
        // The current values are the selection until a colour is chosen.
        arguments.getString(ARGUMENT_BACKGROUND)?.let { selectedColors.getOrPut(ProductColorType.BACKGROUND) { it } }
        // As with the background above, getOrPut keeps a code already in selectedColors, so when
        // the view is created again a colour the user picked is not reset to the builder's value.
        arguments.getString(ARGUMENT_FRAME)?.let { selectedColors.getOrPut(ProductColorType.FRAME) { it } }

        // A config whose name is null is listed under its code instead.
        val backgrounds = PatternColorConfigService.getConfigs(productSku).map { ColorItem(it.code, it.name ?: it.code) }
        initColorList(binding.selectBackgroundTitle, binding.selectBackgroundList, ProductColorType.BACKGROUND, backgrounds)
        val frames = listOf(
            ColorItem("wood-black", getString(R.string.frame_selection_wood_black)),
            ColorItem("wood-nature", getString(R.string.frame_selection_wood_nature))
        )
        // Frames use two fixed codes with localized labels rather than the SKU's configs.
        initColorList(binding.selectFrameTitle, binding.selectFrameList, ProductColorType.FRAME, frames)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun initColorList(title: View, list: RecyclerView, type: ProductColorType, items: List<ColorItem>) {
        // For example, a fragment built with only setShowBackground has just a BACKGROUND key, so
        // the background title and list are visible while the frame ones are gone and get no
        // adapter.
        val isShown = selectedColors.containsKey(type)
        title.visibility = if (isShown) View.VISIBLE else View.GONE
        list.visibility = if (isShown) View.VISIBLE else View.GONE
        if (isShown) {
            list.adapter = ColorAdapter(type, items)
        }
    }

    private fun onColorClick(type: ProductColorType, code: String) {
        selectedColors[type] = code
        // Refreshes both lists without checking which one changed; a hidden list has no adapter,
        // so its call is skipped, and after onDestroyView the null binding skips both.
        viewBinding?.selectBackgroundList?.adapter?.notifyDataSetChanged()
        viewBinding?.selectFrameList?.adapter?.notifyDataSetChanged()
        // toAll is false here; onApplyToAllClick is where true is sent.
        listener?.onSelectColor(type, code, false)
    }

    private fun onApplyToAllClick() {
        // Sends one callback per recorded type, in HashMap order; a type the user never tapped
        // resends the builder's value, and with nothing recorded no callback is sent.
        selectedColors.forEach { (type, code) -> listener?.onSelectColor(type, code, true) }
    }

    private class ColorItem(val code: String, val name: String)

    private class ColorViewHolder(val binding: SelectProductOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Declared inner so it can read the fragment's selectedColors and layoutInflater.
     */
    private inner class ColorAdapter(
        private val type: ProductColorType,
        private val items: List<ColorItem>
    ) : RecyclerView.Adapter<ColorViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            val binding = SelectProductOptionItemBinding.inflate(layoutInflater, parent, false)
            // The item is read from the view tag at click time because a recycled holder gets
            // rebound to other positions; onBindViewHolder keeps the tag current.
            binding.root.setOnClickListener { view -> onColorClick(type, (view.tag as ColorItem).code) }
            return ColorViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val item = items[position]
            holder.binding.root.tag = item
            holder.binding.selectProductOptionItemTitle.text = item.name
            // A row is checked when its code equals this type's selected code; a selected code
            // that matches no item leaves every row unchecked.
            holder.binding.selectProductOptionItemChoice.isChecked = selectedColors[type] == item.code
        }
    }

    companion object {
        private const val ARGUMENT_PRODUCT_SKU = "ProductSku"
        private const val ARGUMENT_PRINT_TEXT = "PrintText"
        private const val ARGUMENT_BACKGROUND = "Background"
        private const val ARGUMENT_FRAME = "Frame"
    }
}
