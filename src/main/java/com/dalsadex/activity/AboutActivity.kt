/*
 * Shows the static about screen from its view binding, with an up button and the about-us title in
 * the action bar.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.AboutBinding

/**
 * Who we are, opened by the about_us deep link.
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AboutBinding.inflate(layoutInflater).root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.label_about_us)
    }
}
