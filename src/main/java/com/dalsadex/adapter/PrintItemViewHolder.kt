/*
 * Holds one print-item row's view binding plus the ProductEditItem it shows, null until assigned.
 */
package com.dalsadex.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.ProductEditItem
import com.dalsadex.ui.databinding.EditPrintItemBinding

internal class PrintItemViewHolder(val binding: EditPrintItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var item: ProductEditItem? = null
}
