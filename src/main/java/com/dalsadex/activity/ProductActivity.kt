/*
 * Opens the product screen for the SKU given in the intent, with an optional image Uri passed as
 * EXTRA_STREAM. It sets the base_product layout and an up button.
 */
package com.dalsadex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.dalsadex.ui.R
import com.dalsadex.util.AnalyticsEventHelper

class ProductActivity : CartInfoActivity() {

    companion object {
        const val EXTRA_SKU = "Sku"

        fun createIntent(context: Context, sku: String, imageSource: Uri? = null): Intent =
                Intent(context, ProductActivity::class.java).apply {
                    putExtra(EXTRA_SKU, sku)
                    putExtra(Intent.EXTRA_STREAM, imageSource)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base_product)

        supportActionBar?.run {
            title = null
            setDisplayHomeAsUpEnabled(true)
        }

        // The check for a null savedInstanceState means the product-screen analytics event is
        // logged only on first creation and not again when the activity is recreated.
        if (savedInstanceState == null) {
            val sku = intent.getStringExtra(EXTRA_SKU)!!
            AnalyticsEventHelper.onProductScreenOpened(sku)
        }
    }
}
