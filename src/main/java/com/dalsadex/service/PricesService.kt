/*
 * Computes display and cart prices in the current currency by combining three sources:
 * ProductConfigService for product and variant settings, PricesConfigService for per-sku base and
 * extra-page prices, and PromotionConfigService for quantity-bound discounts. A price lookup
 * resolves a sku to a product config, takes that config's first product sku and reads the amount
 * for the wanted currency. It logs to the error tracker when the config or the price entry is
 * missing. Product totals add extra-page or extra-print charges above the variant's imagesMinLimit
 * and then multiply by the product count. The currency is kept in memory and mirrored to
 * PropertiesService whenever updateCurrency changes it.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.data.api.local.ProductConfig
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.domain.CategoryViewType
import com.dalsadex.data.domain.Promo
import com.dalsadex.data.model.Product
import com.dalsadex.util.ProductEditHelper
import com.dalsadex.util.ProductHelper
import java.util.Currency

object PricesService {
    private const val LOG_TAG = "PricesService"

    /**
     * Read once when the object is first touched, so PropertiesService.currency must be non-null
     * by then or initialisation throws; later changes go only through updateCurrency.
     */
    private var currency = PropertiesService.currency!!

    /**
     * Whitelist checked by updateCurrency; the symbol lookup below hardcodes the same three codes.
     */
    private val currencies = arrayOf("EUR", "GBP", "USD")

    fun getCurrency(): String = currency

    fun getCurrencySymbol(): String = getCurrencySymbol(currency)

    fun getCurrencies(): Array<String> = currencies

    /**
     * Known codes get a fixed symbol; any other code goes to java.util.Currency, whose getInstance
     * throws IllegalArgumentException for an unrecognised ISO code.
     */
    fun getCurrencySymbol(currency: String): String {
        return when (currency) {
            "EUR" -> "€"
            "GBP" -> "£"
            "USD" -> "$"
            else -> {
                val nativeCurrency = Currency.getInstance(currency)
                nativeCurrency.symbol
            }
        }
    }

    /**
     * Same path as a user change, but persisted as not user-set and without notifying the device
     * tracker.
     */
    fun setAutoDetectedCurrency(currency: String) {
        updateCurrency(currency, false)
    }

    /**
     * Returns true only when the stored currency actually changed.
     */
    fun updateCurrency(currency: String, setByUser: Boolean): Boolean {
        // Membership is case-sensitive, so only the exact upper-case codes pass; the ignoreCase
        // check below then only catches a repeat of the current value.
        if (currency !in currencies) {
            return false
        }

        if (this.currency.equals(currency, ignoreCase = true)) {
            return false
        }

        // Memory is updated first, then the value is persisted with the user flag; the device
        // tracker hears only about user choices.
        this.currency = currency
        PropertiesService.setCurrency(currency, setByUser)
        if (setByUser) {
            AppService.deviceTracker?.onCurrencyChanged()
        }
        return true
    }

    /**
     * Resolves sku to its product config, uses that config's first product sku to find the
     * extra-price entry, and returns the amount in wantedCurrency; any missing link gives null.
     */
    fun getExtraPagePrice(sku: String, wantedCurrency: String = currency): Double? {
        val productConfig = ProductConfigService.getConfig(sku)
        val productSku = productConfig?.productSkus?.first()
        val extraPricesConfig = PricesConfigService.config
        val extraPrice = extraPricesConfig?.getExtraPriceBySku(productSku)
        return extraPrice?.price?.get(wantedCurrency)
    }

    /**
     * Gift cards take their base price from product.extra parsed as a number; other skus use
     * getPrice. Null is returned when the base price or the variant config is missing. The book
     * check runs first, so a book that is also a group product is priced as a book.
     */
    fun getProductPrice(product: Product): Double? {
        val productPrice = if (product.sku == "giftcard") {
            product.extra.toDouble()
        } else {
            getPrice(product.sku) ?: return null
        }

        val productVariantConfig = ProductConfigService.getVariantConfig(product.sku) ?: return null

        val extraPrice = if (ProductHelper.isBookProduct(product.sku)) {
            getBookProductExtraPrice(productVariantConfig, product)
        } else if (product.isGroupProduct) {
            getGroupProductExtraPrice(productVariantConfig, product)
        } else {
            0.0
        }

        // apply count
        return (productPrice + extraPrice) * product.count
    }

    /**
     * Charges each page over imagesMinLimit at the extra page price, e.g. 24 pages with a limit of
     * 20 and 0.5 per page gives 4 × 0.5 = 2.0. At or below the limit, or without an extra page
     * price, the result is 0.0.
     */
    private fun getBookProductExtraPrice(productConfig: ProductVariantConfig, product: Product): Double {
        val pagesCount = ProductEditHelper.getPhotobookPagesCount(product)
        val imageSelectionConfig = productConfig.imageSelectionConfig
        var extraPrice = 0.0

        // check if the user has reached more pages than limit
        if (pagesCount > imageSelectionConfig.imagesMinLimit) {
            val productExtraPagePrice = getExtraPagePrice(product.sku)
            if (productExtraPagePrice != null) {
                val extraPageCount = pagesCount - imageSelectionConfig.imagesMinLimit

                // apply number of extra pages
                extraPrice += extraPageCount * productExtraPagePrice
            }
        }

        return extraPrice
    }

    /**
     * Same rule as for books but counting prints; a variant whose min and max image limits are
     * equal has a fixed print count and never gets a surcharge.
     */
    private fun getGroupProductExtraPrice(productConfig: ProductVariantConfig, product: Product): Double {
        val imageSelectionConfig = productConfig.imageSelectionConfig

        // not group product, just return 0.0
        if (imageSelectionConfig.imagesMinLimit == imageSelectionConfig.imagesMaxLimit) {
            return 0.0
        }

        // check if the user has reached more prints than limit
        val extraPagePrice = getExtraPagePrice(product.sku)
        val printsCount = ProductHelper.getProductPrintsCount(product)
        var extraPrice = 0.0

        if (extraPagePrice != null && printsCount > imageSelectionConfig.imagesMinLimit) {
            val extraPrintsCount = printsCount - imageSelectionConfig.imagesMinLimit

            // apply number of extra pages
            extraPrice += extraPrintsCount * extraPagePrice
        }

        return extraPrice
    }

    /**
     * Null when sku has no variant config.
     */
    fun getProductPrice(productSku: String, itemsCount: Int): Double? {
        val productVariantConfig = ProductConfigService.getVariantConfig(productSku) ?: return null
        return getProductPrice(productVariantConfig, itemsCount)
    }

    /**
     * For variants with a fixed image count, the base price stands when min equals max or when
     * itemsCount equals the minimum. Each item above the minimum adds the extra page price, e.g.
     * base 10.0, minimum 10, 13 items and 1.0 extra gives 13.0. Counts below the minimum keep the
     * base price. For all other variants the base price is per item and is multiplied by
     * itemsCount.
     */
    fun getProductPrice(config: ProductVariantConfig, itemsCount: Int): Double? {
        var productPrice = getPrice(config.sku) ?: return null

        if (ProductHelper.isProductImagesFixed(config)) {
            val imageSelectionConfig = config.imageSelectionConfig

            // not a group product, or exact group printers number selected, just return the price
            if (imageSelectionConfig.imagesMinLimit == imageSelectionConfig.imagesMaxLimit ||
                    itemsCount == imageSelectionConfig.imagesMinLimit) {
                return productPrice
            }

            // check if the user has reached more pages than limit
            val extraPagePrice = getExtraPagePrice(config.sku)
            if (extraPagePrice != null && itemsCount > imageSelectionConfig.imagesMinLimit) {
                val extraPageCount = itemsCount - imageSelectionConfig.imagesMinLimit

                // apply number of extra pages
                productPrice += extraPagePrice * extraPageCount
            }

            return productPrice
        }

        // items may be either books pages or products within group
        return productPrice * itemsCount
    }

    /**
     * Categories and carousels show the cheapest price among their items, recursing into nested
     * categories and skipping items without a price; an empty or null item list yields null.
     * PRODUCT entries must carry a sku, because the !! throws otherwise.
     */
    fun getPriceToShow(config: CategoryConfig): Double? {
        return when(config.viewType)  {
            CategoryViewType.CATEGORY, CategoryViewType.CAROUSEL -> config.items?.mapNotNull(this::getPriceToShow)?.minOrNull()
            CategoryViewType.PRODUCT -> getPriceToShow(config.sku!!)
            CategoryViewType.UNKNOWN -> null
        }
    }

    /**
     * Returns the configured display price rather than a computed one, so it can differ from
     * getPrice.
     */
    fun getPriceToShow(sku: String): Double? {
        val productConfig = ProductConfigService.getConfig(sku) ?: return null
        return productConfig.showPrice
    }

    /**
     * Applies the best matching promo as a fraction off and then multiplies by quantity, e.g. 10.0
     * with a 0.2 promo and quantity 3 gives 10.0 × 0.8 × 3 = 24.0. Without targetQuantity the
     * promo quantity bounds are ignored and the unit price is returned.
     */
    fun getPriceWithPromo(sku: String, targetQuantity: Int? = null): Double? {
        var price = getPrice(sku) ?: return null
        val promo = getProductPromo(sku, targetQuantity)
        if (promo != null) {
            // getProductPromo only returns promos whose discount is non-null.
            price *= (1 - promo.discountPercent!!)
        }

        // apply quantity if passed
        if (targetQuantity != null) {
            price *= targetQuantity
        }

        return price
    }

    /**
     * A variant sku resolves to its parent product config, so every variant of an item is priced
     * by the parent's first product sku.
     */
    fun getPrice(sku: String, wantedCurrency: String = currency): Double? {
        val productVariantConfig = ProductConfigService.getConfig(sku)
        if (productVariantConfig == null) {
            AppService.errorTracker?.run {
                logError("Product", Exception("productConfig == null"), "Product config not found for the product: $sku")
            }
            return null
        }
        return getPrice(productVariantConfig, wantedCurrency)
    }

    fun getPrice(productConfig: ProductConfig, wantedCurrency: String = currency): Double? {
        // An absent or empty productSkus list returns null without logging.
        val productSku = productConfig.productSkus?.firstOrNull() ?: return null
        val priceData = PricesConfigService.config?.getPrice(productSku)
        if (priceData == null) {
            AppService.errorTracker?.run {
                logError("Product", Exception("Price Data == null"), "Price not found for product: ${productConfig.sku}")
            }
        }

        // Also null when the price entry has no amount for wantedCurrency.
        return priceData?.get(wantedCurrency)
    }

    fun hasProductPromos(sku: String): Boolean {
        val productPromos = getProductPromos(sku)
        return !productPromos.isNullOrEmpty()
    }

    /**
     * Keeps the promo with the highest discountPercent among those whose quantity bounds admit
     * targetQuantity. Bounds are inclusive and a null bound is open. Promos without a discount are
     * skipped, and on a tie the earlier promo stays.
     */
    private fun getProductPromo(sku: String, targetQuantity: Int?): Promo? {
        var bestPromo: Promo? = null
        for (it in getProductPromos(sku)) {
            if (targetQuantity != null) {
                val minQuantity = it.minQuantity
                if (minQuantity != null && targetQuantity < minQuantity) {
                    continue
                }

                val maxQuantity = it.maxQuantity
                if (maxQuantity != null && targetQuantity > maxQuantity) {
                    continue
                }
            }

            val promoDiscount = it.discountPercent ?: continue
            // bestPromo only ever holds a promo with a non-null discount, so the !! holds.
            if (bestPromo == null || bestPromo.discountPercent!! < promoDiscount) {
                bestPromo = it
            }
        }
        return bestPromo
    }

    fun getProductPromos(sku: String): List<Promo> {
        return PromotionConfigService.getPromos(sku)
    }

    /**
     * A one-argument call resolves to this overload instead of the defaulted one; both use the
     * current currency.
     */
    fun getPrice(sku: String): Double? {
        return getPrice(sku, currency)
    }
}
