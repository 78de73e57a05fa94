/*
 * Default navigation factories that App stores in its navigation property. They create the home
 * tab fragments, the authorization activity intent and the checkout payment fragment, and
 * implementers may override any of them.
 */
package com.dalsadex

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalsadex.activity.AuthorizeActivity
import com.dalsadex.fragment.CheckoutPaymentFragment
import com.dalsadex.fragment.HomeCartTabFragment
import com.dalsadex.fragment.HomeProjectsTabFragment

interface AppNavigation {

    /**
     * An unknown tab id throws IllegalStateException instead of returning null.
     */
    fun createHomeTabFragment(tabId: String) : Fragment?{
        return when {
            tabId == "projectsTab" -> HomeProjectsTabFragment()
            tabId == "cartTab" -> HomeCartTabFragment()

            else -> throw IllegalStateException("No home tab by id $tabId")
        }
    }

    /**
     * Null extras are stored as null. Assigning flags replaces any existing ones with
     * FLAG_ACTIVITY_NEW_TASK, which lets the intent be started from a non-Activity context.
     */
    fun createAuthorizeActivityIntent(context: Context, navigatePage: String? = null, authCode: String? = null, authSecret : String? = null) : Intent {
        return Intent(context, AuthorizeActivity::class.java).apply {
            putExtra("NavigatePage", navigatePage)
            putExtra("AuthCode", authCode)
            putExtra("AuthSecret", authSecret)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    fun createPaymentFragment(): Fragment {
        return CheckoutPaymentFragment()
    }
}
