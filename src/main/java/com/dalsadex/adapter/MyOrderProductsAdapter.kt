/*
 * Shows each product of one past order as a row with preview, name, description, quantity and
 * details and reorder actions. Whether the actions show and respond depends on the listener, the
 * product's thumbnails, reorder flags, a remote config switch and cancellation; clicks report the
 * order and product position.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.OrdersItem
import com.dalsadex.load
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrderProductItemBinding
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.getMyOrdersProductDescription
import com.dalsadex.util.getMyOrdersProductOptions
import com.dalsadex.util.getMyOrdersProductSku

class MyOrderProductsAdapter(
    private val orderItem: OrdersItem,
    private val isCancelled: Boolean = false,
    private val listener: MyOrderProductsListener? = null,
) : RecyclerView.Adapter<MyOrderProductsAdapter.ProductViewHolder>() {
    override fun getItemCount() = orderItem.products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = MyOrderProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = orderItem.products[position]
        val baseId = getMyOrdersProductSku(item.apiSku)
        // Falls back to the order's default thumbnail when the product has no preview.
        holder.binding.myOrderProductItemPreview.load(item.preview ?: orderItem.defaultThumb)
        holder.binding.myOrderProductItemName.text = item.name
        // Null parts are dropped and the rest joined with ", ", so a product with only options
        // shows just those.
        holder.binding.myOrderProductItemDescription.text = listOfNotNull(
            getMyOrdersProductDescription(item),
            getMyOrdersProductOptions(item),
        ).joinToString()
        holder.binding.myOrderProductItemQuantity.apply {
            isVisible = !ProductHelper.isBunchViewProduct(baseId)
        }
        holder.binding.myOrderProductItemQuantity.text = "${holder.itemView.context.getString(R.string.quantity)}: ${item.quantity}"

        // Invisible keeps the row layout steady; the edit listener below uses the same condition,
        // so the hidden action does not react.
        holder.binding.myOrderProductItemDetails.isInvisible = listener == null || item.thumbs.isEmpty()
        holder.binding.myOrderProductItemEdit.setOnClickListener(
            if (listener == null || item.thumbs.isEmpty()) null
            else {
                { listener.onItemDetailsClick(orderItem, position) }
            }
        )

        // For a cancelled order the button shows but is disabled; without an image picker variant
        // config for the base id it is disabled and uses the not_available label.
        val showReorderButton = listener != null && orderItem.reorder && item.reorder && RemoteConfigService.isReorderActive()
        holder.binding.myOrderProductItemReorder.apply {
            setOnClickListener { listener?.onItemReorderClick(orderItem, position) }
            val variantConfig = ProductEditHelper.getImagePickerVariantConfig(baseId)
            isEnabled = variantConfig != null && !isCancelled
            setText(if (variantConfig == null) R.string.not_available else R.string.reorder)
            isVisible = showReorderButton || isCancelled
        }
    }

    inner class ProductViewHolder(val binding: MyOrderProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface MyOrderProductsListener {
        fun onItemDetailsClick(orderItem: OrdersItem, productPosition: Int)
        fun onItemReorderClick(orderItem: OrdersItem, productPosition: Int)
    }

}
