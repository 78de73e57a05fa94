package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.RewardStatusBinding

class RewardStatusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RewardStatusBinding.inflate(layoutInflater).root)
    }
}
