/*
 * Hosts MyOrdersFragment in the base layout's container, adding it only when there is no saved
 * state, since on recreation the fragment manager restores the existing one.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.MyOrdersFragment
import com.dalsadex.ui.R

class MyOrdersActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base)
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.base, MyOrdersFragment())
                .commit()
        }
    }
}
