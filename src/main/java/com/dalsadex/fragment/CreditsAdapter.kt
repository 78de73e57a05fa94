/*
 * Binds a fixed array of credits, one row each. The credit's type becomes its loyalty name through
 * the reward status screen's helper, and its value becomes a display price.
 */
package com.dalsadex.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.formatToUserReadableDate
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyCreditsItemBinding
import com.dalsadex.util.ViewHelper

/**
 * The rows of the credits sheet: each credit's kind, value and expiry date.
 */
class CreditsAdapter(private val context: Context, private val credits: Array<CreditItem>) :
    RecyclerView.Adapter<CreditsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MyCreditsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = credits.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val credit = credits[position]
        // The type is shown as its loyalty name, not as the raw type text.
        holder.binding.myCreditsItemType.text = RewardStatusActivity.getLoyaltyName(context, credit.type)
        holder.binding.myCreditsItemValue.text = ViewHelper.getDisplayPrice(credit.value)
        // A credit with no expiry date sets the expiry text to null, so that row shows no
        // expiration line.
        holder.binding.myCreditsItemExpiration.text = credit.expiryDate?.let {
            context.getString(R.string.profile_credits_expiration, it.formatToUserReadableDate())
        }
    }

    class ViewHolder(val binding: MyCreditsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
