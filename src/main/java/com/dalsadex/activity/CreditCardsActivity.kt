/*
 * Shows CreditCardsFragment in the base layout with an up button. The fragment is added only on
 * first creation, since the fragment manager restores it after recreation.
 */
package com.dalsadex.activity

import android.os.Bundle

import com.dalsadex.fragment.CreditCardsFragment
import com.dalsadex.ui.R

class CreditCardsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.base, CreditCardsFragment(), "creditCards").commit()
        }
    }
}
