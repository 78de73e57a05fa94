/*
 * Backs a list of payment choices made of section labels, unsaved payment types and saved cards,
 * and tracks one selected entry by uid. Rows are chosen by subclass, reuse convertView through an
 * ItemViewHolder kept in the view tag, and store their position in the tag of their clickable
 * views. Tapping a row updates selectedId, reports it to ItemEventsListener and redraws. Tapping a
 * saved card's remove view reports a delete without changing the selection, and setSelectedItemId
 * selects without notifying.
 */
package com.dalsadex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.ui.R
import com.dalsadex.util.ViewHelper
import java.util.Locale

class SelectPaymentMethodAdapter(
    private val inflater: LayoutInflater,
    private val listener: ItemEventsListener,
) : BaseItemAdapter<SelectPaymentMethodAdapter.Item>() {

    interface ItemEventsListener {
        fun onItemSelectionChange(item: Item, position: Int)
        fun onItemDeleteClick(item: SavedPaymentItem, position: Int)
    }

    /**
     * uid is the key compared with selectedId. Labels all share "LI", payment types use "PI:" plus
     * the lowercased type, and saved cards use "CI:" plus the card id.
     */
    abstract class Item(val uid: String, val title: String, val iconRes: Int)

    class LabelItem(title: String) : Item(
        "LI", title,
        0
    )

    class PaymentItem(uid: String, val type: String, title: String, iconRes: Int) : Item(
        uid, title,
        iconRes
    )

    class SavedPaymentItem(
        uid: String, val savedCard: SavedCard, title: String,
        iconRes: Int,
    ) : Item(
        uid, title,
        iconRes
    )

    /**
     * Null means nothing is selected; every uid is non-null, so then no row matches.
     */
    private var selectedId: String? = null

    companion object {
        private const val VIEW_TYPE_LABEL = 0
        private const val VIEW_TYPE_PAYMENT = 1
        private const val VIEW_TYPE_SAVED_PAYMENT = 2

        fun createLabelItem(title: String): LabelItem {
            return LabelItem(title)
        }

        fun createPaymentItem(type: String, title: String, iconRes: Int): PaymentItem {
            // Locale.ENGLISH keeps the uid independent of the device locale, so type "VISA" always
            // yields "PI:visa".
            return PaymentItem("PI:${type.lowercase(Locale.ENGLISH)}", type, title, iconRes)
        }

        fun createPaymentItem(card: SavedCard): SavedPaymentItem {
            val icon = ViewHelper.getPaymentMethodIcon(card.type)
            val title = "**** ${card.last4Digits}"

            return SavedPaymentItem(
                uid = "CI:${card.cardId}",
                savedCard = card,
                title = title,
                iconRes = icon,
            )
        }
    }

    fun getSelectedItemPosition(): Int {
        // Linear scan that returns the first row whose uid equals selectedId, or -1 when none
        // matches or nothing is selected.
        getItems().forEachIndexed { index, item ->
            if (item.uid == selectedId) {
                return index
            }
        }

        return -1
    }

    fun setSelectedItemId(itemId: String?) {
        // An unchanged id skips a needless full redraw, and unlike a tap this path never calls the
        // listener.
        if (selectedId == itemId) {
            return
        }
        selectedId = itemId
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Each subclass maps to one of 0..2, matching getViewTypeCount, so the list only hands
        // back a convertView inflated for the same row kind.
        return when (getItem(position)) {
            is LabelItem -> VIEW_TYPE_LABEL
            is PaymentItem -> VIEW_TYPE_PAYMENT
            is SavedPaymentItem -> VIEW_TYPE_SAVED_PAYMENT
            else -> throw IllegalStateException("Did you forgot to add new item view?")
        }
    }

    override fun getViewTypeCount(): Int = 3

    override fun areAllItemsEnabled(): Boolean = false

    /**
     * Labels are disabled, so the list treats them as non-clickable headers; that is why
     * areAllItemsEnabled returns false.
     */
    override fun isEnabled(position: Int): Boolean = getItemViewType(position) != VIEW_TYPE_LABEL

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (val item = getItem(position)) {
            is LabelItem -> getLabelView(item, convertView, parent)
            is PaymentItem -> getNewPaymentView(item, position, convertView, parent)
            is SavedPaymentItem -> getSavedPaymentView(item, position, convertView, parent)
            else -> throw IllegalStateException("Did you forgot to add new item view?")
        }
    }

    private fun getLabelView(item: LabelItem, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.list_section_item, parent, false)
        view.findViewById<TextView>(R.id.section_title).text = item.title
        return view
    }

    private fun getNewPaymentView(
        item: PaymentItem,
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // The click listener is attached once, at inflation, and kept across reuses; it reads the
        // row's current position from contentView.tag, which is set below.
        val holder = if (convertView == null) {
            val view = inflater.inflate(R.layout.select_payment_method_new_item, parent, false)
            ItemViewHolder(view).apply {
                view.tag = this
                contentView.setOnClickListener(this@SelectPaymentMethodAdapter::onItemSelectClick)
            }
        } else {
            convertView.tag as ItemViewHolder
        }

        val isSelected = item.uid == selectedId
        holder.contentView.isSelected = isSelected
        // An iconRes of 0 means there is no logo, so the type is shown as a prefix: type "cash"
        // with title "Cash" becomes "[cash] Cash".
        holder.titleView.text = if (item.iconRes == 0) {
            "[${item.type}] ${item.title}"
        } else {
            item.title
        }
        holder.logoView.setImageResource(item.iconRes)
        holder.contentView.tag = position

        return holder.view
    }

    private fun getSavedPaymentView(
        item: SavedPaymentItem,
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val holder = if (convertView == null) {
            val view = inflater.inflate(R.layout.select_payment_method_item, parent, false)
            ItemViewHolder(view).apply {
                view.tag = this
                contentView.setOnClickListener(this@SelectPaymentMethodAdapter::onItemSelectClick)
                // The saved-card layout must contain the remove view, or the !! throws.
                removeView!!.setOnClickListener(this@SelectPaymentMethodAdapter::onItemDeleteClick)
            }
        } else {
            convertView.tag as ItemViewHolder
        }

        val isSelected = item.uid == selectedId
        holder.contentView.isSelected = isSelected
        holder.titleView.text = if (item.iconRes == 0) {
            "[${item.savedCard.type}] ${item.title}"
        } else {
            item.title
        }
        holder.logoView.setImageResource(item.iconRes)
        holder.contentView.tag = position
        holder.removeView!!.tag = position

        return holder.view
    }

    private fun onItemSelectClick(view: View) {
        val position = view.tag as Int
        val item = getItem(position)
        if (item.uid == selectedId) {
            return
        }

        // selectedId is set before the listener runs, so getSelectedItemPosition called from the
        // callback already returns the new row.
        selectedId = item.uid
        listener.onItemSelectionChange(item, position)
        notifyDataSetChanged()
    }

    private fun onItemDeleteClick(view: View) {
        val position = view.tag as Int
        // The cast holds because only the remove view on saved-card rows has this listener.
        val item = getItem(position) as SavedPaymentItem
        listener.onItemDeleteClick(item, position)
    }

    private class ItemViewHolder(val view: View) {
        val contentView: View = view.findViewById(R.id.select_payment_method_item_content)
        val titleView: TextView = view.findViewById(R.id.select_payment_method_item_title)
        val logoView: ImageView = view.findViewById(R.id.select_payment_method_item_logo)
        val removeView: View? = view.findViewById(R.id.select_payment_method_item_remove)
    }

}
