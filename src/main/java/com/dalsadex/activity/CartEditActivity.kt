/*
 * Shows the cart kept in ProductService.cartLiveData as rows of product bunches. Each cart change
 * rebuilds the rows in showCart. For a signed-in user, showCart also asks the view model to
 * reprice. refreshedCartLiveData then sets the total, the progress bar and each row's server
 * price, and reports errors. Row actions change products through ProductService, whose cart change
 * redraws the list. The removal dialogs carry the rows' product ids as arguments. Their answers
 * come back through the event listener, which is registered in onCreate and removed in onDestroy.
 */
package com.dalsadex.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.eventbus.Subscribe
import com.dalsadex.Constant
import com.dalsadex.adapter.CartProductsListener
import com.dalsadex.adapter.CartPromosAdapter
import com.dalsadex.data.domain.Cart
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.model.Product
import com.dalsadex.event.DialogChooseEvent
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ChooseDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.lifecycle.viewmodel.UpsellViewModel
import com.dalsadex.lifecycle.viewmodel.UpsellViewModelFactory
import com.dalsadex.load
import com.dalsadex.service.AppService
import com.dalsadex.service.CheckoutService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.CartEditBinding
import com.dalsadex.ui.databinding.CartEditItemBinding
import com.dalsadex.ui.databinding.CartEditItemBottomSheetDialogBinding
import com.dalsadex.ui.databinding.CartEditItemOptionBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import com.dalsadex.util.ProductPreviewHelper
import com.dalsadex.util.ProductViewHelper
import com.dalsadex.util.UploadHelper
import com.dalsadex.util.ViewHelper
import com.dalsadex.util.getDisplayedErrorMessage
import com.dalsadex.util.getProductBunches
import com.dalsadex.util.getProductEditActivityClass
import com.dalsadex.util.getProductsPriceWithPromo
import com.dalsadex.util.getUpsellFrameTitle

/**
 * The cart: its products, priced on the device, then by the web service for a signed-in user (the
 * cart is created there first when it has no id yet). Each row changes its product: its count, its removal or its
 * move to the projects, a copy, its editor, its upsell (a frame), its promotion. Ordering opens the
 * checkout; adding a product goes back to the catalogue.
 */
class CartEditActivity : BaseActivity(true), CartProductsListener {

    lateinit var checkoutService: CheckoutService

    private val viewModel: CartEditViewModel by viewModels()

    private lateinit var binding: CartEditBinding
    /**
     * An inner class instance, so the rows can call the activity's handlers directly.
     */
    private val adapter = CartItemsAdapter()

    /**
     * Receives the answers of the two removal dialogs that askRemove opens.
     */
    private val eventListener = object : Any() {
        @Subscribe
        fun onDialogChoose(event: DialogChooseEvent) {
            if (event.match(this@CartEditActivity, Constant.DIALOG_ID_CART_EDIT_REMOVE_PRODUCT_OR_KEEP_AS_PROJECT)) {
                // The ids are looked up again in the current cart, so products that left it
                // meanwhile are skipped. Missing arguments stop here.
                val products = findProducts(event.arguments) ?: return
                // Only buttons 0 and 1 act, the delete and keep buttons that askRemove lists first
                // and second. The third button, cancel, changes nothing.
                if (event.button == BUTTON_DELETE) deleteProducts(products) else if (event.button == BUTTON_KEEP) keepAsProjects(products)
            }
        }

        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            // The accept button of the gift card dialog, which offers no project option.
            if (event.match(this@CartEditActivity, Constant.DIALOG_ID_CART_EDIT_REMOVE_PRODUCT)) {
                deleteProducts(findProducts(event.arguments) ?: return)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CartEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.cartEditProducts.adapter = adapter
        binding.cartEditPurchase.setOnClickListener {
            startActivity(Intent(this, CheckoutActivity::class.java))
        }
        binding.cartEditAddProduct.setOnClickListener {
            // Home is selected as the tab before HomeActivity starts, and the cart finishes so it
            // leaves the back stack.
            PropertiesService.setNavigationHomeTab(Constant.TAB_HOME)
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }

        // Every change of the stored cart rebuilds the rows.
        ProductService.cartLiveData.observe(this) { cart -> showCart(cart) }
        viewModel.refreshedCartLiveData.observe(this) { result ->
            val cart = result?.data
            // The progress bar shows only while a request is loading.
            binding.cartEditTotalProgressBar.visibility = if (result?.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
            binding.cartEditTotalPrice.text = cart?.let {
                // An empty currency uses the default price format. With no server data yet, the
                // total is priced on the device.
                if (it.currency.isNotEmpty()) ViewHelper.getDisplayPrice(it.currency, it.appliedPrice) else ViewHelper.getDisplayPrice(it.appliedPrice)
            } ?: getLocalTotalPrice()
            // Server prices attach by the uuid that matches the main product's uniqueId. A row
            // without a match gets null and shows its device price.
            adapter.items.forEach { item -> item.cartProduct = cart?.refreshedCartProducts?.firstOrNull { it.uuid == item.bunch.mainProduct.uniqueId } }
            adapter.notifyDataSetChanged()
            val error = result?.error
            // Failures of the cart refresh loader itself show no dialog; errors of the view
            // model's other requests do.
            if (result?.state == LiveDataState.ERROR && error != null && result.id != Constant.LOADER_ID_REFRESH_CART) {
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this, error))
                    .build()
                    .show(handler, supportFragmentManager, TAG_CART_ERROR)
            }
        }
        EventBus.register(eventListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(eventListener)
    }

    private fun showCart(cart: Cart?) {
        // The latest server prices are reused, so the rebuilt rows keep them until the next
        // refresh answers.
        val prices = viewModel.refreshedCartLiveData.value?.data?.refreshedCartProducts.orEmpty()
        adapter.items = getProductBunches(cart?.listProducts().orEmpty()).map { bunch ->
            CartProductBunch(bunch, ProductService.isProductUpdating(bunch.mainProduct.id)).apply {
                cartProduct = prices.firstOrNull { it.uuid == bunch.mainProduct.uniqueId }
            }
        }
        // Ordering is possible only with at least one row.
        binding.cartEditPurchase.isEnabled = adapter.items.isNotEmpty()
        // The device total replaces the shown total only while the server has not priced the cart.
        if (viewModel.refreshedCartLiveData.value?.data == null) {
            binding.cartEditTotalPrice.text = getLocalTotalPrice()
        }
        // An empty cart asks the server for nothing, so the progress bar is hidden.
        if (adapter.items.isEmpty()) {
            binding.cartEditTotalProgressBar.visibility = View.GONE
        } else if (!PropertiesService.email.isNullOrEmpty()) {
            viewModel.refreshCart()
        }
    }

    /**
     * The cart priced on the device until the web service prices it, each SKU with its own best
     * promotion; none for an empty cart.
     */
    private fun getLocalTotalPrice(): String? {
        val products = ProductService.cartLiveData.value?.listProducts().orEmpty()
        // Products are grouped by SKU and each group is priced on its own. For example, two
        // products of one SKU and one of another make two calls, and their results are summed.
        return if (products.isEmpty()) null else ViewHelper.getDisplayPrice(products.groupBy { it.sku }.values.sumOf { getProductsPriceWithPromo(it) })
    }

    private fun findProducts(arguments: Bundle?): List<Product>? {
        // Missing arguments or a missing id array give null, and the caller then does nothing.
        val ids = arguments?.getLongArray(ARGUMENT_PRODUCT_IDS) ?: return null
        return ids.asList().mapNotNull { ProductService.cartLiveData.value?.getById(it) }
    }

    private fun deleteProducts(products: List<Product>) {
        // Every product of the row is deleted in one call.
        ProductService.deleteProducts(products.map { it.id }.toLongArray())
    }

    private fun keepAsProjects(products: List<Product>) {
        // The product and its sub-products are flagged as projects, then stored. The tracker is
        // told only when there is one.
        products.forEach { product ->
            product.isProject = true
            product.subProducts.forEach { it.isProject = true }
            ProductService.updateProduct(product)
            AppService.productTracker?.onProductMovedToProject(product)
        }
    }

    override fun onItemAddClick(cartItem: CartProductBunch) {
        val product = cartItem.bunch.mainProduct
        // The count changes on the cart's own object and is then stored; the cart observer redraws
        // the row.
        product.count += 1
        ProductService.updateProduct(product)
    }

    override fun onItemRemoveClick(cartItem: CartProductBunch) {
        val product = cartItem.bunch.mainProduct
        // The count never drops below 1 here. Removing the last copy goes through the trash button
        // and askRemove.
        if (product.count > 1) {
            product.count -= 1
            ProductService.updateProduct(product)
        }
    }

    /**
     * The row's products leave the cart; those made from photos may stay as projects instead.
     */
    private fun askRemove(cartItem: CartProductBunch) {
        // The ids of every product in the bunch, so a bunch leaves the cart as a whole.
        val arguments = Bundle().apply { putLongArray(ARGUMENT_PRODUCT_IDS, cartItem.bunch.products.map { it.id }.toLongArray()) }
        if (cartItem.bunch.mainProduct.sku == GIFT_CARD_SKU) {
            MessageDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CART_EDIT_REMOVE_PRODUCT)
                .setEventArguments(arguments)
                .setMessage(getString(R.string.cart_edit_remove_product))
                .setAcceptButton(getString(R.string.label_delete))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(handler, supportFragmentManager, TAG_REMOVE_PRODUCT)
        } else {
            ChooseDialogFragment.Builder()
                .setEventId(Constant.DIALOG_ID_CART_EDIT_REMOVE_PRODUCT_OR_KEEP_AS_PROJECT)
                .setEventArguments(arguments)
                .setMessage(getString(R.string.cart_edit_remove_product_or_keep))
                .setButtons(getString(R.string.label_delete), getString(R.string.label_keep_as_project), getString(R.string.dialog_button_cancel))
                .build()
                .show(handler, supportFragmentManager, TAG_REMOVE_PRODUCT)
        }
    }

    override fun onItemMoreMenuClick(cartItem: CartProductBunch) {
        // A new sheet is built on each tap.
        val dialog = BottomSheetDialog(this)
        val sheetBinding = CartEditItemBottomSheetDialogBinding.inflate(layoutInflater)
        sheetBinding.cartEditDeleteProductItem.setOnClickListener {
            dialog.dismiss()
            askRemove(cartItem)
        }
        sheetBinding.cartEditDuplicateProductItem.setOnClickListener {
            dialog.dismiss()
            // All products of the bunch are copied together.
            ProductService.duplicateProducts(cartItem.bunch.products)
        }
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }

    override fun onItemEditProductClick(cartItem: CartProductBunch) {
        val product = cartItem.bunch.mainProduct
        // The editor is chosen by the product's SKU.
        val intent = Intent(this, getProductEditActivityClass(product.sku))
        when {
            // A gift card is opened by product id under the gift card editor's key. A bunch is
            // opened by its bunch id, and any other product by its id.
            product.sku == GIFT_CARD_SKU -> intent.putExtra(EditGiftCardActivity.PARAM_PRODUCT_ID, product.id)
            cartItem.bunch.isBunch -> intent.putExtra(EXTRA_PRODUCT_BUNCH_ID, cartItem.bunch.bunchId)
            else -> intent.putExtra(EXTRA_PRODUCT_ID, product.id)
        }
        startActivity(intent)
    }

    override fun onItemSelectFrameClick(cartItem: CartProductBunch, frameColor: String) {
        val product = cartItem.bunch.mainProduct
        // Until the upsell is taken, the color stays only on the in-memory product and the rows
        // redraw to highlight it. onItemUpsellClick then stores it.
        product.frameColor = frameColor
        // An upsold product is framed already: its frame changes at once.
        if (ProductHelper.isProductHasFrame(product.sku)) {
            ProductService.updateProduct(product)
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Swaps the product to the upsell's SKU; its own SKU stays as the original one, to swap back.
     */
    override fun onItemUpsellClick(cartItem: CartProductBunch, upsellProductSku: String) {
        val product = cartItem.bunch.mainProduct
        // Without a variant config for the current SKU, nothing changes.
        val config = ProductConfigService.getVariantConfig(product.sku) ?: return
        // The current SKU is kept as the original, so onUpsellRemoveClick can restore it.
        product.originalSku = product.sku
        product.sku = upsellProductSku
        // Keeps a color already picked on the card, or else the default frame.
        product.frameColor = product.frameColor ?: Constant.FRAME_COLOR_DEFAULT
        ProductService.updateProduct(product)
        // Reported with the config of the SKU the product had before the swap.
        AnalyticsEventHelper.onUpsellAdded(config, upsellProductSku, product.frameColor, true)
    }

    override fun onItemUpsellDetailsClick(cartItem: CartProductBunch, upsellProductSku: String?) {
        // Nothing opens without an upsell SKU.
        startActivity(UpsellSelectionActivity.createIntent(this, cartItem, upsellProductSku ?: return))
    }

    override fun onItemPromoClick(cartItem: CartProductBunch) {
        // Works only with a server price for the row and a server-priced cart.
        val promo = cartItem.cartProduct?.promo ?: return
        val cart = viewModel.refreshedCartLiveData.value?.data ?: return
        val language = getString(R.string.locale_language)
        // The applied coupon is the first eligible one whose code the server lists among the
        // cart's coupons. If none matches, the button offers to apply.
        val appliedCoupon = promo.eligibleCoupons.firstOrNull { coupon ->
            cart.refreshedCartCoupons.any { it.couponCode == coupon.couponCode }
        }
        val dialog = BottomSheetDialog(this)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // The title is taken in the language named by the app's locale_language string.
        content.addView(TextView(this).apply { text = promo.promoTitle.get(language) })
        content.addView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@CartEditActivity)
            adapter = CartPromosAdapter(promo.eligibleCoupons, language)
        })
        content.addView(Button(this).apply {
            setText(if (appliedCoupon != null) R.string.cart_promo_remove else R.string.cart_promo_apply)
            setOnClickListener {
                dialog.dismiss()
                // The promo button shows only for rows with eligible coupons, so there is a first
                // coupon to add.
                if (appliedCoupon != null) viewModel.deletePromotion(appliedCoupon.couponCode)
                else viewModel.addPromotion(promo.eligibleCoupons.first().couponCode)
            }
        })
        dialog.setContentView(content)
        dialog.show()
    }

    /**
     * One row per product, or per bunch of products shown as one.
     */
    private inner class CartItemsAdapter : RecyclerView.Adapter<CartItemsAdapter.ViewHolder>() {

        /**
         * Each new list redraws every row.
         */
        var items: List<CartProductBunch> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = CartEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The badge is set once per holder, not on each bind.
            binding.cartEditItemPromo.setImageResource(R.drawable.ic_badge)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val bunch = item.bunch
            val product = bunch.mainProduct
            val binding = holder.binding
            ProductPreviewHelper.displayPreview(product, binding.cartEditItemPreview)
            binding.cartEditItemType.text = ProductViewHelper.getDisplayProductName(product)
            binding.cartEditItemSize.text = ProductViewHelper.getDisplaySizeInfo(bunch.bunchId, product, bunch.productsQuantity)
            binding.cartEditItemOptions.text = ProductViewHelper.getDisplayOptionsInfo(binding.root.context, bunch)
            binding.cartEditItemCount.text = bunch.productsQuantity.toString()
            // Priced on the device until the web service prices the row.
            binding.cartEditItemPrice.text = ViewHelper.getDisplayPrice(item.cartProduct?.appliedPrice ?: getProductsPriceWithPromo(bunch.products))

            // A bunch counts its photos, changed in the editor; a product counts its copies.
            binding.cartEditItemAdd.visibility = if (bunch.isBunch) View.GONE else View.VISIBLE
            // Shown under the same condition that onItemRemoveClick checks, count above 1.
            binding.cartEditItemRemove.visibility = if (!bunch.isBunch && product.count > 1) View.VISIBLE else View.GONE
            // Hidden when the server price has no promo or lists no eligible coupons.
            binding.cartEditItemPromo.visibility = if (item.cartProduct?.promo?.eligibleCoupons.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Group products are replaced by their sub-products, so each printed file is checked.
            val products = bunch.products.flatMap { if (it.isGroupProduct) it.subProducts else listOf(it) }
            // Only a file that exists as an object but is missing on disk counts; a product
            // without an upload file does not.
            val isFileMissing = products.any { UploadHelper.getUploadFile(it)?.exists() == false }
            binding.cartEditItemError.visibility = if (isFileMissing) View.VISIBLE else View.GONE
            binding.cartEditItemPreloader.root.visibility = if (item.updating) View.VISIBLE else View.GONE

            // Listeners are set again on each bind, so a reused holder acts on its current item.
            binding.cartEditItemAdd.setOnClickListener { onItemAddClick(item) }
            binding.cartEditItemRemove.setOnClickListener { onItemRemoveClick(item) }
            binding.cartEditItemTrash.setOnClickListener { askRemove(item) }
            binding.cartEditItemMore.setOnClickListener { onItemMoreMenuClick(item) }
            binding.cartEditItemPromo.setOnClickListener { onItemPromoClick(item) }
            binding.cartEditItemPreview.setOnClickListener { onItemEditProductClick(item) }
            binding.cartEditItemType.setOnClickListener { onItemEditProductClick(item) }
            bindUpsell(binding, item)
        }

        /**
         * The upsell of the product's variant for its photos count, offered or, once taken, shown
         * with the way back.
         */
        private fun bindUpsell(binding: CartEditItemBinding, item: CartProductBunch) {
            val product = item.bunch.mainProduct
            // The config is looked up for the displayed SKU.
            val sku = ProductHelper.getDisplayedProductSku(product)
            val config = ProductConfigService.getVariantConfig(sku)
            // The upsell is matched to the row's prints count.
            val upsellConfig = config?.let { ProductEditHelper.getMatchedUpsellConfig(it, item.getPrintsCount()) }
            val upsellSku = upsellConfig?.targetVariantSku
            // The card hides when cart upsells are off remotely, when there is no matching upsell,
            // or when its target SKU has no config.
            if (!RemoteConfigService.isUpsellsInCartActive() || upsellSku == null || ProductConfigService.getVariantConfig(upsellSku) == null) {
                binding.cartEditItemUpsellCard.visibility = View.GONE
                return
            }
            // The key holds the product, the target SKU and the count. Each combination therefore
            // keeps its own price model, and a changed count gets a new one.
            val upsellViewModel = ViewModelProvider(this@CartEditActivity, UpsellViewModelFactory(sku, upsellSku, item.getPrintsCount()))
                .get("${product.uniqueId}:$upsellSku:${item.getPrintsCount()}", UpsellViewModel::class.java)
            // The product counts as upsold once its SKU equals the target.
            val isUpsold = product.sku == upsellSku
            binding.cartEditItemUpsellCard.visibility = View.VISIBLE
            binding.cartEditItemUpsellPreview.load(upsellConfig.mediaUri)
            binding.cartEditItemUpsellName.text = ProductHelper.getProductItemTitle(upsellSku)
            binding.cartEditItemUpsellPrice.text = upsellViewModel.upsellPrice
            binding.cartEditItemUpsellPriceApplied.setText(R.string.cart_upsell_added)
            binding.cartEditItemUpsellPriceApplied.visibility = if (isUpsold) View.VISIBLE else View.GONE
            binding.cartEditItemUpsellAdd.visibility = if (isUpsold) View.GONE else View.VISIBLE
            binding.cartEditItemUpsellTrash.visibility = if (isUpsold) View.VISIBLE else View.GONE
            binding.cartEditItemUpsellAdd.setOnClickListener { onItemUpsellClick(item, upsellSku) }
            binding.cartEditItemUpsellDetail.setOnClickListener { onItemUpsellDetailsClick(item, upsellSku) }
            binding.cartEditItemUpsellTrash.setOnClickListener { onUpsellRemoveClick(item) }

            // Cleared first because holders are reused and each bind adds the rows again.
            binding.upsellSelectionOptions.removeAllViews()
            if (ProductHelper.isProductHasFrame(upsellSku)) {
                // A product without a frame color shows the default as chosen.
                val chosenColor = product.frameColor ?: Constant.FRAME_COLOR_DEFAULT
                for (color in listOf(Constant.FRAME_COLOR_WOOD_BLACK, Constant.FRAME_COLOR_WOOD_NATURE)) {
                    val row = CartEditItemOptionBinding.inflate(layoutInflater, binding.upsellSelectionOptions, true).root
                    row.text = getUpsellFrameTitle(row.context, color)
                    // 0 gives the rows that are not chosen no background color.
                    row.setBackgroundColor(if (color == chosenColor) ContextCompat.getColor(row.context, R.color.overlay_selected) else 0)
                    row.setOnClickListener { onItemSelectFrameClick(item, color) }
                }
            }
        }

        inner class ViewHolder(val binding: CartEditItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * The product goes back to its own SKU.
     */
    private fun onUpsellRemoveClick(cartItem: CartProductBunch) {
        val product = cartItem.bunch.mainProduct
        // Without a config for the original SKU, the product stays as it is.
        val config = ProductConfigService.getVariantConfig(product.originalSku) ?: return
        val upsellSku = product.sku
        // The upsold SKU and color are kept before they are reset, so the analytics call gets
        // them.
        val frameColor = product.frameColor
        product.sku = product.originalSku
        // The frame is cleared, so taking the upsell again starts from the default color.
        product.frameColor = null
        ProductService.updateProduct(product)
        AnalyticsEventHelper.onUpsellRemoved(config, upsellSku, frameColor, true)
    }

    companion object {
        /**
         * Key of the product id array in the removal dialogs' arguments.
         */
        private const val ARGUMENT_PRODUCT_IDS = "ProductIds"
        private const val EXTRA_PRODUCT_ID = "ProductId"
        private const val EXTRA_PRODUCT_BUNCH_ID = "ProductBunchId"
        /**
         * The gift card's SKU selects its own editor and the delete-only dialog.
         */
        private const val GIFT_CARD_SKU = "giftcard"
        /**
         * The indexes of the delete and keep buttons in askRemove's three-button dialog.
         */
        private const val BUTTON_DELETE = 0
        private const val BUTTON_KEEP = 1
        private const val TAG_REMOVE_PRODUCT = "removeProduct"
        private const val TAG_CART_ERROR = "cartError"
    }
}
