package com.dalsadex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages of tabs, one fragment class and title each, in the order they are added. The fragments
 * are created by the manager's fragment factory; after a recreation the manager gives back the
 * ones it restored.
 */
class TabFragmentPagerAdapter(private val fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private class Tab(val fragmentClass: Class<out Fragment>, val title: String)

    private val tabs = ArrayList<Tab>()

    fun addTab(fragmentClass: Class<out Fragment>, title: String) {
        tabs.add(Tab(fragmentClass, title))
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val fragmentClass = tabs[position].fragmentClass
        return fragmentManager.fragmentFactory.instantiate(fragmentClass.classLoader!!, fragmentClass.name)
    }

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
