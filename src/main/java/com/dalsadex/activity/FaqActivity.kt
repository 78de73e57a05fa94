package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.fragment.FaqFragment
import com.dalsadex.ui.databinding.BaseFaqBinding

/**
 * Help: the frequent questions, each opening its answer, the terms, and the ways to reach support.
 * Each page has its own toolbar.
 */
class FaqActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = BaseFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.root.id, FaqFragment())
                .commit()
        }
    }

    /**
     * Up leaves an answer for the questions, and the questions for the screen before.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
