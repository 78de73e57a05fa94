/*
 * Dialog that offers a product at its standard unit price or as one of its promotional packs, and
 * reports the choice to a callback. onCreate loads the SKU and its promos and dismisses at once
 * when there are none. onCreateView adds one standard button and one item per promo, each showing
 * a quantity and a unit price. Every button routes to onPromoClick, which passes the tagged Promo,
 * or null for the untagged standard button, to the listener and analytics, then closes the dialog.
 */
package com.dalsadex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalsadex.data.domain.Promo
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.DialogSelectPromoBinding
import com.dalsadex.ui.databinding.DialogSelectPromoItemBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.ViewHelper
import kotlin.math.roundToInt

class SelectPromoDialogFragment : BaseDialogFragment() {

    private lateinit var sku: String
    private lateinit var promos: List<Promo>
    private var listener: ((Promo?) -> Unit)? = null

    init {
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sku = requireArguments().getString(ARGUMENT_SKU)!!
        promos = PricesService.getProductPromos(sku)
        if (promos.isEmpty()) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DialogSelectPromoBinding = DialogSelectPromoBinding.inflate(inflater, container, false)
        // A variant config must exist for the SKU; a missing one throws here.
        val variantConfig = ProductConfigService.getVariantConfig(sku)!!
        val individualPrice: Double? = PricesService.getPrice(sku)

        // The standard option shows the variant's minimum image count with the undiscounted price,
        // which may be null.
        binding.selectPromoPickStandard.text = getString(
                R.string.print_upsell_buttons,
                variantConfig.imageSelectionConfig.imagesMinLimit,
                ViewHelper.getDisplayPrice(individualPrice)
        )
        // Left without a tag so onPromoClick reports null for it.
        binding.selectPromoPickStandard.setOnClickListener(this::onPromoClick)
        promos.forEach { promo ->
            val itemBinding: DialogSelectPromoItemBinding = DialogSelectPromoItemBinding.inflate(inflater, binding.promoList, false)
            val promoPack: Button = itemBinding.selectPromoPickPack
            val promoPackDiscount: TextView = itemBinding.selectPromoPackDiscount
            updatePromoPrices(promo, individualPrice, promoPack, promoPackDiscount)
            binding.promoList.addView(itemBinding.root)
        }
        return binding.root
    }

    private fun updatePromoPrices(promo: Promo, individualPrice: Double?, promoPack: Button, promoPackDiscount: TextView) {
        // A promo missing its quantity or discount gets no text and no click listener; its views
        // keep the layout's defaults.
        val quantity: Int = promo.minQuantity ?: return
        val discountPercent: Double = promo.discountPercent ?: return
        promoPack.visibility = View.VISIBLE
        // Discounted unit price, rounded to cents
        promoPack.text = getString(
                R.string.print_upsell_buttons,
                quantity,
                individualPrice?.let { ViewHelper.getDisplayPrice((it * (1 - discountPercent) * 100).roundToInt() / 100.0) })
        promoPack.tag = promo
        promoPack.setOnClickListener(this::onPromoClick)
        promoPackDiscount.visibility = View.VISIBLE
        // Example: a price of 2.00 with discountPercent 0.15 gives 2.00 × 0.85 × 100 = 170, shown
        // as 1.70, and this label reads -15%.
        promoPackDiscount.text = "-" + (discountPercent * 100).roundToInt() + "%"
    }

    private fun onPromoClick(view: View) {
        // The safe cast turns the untagged standard button into a null promo.
        val promo: Promo? = view.tag as? Promo
        listener?.invoke(promo)
        AnalyticsEventHelper.onProductPromoSelect(promo)
        dismiss()
    }

    /**
     * Returns this so it can be chained after createInstance.
     */
    fun setOnClickListener(listener: ((Promo?) -> Unit)?): SelectPromoDialogFragment {
        this.listener = listener
        return this
    }

    companion object {
        private const val ARGUMENT_SKU = "Sku"

        fun createInstance(sku: String): SelectPromoDialogFragment {
            val arguments = Bundle()
            // Stored with putSerializable but read with getString in onCreate; a String value
            // satisfies both.
            arguments.putSerializable(ARGUMENT_SKU, sku)
            val fragment = SelectPromoDialogFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
