package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.AboutBinding

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AboutBinding.inflate(layoutInflater).root)
    }
}
