package com.dalsadex.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dalsadex.activity.CartInfoActivity
import com.dalsadex.service.ProductService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartInfoBinding

/**
 * The cart button of the action bar: a badge with the number of products in the cart. A tap
 * opens the cart through the hosting CartInfoActivity.
 */
class CartButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CartInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.cartItems.apply {
            setBackgroundResource(R.drawable.ic_badge)
            gravity = Gravity.CENTER
        }
        setOnClickListener { view -> (context as? CartInfoActivity)?.onCartButtonClick(view) }
        updateCartButton()
    }

    /**
     * Shows the current number of products in the cart, projects left out; 0 without a cart.
     */
    fun updateCartButton() {
        val count = ProductService.cartLiveData.value?.countProducts ?: 0
        binding.cartItems.text = count.toString()
    }
}
