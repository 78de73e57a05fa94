/*
 * Routes page names and incoming deep links to app screens. The string openDeepLink parses the
 * link, unwraps links whose host starts with "ulink." or "ulink1." through their "link" query
 * parameter, then checks fixed page names against the host or last path segment. Account pages
 * start directly when a stored email exists and otherwise go through the authorize screen. Cart,
 * home, profile and drafts links mainly store a pending target in PropertiesService and return
 * false; openSelectedHomeTab later applies and clears the stored home tab. Any other link resolves
 * its path as a category alias from the catalog config tree, then as a product key, and
 * openCategoryPage descends the category tree down to a product or a category list screen.
 */
package com.dalsadex.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dalsadex.App
import com.dalsadex.equalsAny
import com.dalsadex.startNewTaskActivity
import com.dalsadex.activity.AboutActivity
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.CreditCardsActivity
import com.dalsadex.activity.EditGiftCardActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.MyOrdersActivity
import com.dalsadex.activity.ProductActivity
import com.dalsadex.activity.ProductCategoryActivity
import com.dalsadex.activity.RedeemCreditsActivity
import com.dalsadex.activity.ReferralsActivity
import com.dalsadex.activity.RewardStatusActivity
import com.dalsadex.data.api.local.CatalogConfig
import com.dalsadex.data.api.local.CategoryConfig
import com.dalsadex.exception.AppUpdateRequiredException
import com.dalsadex.service.CatalogConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R

object ProductNavigateHelper {
    private const val DEEPLINK_ABOUT_US_PAGE = "about_us"
    private const val DEEPLINK_AUTHORIZE = "callback"
    private const val DEEPLINK_CART_PAGE = "cart"
    private const val DEEPLINK_CATEGORIES_PAGE = "categories"
    private const val DEEPLINK_DRAFTS_PAGE = "drafts"
    private const val DEEPLINK_FIREBASE_CATEGORIES_PAGE = "categories"
    private const val DEEPLINK_FIREBASE_PREFIX = "ulink."
    private const val DEEPLINK_FIREBASE_PRODUCTS_PAGE = "products"
    private const val DEEPLINK_HOME_PAGE = "home"
    private const val DEEPLINK_HUAWEI_PREFIX = "ulink1."
    private const val DEEPLINK_MY_ORDERS_PAGE = "myorders"
    private const val DEEPLINK_PRODUCTS_PAGE = "products"
    private const val DEEPLINK_PROFILE_PAGE = "profile"
    private const val DEEPLINK_REDEEM_GIFT_CARD_PAGE = "redeem_giftcard"
    private const val DEEPLINK_REFERRALS_PAGE = "referral"
    private const val DEEPLINK_REWARD = "reward"
    private const val LOG_TAG = "Navigation"

    /**
     * Keys here differ from the deep-link names; for example, the gift-card key is
     * "redeemgiftcard", not "redeem_giftcard". The account keys match the ones passed to
     * createAuthorizeActivityIntent below. A null or unknown page only logs an error.
     */
    fun openPage(context: Context, page: String?) {
        when(page) {
            "reward" -> startNewTaskActivity(context, RewardStatusActivity::class.java)
            "referral" -> startNewTaskActivity(context, ReferralsActivity::class.java)
            "creditcards" -> startNewTaskActivity(context, CreditCardsActivity::class.java)
            "myorders" -> startNewTaskActivity(context, MyOrdersActivity::class.java)
            "cart" -> startNewTaskActivity(context, CartEditActivity::class.java)
            "redeemgiftcard" -> startNewTaskActivity(context, RedeemCreditsActivity::class.java)
            "checkout" -> startNewTaskActivity(context, CheckoutActivity::class.java)
            else -> {
                Logger.error(LOG_TAG, "No activity configured for: $page")
            }
        }
    }

    /**
     * Besides Uri.parse failures, this catches anything the handlers let escape, such as the
     * exception from a null CatalogConfigService.config. Any such exception is logged and reported
     * as false.
     */
    fun openDeepLink(context: Context, link: String): Boolean {
        try {
            val uri = Uri.parse(link)
            return openDeepLink(context, uri)
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to process deeplink: $link", e)
            return false
        }
    }

    private fun openDeepLink(context: Context, link: Uri): Boolean {
        // Both prefixes are checked because "ulink1." does not start with "ulink.": index 5 is
        // '1', not '.'. If the "link" parameter is absent, the wrapper link itself is kept.
        val adjustedLink = if(link.host?.startsWith(DEEPLINK_FIREBASE_PREFIX) == true ||
                                link.host?.startsWith(DEEPLINK_HUAWEI_PREFIX) == true) {
            val encodedLink = link.getQueryParameter("link")
            if(encodedLink != null) Uri.parse(encodedLink) else link
        } else {
            link
        }

        // The first matching branch wins. Because isLinkPathMatch accepts either the host or the
        // last segment, a link whose host is "cart" but which ends in "referral" opens referrals.
        return when {
            isLinkPathMatch(adjustedLink, DEEPLINK_AUTHORIZE) -> {
                openAuthorizeDeepLink(context, adjustedLink)
                true
            }
            isLinkPathMatch(link, DEEPLINK_REFERRALS_PAGE) -> {
                openReferralsDeepLink(context)
                true
            }
            isLinkPathMatch(link, DEEPLINK_MY_ORDERS_PAGE) -> {
                openMyOrdersDeepLink(context)
                true
            }
            isLinkPathMatch(link, DEEPLINK_REDEEM_GIFT_CARD_PAGE) -> {
                openGiftCardsDeepLink(context)
                true
            }
            isLinkPathMatch(link, DEEPLINK_ABOUT_US_PAGE) -> {
                openAboutUsDeepLink(context)
                true
            }

            // These branches start no activity here and return false. They only record where the
            // main screen should go next.
            isLinkPathMatch(link, DEEPLINK_CART_PAGE) -> {
                PropertiesService.setNavigationPage("cart")
                false
            }

            isLinkPathMatch(link, DEEPLINK_HOME_PAGE) -> {
                PropertiesService.setNavigationHomeTab("mainTab")
                false
            }

            isLinkPathMatch(link, DEEPLINK_PROFILE_PAGE) -> {
                PropertiesService.setNavigationHomeTab("profileTab")
                // This matches, for example, a link with host "profile" and path "/reward". In
                // that case the profile tab is stored and the reward screen is started as well.
                if(link.lastPathSegment.equals(DEEPLINK_REWARD)) {
                    openRewardDeeplink(context)
                    true
                } else {
                    false
                }
            }

            isLinkPathMatch(link, DEEPLINK_DRAFTS_PAGE) -> {
                PropertiesService.setNavigationHomeTab("projectsTab")
                false
            }

            else -> openPathDeepLink(context, link)
        }
    }

    /**
     * A non-empty stored email counts as signed in. Otherwise the authorize screen is started with
     * the page key "reward".
     */
    private fun openRewardDeeplink(context: Context) {
        val userEmail = PropertiesService.email
        if(!userEmail.isNullOrEmpty()) {
            startNewTaskActivity(context, RewardStatusActivity::class.java)
        } else {
            context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, "reward"))
        }
    }

    private fun openPathDeepLink(context: Context, link: Uri): Boolean {
        val pathSegments: List<String> = link.pathSegments
        // With no path segments, the link only opens the main app. For a "ulink." host this also
        // warns when there is no internet connection.
        if (pathSegments.isEmpty()) {
            if(link.host?.startsWith(DEEPLINK_FIREBASE_PREFIX) == true &&
                !isInternetAvailable()) {
                Toast.makeText(context, R.string.webservice_internet_unavailable, Toast.LENGTH_LONG).show()
            }
            return false //Just open the main app
        }

        /*
            Products, categories or ulink host: the path names the category, falling back to a product
         */
        val root = pathSegments[0]
        // For these hosts, the second segment is tried as a category alias, then the first
        // segment, and finally the first segment as a product key. For a path "/x/y", category "y"
        // is tried, then category "x", then product "x".
        if(link.host?.equalsAny(DEEPLINK_PRODUCTS_PAGE, DEEPLINK_CATEGORIES_PAGE) == true ||
            link.host?.startsWith(DEEPLINK_FIREBASE_PREFIX) == true) {
            val page = if (pathSegments.size > 1) openCategoryDeepLink(context, pathSegments[1]) else null
            // openCategoryDeepLink returns the config whenever the alias is found, so a found
            // category yields true even if opening its page failed and was only logged.
            val result = (page ?: openCategoryDeepLink(context, root)) != null || openProductDeepLink(context, root)
            return result
        }

        /*
            Other hosts: the first segment selects products or categories, the second one names the item
         */
        return if(pathSegments.size < 2) false else openFirebaseDeepLink(context, root, pathSegments[1])
    }

    /**
     * The result of the product or category open is not used. Any recognised root segment
     * therefore returns true.
     */
    private fun openFirebaseDeepLink(context: Context, rootSegment: String, pathSegment: String): Boolean {
        return if(rootSegment == DEEPLINK_FIREBASE_PRODUCTS_PAGE) {
            openProductDeepLink(context, pathSegment)
            true
        } else if(rootSegment == DEEPLINK_FIREBASE_CATEGORIES_PAGE) {
            openCategoryDeepLink(context, pathSegment)
            true
        } else false
    }

    /**
     * The match is exact and case-sensitive against the host or the last path segment only; middle
     * segments are never compared.
     */
    private fun isLinkPathMatch(link: Uri, path: String): Boolean {
        if (link.host?.equals(path) == true) {
            return true
        } else if (link.lastPathSegment?.equals(path) == true) {
            return true
        } else {
            return false
        }
    }

    /**
     * Both query parameters must be present and non-empty; otherwise only a failure toast is
     * shown.
     */
    private fun openAuthorizeDeepLink(context: Context, link: Uri) {
        val code = link.getQueryParameter("code")
        val secret = link.getQueryParameter("secret")
        if (code.isNullOrEmpty() || secret.isNullOrEmpty()) {
            Toast.makeText(context, R.string.dialog_verify_failed_message, Toast.LENGTH_LONG).show()
        } else {
            context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, null, code, secret))
        }
    }

    private fun openReferralsDeepLink(context: Context) {
        val userEmail = PropertiesService.email
        if(!userEmail.isNullOrEmpty()) {
            startNewTaskActivity(context, ReferralsActivity::class.java)
        } else {
            context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, "referral"))
        }
    }

    private fun openMyOrdersDeepLink(context: Context) {
        val userEmail = PropertiesService.email
        if(!userEmail.isNullOrEmpty()) {
            startNewTaskActivity(context, MyOrdersActivity::class.java)
        } else {
            context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, "myorders"))
        }
    }

    private fun openGiftCardsDeepLink(context: Context) {
        val userEmail = PropertiesService.email
        if(!userEmail.isNullOrEmpty()) {
            startNewTaskActivity(context, RedeemCreditsActivity::class.java)
        } else {
            context.startActivity(App.instance.navigation.createAuthorizeActivityIntent(context, "redeemgiftcard"))
        }
    }

    private fun openAboutUsDeepLink(context: Context) {
        startNewTaskActivity(context, AboutActivity::class.java)
    }

    /**
     * A configured deep-link alias is mapped to its SKU; otherwise the key itself is used as the
     * SKU. Failures, including AppUpdateRequiredException, are logged and turned into false.
     */
    private fun openProductDeepLink(context: Context, productKeyName: String): Boolean {
        var productSku = productKeyName
        val deepLinkProduct = ProductConfigService.getDeepLinkConfig(productKeyName)
        if (deepLinkProduct != null) {
            productSku = deepLinkProduct.sku
        }

        try {
            openProductPage(context, productSku, null)
            return true
        } catch (e: Exception) {
            Logger.error(LOG_TAG, "Failed to process product deeplink: $productSku", e)
            return false
        }
    }

    private fun openCategoryDeepLink(context: Context, categoryAlias: String): CategoryConfig? {
        // Throws if the catalog config has not been loaded. The public openDeepLink catches it.
        val catalogConfig: CatalogConfig = CatalogConfigService.config!!
        val categoryConfig: CategoryConfig? = findCategoryConfig(catalogConfig.items, categoryAlias)
        if (categoryConfig == null) {
            return null
        } else {
            try {
                openCategoryPage(context, categoryConfig, null)
            } catch (e: Exception) {
                Logger.error(LOG_TAG, "Failed to process category deeplink: $categoryAlias", e)
            }
            return categoryConfig
        }
    }

    /**
     * Depth-first search in list order. An item's own aliases are compared case-insensitively
     * before its children are searched, so the first match in that order wins.
     */
    private fun findCategoryConfig(items: List<CategoryConfig>?, categoryAlias: String): CategoryConfig? {
        if (items != null && !items.isEmpty()) {
            items.forEach { item ->
                if (item.deepLinks != null) {
                    item.deepLinks!!.forEach { deepLink ->
                        if (deepLink.equals(categoryAlias, ignoreCase = true)) {
                            return item
                        }
                    }
                }
                val deepLinkCategory = findCategoryConfig(item.items, categoryAlias)
                if (deepLinkCategory != null) {
                    return deepLinkCategory
                }
            }
        }
        return null
    }

    @Throws(AppUpdateRequiredException::class)
    fun openCategoryPage(context: Context, categoryConfig: CategoryConfig, imageUri: Uri?) {
        // A missing items list counts as zero children.
        val nestedCategories = categoryConfig.items
        val nestedCategoriesCount = nestedCategories?.size ?: 0
        when (nestedCategoriesCount) {
            0 -> {
                // A leaf opens the product given by catalogProductSku, falling back to sku. If
                // both are null, nothing opens and no error is raised.
                val productSku = categoryConfig.catalogProductSku ?: categoryConfig.sku
                if (productSku == null) {
                    return
                } else {
                    openProductPage(context, productSku, imageUri)
                }
            }
            // A single child is skipped through recursively, and imageUri is dropped. Category A
            // with one child B that has three children opens B's category list.
            1 -> openCategoryPage(context, nestedCategories!!.get(0), null)
            else -> openCategoriesPage(context, categoryConfig.sku!!, imageUri)
        }
    }

    /**
     * NEW_TASK is added because the context may not be an activity, which Android requires for
     * starting activities from such contexts. NavigateFromHome tells the target whether it was
     * started from HomeActivity.
     */
    private fun openCategoriesPage(context: Context, categorySku: String, imageUri: Uri?) {
        val intent = Intent(context, ProductCategoryActivity::class.java)
        intent.putExtra("NavigateFromHome", context is HomeActivity)
        intent.putExtra("ProductSku", categorySku)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        }
        context.startActivity(intent)
    }

    @Throws(AppUpdateRequiredException::class)
    private fun openProductPage(context: Context, productSku: String, imageUri: Uri?) {
        val intent: Intent
        // The "giftcard" SKU skips both config checks below.
        if (productSku == "giftcard") {
            intent = Intent(context, EditGiftCardActivity::class.java)
        } else {
            // A product without image picker variant config raises
            // AppUpdateRequiredException(false). An edit activity lookup that throws raises
            // AppUpdateRequiredException(true). The lookup uses the config's sku, while the intent
            // uses the requested productSku.
            val productConfig = ProductEditHelper.getImagePickerVariantConfig(productSku)
            if (productConfig == null) {
                Logger.error(LOG_TAG, "No config available for the product $productSku")
                throw AppUpdateRequiredException(false)
            } else {
                try { //Check if edit view is defined
                    getProductEditActivityClass(productConfig.sku)
                } catch (e: Exception) {
                    Logger.warn(LOG_TAG, "No edit view available for the product $productSku", e)
                    throw AppUpdateRequiredException(true)
                }
                intent = ProductActivity.createIntent(context, productSku, imageUri)
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The context must be a HomeActivity, or the cast throws. The stored tab is cleared after
     * selection, so a pending tab is applied only once.
     */
    fun openSelectedHomeTab(context: Context) {
        val selectedTab = PropertiesService.getNavigationHomeTab()
        (context as HomeActivity).selectTab(selectedTab)
        PropertiesService.setNavigationHomeTab(null)
    }
}
