/*
 * Runs the catalogue screens under Robolectric with the real Application and its configs. Screens
 * are built with Robolectric.buildActivity and driven by clicks. What each screen starts next is
 * read from its shadow's started-activity queue, and results are fed back with receiveResult
 * rather than by running the child screens. idle and waitUntil let the main looper and background
 * loads settle before each assertion. pickerAfterOptions runs the options screen for real and
 * returns the picker intent the page starts afterwards. waitForStart polls the queue for one
 * activity class, and forgetConfigs uses reflection on BaseConfigService to reproduce a first
 * launch.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.data.domain.CartProductBunch
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductOptions
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.service.AddressService
import com.dalsadex.service.BaseConfigService
import com.dalsadex.service.CatalogConfigService
import com.dalsadex.service.ProductConfigService
import com.dalsadex.service.ProductEditService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.await
import com.dalsadex.service.downloadConfigs
import com.dalsadex.service.idle
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.signIn
import com.dalsadex.service.texts
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.dalsadex.util.getProductBunches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The catalogue with the app's own Application and the web-service stand-in: Home's categories and
 * warm zones, links, the category and product pages, the pack and options on the way to the photo
 * picker, and the upsell of a cart product.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    /**
     * The Application that Robolectric created for this test; it serves as the context for intents
     * and files.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        setUpTrackers()
    }

    @Test
    fun aHomeCategoryAndAWarmZoneOpenTheirCategory() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home's catalogue tab is the fragment tagged mainTab, whose root view is the RecyclerView
        // itself; the cast fails if that ever changes.
        val catalogue = home.supportFragmentManager.findFragmentByTag("mainTab")!!.requireView() as RecyclerView
        // Position 2 gets a holder only once the categories have loaded.
        waitUntil { catalogue.findViewHolderForAdapterPosition(2) != null }

        // The best sellers come first, then Prints.
        catalogue.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.home_item_overlay)!!.performClick()
        // nextStartedActivity removes the start it returns, so each read sees only starts made
        // since the previous read.
        assertEquals("prints", shadowOf(home).nextStartedActivity.getStringExtra("ProductSku"))

        // The warm zone's view appears after its own load, which can come later than the
        // categories.
        waitUntil { catalogue.findViewById<View?>(R.id.home_warmzone_item_pic_listener) != null }
        // A second start within 2 s is taken for a double tap, and refused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        catalogue.findViewById<View>(R.id.home_warmzone_item_pic_listener)!!.performClick()
        assertEquals("books", shadowOf(home).nextStartedActivity.getStringExtra("ProductSku"))
    }

    @Test
    fun aLinkOnAFirstStartReachesTheProductPageOnceHomeHasItsConfigs() {
        // Must run before the link is opened, so Home has to fetch the configs before it can open
        // the product.
        forgetConfigs()
        // The link's path carries the SKU print_10x15, which the product page is expected to
        // receive.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dalsadex://products/print_10x15"))
        // setClass makes the view intent explicit for DeepLinkActivity.
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClass(app, DeepLinkActivity::class.java)).setup().get()
        waitUntil { deepLink.isFinishing }

        // The intent that DeepLinkActivity started is replayed into a new HomeActivity, so Home
        // receives the link as it was handed on.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(deepLink).nextStartedActivity).setup().get()
        // The product page opens only after Home's configs arrive, which can take several looper
        // turns, so the start is polled.
        val product = waitForStart(home, ProductActivity::class.java)
        assertEquals("print_10x15", product.getStringExtra(ProductActivity.EXTRA_SKU))
    }

    @Test
    fun aLinkToThePageOfTheCartOpensIt() {
        // The pending link is stored before Home is built; the test expects Home to act on it when
        // it starts.
        PropertiesService.setNavigationDeeplink("dalsadex://cart")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The test passes as soon as a CartEditActivity start is seen; the returned intent is not
        // checked.
        waitForStart(home, CartEditActivity::class.java)
    }

    @Test
    fun theCategoryPageListsItsProductsAndOpensOne() {
        val category = Robolectric.buildActivity(ProductCategoryActivity::class.java,
            Intent(app, ProductCategoryActivity::class.java).putExtra("ProductSku", "prints")).setup().get()
        idle()
        // The title comes from the loaded category, so it reads "Prints" for the prints SKU.
        assertEquals("Prints", category.title)
        val list = category.findViewById<RecyclerView>(R.id.category_list)!!
        // Row 0 is a divider; Square prints 10x10 is the third product.
        list.scrollToPosition(3)
        idle()
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(listOf("Square prints 10x10", "€0.25"),
            texts(row).filter { it == "Square prints 10x10" || it.startsWith("€") })

        row.findViewById<View>(R.id.product_category_item_overlay)!!.performClick()
        assertEquals("print_10x10", shadowOf(category).nextStartedActivity.getStringExtra(ProductActivity.EXTRA_SKU))
    }

    @Test
    fun withAFrenchAddressTheShippingRowsShowNextStartsThePickerAndTheSavedProductOpensTheCart() {
        // An address in Paris, FR is saved before the page opens; it decides which shipping rows
        // the page lists.
        AddressService().saveAddress(ShippingAddress().apply { city = "Paris"; country = "FR" }, true)
        val controller = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.createIntent(app, "calendar_square")).setup()
        val page = controller.get()
        idle()
        val shipping = page.findViewById<View>(R.id.product_shipping_items)!!
        // Six texts: three methods, each followed by its price.
        waitUntil { texts(shipping).size == 6 }
        assertEquals(listOf("Standard", "€4.90", "Express", "€12.90", "Mondial Relay", "€3.90"), texts(shipping))
        assertTrue(texts(page.findViewById<View>(R.id.product_content)!!).containsAll(listOf("Square calendar", "€19.90")))

        page.findViewById<View>(R.id.product_next)!!.performClick()
        // The picker is started for a result, because the page expects it to answer with the saved
        // product.
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals("com.dalsadex.activity.GalleryActivity", picker.intent.component!!.className)
        assertEquals("calendar_square", picker.intent.getStringExtra("ProductSku"))
        // This product has no pack, so no prints count is passed.
        assertFalse(picker.intent.hasExtra("PrintsCount"))

        // A finished save result for calendar_square, shaped as the picker would return it.
        val saved = ProductsSaveResultState("done", 0, LiveDataPendingState.FINISH, null, "calendar_square", false, false)
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SaveResultState", saved))
        // An OK result carrying a finished save sends the user on to the cart.
        assertEquals(CartEditActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // Made again (a turn of the phone), the page does not open the cart a second time.
        shadowOf(page).clearNextStartedActivities()
        // recreate destroys the activity and rebuilds it from saved state; the result already
        // handled must not be acted on again.
        controller.recreate()
        idle()
        // Null means the rebuilt page started nothing.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun thePackReachesThePicker() {
        val page = startProductPage("print_10x15")
        page.findViewById<View>(R.id.product_next)!!.performClick()
        idle()
        // The pack dialog is a child fragment, tagged SelectPromo, of the fragment in R.id.base.
        val dialog = page.supportFragmentManager.findFragmentById(R.id.base)!!.childFragmentManager.findFragmentByTag("SelectPromo")!!
        // The 50 and 100 packs are listed first, each with its discount, and the single-print
        // choice comes last.
        assertEquals(listOf("Choose your pack", "50 prints at €0.17 each", "-10%", "100 prints at €0.15 each", "-20%", "1 prints at €0.19 each"),
            texts(dialog.requireView()))
        // Even with a pack chosen, the flow passes through the options screen before reaching the
        // picker.
        dialog.requireView().findViewById<View>(R.id.select_promo_pick_pack)!!.performClick()

        val picker = pickerAfterOptions(page) {}
        // The pack size reaches the picker as PrintsCount; the 0 default of getIntExtra would show
        // it was missing.
        assertEquals(50, picker.getIntExtra("PrintsCount", 0))
    }

    @Test
    fun theOptionsReachThePicker() {
        val page = startProductPage("print_10x15")
        page.findViewById<View>(R.id.product_next)!!.performClick()
        idle()
        page.supportFragmentManager.findFragmentById(R.id.base)!!.childFragmentManager.findFragmentByTag("SelectPromo")!!
            .requireView().findViewById<View>(R.id.select_promo_pick_standard)!!.performClick()

        val picker = pickerAfterOptions(page) { options ->
            assertTrue(texts(options.window.decorView).contains("Choose your print options"))
            // findViewsWithText matches text contained in a view, ignoring case; single() fails
            // unless exactly one view matches "Matte".
            val matte = ArrayList<View>().apply { options.window.decorView.findViewsWithText(this, "Matte", View.FIND_VIEWS_WITH_TEXT) }
            (matte.single().parent as View).performClick()
        }
        // With the standard choice, no pack count is passed on.
        assertFalse(picker.hasExtra("PrintsCount"))
        assertEquals("print_10x15", picker.getStringExtra("ProductSku"))
        // The chosen paper arrives in the ProductOptions parcelable as "matte".
        assertEquals("matte", picker.getParcelableExtra<ProductOptions>(OptionsSelectionActivity.EXTRA_PRODUCT_OPTIONS)!!.paperType)
    }

    @Test
    fun addingTheUpsellResavesThePosterUnderTheFramedSkuPricedByTheCart() {
        downloadConfigs()
        signIn()
        // A real file is written because the edit item below refers to it by path.
        val photo = File(app.filesDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val poster = ProductEditService.createEditInfo()
        poster.addItem("poster_30x40_layout1", ImageSource(GalleryPictureSource.PHONE, "camera", "7", photo.path))
        // await blocks until the save ends, so the cart already holds the product on the next
        // line.
        ProductService.saveProducts("poster_30x40_layout1", poster, ProductSaveExtraInfo(isUpdatePreview = false)).await()
        // single() asserts that the cart holds exactly one product.
        val product = ProductService.cartLiveData.value!!.listProducts().single()

        // The upsell screen takes a cart row built from that product's bunch.
        val row = CartProductBunch(getProductBunches(listOf(product)).single(), false)
        val upsell = Robolectric.buildActivity(UpsellSelectionActivity::class.java,
            UpsellSelectionActivity.createIntent(app, row, "framed_poster_30x40_layout1")).setup().get()
        val screen = texts(upsell.window.decorView)
        // The full text list is the failure message, so a failure shows what was on screen.
        assertTrue(screen.toString(), screen.containsAll(listOf("Framed poster 30x40", "+ €20", "Black wood", "Natural wood", "€14.90")))
        upsell.findViewById<View>(R.id.upsell_selection_add)!!.performClick()
        // Once added, the screen shows poster plus upsell: €14.90 + €20 = €34.90.
        assertTrue(texts(upsell.window.decorView).contains("€34.90"))
        upsell.findViewById<View>(R.id.upsell_selection_next)!!.performClick()
        // Next starts an update of the product; the SKUs are read only after that update ends.
        waitUntil { !ProductService.isProductUpdating(product.id) }

        // The same product object now carries the framed SKU and keeps the poster's SKU as
        // originalSku.
        assertEquals(listOf("framed_poster_30x40_layout1", "poster_30x40_layout1"), listOf(product.sku, product.originalSku))
        assertTrue(shadowOf(upsell).resultIntent.getBooleanExtra(UpsellSelectionActivity.EXTRA_UPSELL_ADDED, false))
        val cart = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        val total = cart.findViewById<TextView>(R.id.cart_edit_total_price)!!
        // The total is empty until the cart has been priced.
        waitUntil { total.text.isNotEmpty() }
        assertEquals("€34.90", total.text.toString())
    }

    private fun startProductPage(sku: String): FragmentActivity {
        val page = Robolectric.buildActivity(ProductActivity::class.java, ProductActivity.createIntent(app, sku)).setup().get()
        idle()
        return page
    }

    /** Runs the options screen that the page started, then hands its result back: the intent of the picker started next. */
    private fun pickerAfterOptions(page: FragmentActivity, choose: (Activity) -> Unit): Intent {
        // The options screen was started for a result; its intent is run here as a real activity.
        val started = shadowOf(page).nextStartedActivityForResult
        val options = Robolectric.buildActivity(OptionsSelectionActivity::class.java, started.intent).setup().get()
        idle()
        choose(options)
        options.findViewById<View>(R.id.option_selection_next)!!.performClick()
        // The options screen's own result code and intent are handed back, as the system would do
        // when it finishes.
        shadowOf(page).receiveResult(started.intent, shadowOf(options).resultCode, shadowOf(options).resultIntent)
        // A second start for a result follows, and it is the picker.
        val picker = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals("com.dalsadex.activity.GalleryActivity", picker.component!!.className)
        return picker
    }

    private fun waitForStart(activity: Activity, type: Class<out Activity>): Intent {
        var started: Intent? = null
        // Each poll removes the starts it reads; a start of the wrong class is dropped.
        waitUntil {
            // The ?: keeps an intent once it is found, because a later poll would remove further
            // starts and lose it.
            started = started ?: shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == type.name }
            started != null
        }
        return started!!
    }

    /** A first start: the product and catalogue configs are neither in memory nor on the device. */
    private fun forgetConfigs() {
        // Both fields are private to BaseConfigService; reflection makes them readable and
        // writable.
        val file = BaseConfigService::class.java.getDeclaredField("configFile").apply { isAccessible = true }
        val config = BaseConfigService::class.java.getDeclaredField("remoteConfig").apply { isAccessible = true }
        // Both services share BaseConfigService's fields, so the same Field objects are applied to
        // each of them.
        for (service in listOf(ProductConfigService, CatalogConfigService)) {
            (file.get(service) as File).delete()
            config.set(service, null)
        }
    }
}
