package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.EditPhotobookGlobalBinding

class EditPhotobookActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditPhotobookGlobalBinding.inflate(layoutInflater).root)
    }
}
