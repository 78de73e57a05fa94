/*
 * Adds a cart button to the action bar that shows only while the cart holds products. Visibility
 * is checked again whenever the cart data changes and on every resume, because both invalidate the
 * menu.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.dalsadex.service.ProductService
import com.dalsadex.ui.R
import com.dalsadex.view.CartButtonView

abstract class CartInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProductService.cartLiveData.observe(this, Observer { invalidateOptionsMenu() })
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item = menu.add(Menu.NONE, R.id.menu_cart, 0, null)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // A new view is created each time the menu is built; onPrepareOptionsMenu refreshes its
        // contents.
        item.actionView = CartButtonView(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_cart)
        if (item != null) {
            // A cart that has not loaded yet counts as 0, which hides the item.
            val count = ProductService.cartLiveData.value?.countProducts ?: 0
            val isVisible = count > 0
            item.isVisible = isVisible
            if (isVisible) {
                item.actionView.run { this as CartButtonView }.updateCartButton()
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onCartButtonClick(view: View) {
        startActivity(Intent(this, CartEditActivity::class.java))
    }
}
