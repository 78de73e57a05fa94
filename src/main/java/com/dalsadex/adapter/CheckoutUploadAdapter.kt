/*
 * Shows only a preview icon for each checkout product, in an adapter-owned list that setItems
 * refills.
 */
package com.dalsadex.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.ui.databinding.CheckoutUploadItemBinding
import com.dalsadex.util.ProductPreviewHelper

class CheckoutUploadAdapter: RecyclerView.Adapter<CheckoutUploadAdapter.ProductPreviewHolder>() {
    val items = ArrayList<CheckoutProduct>()

    inner class ProductPreviewHolder(val binding: CheckoutUploadItemBinding): RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<CheckoutProduct>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPreviewHolder {
        return ProductPreviewHolder(CheckoutUploadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductPreviewHolder, position: Int) {
        val item = items[position]

        ProductPreviewHelper.displayPreview(item, holder.binding.checkoutUploadItemIcon)
    }
}
