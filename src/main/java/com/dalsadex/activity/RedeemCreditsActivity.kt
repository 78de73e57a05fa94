package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.RedeemCreditsBinding

class RedeemCreditsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RedeemCreditsBinding.inflate(layoutInflater).root)
    }
}
