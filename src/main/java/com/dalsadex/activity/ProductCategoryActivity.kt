package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.ui.databinding.ProductCategoryBinding

class ProductCategoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProductCategoryBinding.inflate(layoutInflater).root)
    }
}
