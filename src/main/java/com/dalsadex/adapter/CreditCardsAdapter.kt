/*
 * Lists saved cards in a RecyclerView, each as a masked number ending in its last four digits, a
 * payment-type icon and a remove button that passes the card to the constructor's callback.
 * setItems replaces the whole list and redraws every row.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.ui.databinding.CreditCardsItemBinding
import com.dalsadex.util.ViewHelper

class CreditCardsAdapter(private val removeListener: (SavedCard) -> (Unit)) : RecyclerView.Adapter<CreditCardsAdapter.CardViewHolder>() {

    private val items = ArrayList<SavedCard>()

    class CardViewHolder(val binding: CreditCardsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Elements are copied into the adapter's own list; null or empty input leaves it empty.
     */
    fun setItems(items: List<SavedCard>?) {
        this.items.clear()
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = CreditCardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val savedCard = items[position]
        // The click handler reads the card from the tag, so a recycled button reports the card
        // last bound to it.
        holder.binding.creditCardsItemRemove.tag = savedCard
        holder.binding.creditCardsItemRemove.setOnClickListener { removeListener(it.tag as SavedCard) }
        // A card ending in 1234 shows as "**** **** **** 1234".
        holder.binding.creditCardsItemNumber.text = "**** **** **** ${savedCard.last4Digits}"
        holder.binding.creditCardsItemPic.apply {
            // ViewHelper picks the icon resource from the card type.
            val id = ViewHelper.getPaymentMethodIcon(savedCard.type)
            setImageResource(id)
        }
    }
}
