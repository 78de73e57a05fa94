/*
 * Hosts ContactUsFormFragment in the base layout, with an up button that behaves like back.
 */
package com.dalsadex.activity

import android.os.Bundle

import com.dalsadex.fragment.ContactUsFormFragment
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper

class ContactUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both checks skip recreation, so the form is added once and the opened event is logged
        // once per visit, not again after a configuration change.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base, ContactUsFormFragment(), "contactUs").commit()
        }

        if (savedInstanceState == null) {
            AnalyticsEventHelper.onContactUsScreenOpened()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
