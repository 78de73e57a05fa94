package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.EditPrintBinding

class EditPrintActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditPrintBinding.inflate(layoutInflater).root)
    }
}
