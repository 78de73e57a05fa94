package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.EditFramedPrintBinding

class EditFramedPrintActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditFramedPrintBinding.inflate(layoutInflater).root)
    }
}
