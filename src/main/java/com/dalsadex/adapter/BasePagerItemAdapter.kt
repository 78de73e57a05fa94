/*
 * Backs a ViewPager with a list of PagerItem wrappers, each pairing a data item with the page view
 * created for it. instantiateItem asks the subclass's createItemView for a view, adds it to the
 * container, and returns the wrapper as the page key. isViewFromObject and getItemPosition then
 * match pages by that wrapper. Removing or clearing entries detaches their views and drops the
 * wrappers, so after notifyDataSetChanged the pager gets POSITION_NONE for them and destroys those
 * pages.
 */
package com.dalsadex.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerItemAdapter<ITEM> : PagerAdapter() {

    private val allItems = ArrayList<PagerItem>()

    val items: List<ITEM>
        get() = allItems.map { it.item }

    fun add(item: ITEM) {
        // The stored position is the index the entry receives at insertion time.
        allItems.add(PagerItem(item, allItems.size))
        notifyDataSetChanged()
    }

    fun add(index: Int, item: ITEM) {
        allItems.add(index, PagerItem(item, index))
        notifyDataSetChanged()
    }

    fun addAll(items: Collection<ITEM>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        items.forEach { item: ITEM ->
            allItems.add(PagerItem(item, allItems.size))
        }
        notifyDataSetChanged()
    }

    fun addAll(items: Array<ITEM>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        items.forEach { item: ITEM ->
            allItems.add(PagerItem(item, allItems.size))
        }
        notifyDataSetChanged()
    }

    fun clear() {
        if (clearInternally()) {
            notifyDataSetChanged()
        }
    }

    /**
     * Detaches every page view before emptying the list. It reports whether anything was removed,
     * so callers can skip a needless notifyDataSetChanged.
     */
    private fun clearInternally(): Boolean {
        if (allItems.isEmpty()) {
            return false
        }
        allItems.forEach {
            removeView(it)
        }
        allItems.clear()
        return true
    }

    /**
     * Notifies at most once. changed is true if old entries were cleared or new ones added, so
     * clearing an empty adapter with an empty array notifies nothing.
     */
    fun clearAndAddAll(items: Array<ITEM>) {
        var changed = clearInternally()

        if (items.isNotEmpty()) {
            items.forEach { item: ITEM ->
                allItems.add(PagerItem(item, allItems.size))
            }
            changed = true
        }

        if (changed) {
            notifyDataSetChanged()
        }
    }

    fun clearAndAddAll(items: Collection<ITEM>?) {
        var changed = clearInternally()

        if (!items.isNullOrEmpty()) {
            items.forEach { item: ITEM ->
                allItems.add(PagerItem(item, allItems.size))
            }
            changed = true
        }
        if (changed) {
            notifyDataSetChanged()
        }
    }

    fun remove(position: Int) {
        removeView(allItems[position])
        allItems.removeAt(position)
        notifyDataSetChanged()
    }

    fun remove(item: ITEM) {
        val position = allItems.indexOfFirst { it.item == item }
        if (position != -1) {
            remove(position)
        }
    }

    /**
     * ViewManager covers any ViewGroup parent, and a view with no parent is left alone. Nulling
     * view makes isViewFromObject stop matching this wrapper.
     */
    private fun removeView(item: PagerItem) {
        val view = item.view
        val parent = view?.parent
        if (parent is ViewManager) {
            parent.removeView(item.view)
        }
        item.view = null
    }

    override fun getCount(): Int = allItems.size

    fun getItem(position: Int): ITEM = allItems[position].item

    protected fun getPagerItem(position: Int): PagerItem = allItems[position]

    /**
     * Matches by the PagerItem instance itself. Entries no longer present return POSITION_NONE,
     * and the pager destroys those pages.
     */
    override fun getItemPosition(obj: Any): Int {
        if (obj !is BasePagerItemAdapter<*>.PagerItem) {
            return POSITION_NONE
        }
        // Uses identity comparison, so an equal but different wrapper still counts as gone.
        val position = allItems.indexOfFirst { it === obj }
        return if (position != -1) position else POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // A non-PagerItem object compares against null, which never equals a real view.
        return view == (obj as? BasePagerItemAdapter<*>.PagerItem)?.view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        @Suppress("UNCHECKED_CAST")
        removeView(obj as BasePagerItemAdapter<ITEM>.PagerItem)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = allItems[position]
        item.view = createItemView(container, position)
        container.addView(item.view)
        return item
    }

    protected abstract fun createItemView(
            container: ViewGroup, position: Int): View?

    protected inner class PagerItem(
            val item: ITEM,
            val position: Int) {

        // Set by instantiateItem and cleared by removeView.
        var view: View? = null
    }
}
