/*
 * Turns app events such as screens, cart changes, uploads, sign-in and purchases into calls to
 * several analytics backends: Segment `track`/`screen`/`identify`, Adjust events (some carrying
 * Criteo data), Google Analytics hits through `App.instance.gaTracker`, the Facebook event logger,
 * Firebase Analytics, Crashlytics and Batch user identity. Most product events start from
 * `createProductTrackingEventProperties`, which writes category and code under a display key and a
 * `batch_` key. Many events then add two remote-config values: shipping-price visibility and the
 * upsell group. The only shared state is the pair `adjustAttribution` /
 * `sendAnalyticsAppOpenEvent`, which lets `onAppOpened` hold "App Open" back until
 * `onAdjustAttributionChanged` delivers attribution. Cart and purchase paths first group products
 * with `getProductsBunches`, then build Adjust item ids and Criteo products per bunch.
 */
package com.dalsadex.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.batch.android.Batch
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dalsadex.App
import com.dalsadex.data.api.local.ProductVariantConfig
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.api.local.WarmZone
import com.dalsadex.data.domain.GalleryDrawerPhotoFilter
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ImagesSortType
import com.dalsadex.data.domain.OrderPhase
import com.dalsadex.data.domain.PhotoEditAction
import com.dalsadex.data.domain.ProductEditAction
import com.dalsadex.data.domain.Promo
import com.dalsadex.data.model.Product
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.service.AppService
import com.dalsadex.service.CatalogConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.RemoteConfigService
import com.dalsadex.tracking.DeviceEventTracker
import com.dalsadex.tracking.ProductEventTracker
import com.dalsadex.ui.R
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * A singleton, so its two mutable fields are shared by the whole process. It implements
 * `ProductEventTracker` and `DeviceEventTracker`; the methods marked `override` are the ones those
 * interfaces require, and the rest are called directly by screens.
 */
object AnalyticsEventHelper : ProductEventTracker, DeviceEventTracker {
    private const val LOG_TAG = "Analytics"

    /**
     * Holds the latest attribution passed to `onAdjustAttributionChanged`. It stays null until the
     * first callback, and `onAppOpened` sends nothing while it is null.
     */
    private var adjustAttribution: AdjustAttribution? = null
    /**
     * Set to true when `onAppOpened` runs before any attribution exists. When
     * `onAdjustAttributionChanged` replays the call, attribution is non-null by then, so the
     * replay resets this to false and later attribution changes send no second "App Open".
     */
    private var sendAnalyticsAppOpenEvent: Boolean = false

    /**
     * Sends "App Download" with the given date under both a display key and a `batch_` key. A null
     * date is passed through unchanged.
     */
    fun onAppInstall(context: Context, date: String?) {
        val properties = Properties()
        properties.put("Date", date)
        properties.put("batch_date", date)

        Analytics.with(context).track("App Download", properties)
    }

    fun onAppOpened(context: Context) {
        // The property is copied into a local `val` so the null check and every later read see the
        // same object; Kotlin cannot smart-cast a mutable property.
        val attribution = adjustAttribution
        // Wait for the attribution information to report the app open
        sendAnalyticsAppOpenEvent = (attribution == null)
        if (attribution == null) {
            return // wait for ad-hoc attribution information
        }

        // The same selection appears in many methods below: "new_upsell" when the remote-config
        // upsell-in-cart flag is active, otherwise "current".
        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        val properties = Properties()

        properties.put(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        // This key ends in " :", unlike the "Upsell in Cart Group" key used by the product events,
        // so the two are recorded as different property names.
        properties.put("Upsell in Cart Group :", upsellInCartGroup)
        // Each attribution field is written twice, once under an "Adjust …" key and once under a
        // `batch_adjust_` key.
        properties.put("Adjust trackerToken", attribution.trackerToken)
        properties.put("Adjust trackerName", attribution.trackerName)
        properties.put("Adjust network", attribution.network)
        properties.put("Adjust campaign", attribution.campaign)
        properties.put("Adjust adgroup", attribution.adgroup)
        properties.put("Adjust creative", attribution.creative)
        properties.put("batch_adjust_trackertoken", attribution.trackerToken)
        properties.put("batch_adjust_trackername", attribution.trackerName)
        properties.put("batch_adjust_network", attribution.network)
        properties.put("batch_adjust_campaign", attribution.campaign)
        properties.put("batch_adjust_adgroup", attribution.adgroup)
        properties.put("batch_adjust_creative", attribution.creative)

        Analytics.with(context).track("App Open", properties)

        // After "App Open" the user is identified with a "Client Type" trait taken from
        // `getUserType()`. This call goes through `App.instance`, not the `context` argument.
        val traits = Traits()
        traits.put("Client Type", getUserType())

        Analytics.with(App.instance).identify(traits)
    }

    @JvmStatic
    fun onScreenOpened(activity: Activity) {
        // get the tracker screen name
        var screenName = activity.javaClass.simpleName
        if (screenName.isEmpty()) {
            screenName = activity.javaClass.name
            val dotIndex = screenName.lastIndexOf('.')
            if (dotIndex != -1) {
                screenName = screenName.substring(dotIndex + 1)
            }
        }

        // track the screen view
        App.instance.gaTracker.setScreenName(screenName)
        App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    @JvmStatic
    fun onScreenResumed(
        @Suppress(
            "WEAK_WARNING",
            "UNUSED_PARAMETER"
        ) activity: Activity
    ) {
        // The activity parameter is ignored. Only Adjust is told about the resume, which it uses
        // for its session tracking.
        Adjust.onResume()
    }

    fun onUserLogout(context: Context) {
        // reset user identity internally (locally) and remotely (Batch)
        Batch.User.editor().setIdentifier(null).save()
        // Batch is cleared first and then Segment's stored user identity is reset, so neither
        // backend keeps the old user.
        Analytics.with(context).reset()
    }

    fun onUserIdUpdated(context: Context, userId: String) {
        // set the new identity internally and remotely (Batch)
        Batch.User.editor().setIdentifier(userId).save()
        // The same id goes to Batch, Segment and Crashlytics, so crash reports and analytics refer
        // to one user.
        Analytics.with(context).identify(userId)

        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    /**
     * Category may be null and is sent as is under "Category".
     */
    fun onNavigationMenuClick(category: String?) {
        Analytics.with(App.instance)
            .track(
                "View Menu Item",
                Properties()
                    .putValue("Category", category)
            )
    }

    fun onHomeScreenOpened(context: Context) {
        // Adjust event tokens come from string resources. Every Adjust event in this object is
        // built this way, except the per-product purchase events, whose token comes from
        // `getAdjustPurchaseToken`.
        Adjust.trackEvent(AdjustEvent(context.getString(R.string.adjust_event_token_home_opened)))
        Analytics.with(context).screen("Home")
    }

    fun onSignInScreenOpened() {
        Analytics.with(App.instance).track("Signin viewed")
    }

    fun onSignUpScreenOpened() {
        Analytics.with(App.instance).track("Signup viewed")
    }

    /**
     * Sends "Select Product" with the variant's tracking properties, its price and both
     * remote-config values.
     */
    fun onProductSelected(config: ProductVariantConfig) {
        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        val properties: Properties = createProductTrackingEventProperties(config)

        // When `PricesService` has no price for the sku, 0.0 is formatted instead, so
        // `batch_price` is always present.
        val price: Double = PricesService.getPrice(config.sku) ?: 0.0
        properties.putValue("batch_price", formatPrice(price))

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        Analytics.with(App.instance).track("Select Product", properties)
    }

    /**
     * Looks up the catalog config for the sku. "View Category" is sent only when that config
     * exists and its `trackingCode` is non-empty.
     */
    fun onCategoryScreenOpened(sku: String) {
        val category = CatalogConfigService.getConfig(sku)

        // `category?.trackingCode` is null when the config is missing, and `isNullOrEmpty()` then
        // returns true, so a missing config and an empty code both skip the event.
        if (category?.trackingCode.isNullOrEmpty().not()) {
            Analytics.with(App.instance)
                .track(
                    "View Category",
                    Properties()
                        .putValue("Product Category", category?.trackingCode)
                        .putValue("batch_product_category", category?.trackingCode)
                )
        }
    }

    /**
     * Sends three events for one product view: Adjust (with Criteo view data), Segment "View
     * Product" and Facebook content view. All three use the same variant config.
     */
    fun onProductScreenOpened(sku: String) {
        // The direct variant lookup comes first. If it fails, the product's first variant is used.
        // If there is no product config, or it has no variants, the method logs an error and sends
        // nothing.
        var variantConfig = ProductConfigService.getVariantConfig(sku)
        if (variantConfig == null) {
            val config = ProductConfigService.getConfig(sku)
            if (config == null || config.variants.isEmpty()) {
                Logger.error(LOG_TAG, "Variant config unavailable for the product $sku")
                return
            }
            // From here on `variantConfig` is non-null, so the blocks below can read it without
            // further checks.
            variantConfig = config.variants[0]
        }

        // send Adjust event
        run {
            // The product's Facebook catalog id goes into the Adjust event twice: as the
            // "item_ids" partner parameter and through the Criteo view-product injection.
            val adjustEvent = AdjustEvent(App.instance.getString(R.string.adjust_event_token_product_opened))
            val adjustCatalogItemId = variantConfig.trackingFacebookCatalogId
            adjustEvent.addPartnerParameter("item_ids", adjustCatalogItemId)
            AdjustCriteo.injectViewProductIntoEvent(adjustEvent, adjustCatalogItemId)
            Adjust.trackEvent(adjustEvent)
        }

        // track the Product Screen View
        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        val properties: Properties = createProductTrackingEventProperties(variantConfig)

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        Analytics.with(App.instance).track("View Product", properties)

        // send Facebook event
        run {
            // A missing price is logged to Facebook as 0.0. Any exception from the logger goes to
            // `RecordCrashlytics` rather than reaching the screen that called this method.
            val price: Double? = PricesService.getPrice(sku)

            val params = Bundle()
            params.putString("fb_content_type", "product")
            params.putString("fb_content_id", variantConfig.trackingFacebookCatalogId)
            params.putString("fb_currency", PricesService.getCurrency())

            try {
                App.instance.facebookLogger.logEvent("fb_mobile_content_view", price ?: 0.0, params)
            } catch (e: Exception) {
                RecordCrashlytics.logError(e)
            }
        }
    }

    /**
     * With a promo, "Pack" and "batch_pack" hold its coupon code; without one they hold the
     * integer 1. The value type therefore differs between the two cases. The category is always
     * "Prints".
     */
    fun onProductPromoSelect(promo: Promo?) {
        Analytics.with(App.instance)
            .track(
                "Choose_Upsell",
                Properties()
                    .putValue(
                        "Pack",
                        if (promo != null) promo.couponCode else 1
                    )
                    .putValue("Product Category", "Prints")
                    .putValue("batch_pack", if (promo != null) promo.couponCode else 1)
                    .putValue("batch_product_category", "Prints")
            )
    }

    fun onProductSortSelect(productSku: String, sortType: ImagesSortType) {
        // Only book-creator products send this event. The `when` below must cover every
        // `ImagesSortType` value, so adding a new sort type will not compile until it is mapped
        // here.
        if (ProductHelper.isBookCreatorProduct(productSku)) {
            val orderType = when (sortType) {
                ImagesSortType.CHRONOLOGY -> "Chronological"
                ImagesSortType.MANUALLY -> "Manual"
            }
            Analytics.with(App.instance)
                .track(
                    "Image order selected",
                    Properties()
                        .putValue("Type", orderType)
                )
        }
    }

    /**
     * Creator and gallery saves send the same properties under different event names, so the two
     * save buttons can be told apart.
     */
    fun onCreatorSaveProductClick(config: ProductVariantConfig) {
        val properties: Properties = createProductTrackingEventProperties(config)

        Analytics.with(App.instance).track("SaveButtonCreatorUsed", properties)
    }

    fun onGallerySaveProductClick(config: ProductVariantConfig) {
        val properties: Properties = createProductTrackingEventProperties(config)

        Analytics.with(App.instance).track("SaveButtonPickerUsed", properties)
    }

    fun onGalleryScreenOpened() {
        Adjust.trackEvent(
            AdjustEvent(
                App.instance.getString(R.string.adjust_event_token_gallery_opened)
            )
        )
    }

    /**
     * The picker label is computed before the null check. With a null config, nothing is sent.
     */
    fun onGallerySourceOpened(source: GalleryPictureSource, config: ProductVariantConfig?) {
        val pickerType = getPickerType(source)

        // track the gallery view
        if (config == null) {
            return
        }

        val upsellInCartGroup = when {
            RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
            else -> "current"
        }
        val properties: Properties = createProductTrackingEventProperties(config)
        properties.putValue("Picker Type", pickerType)

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        Analytics.with(App.instance).track("View Picker", properties)
    }

    fun onSelectByDay(source: GalleryPictureSource) {
        val pickerType = getPickerType(source)

        Analytics.with(App.instance)
            .track("Select by day", Properties().putValue("Picker Type", pickerType))
    }

    /**
     * Maps each picture source to the label used in the picker events. The `when` covers every
     * enum value, so a new source must be added here. It is used by `onGallerySourceOpened`,
     * `onSelectByDay` and `onSelectionCompleted`.
     */
    private fun getPickerType(source: GalleryPictureSource): String {
        return when (source) {
            GalleryPictureSource.PHONE -> "Native"
            GalleryPictureSource.FACEBOOK -> "Facebook"
            GalleryPictureSource.INSTAGRAM -> "Instagram"
            GalleryPictureSource.GOOGLE_PHOTOS -> "Google Photos Albums"
            GalleryPictureSource.GOOGLE_PHOTOS_SHARED -> "Google Photos Shared Albums"
            GalleryPictureSource.DROPBOX -> "Dropbox"
        }
    }

    @JvmStatic
    fun onSelectionCompleted(numberOfPictures: Int, sources: Set<GalleryPictureSource>) {
        // A set is used, so a source that appears twice yields one label. Each source maps to a
        // different label, so there is one label per source. For example, {PHONE, DROPBOX} becomes
        // {"Native", "Dropbox"}, in no fixed order.
        val pickerMethods = HashSet<String>()
        for (source in sources) {
            val pickerType = getPickerType(source)

            pickerMethods.add(pickerType)
        }

        Analytics.with(App.instance)
            .track(
                "Selection completed",
                Properties()
                    .putValue("Number of picture selected", numberOfPictures)
                    .putValue("Picker method", pickerMethods)
            )
    }

    /**
     * A GA "cart/modify" hit labelled with the sku. No Segment event is sent for product updates.
     */
    override fun onProductUpdate(productSku: String) {
        App.instance.gaTracker.send(
            HitBuilders.EventBuilder()
                .setCategory("cart")
                .setAction("modify")
                .setLabel(productSku)
                .build()
        )
    }

    fun onClearBookPages() {
        Analytics.with(App.instance)
            .track("Empty book clicked")
    }

    override fun onRemoveAllProducts() {
        Analytics.with(App.instance)
            .track("Empty Cart")
    }

    override fun onRemoveProducts(allProducts: List<Product>, removedProducts: List<Product>) {
        // Removal and creation share one implementation; the flag picks the action label, the
        // event name and whether the add-only extras are sent.
        onCartProductsUpdated(allProducts, removedProducts, false)
    }

    override fun onProductsCreate(allProducts: List<Product>, addedProducts: List<Product>) {
        onCartProductsUpdated(allProducts, addedProducts, true)
    }

    /**
     * Products that are default covers are skipped when choosing the product to report. If the
     * list is empty or holds only covers, nothing is sent. The GA hit goes out before the config
     * lookup, so it is still sent when the variant config is missing. The Segment and Facebook
     * events need that config.
     */
    private fun onCartProductsUpdated(
        allProducts: List<Product>,
        updatedProducts: List<Product>,
        added: Boolean
    ) {
        // filter out the default cover product from tracking
        val mainProduct = updatedProducts.firstOrNull { !ProductHelper.isProductCover(it.sku) }
            ?: return

        // track the cart event
        App.instance.gaTracker.send(
            HitBuilders.EventBuilder()
                .setCategory("cart")
                .setAction(if (added) "add" else "remove")
                .setLabel(mainProduct.sku)
                .build()
        )

        // pre-conditions: Product config
        val config = ProductConfigService.getVariantConfig(mainProduct.sku)
            ?: return

        // analytics: Main product details
        val updatedProductsPrice = getProductsPrice(updatedProducts)
        // `batch_cart_total` is priced from the whole cart and `batch_price` from the changed
        // products only. Both prices come from `getProductsPrice`.
        val allProductsPrice = getProductsPrice(allProducts)

        val properties = createProductTrackingEventProperties(config)
        // The project id is taken from the first non-cover product, not from every changed
        // product.
        properties.putValue("batch_project_id", mainProduct.uniqueId)
        properties.putValue("batch_cart_total", formatPrice(allProductsPrice))
        properties.putValue("batch_price", formatPrice(updatedProductsPrice))

        // The remote-config values are added only for additions. A removal event carries just the
        // product and price properties.
        if (added) {
            val upsellInCartGroup =
                when {
                    RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                    else -> "current"
                }

            properties.putValue(
                "Delivery Prices Shown on Product Page :",
                RemoteConfigService.isShippingPriceVisibleOnProductPage()
            )
            properties.putValue("Upsell in Cart Group", upsellInCartGroup)
        }

        // The event name is "Add to Cart" or "Remove to Cart"; analytics dashboards may match on
        // these exact strings.
        Analytics.with(App.instance).track(if (added) "Add to Cart" else "Remove to Cart", properties)

        // Facebook event
        if (added) {
            // The Facebook add-to-cart event uses the summed price of the added products, not the
            // cart total.
            val params = Bundle()
            params.putString("fb_content_type", "product")
            params.putString("fb_content_id", config.trackingFacebookCatalogId)
            params.putString("fb_currency", PricesService.getCurrency())

            try {
                App.instance.facebookLogger.logEvent("fb_mobile_add_to_cart", updatedProductsPrice, params)
            } catch (e: Exception) {
                RecordCrashlytics.logError(e)
            }
        }
    }

    fun onCartCheckout() {
        Analytics.with(App.instance).track("Confirm Cart")
    }

    /**
     * Builds the Adjust cart event from the current cart. Bunch-view products of one sku collapse
     * into a single catalog id and a single Criteo entry. The `!!` means the cart LiveData must
     * already hold a value, or this throws.
     */
    fun onCartScreenOpened() {
        val adjustEvent = AdjustEvent(App.instance.getString(R.string.adjust_event_token_cart_opened))
        val mainCart = ProductService.cartLiveData.value!!
        val productsBunches = getProductsBunches(mainCart.listProducts())
        val catalogItemIds = getProductsFacebookCatalogIds(productsBunches)
        adjustEvent.addPartnerParameter("item_ids", catalogItemIds)
        // add parameters required for Criteo
        val products = createCriteoProducts(productsBunches)
        AdjustCriteo.injectCartIntoEvent(adjustEvent, products)
        Adjust.trackEvent(adjustEvent)

        Analytics.with(App.instance).screen("Cart")
    }

    /**
     * Joins one catalog id per bunch, taken from the bunch's first product; bunches whose sku has
     * no variant config are skipped. `getProductsBunches` never creates an empty bunch, so `[0]`
     * always exists. For example, ids "A" and "B" give "A,B", and no ids give "".
     */
    private fun getProductsFacebookCatalogIds(productsBunches: List<List<Product>>): String {
        val stringBuilder = StringBuilder()
        for (productsBunch in productsBunches) {
            val productSku = productsBunch[0].sku
            val variantConfig = ProductConfigService.getVariantConfig(productSku)
            if (variantConfig != null) {
                stringBuilder.append(variantConfig.trackingFacebookCatalogId)
                stringBuilder.append(',')
            }
        }
        // The trailing comma is trimmed only when something was appended, so an empty builder is
        // never shortened.
        if (stringBuilder.isNotEmpty()) {
            // remove the ending comma character
            stringBuilder.setLength(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun onProductEditScreenOpened(productSku: String) {
        // Returns without an event when the sku has no variant config. This is reported as a
        // Segment screen ("Creator viewed"), not a track event.
        val properties: Properties = createProductTrackingEventProperties(productSku) ?: return

        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        Analytics.with(App.instance).screen("Creator viewed", properties)
    }

    /**
     * Skipped is sent as the strings "Yes" or "No", not as a boolean.
     */
    fun onWalkthroughCompleted(context: Context, skipped: Boolean) {
        Analytics.with(context)
            .track(
                "Complete Walkthrough",
                Properties().putValue("Skipped", if (skipped) "Yes" else "No")
            )
    }

    fun onContactUsScreenOpened() {
        Analytics.with(App.instance).screen("Contact")
    }

    fun onThanksScreenOpened() {
        Analytics.with(App.instance).screen("Thankyou")
    }

    /**
     * The share source is sent unchanged, and may be null, under both "Method" and "batch_method".
     */
    fun onShareReferralCode(shareSource: String?) {
        val properties = Properties()
        properties.putValue("Method", shareSource)
        properties.putValue("batch_method", shareSource)

        Analytics.with(App.instance).track("Share", properties)
    }

    fun onLoginScreenOpened() {
        Adjust.trackEvent(
            AdjustEvent(
                App.instance.getString(R.string.adjust_event_token_login_opened)
            )
        )
    }

    fun onCreateAccount() {
        Adjust.trackEvent(
            AdjustEvent(
                App.instance.getString(R.string.adjust_event_token_create_account)
            )
        )
    }

    fun onLogOut() {
        Analytics.with(App.instance).track("Logout")
    }

    @JvmStatic
    fun onPhotosCropValidation(config: ProductVariantConfig, isAccepted: Boolean) {
        val properties: Properties = createProductTrackingEventProperties(config)
        properties.putValue("Accepted", isAccepted)

        Analytics.with(App.instance).track("Check crop popup", properties)
    }

    fun onWarmZoneScrolled(item: WarmZone) {
        // Scrolling is reported as a Segment screen named "WarmZone Scrolled", with the warm
        // zone's name as its type.
        Analytics.with(App.instance)
            .screen("WarmZone Scrolled", Properties().putValue("WarmZone Type", item.name))
    }

    fun onWarmZoneClick(item: WarmZone) {
        // Deep link, id and name are each sent twice, plain and `batch_` prefixed.
        Analytics.with(App.instance)
            .track(
                "Warmzone clicked",
                Properties()
                    .putValue("Warmzone deeplink", item.deepLinkUri)
                    .putValue("Warmzone id", item.id)
                    .putValue("Warmzone type", item.name)
                    .putValue("batch_warmzone_deeplink", item.deepLinkUri)
                    .putValue("batch_warmzone_id", item.id)
                    .putValue("batch_warmzone_type", item.name)
            )
    }

    /**
     * Only the ADD_ADDRESS, UPLOAD and SUMMARY phases produce a GA "order/cancel" hit; other
     * phases are ignored.
     */
    fun onOrderCancelled(orderState: OrderPhase) {
        if (orderState == OrderPhase.ADD_ADDRESS || orderState == OrderPhase.UPLOAD || orderState == OrderPhase.SUMMARY) {
            App.instance.gaTracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("order")
                    .setAction("cancel")
                    .setLabel(orderState.name.lowercase(Locale.ROOT))
                    .build()
            )
        }
    }

    fun onOptionsViewed(productSku: String) {
        val properties: Properties = createProductTrackingEventProperties(productSku) ?: return

        Analytics.with(App.instance).track("Options viewed", properties)
    }

    @JvmStatic
    fun onOptionSelected(productSku: String, paperType: String?, hasBorder: Boolean) {
        val properties: Properties = createProductTrackingEventProperties(productSku) ?: return

        properties.putValue("Format option", productSku)
        properties.putValue("Mat", paperType == "matte")
        properties.putValue("Borders", hasBorder)
        properties.putValue("batch_format_option", productSku)
        properties.putValue("batch_mat", paperType == "matte")
        properties.putValue("batch_borders", hasBorder)

        Analytics.with(App.instance).track("Option selected", properties)
    }

    /**
     * No upsell has been chosen when it is only viewed, so null is passed and "Upsell chosen" is
     * left out. "Screen" is "cart" or "creator".
     */
    fun onUpsellViewed(config: ProductVariantConfig, fromCart: Boolean = false) {
        val properties = createUpsellEventProperties(config, null)
        properties.putValue("Screen", if (fromCart) "cart" else "creator")

        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )

        Analytics.with(App.instance).track("Upsell viewed", properties)
    }

    fun onUpsellSelected(config: ProductVariantConfig, upsellProductSku: String, frameColor: String?) {
        // When `getUpsellChoiceCode` finds no code for this sku and frame colour, the event is
        // skipped. The same rule applies to added and removed.
        val upsellChoiceCode = getUpsellChoiceCode(upsellProductSku, frameColor)
            ?: return
        val properties = createUpsellEventProperties(config, upsellChoiceCode)

        Analytics.with(App.instance).track("Upsell selected", properties)
    }

    /**
     * Same properties as `onUpsellSelected`, plus the screen and both remote-config values.
     */
    fun onUpsellAdded(
        config: ProductVariantConfig,
        upsellProductSku: String,
        frameColor: String?,
        fromCart: Boolean = false
    ) {
        val upsellChoiceCode = getUpsellChoiceCode(upsellProductSku, frameColor)
            ?: return

        val properties = createUpsellEventProperties(config, upsellChoiceCode)
        properties.putValue("Screen", if (fromCart) "cart" else "creator")

        val upsellInCartGroup = when {
            RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
            else -> "current"
        }

        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )

        Analytics.with(App.instance).track("Upsell added", properties)
    }

    /**
     * Mirrors `onUpsellAdded`, differing only in the event name.
     */
    fun onUpsellRemoved(
        config: ProductVariantConfig,
        upsellProductSku: String,
        frameColor: String?,
        fromCart: Boolean = false
    ) {
        val upsellChoiceCode = getUpsellChoiceCode(upsellProductSku, frameColor)
            ?: return
        val properties = createUpsellEventProperties(config, upsellChoiceCode)
        properties.putValue("Screen", if (fromCart) "cart" else "creator")

        val upsellInCartGroup = when {
            RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
            else -> "current"
        }
        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )

        Analytics.with(App.instance).track("Upsell removed", properties)
    }

    /**
     * Starts from the product tracking properties. The chosen upsell code is added under two keys
     * only when it is non-null and non-empty.
     */
    private fun createUpsellEventProperties(
        config: ProductVariantConfig,
        selectedUpsellCode: String?
    ): Properties {
        val properties = createProductTrackingEventProperties(config)
        if (selectedUpsellCode.isNullOrEmpty().not()) {
            properties.putValue("Upsell chosen", selectedUpsellCode)
            properties.putValue("batch_upsell_chosen", selectedUpsellCode)
        }
        return properties
    }

    /**
     * The event name depends on whether the user is signing in or signing up; "Success" is the
     * validation result as a boolean.
     */
    fun onAuthorizationValidate(signIn: Boolean, valid: Boolean) {
        val properties: Properties = Properties().apply { putValue("Success", valid) }

        val eventName = if (signIn) "Signin clicked on login" else "Signup clicked on create account"
        Analytics.with(App.instance).track(eventName, properties)
    }

    fun onAuthorizationConfirmShown(signIn: Boolean) {
        // Sent when the "check your email" step is shown, with the name depending on sign-in
        // versus sign-up.
        val eventName = if (signIn) "Signin check your email viewed" else "Signup check your email viewed"
        Analytics.with(App.instance).track(eventName)
    }

    /**
     * Records which email application package was used to confirm; it may be null.
     */
    fun onAuthorizationConfirmByEmail(context: Context, signIn: Boolean, applicationPackage: String?) {
        val properties = Properties()
        properties.putValue("Email client", applicationPackage)

        val eventName = if (signIn) "Signin clicked on client email" else "Signup clicked on client email"
        Analytics.with(context).track(eventName, properties)
    }

    /**
     * First identifies the user with profile, language, client type, currency and platform traits.
     * It then sends "Logged in" or "Account created", followed by "Complete Login".
     */
    fun onAuthorizationComplete(signIn: Boolean) {
        // signal the user's identity to analytics
        run {
            val traits = Traits()
            traits.putFirstName(PropertiesService.getFirstName())
            traits.putLastName(PropertiesService.getLastName())
            traits.putEmail(PropertiesService.email)
            traits.putGender(PropertiesService.gender)
            traits.put("Language", AppService.getLanguage().lowercase(Locale.ROOT))
            traits.put("Client Type", getUserType())
            traits.put("Currency Symbol", PricesService.getCurrencySymbol())
            traits.put("Currency", PricesService.getCurrency())
            traits.put("Platform", "Android")
            Analytics.with(App.instance).identify(traits)
        }
        // The stored ids are checked in a fixed priority: Facebook, then Google, then Huawei,
        // otherwise Email. With both a Facebook id and a Google id set, the result is ("FB",
        // "Facebook").
        val (trackType, trackMethod) =
            when {
                PropertiesService.authorizedWithFacebookId.isNullOrEmpty().not() -> "FB" to "Facebook"
                PropertiesService.authorizedWithGooglePlusId.isNullOrEmpty().not() -> "Google" to "GooglePlus"
                PropertiesService.authorizedWithHuaweiId.isNullOrEmpty().not() -> "Huawei" to "Huawei"
                else -> "Email" to "Email"
            }
        // The short label ("FB", "Google", "Huawei", "Email") goes into "Type". The longer method
        // name goes into "Complete Login" below.
        val authProperties = Properties()
        authProperties.putValue("Type", trackType)
        authProperties.putValue("batch_type", trackType)
        val eventName = if (signIn) "Logged in" else "Account created"
        Analytics.with(App.instance).track(eventName, authProperties)

        val lastLoginTrackProperties = Properties()
        lastLoginTrackProperties.putValue("Method", trackMethod)
        lastLoginTrackProperties.putValue("batch_method", trackMethod)
        Analytics.with(App.instance).track("Complete Login", lastLoginTrackProperties)
    }

    /**
     * Identifies the user again with only the currency traits, so Segment sees a currency change
     * without a new sign-in.
     */
    override fun onCurrencyChanged() {
        val traits = Traits()
        traits.put("Currency Symbol", PricesService.getCurrencySymbol())
        traits.put("Currency", PricesService.getCurrency())
        Analytics.with(App.instance).identify(traits)
    }

    /**
     * Sends the Segment "upload started" event with the remote-config values, then a GA
     * "upload/start" hit. The hit is labelled "new" when nothing has been uploaded yet, otherwise
     * "resumed".
     */
    @JvmStatic
    fun onUploadResume(orderId: String, uploadedCount: Int) {
        val properties = Properties()
        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        properties.put(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        properties.put("Upsell in Cart Group", upsellInCartGroup)
        Analytics.with(App.instance).track("upload started", properties)

        try {
            App.instance.gaTracker.send(
                HitBuilders.EventBuilder()
                    .setCategory("upload")
                    .setAction("start")
                    .setLabel(if (uploadedCount == 0) "new" else "resumed")
                    .setValue(orderId.hashCode().toLong())
                    .build()
            )
        } catch (e: Exception) {
            // A GA failure is logged and swallowed. The Segment event above has already been sent
            // by then.
            Logger.error("AppAnalytics", "Failed to track upload resume event", e)
        }
    }

    /**
     * The Segment "upload completed" event, with the photo count, is sent only for uploads that
     * finished. The GA "upload/end" hit is always sent, labelled "cancelled" or "finished", with
     * the same hash value as the start hit.
     */
    @JvmStatic
    fun onUploadComplete(orderId: String, cancelled: Boolean, uploadedFilesCount: Int) {
        if (cancelled.not()) {
            val properties = Properties()
            properties.put("nb_photos", uploadedFilesCount)
            Analytics.with(App.instance).track("upload completed", properties)
        }

        App.instance.gaTracker.send(
            HitBuilders.EventBuilder()
                .setCategory("upload")
                .setAction("end")
                .setLabel(if (cancelled) "cancelled" else "finished")
                .setValue(orderId.hashCode().toLong())
                .build()
        )
    }

    fun onAddressesScreenOpened(context: Context) {
        Analytics.with(context).screen("Recipients")
    }

    fun onEditAddressScreenOpened() {
        Adjust.trackEvent(
            AdjustEvent(
                App.instance.getString(R.string.adjust_event_token_edit_address_opened)
            )
        )
    }

    fun onAddAddressScreenOpened(context: Context) {
        Analytics.with(context).screen("Add Recipient")
    }

    /**
     * The Adjust event and GA screen view fire only on a fresh open, not when the screen is
     * restored from saved state. "View Summary" is sent on both.
     */
    fun onPaymentScreenOpened(restoredState: Boolean) {
        if (restoredState.not()) {
            Adjust.trackEvent(
                AdjustEvent(
                    App.instance.getString(R.string.adjust_event_token_summary_opened)
                )
            )

            App.instance.gaTracker.setScreenName("SummaryActivity")
            App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
        }

        val properties = Properties()
        // `!!` requires the cart LiveData to hold a value. The summary lists every product sku, so
        // repeated skus appear repeatedly.
        val cart = ProductService.cartLiveData.value!!
        val productsCount = cart.countProducts
        val products = cart.listProducts().map { product -> product.sku }
        val upsellInCartGroup = when {
            RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
            else -> "current"
        }
        properties.putValue("Product(s) in Summary", products)
        properties.putValue("Number of products", productsCount)

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )

        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        Analytics.with(App.instance).track("View Summary", properties)
    }

    /**
     * Sent as a Segment screen event, like `onPaymentMethodSubmitted`, with the method name under
     * "payment_method".
     */
    fun onPaymentSelect(method: String?) {
        val properties = Properties()
        properties.putValue("payment_method", method)

        Analytics.with(App.instance).screen("Payment selected", properties)
    }

    fun onPaymentMethodSubmitted(method: String?) {
        val properties = Properties()
        properties.putValue("payment_method", method)

        Analytics.with(App.instance).screen("Payment method submitted", properties)
    }

    fun onSelectPaymentScreenOpened() {
        // This screen sends a GA screen view under the fixed name "PaymentActivity" and an Adjust
        // event, but no Segment event.
        App.instance.gaTracker.setScreenName("PaymentActivity")
        App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_select_payment)))
    }

    fun onUploadScreenOpened() {
        // Sends to Segment, Adjust and GA; the GA screen name is set before the hit is built.
        Analytics.with(App.instance).screen("Upload")
        Adjust.trackEvent(AdjustEvent(App.instance.getString(R.string.adjust_event_token_upload_opened)))
        App.instance.gaTracker.setScreenName("UploadActivity")
        App.instance.gaTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    fun onProjectsScreenOpened() {
        // When the cart LiveData has no value, nothing is sent. Otherwise the number of projects
        // is reported as drafts, and zero projects still send the event.
        ProductService.cartLiveData.value?.listProjects()?.apply {
            val drafts = this.size
            val properties = Properties()
            properties.putValue("Number of drafts", drafts)
            properties.putValue("batch_number_of_drafts", drafts)
            Analytics.with(App.instance).screen("Projects viewed", properties)
        }
    }

    /**
     * Autosave and manual saves share one event name; the "Autosave" flag tells them apart.
     */
    override fun onProjectSaved(product: Product, isAutoSave: Boolean) {
        val properties: Properties = createProductTrackingEventProperties(product.sku) ?: return
        properties.putValue("Autosave", isAutoSave)
        properties.putValue("batch_project_id", product.uniqueId)
        properties.putValue("batch_autosave", isAutoSave)

        Analytics.with(App.instance).track("Project saved", properties)
    }

    fun onProjectEdited(product: Product) {
        val properties: Properties = createProductTrackingEventProperties(product.sku) ?: return

        Analytics.with(App.instance).track("Project edited", properties)
    }

    override fun onProjectDeleted(product: Product) {
        val properties: Properties = createProductTrackingEventProperties(product.sku) ?: return
        properties.putValue("batch_project_id", product.uniqueId)

        Analytics.with(App.instance).track("Project deleted", properties)
    }

    /**
     * The project id is written under both "batch_project_id" and "Project ID".
     */
    override fun onProductMovedToProject(product: Product) {
        val properties: Properties = createProductTrackingEventProperties(product.sku) ?: return
        properties.putValue("batch_project_id", product.uniqueId)
        properties.putValue("Project ID", product.uniqueId)

        Analytics.with(App.instance).track("Moved to projects", properties)
    }

    fun onFlyerOpen(productSku: String?) {
        // `!!` throws on a null sku before the config lookup. A sku without variant config sends
        // no event. The other flyer methods follow the same rule.
        val properties: Properties = createProductTrackingEventProperties(productSku!!) ?: return

        Analytics.with(App.instance).track("Lovely message viewed", properties)
    }

    fun onFlyerEdit(productSku: String?) {
        val properties: Properties = createProductTrackingEventProperties(productSku!!) ?: return

        Analytics.with(App.instance).track("Lovely message edited", properties)
    }

    fun onFlyerSave(productSku: String?, title: String?, message: String?) {
        val properties: Properties = createProductTrackingEventProperties(productSku!!) ?: return
        // "Empty" is added, and set to true, only when both title and message are null or empty.
        // Otherwise the property is absent rather than false.
        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
            properties.put("Empty", true)
        }

        Analytics.with(App.instance).track("Lovely message validated", properties)
    }

    fun onFlyerDeleted(productSku: String?) {
        val properties: Properties = createProductTrackingEventProperties(productSku!!) ?: return

        Analytics.with(App.instance).track("Lovely message deleted", properties)
    }

    /**
     * The order of steps matters: a GA hit, then the Adjust purchase events (sent even for an
     * empty product list), then an early return when there are no products. After that come the
     * Segment product, order and purchase events and the Facebook event. The first product is
     * treated as the order's main product.
     */
    fun onOrderPurchaseCompleted(
        userId: String,
        firstOrder: Boolean,
        orderId: String,
        shippingPrice: Double,
        price: Double,
        currency: String,
        paymentType: String?,
        couponCode: String?,
        products: List<Product>,
        selectedShippingMethod: ShippingMethod?,
        address: ShippingAddress?
    ) {
        // The payment type becomes "Free" only when the price is exactly 0.0. For example, 0.0
        // gives "Free" and 12.5 keeps `paymentType`, which may be null.
        val paymentTypeFormatted = if (price == 0.0) "Free" else paymentType

        App.instance.gaTracker.send(
            HitBuilders.EventBuilder()
                .setCategory("order")
                .setAction("completed")
                .setLabel("payed")
                .setValue(orderId.hashCode().toLong())
                .build()
        )

        sendAdjustProductsPurchaseEvents(
            userId,
            firstOrder,
            orderId,
            price,
            currency,
            products
        )
        // `sendAdjustProductsPurchaseEvents` already handles an empty list itself. Everything
        // below needs `products[0]`.
        if (products.isEmpty()) {
            return
        }

        val mainProductSku = products[0].sku

        // "Product Purchase" describes the first product but carries the whole order's price.
        sendProductPurchaseEvent(products[0], price, products)

        val priceString = formatPrice(price)

        val productSkus = products.map { product -> product.sku }
        // The coupon is uppercased with `Locale.ROOT`. "Coupon Applied" is true whenever
        // `couponCode` is non-null, even if it is empty. "Country" falls back to "" without an
        // address.
        Analytics
            .with(App.instance)
            .track(
                "Complete Purchase",
                Properties()
                    .putValue("OrderID", orderId)
                    .putValue("Coupon Code", couponCode?.uppercase(Locale.ROOT))
                    .putValue("Payment Method", paymentTypeFormatted)
                    .putValue("Purchase Amount", priceString)
                    .putValue("Shipping", formatPrice(shippingPrice))
                    .putValue("Revenue", priceString)
                    .putValue("Currency", currency)
                    .putValue("Total", priceString)
                    .putValue("Order Size", products.size)
                    .putValue("Product(s) in cart", productSkus)
                    .putValue("Coupon Applied", couponCode != null)
                    .putValue("Country", address?.country ?: "")
                    .putValue("batch_orderid", orderId)
                    .putValue("batch_coupon_code", couponCode?.uppercase(Locale.ROOT))
                    .putValue("batch_payment_method", paymentTypeFormatted)
                    .putValue("batch_purchase_amount", priceString)
                    .putValue("batch_shipping", formatPrice(shippingPrice))
                    .putValue("batch_currency", currency)
                    .putValue("batch_shipping_carrier", selectedShippingMethod?.carrier ?: "")
                    .putValue("batch_shipping_code", selectedShippingMethod?.code ?: "")
                    .putValue(
                        "Delivery Prices Shown on Product Page :",
                        RemoteConfigService.isShippingPriceVisibleOnProductPage()
                    )
                    .putValue(
                        "Upsell in Cart Group",
                        when {
                            RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                            else -> "current"
                        }
                    )
            )
        // The order event name is "First Purchase" for a first order and "Purchase Payment Made"
        // otherwise.
        val eventName = when {
            firstOrder -> "First Purchase"
            else -> "Purchase Payment Made"
        }
        Analytics.with(App.instance).track(eventName, Properties()
            .putValue("coupon", couponCode?.uppercase(Locale.ROOT))
            .putValue("revenue", priceString)
            .putValue("currency", currency)
            .putValue("order_id", orderId)
            .putValue("shipping", formatPrice(shippingPrice))
            .putValue("batch_coupon", couponCode?.uppercase(Locale.ROOT))
            .putValue("batch_revenue", priceString)
            .putValue("batch_currency", currency)
            .putValue("batch_order_id", orderId)
            .putValue("batch_shipping", formatPrice(shippingPrice)))

        // Facebook event
        sendFacebookPurchaseEvent(mainProductSku, priceString)
    }

    /**
     * Skipped when the sku has no variant config. `BigDecimal.valueOf` goes through
     * `Double.toString`, so 19.9 is kept as 19.9. `Currency.getInstance` throws for a code that is
     * not ISO 4217, and that exception is caught below with any logger failure.
     */
    private fun sendFacebookPurchaseEvent(productSku: String, price: Double) {
        val variantConfig = ProductConfigService.getVariantConfig(productSku) ?: return

        val params = Bundle()
        params.putString("fb_content_type", "product")
        params.putString("fb_content_id", variantConfig.trackingFacebookCatalogId)

        try {
            App.instance.facebookLogger.logPurchase(
                BigDecimal.valueOf(price),
                Currency.getInstance(PricesService.getCurrency()),
                params
            )
        } catch (e: Exception) {
            RecordCrashlytics.logError(e)
        }
    }

    /**
     * Builds one order-level Adjust event with revenue in the given currency. Before sending it,
     * one per-product Adjust event is sent for each bunch, whose sku's token is non-empty. The
     * order event then gets the catalog ids and Criteo transaction data, with `userId` as the
     * customer id.
     */
    private fun sendAdjustProductsPurchaseEvents(
        userId: String,
        firstOrder: Boolean,
        orderId: String,
        totalPrice: Double,
        currency: String,
        products: List<Product>
    ) {
        // The first-order token and the repeat-order token are separate resources, so the two
        // kinds of purchase are counted apart.
        val adjustEventToken = if (firstOrder) {
            R.string.adjust_event_token_first_order_purchase
        } else {
            R.string.adjust_event_token_order_purchase
        }
        val adjustEvent = AdjustEvent(App.instance.getString(adjustEventToken))
        adjustEvent.setRevenue(totalPrice, currency)

        // With no products, the revenue-only event is sent and no per-product, item-id or Criteo
        // data is added.
        if (products.isEmpty()) {
            Adjust.trackEvent(adjustEvent)
            return
        }

        val productsBunches = getProductsBunches(products)
        for (productsBunch in productsBunches) {
            val productSku = productsBunch[0].sku
            sendAdjustProductPurchaseEvent(productSku)
        }

        adjustEvent.addPartnerParameter("item_ids", getProductsFacebookCatalogIds(productsBunches))

        // add the transaction details required for Criteo
        val orderCustomerId = userId
        val criteoProducts = createCriteoProducts(productsBunches)
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
            adjustEvent,
            criteoProducts,
            orderId,
            orderCustomerId
        )

        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Bunch-view skus are grouped by sku, and each group sits where its sku first appeared; every
     * other product becomes a one-item bunch. For example, [A, B, A, B] with only A bunch-view
     * gives [[A, A], [B], [B]]. Every bunch holds at least one product.
     */
    private fun getProductsBunches(products: List<Product>): List<List<Product>> {
        val productsBunches = ArrayList<List<Product>>()
        // Maps a sku to its open bunch. The same list object is also in `productsBunches`, so
        // adding to it here updates the result.
        val bunchesIndex = HashMap<String, MutableList<Product>>()

        for (product in products) {
            val bunch: MutableList<Product>

            // try to find from the collection a bunch to which we can add this product
            if (ProductHelper.isBunchViewProduct(product.sku)) {
                val existingBunch = bunchesIndex[product.sku]
                if (existingBunch != null) {
                    bunch = existingBunch
                } else {
                    bunch = ArrayList()
                    bunchesIndex[product.sku] = bunch
                    productsBunches.add(bunch)
                }
            } else {
                bunch = ArrayList(1)
                productsBunches.add(bunch)
            }

            bunch.add(product)
        }

        return productsBunches
    }

    /**
     * Builds one Criteo product per bunch. The price is the sum of known product prices, the
     * quantity is the sum of product counts, and the id is the catalog id of the bunch's first
     * sku; bunches without config are skipped. For example, prices 3.0 and 4.5 with counts 10 and
     * 5 give (7.5f, 15, id).
     */
    private fun createCriteoProducts(productsBunches: List<List<Product>>): List<CriteoProduct> {
        val products = ArrayList<CriteoProduct>()

        for (productsBunch in productsBunches) {
            // prepare the product details
            var bunchCount = 0
            var bunchSubtotal = 0.0
            val productSku = productsBunch[0].sku
            val variantConfig =
                ProductConfigService.getVariantConfig(productSku) ?: continue

            for (bunchProduct in productsBunch) {
                val productPrice = PricesService.getProductPrice(bunchProduct)
                // Products with no known price add nothing to the subtotal, but their count still
                // adds to the quantity.
                if (productPrice != null) {
                    bunchSubtotal += productPrice
                }
                bunchCount += bunchProduct.count
            }

            // Add the main product details
            products.add(
                CriteoProduct(
                    bunchSubtotal.toFloat(),
                    bunchCount,
                    variantConfig.trackingFacebookCatalogId
                )
            )
        }

        return products
    }

    /**
     * Sends a bare per-product purchase event. When no token exists for the sku, nothing is sent.
     */
    private fun sendAdjustProductPurchaseEvent(productSku: String) {
        val adjustPurchaseToken = getAdjustPurchaseToken(productSku)
        if (adjustPurchaseToken.isNullOrEmpty()) {
            return  // unexpected condition
        }

        val adjustEvent = AdjustEvent(adjustPurchaseToken)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Works out an optional product type and quantity for the first product. The type is "Poster"
     * for posters, otherwise "CanvasMosaic" for large canvases, otherwise none.
     */
    private fun sendProductPurchaseEvent(
        firstProduct: Product,
        price: Double,
        products: List<Product>
    ) {
        // try compute the product type name
        var productType: String? = null
        if (ProductHelper.isPosterProduct(firstProduct.sku)) {
            productType = "Poster"
        } else if (ProductHelper.isLargeCanvasProduct(firstProduct.sku)) {
            productType = "CanvasMosaic"
        }

        // try to compute the product count from the potential bunch
        var count: Int? = null
        // For bunch-view skus, the quantity is the sum of counts over every product with that sku.
        // For example, [A count 20, B, A count 30] gives 50. Other skus send no quantity.
        if (ProductHelper.isBunchViewProduct(firstProduct.sku)) {
            var bunchCount = 0
            for (product in products) {
                if (product.sku == firstProduct.sku) {
                    bunchCount += product.count
                }
            }
            count = bunchCount
        }

        sendProductPurchaseEvent(firstProduct, productType, count, price)
    }

    /**
     * Returns without an event when the sku has no variant config. Mosaic type and quantity are
     * added only when non-null.
     */
    private fun sendProductPurchaseEvent(product: Product, mosaicType: String?, count: Int?, price: Double) {
        val properties: Properties = createProductTrackingEventProperties(product.sku) ?: return
        properties.putValue("batch_project_id", product.uniqueId)

        mosaicType?.let {
            properties.putValue("Mosaic Type", mosaicType)
            properties.putValue("batch_mosaic_type", mosaicType)
        }
        count?.let {
            properties.putValue("Qty", count)
            properties.putValue("batch_qty", count)
        }

        val priceString = formatPrice(price)
        properties.putValue("Purchase Amount", priceString)
        properties.putValue("batch_purchase_amount", priceString)

        val upsellInCartGroup =
            when {
                RemoteConfigService.isUpsellsInCartActive() -> "new_upsell"
                else -> "current"
            }

        properties.putValue(
            "Delivery Prices Shown on Product Page :",
            RemoteConfigService.isShippingPriceVisibleOnProductPage()
        )
        properties.putValue("Upsell in Cart Group", upsellInCartGroup)

        Analytics.with(App.instance).track("Product Purchase", properties)
    }

    /**
     * Stores the attribution for the next `onAppOpened`. If an "App Open" was held back, it is
     * sent now, using `App.instance` as the context.
     */
    fun onAdjustAttributionChanged(attrs: AdjustAttribution) {
        adjustAttribution = attrs

        if (sendAnalyticsAppOpenEvent) {
            // send the delayed analytics event
            onAppOpened(App.instance)
            return
        }
    }

    /**
     * The country may be null and is sent unchanged.
     */
    fun onDeliveryAddressSaved(country: String?) {
        val properties = Properties()
        properties.putValue("Country", country)

        Analytics.with(App.instance).track("Delivery address saved", properties)
    }

    fun onCouponAppliedWithSuccess(couponCode: String?) {
        val properties = Properties()
        properties.putValue("coupon_code", couponCode)
        Analytics.with(App.instance).track("Coupon applied with success", properties)
    }

    /**
     * The error type and coupon code are sent as received, either may be null.
     */
    fun onCouponAppliedInError(error: String?, couponCode: String?) {
        val properties = Properties()
        properties.putValue("coupon_code", couponCode)
        properties.putValue("error_type", error)
        Analytics.with(App.instance).track("Coupon applied in error", properties)
    }

    fun onPotUsed() {
        Analytics.with(App.instance).track("Pot used")
    }

    fun onProductLayoutChange(productSku: String) {
        val properties: Properties = createProductTrackingEventProperties(productSku) ?: return

        Analytics.with(App.instance).track("Change Layout", properties)
    }

    /**
     * Only edit actions with a property name are reported; the caller's value goes under that
     * name.
     */
    fun onProductEditAction(productSku: String, action: ProductEditAction, value: String?) {
        val actionName = getProductEditActionProperty(action)
            ?: return
        onEditAction(productSku, actionName, value)
    }

    /**
     * LAYOUT is the only action with a name here; every other `ProductEditAction` returns null, so
     * no event is sent for it.
     */
    private fun getProductEditActionProperty(action: ProductEditAction): String? {
        return when (action) {
            ProductEditAction.LAYOUT -> "layout"
            else -> null
        }
    }

    /**
     * Photo actions always use the key "option used" with the action label as its value. Product
     * edits use the action name as the key. For example, CROP gives {"option used": "crop"}, while
     * LAYOUT with "grid" gives {"layout": "grid"}.
     */
    @JvmStatic
    fun onPhotoEditAction(productSku: String, action: PhotoEditAction) {
        onEditAction(productSku, "option used", getPhotoEditActionProperty(action))
    }

    /**
     * The `when` covers every `PhotoEditAction` value, so a new action must be given a label here.
     */
    private fun getPhotoEditActionProperty(action: PhotoEditAction): String {
        return when (action) {
            PhotoEditAction.CROP -> "crop"
            PhotoEditAction.EFFECTS -> "filters"
            PhotoEditAction.ROTATION -> "rotation"
            PhotoEditAction.RESET -> "reset"
            PhotoEditAction.SHUFFLE -> "shuffle"
        }
    }

    private fun onEditAction(productSku: String, action: String, value: String?) {
        val properties: Properties = createProductTrackingEventProperties(productSku) ?: return
        // `put` is used with a key that changes per action, so each action appears as its own
        // property in one shared event name.
        properties.put(action, value)

        Analytics.with(App.instance).track("Edition options used", properties)
    }

    /**
     * The context may be null and is passed straight to `Analytics.with`.
     */
    fun onNewsLetterOptionSelected(context: Context?, accepted: Boolean) {
        Analytics.with(context)
            .track(
                "NewsLetter",
                Properties()
                    .putValue("Accepted", if (accepted) "Yes" else "No")
                    .putValue("batch_accepted", if (accepted) "Yes" else "No")
            )
    }

    /**
     * Returns null when the sku has no variant config; most callers return early on null, so no
     * event is sent for unknown skus.
     */
    private fun createProductTrackingEventProperties(productSku: String): Properties? {
        val config = ProductConfigService.getVariantConfig(productSku) ?: return null

        return createProductTrackingEventProperties(config)
    }

    /**
     * Returns four properties, category and code, each under a display key and a `batch_` key.
     * Callers add their own properties to the returned object.
     */
    private fun createProductTrackingEventProperties(config: ProductVariantConfig): Properties {
        val properties = Properties()
        properties.putValue("Product Category", config.trackingCategoryName)
        properties.putValue("Product Code", config.trackingName)
        properties.putValue("batch_product_category", config.trackingCategoryName)
        properties.putValue("batch_product_code", config.trackingName)
        return properties
    }

    /**
     * Logged to Firebase Analytics, not Segment, with the failing deep link under "link".
     */
    fun onWarmzoneClickError(context: Context, item: WarmZone) {
        val bundle = Bundle()
        // set the deep link as the cause of the event
        bundle.putString("link", item.deepLinkUri)
        FirebaseAnalytics.getInstance(context).logEvent("warmzone_link_error", bundle)
    }

    fun onImageDeletedWarningShown(context: Context) {
        // Logged to Firebase with no parameters.
        FirebaseAnalytics.getInstance(context).logEvent("images_deleted_warning_shown", null)
    }

    fun onChatBotClicked(context: Context) {
        Analytics.with(context).track("Chat clicked")
    }

    fun onEditShippingInfo(context: Context?) {
        Analytics.with(context).track("Edit shipping infos")
    }

    fun onEditShippingInfoSuccess(context: Context) {
        Analytics.with(context).track("Edit shipping infos succeed")
    }

    fun onEditShippingInfoError(context: Context) {
        Analytics.with(context).track("Edit shipping infos failed")
    }

    /**
     * The layout and book-gallery methods below take a config directly, so they always send their
     * event.
     */
    fun onAddPhotosToLayoutClick(variantConfig: ProductVariantConfig) {
        val properties: Properties = createProductTrackingEventProperties(variantConfig)
        Analytics.with(App.instance).track("Layout tutorial link", properties)
    }

    fun onBooksGalleryTutorialClick(variantConfig: ProductVariantConfig, isOpened: Boolean) {
        val properties: Properties = createProductTrackingEventProperties(variantConfig)
        val eventName = if (isOpened) "Show book tutorial message" else "Hide book tutorial message"
        Analytics.with(App.instance).track(eventName, properties)
    }

    fun onBooksEmptyPagesWarning(variantConfig: ProductVariantConfig) {
        val properties: Properties = createProductTrackingEventProperties(variantConfig)
        Analytics.with(App.instance).track("Empty pages popup", properties)
    }

    fun onBooksGalleryFilterClick(variantConfig: ProductVariantConfig, filter: GalleryDrawerPhotoFilter) {
        val properties: Properties = createProductTrackingEventProperties(variantConfig)
        // Each filter value has its own event name rather than a property; the `when` covers every
        // filter.
        val eventName = when (filter) {
            GalleryDrawerPhotoFilter.ALL -> "filter_all"
            GalleryDrawerPhotoFilter.USED -> "filter_used"
            GalleryDrawerPhotoFilter.UNUSED -> "filter_unused"
        }
        Analytics.with(App.instance).track(eventName, properties)
    }

    fun onBooksGalleryFilterAddPhotosClick(variantConfig: ProductVariantConfig) {
        val properties: Properties = createProductTrackingEventProperties(variantConfig)
        Analytics.with(App.instance).track("filter_button_add_photos", properties)
    }

    fun onCalendarsGalleryClick(variantConfig: ProductVariantConfig) {
        val properties: Properties = createProductTrackingEventProperties(variantConfig)
        Analytics.with(App.instance).track("Gallery open", properties)
    }

    @JvmStatic
    fun onPhotoEditionClosed(productSku: String) {
        // Unlike most sku-based methods, this one does not return when the config is missing; the
        // nullable properties are passed straight to `track`. `onPhotoEditionOpened` does the
        // same.
        val properties = createProductTrackingEventProperties(productSku)
        Analytics.with(App.instance).track("Photo edition done", properties)
    }

    @JvmStatic
    fun onPhotoEditionOpened(productSku: String) {
        val properties = createProductTrackingEventProperties(productSku)
        Analytics.with(App.instance).track("Photo edition viewed", properties)
    }

    /**
     * Success and failure share the "Account deleted" event name and are told apart by the
     * "Success" boolean.
     */
    fun onAccountDeletionSuccess() {
        val properties = Properties()
        properties.putValue("Success", true)
        Analytics.with(App.instance).track("Account deleted", properties)
    }

    fun onAccountDeletionError() {
        val properties = Properties()
        properties.putValue("Success", false)
        Analytics.with(App.instance).track("Account deleted", properties)
    }

    fun onExpiryDateClicked() {
        Analytics.with(App.instance).track("Expiry Date Clicked")
    }

    fun onStatusRewardClicked() {
        Analytics.with(App.instance).track("Status Reward Clicked")
    }

    fun onRewardScreenViewed() {
        Analytics.with(App.instance).track("Reward Screen Viewed")
    }

    fun onMyOrderPreviewClick() {
        Analytics.with(App.instance).track("Photos preview selected")
    }

    fun onReorderClick() {
        Analytics.with(App.instance).track("Reorder selected")
    }

    fun onConfirmReorderClick() {
        Analytics.with(App.instance).track("Reorder launched")
    }

    /**
     * The coupon, gift and discovery events all send the given product code unchanged under
     * "Product code".
     */
    fun onCouponDisplayed(productCode: String) {
        val properties = Properties()
        properties.putValue("Product code", productCode)
        Analytics.with(App.instance).track("Coupon displayed", properties)
    }

    fun onGiftIconClicked(productCode: String) {
        val properties = Properties()
        properties.putValue("Product code", productCode)
        Analytics.with(App.instance).track("Gift icon clicked", properties)
    }

    /**
     * "Source" is sent unchanged.
     */
    fun onCouponCodeCopied(source: String) {
        val properties = Properties()
        properties.putValue("Source", source)
        Analytics.with(App.instance).track("Coupon code copied", properties)
    }

    fun onGiftDiscovered(code: String) {
        val properties = Properties()
        properties.putValue("Product code", code)
        Analytics.with(App.instance).track("Gift discovered", properties)
    }
}
