package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.EditPosterBinding

class EditPosterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditPosterBinding.inflate(layoutInflater).root)
    }
}
