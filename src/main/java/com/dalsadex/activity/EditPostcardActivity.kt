package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.EditPostcardBinding

class EditPostcardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditPostcardBinding.inflate(layoutInflater).root)
    }
}
