/*
 * Keeps a list of items behind a ListView-style BaseAdapter and calls notifyDataSetChanged after
 * each mutation that changes the list. Null or empty input and clearing an empty adapter return
 * without notifying.
 */
package com.dalsadex.adapter

import android.widget.BaseAdapter

abstract class BaseItemAdapter<T> : BaseAdapter() {
    private val allItems = ArrayList<T>()

    /**
     * Returns a copy, so callers cannot change the adapter's list except through add and clear.
     */
    fun getItems(): List<T> = allItems.toMutableList()

    fun add(item: T) {
        allItems.add(item)
        notifyDataSetChanged()
    }

    fun addAll(items: Array<T>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        allItems.addAll(items)
        notifyDataSetChanged()
    }

    fun addAll(items: Collection<T>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        allItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Can notify twice, once for the clear and once for the added items.
     */
    fun clearAndAddAll(items: Array<T>?) {
        clear()
        addAll(items)
    }

    fun clearAndAddAll(items: Collection<T>?) {
        clear()
        addAll(items)
    }

    fun clear() {
        if (isEmpty) {
            return
        }
        allItems.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return allItems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): T {
        return allItems[position]
    }
}
