/*
 * Shows checkout products with a preview, a frame overlay, text fields and a price. The price
 * comes from the cart product with the same uuid when it has an appliedPrice, and otherwise from
 * the item price and the promo settings. promo, isCouponPromotion and cartProducts are plain
 * properties read only at bind time, so they must be set before binding or followed by a notify
 * call.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.MyCartProduct
import com.dalsadex.data.domain.CheckoutProduct
import com.dalsadex.data.domain.Promo
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CheckoutPaymentProductItemBinding
import com.dalsadex.util.ProductPreviewHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getProductsPriceWithGivenPromo
import com.dalsadex.util.getUpsellFramePreviewDrawable

class CheckoutProductsAdapter(val items: List<CheckoutProduct>): RecyclerView.Adapter<CheckoutProductsAdapter.ProductViewHolder>() {
    var promo: Promo? = null
    /**
     * Defaults to true, so a set promo applies unless this is turned off.
     */
    var isCouponPromotion: Boolean = true

    /**
     * Starts empty, so until it is set every price falls back to getLocalPrice.
     */
    var cartProducts: List<MyCartProduct> = ArrayList()

    inner class ProductViewHolder(val binding: CheckoutPaymentProductItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(CheckoutPaymentProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = items[position]

        ProductPreviewHelper.displayPreview(item, holder.binding.checkoutPaymentProductItemPreview)

        holder.binding.checkoutPaymentProductItemPreviewForeground.setImageDrawable(
                getUpsellFramePreviewDrawable(holder.binding.root.context, item))

        val cartProduct = cartProducts.firstOrNull { it.uuid == item.uuid }
        // Falls back both when no cart product matches and when the match has no appliedPrice; the
        // result may still be null.
        val localPrice = (cartProduct?.appliedPrice) ?: getLocalPrice(item)

        holder.binding.checkoutPaymentProductItemPrice.text = ViewHelper.getDisplayPrice(localPrice)
        holder.binding.checkoutPaymentProductItemName.text = item.title
        holder.binding.checkoutPaymentProductItemDescription.text = item.description
        holder.binding.checkoutPaymentProductItemQuantity.text = "${holder.itemView.context.getString(R.string.quantity)}: ${item.count}"
        holder.binding.checkoutPaymentProductItemOptions.text = item.options
    }

    /**
     * Returns null without an item price, and the raw price when isCouponPromotion is false or no
     * promo is set. Only then is the promo applied: with price 20.0 and isCouponPromotion false
     * the result stays 20.0 whatever the promo.
     */
    private fun getLocalPrice(item: CheckoutProduct): Double? {
        val selectedPrice = item.price ?: return null
        if (!isCouponPromotion) {
            return selectedPrice
        }

        val currentPromo = promo ?: return selectedPrice
        return getProductsPriceWithGivenPromo(selectedPrice, currentPromo)
    }
}
