/*
 * Builds one pager page per ProductOptionConfig: a title and a row of equally wide choices whose
 * checked state comes from OptionSelectionListener. A tap goes to onItemClick, which finds its
 * holder through the view tag, checks only that choice among the page's siblings and reports it to
 * the listener. When there are exactly two pages, each is narrowed so both fit side by side with a
 * gap.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.dalsadex.data.api.local.ProductOptionConfig
import com.dalsadex.ui.R

class OptionSelectionAdapter(private val inflater: LayoutInflater,
                             private val selectionListener: OptionSelectionListener) : BasePagerItemAdapter<ProductOptionConfig>() {

    /**
     * This is the fraction of full width given to each page; it is recalculated on every
     * notifyDataSetChanged from the current count.
     */
    private var pageWidth = SINGLE_PAGE_WIDTH

    fun isFitPagesToWidth() = count == 2

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()

        // With two pages, each gets half of what remains after the content gap. For example, a 48
        // px gap on a 1080 px screen gives (1 − 0.0444) / 2 ≈ 0.478. Any other count uses the full
        // width.
        pageWidth = if (isFitPagesToWidth()) {
            val resources = inflater.context.resources
            val horizontalContentGapSize = resources.getDimensionPixelSize(R.dimen.content_offset).toFloat()
            (SINGLE_PAGE_WIDTH - horizontalContentGapSize / resources.displayMetrics.widthPixels) / 2
        }
        else SINGLE_PAGE_WIDTH
    }

    override fun getPageWidth(position: Int) = pageWidth

    override fun createItemView(container: ViewGroup, position: Int): View {
        val optionSelectionItem = inflater.inflate(R.layout.option_selection_item, container, false)
        val item = getItem(position)

        val title = optionSelectionItem.findViewById<TextView>(R.id.option_selection_title)
        title.text = item.title

        val optionSpecificationsLayout = optionSelectionItem.findViewById<LinearLayout>(R.id.option_selection_specifications)
        // Every holder on this page shares this list. It is filled as the loop runs, so by the
        // time a tap can happen it holds all choices of the option.
        val specificationsHolders: MutableList<OptionSpecificationViewHolder> = ArrayList()
        for (choiceConfig in item.items) {
            val optionSpecificationLayout = inflater.inflate(R.layout.option_selection_specification_item, optionSpecificationsLayout, false)
            val optionSpecificationViewHolder = OptionSpecificationViewHolder(
                    specificationsHolders, item, choiceConfig, optionSpecificationLayout)
            optionSpecificationViewHolder.contentView.setOnClickListener(::onItemClick)
            // The tag lets onItemClick recover the holder, since every row shares the same method
            // reference as its listener.
            optionSpecificationViewHolder.contentView.tag = optionSpecificationViewHolder

            optionSpecificationViewHolder.titleView.text = choiceConfig.name

            val isSelected = selectionListener.isOptionSelected(item, choiceConfig)
            optionSpecificationViewHolder.titleView.isSelected = isSelected
            optionSpecificationViewHolder.choiceView.isChecked = isSelected

            optionSpecificationsLayout.addView(optionSpecificationLayout,
                LinearLayout.LayoutParams(0,  ViewGroup.LayoutParams.MATCH_PARENT, 1f))
            specificationsHolders.add(optionSpecificationViewHolder)
        }
        return optionSelectionItem
    }

    private fun onItemClick(view: View) {
        val selectedHolder = view.tag as OptionSpecificationViewHolder
        // One choice per option: the tapped holder is selected and every sibling on the same page
        // is cleared before the listener is told.
        for (optionSpecificationViewHolder in selectedHolder.specificationsHolders) {
            val isSelected = optionSpecificationViewHolder == selectedHolder
            optionSpecificationViewHolder.titleView.isSelected = isSelected
            optionSpecificationViewHolder.choiceView.isChecked = isSelected
        }
        selectionListener.onOptionSelected(selectedHolder.optionConfig, selectedHolder.choiceConfig)
    }

    companion object {
        /**
         * A value of one means a page fills the whole pager width.
         */
        private const val SINGLE_PAGE_WIDTH = 1f
    }
}
