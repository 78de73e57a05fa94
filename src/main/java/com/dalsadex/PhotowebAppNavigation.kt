/*
 * Maps home tab identifiers to fragments: "mainTab" and "profileTab" get app-specific fragments,
 * and any other identifier falls back to AppNavigation's default.
 */
package com.dalsadex

import androidx.fragment.app.Fragment
import com.dalsadex.fragment.HomeMainTabFragment
import com.dalsadex.fragment.HomeProfileTabFragment

class PhotowebAppNavigation : AppNavigation {

    override fun createHomeTabFragment(tabId: String): Fragment? {
        return when (tabId) {
            "mainTab" -> HomeMainTabFragment()
            "profileTab" -> HomeProfileTabFragment()
            else -> super.createHomeTabFragment(tabId)
        }
    }
}
