/*
 * Lists eligible coupons with each message in the given language and its code, from a list fixed
 * at construction. Tapping a code copies it to the clipboard, shows a tooltip anchored to the code
 * and logs an analytics event.
 */
package com.dalsadex.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.EligibleCoupon
import com.dalsadex.data.api.local.LocalizedString
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartPromoItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.view.TooltipPopup

class CartPromosAdapter(val coupons: List<EligibleCoupon>, val language: String): RecyclerView.Adapter<CartPromosAdapter.CartPromoHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPromoHolder {
        val binding = CartPromoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartPromoHolder(binding)
    }

    override fun onBindViewHolder(holder: CartPromoHolder, position: Int) {
        val coupon = coupons[position]

        holder.binding.cartPromoTitle.text = coupon.message.get(language)
        holder.binding.cartPromoCoupon.text = coupon.couponCode
        // Set again on every bind so a recycled holder copies the code of the coupon it now shows.
        holder.binding.cartPromoCoupon.setOnClickListener {
            copyCouponCode(holder.binding.cartPromoCoupon, coupon.couponCode)
        }
    }

    override fun getItemCount() = coupons.size

    inner class CartPromoHolder(val binding: CartPromoItemBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Any exception from the clipboard, tooltip or analytics call is caught, and its message is
     * shown in a long toast instead of escaping the click handler.
     */
    private fun copyCouponCode(view: View, code: String) {
        try {
            val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip gets no label, only the plain-text code.
            val clipData = ClipData.newPlainText(null, code)
            clipboard.setPrimaryClip(clipData)

            TooltipPopup(view.context, R.string.referrals_copy_success, null, 0L, 2000L).show(view)

            // The "Cart" argument tags where the copy happened.
            AnalyticsEventHelper.onCouponCodeCopied("Cart")
        } catch (ex: Exception) {
            Toast.makeText(view.context, ex.message, Toast.LENGTH_LONG).show()
        }
    }
}
