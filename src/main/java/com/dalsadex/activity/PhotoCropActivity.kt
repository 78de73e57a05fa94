package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.PhotoCropBinding

class PhotoCropActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(PhotoCropBinding.inflate(layoutInflater).root)
    }
}
