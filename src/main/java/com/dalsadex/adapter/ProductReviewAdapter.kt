/*
 * Binds a fixed list of review notes to rows, each showing the reviewer's name and message,
 * through a view holder that keeps the row's binding.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.ProductReviewNote
import com.dalsadex.ui.databinding.ProductReviewItemBinding

class ProductReviewAdapter(private val reviews: List<ProductReviewNote>) :
    RecyclerView.Adapter<ProductReviewAdapter.ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding =
            ProductReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    /**
     * The adapter never calls a notify method, so later changes to the list passed in are not
     * announced to RecyclerView.
     */
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = reviews[position]
        holder.binding.productReviewItemName.text = item.name
        holder.binding.productReviewItemDescription.text = item.message
    }

    override fun getItemCount() = reviews.size

    inner class ReviewViewHolder(val binding: ProductReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
