package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.ReferralsAvailableBinding

class ReferralsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ReferralsAvailableBinding.inflate(layoutInflater).root)
    }
}
