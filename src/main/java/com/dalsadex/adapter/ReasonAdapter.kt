/*
 * Supplies contact reasons to an adapter view such as a spinner, building in init two parallel
 * lists of ten resource strings: the visible reason texts and matching issue strings. Both the
 * closed view and the drop-down rows show the reason at a position and carry the issue string at
 * the same index as the view's tag, so whoever reads the selected view can get it. The two views
 * use different item layouts, and each reuses convertView by binding it instead of inflating a new
 * one.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.EditAddressItemBinding
import com.dalsadex.ui.databinding.EditAddressItemViewBinding

class ReasonAdapter(private val inflater: LayoutInflater) : BaseAdapter() {

    /**
     * Index i here pairs with index i in reasonTagItems; getCount uses only this list, so both
     * must keep the same length.
     */
    private val reasonItems: ArrayList<String>
    private val reasonTagItems: ArrayList<String>


    init {
        reasonItems = arrayListOf(
            inflater.context.getString(R.string.contact_reason_1),
            inflater.context.getString(R.string.contact_reason_2),
            inflater.context.getString(R.string.contact_reason_3),
            inflater.context.getString(R.string.contact_reason_4),
            inflater.context.getString(R.string.contact_reason_5),
            inflater.context.getString(R.string.contact_reason_6),
            inflater.context.getString(R.string.contact_reason_7),
            inflater.context.getString(R.string.contact_reason_8),
            inflater.context.getString(R.string.contact_reason_9),
            inflater.context.getString(R.string.contact_reason_10),
        )
        reasonTagItems = arrayListOf(
            inflater.context.getString(R.string.contact_reason_issue_1),
            inflater.context.getString(R.string.contact_reason_issue_2),
            inflater.context.getString(R.string.contact_reason_issue_3),
            inflater.context.getString(R.string.contact_reason_issue_4),
            inflater.context.getString(R.string.contact_reason_issue_5),
            inflater.context.getString(R.string.contact_reason_issue_6),
            inflater.context.getString(R.string.contact_reason_issue_7),
            inflater.context.getString(R.string.contact_reason_issue_8),
            inflater.context.getString(R.string.contact_reason_issue_9),
            inflater.context.getString(R.string.contact_reason_issue_10),
        )
    }

    override fun getCount(): Int {
        return reasonItems.size
    }

    override fun getItem(position: Int): String {
        return reasonItems[position]
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        // A recycled convertView is bound and refilled; otherwise a new row is inflated without
        // attaching it, since the adapter view adds the returned view itself.
        val binding = if (convertView != null) EditAddressItemBinding.bind(convertView)
        else EditAddressItemBinding.inflate(inflater, parent, false)
        val text = reasonItems[position]
        val tag = reasonTagItems[position]
        binding.root.text = text
        // The tag holds the issue string matching the shown reason text.
        binding.root.tag = tag
        return binding.root
    }

    /**
     * Builds the view for the currently selected reason, with the same text and tag as the
     * drop-down row but its own layout.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView != null) EditAddressItemViewBinding.bind(convertView)
        else EditAddressItemViewBinding.inflate(inflater, parent, false)
        val text = reasonItems[position]
        val tag = reasonTagItems[position]
        binding.root.text = text
        binding.root.tag = tag
        return binding.root
    }
}
