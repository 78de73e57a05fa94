/*
 * Walks the cart, the address book and the checkout end to end under Robolectric, mostly driving
 * views by their visible text. screen lays the window out at a tall fixed size so list rows are
 * bound. find searches that tree for a shown TextView, and tap climbs from it to the nearest
 * clickable ancestor. dialog waits for a tagged DialogFragment's view in a chosen FragmentManager.
 * openSummary prepares a user, an address and a cart, then moves the checkout to its shipping
 * step; openPaymentMethods and payPaid build on it. Payment outcomes depend on
 * ThreeDSStandIn.authenticated and the standin.webservice.payments property, which tearDown resets
 * after pausing the last checkout.
 */
package com.dalsadex.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.checkout.threedsecure.ThreeDSStandIn
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.event.EventBus
import com.dalsadex.event.SearchAddressEvent
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel
import com.dalsadex.service.OrderService
import com.dalsadex.service.PricesService
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.downloadConfigs
import com.dalsadex.service.playWebPage
import com.dalsadex.service.saveCard
import com.dalsadex.service.saveProduct
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.signIn
import com.dalsadex.service.signUp
import com.dalsadex.service.standInGet
import com.dalsadex.service.texts
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cart, the address book and the checkout up to payment, with the app's own activities and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * The Application that Robolectric created; it is used for intents, string resources and
     * permissions.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The order service outlives the app between tests (a process would not): its order is forgotten, as signing in does. */
    @Before
    fun setUp() {
        setUpTrackers()
        OrderService.destroy()
    }

    /** The summary opened last; paused at the end, so that its payment events stop with its test. */
    private var checkoutController: ActivityController<CheckoutActivity>? = null

    @After
    fun tearDown() {
        // The ?. skips tests that opened no summary.
        checkoutController?.pause()
        ThreeDSStandIn.authenticated = false
        System.clearProperty("standin.webservice.payments")
    }

    /** Lays the screen out whole, as if it were scrolled through, so that every row of its lists is bound. */
    private fun screen(activity: Activity): View = activity.window.decorView.apply {
        // At 20000 px tall no row falls outside the viewport; every call lays the window out
        // again, which also rebinds rows after the data changes.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    private fun find(root: View, text: String): View? = when {
        // Only exact text on a shown view counts, so hidden views and partial matches are skipped.
        root is TextView && root.text.toString() == text && root.isShown -> root
        // Children are searched depth-first and in order, and the first match wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** A tap on the text: the view showing it, or the row around it, takes it. */
    private fun tap(root: View, text: String) {
        // The error lists every text in the tree, so a miss shows what was actually there.
        var view: View = find(root, text) ?: error("No \"$text\" in ${texts(root)}")
        // Climbs from the matched view to the first ancestor that has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * The manager defaults to the activity's own; a dialog shown by a fragment lives in that
     * fragment's child manager, which must then be passed in.
     */
    private fun dialog(activity: FragmentActivity, tag: String, manager: FragmentManager = activity.supportFragmentManager): View {
        // A DialogFragment has a view only once it is shown; a fragment with that tag that is not
        // a DialogFragment never ends the wait.
        waitUntil { (manager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return manager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * Every input dialog used here is expected to hold its field under R.id.dialog_input.
     */
    private fun type(view: View, text: String) = view.findViewById<EditText>(R.id.dialog_input)!!.setText(text)

    /**
     * The summary of the products, signed in as the stand-in's client, or signed up as Anna Roy with
     * the client's address (orders placed stay out of the client's account) and the card of the
     * token, if any.
     */
    private fun openSummary(vararg products: Pair<String, Int>, isNewUser: Boolean = false, card: String? = null): CheckoutActivity {
        // The address service comes from OrderService's injections, so the address saved here is
        // the one the checkout reads.
        val addressService = OrderService.Injections().checkoutService.addressService
        if (isNewUser) {
            // nanoTime makes each address unique, so repeated sign-ups within one run do not
            // clash.
            signUp("anna-${System.nanoTime()}@dalsadex.invalid", "Anna", "Roy")
            // A card token is saved only for a new user, and only when one is given.
            card?.let { saveCard(it) }
        } else {
            signIn()
        }
        downloadConfigs()
        // An address already stored is reused; when there is none, a Paris address is built.
        val address = addressService.loadAddresses().firstOrNull() ?: ShippingAddress().apply {
            firstName = "Anna"; lastName = "Roy"; address1 = "12 Rue de Rivoli"; postalCode = "75001"; city = "Paris"; country = "FR"
        }
        // The address is saved in either case, so the summary has one to show.
        addressService.saveAddress(address, true)
        // Each pair is a SKU and the value passed along with it to saveProduct.
        products.forEach { (sku, value) -> saveProduct(sku, value) }
        // The controller is kept so that tearDown can pause it and a test can recreate it.
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java).setup().also { checkoutController = it }.get()
        // The wait needs the address row and an enabled next button together; ?.let gives null
        // rather than false while the row is missing, hence the == true.
        waitUntil { find(screen(checkout), "12 Rue de Rivoli")?.let { checkout.findViewById<View>(R.id.checkout_send_to_next)!!.isEnabled } == true }
        checkout.findViewById<View>(R.id.checkout_send_to_next)!!.performClick()
        // The shipping step counts as reached once its Standard row shows.
        waitUntil { find(screen(checkout), "Standard") != null }
        return checkout
    }

    @Test
    fun theRowsOfTheCartChangeTheirProducts() {
        signIn()
        downloadConfigs()
        saveProduct("poster_30x40_layout1")
        val cart = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        val total = cart.findViewById<TextView>(R.id.cart_edit_total_price)!!
        // One poster: €14.90.
        waitUntil { total.text.toString() == "€14.90" }

        cart.findViewById<View>(R.id.cart_edit_item_add)!!.performClick()
        // Add raises the count to two: 2 × €14.90 = €29.80.
        waitUntil { total.text.toString() == "€29.80" }
        cart.findViewById<View>(R.id.cart_edit_item_upsell_add)!!.performClick()
        // The upsell adds €20 to each poster, 2 × (€14.90 + €20) = €69.80, and the product's SKU
        // becomes the framed one.
        waitUntil { total.text.toString() == "€69.80" }
        assertEquals("framed_poster_30x40_layout1", ProductService.cartLiveData.value!!.listProducts().single().sku)
        cart.findViewById<View>(R.id.cart_edit_item_upsell_trash)!!.performClick()
        // Removing the upsell brings the total back to 2 × €14.90 = €29.80.
        waitUntil { total.text.toString() == "€29.80" }

        cart.findViewById<View>(R.id.cart_edit_item_more)!!.performClick()
        // The more menu is a plain dialog, not a tagged fragment, so it is reached through
        // ShadowDialog's latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cart_edit_duplicate_product_item)!!.performClick()
        // Duplicating adds a second product worth €29.80: €59.60 in all.
        waitUntil { total.text.toString() == "€59.60" }
        assertEquals(2, ProductService.cartLiveData.value!!.listProducts().size)

        cart.findViewById<View>(R.id.cart_edit_item_trash)!!.performClick()
        // Keeping the product as a project takes it out of the priced products, so the total
        // returns to €29.80 and one project remains.
        tap(dialog(cart, "removeProduct"), "Keep as a project")
        waitUntil { total.text.toString() == "€29.80" }
        assertEquals(1, ProductService.cartLiveData.value!!.listProjects().size)
    }

    @Test
    fun aSignedOutCartIsPricedOnTheDeviceWithItsPackPromotionThenByTheServiceOnceSignedIn() {
        downloadConfigs()
        saveProduct("giftcard", 20)
        saveProduct("print_10x15")
        val prints = ProductService.cartLiveData.value!!.listProducts().single { it.sku == "print_10x15" }
        // The count is set to 50 before the cart opens, so the pack promotion applies.
        ProductService.updateProduct(prints.apply { count = 50 })
        val cart = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        // 50 prints at €0.19 reach the pack of 50, 10% off: €8.55.
        waitUntil { cart.findViewById<TextView>(R.id.cart_edit_total_price)!!.text.toString() == "€28.55" }
        assertTrue(texts(screen(cart)).containsAll(listOf("€20", "€8.55")))

        // The service prices the pack only once its promotion is applied.
        signIn()
        val signedIn = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        // €20 + 50 × €0.19 = €29.50: the service's price carries no pack discount here.
        waitUntil { signedIn.findViewById<TextView>(R.id.cart_edit_total_price)!!.text.toString() == "€29.50" }
    }

    @Test
    fun magnetsArePricedByTheirCountInTheCartAsOnTheDevice() {
        signIn()
        downloadConfigs()
        // Three round magnets.
        saveProduct("magnet_round", 3)
        val cart = Robolectric.buildActivity(CartEditActivity::class.java).setup().get()
        // The served price: the device prices three magnets so too until the service answers.
        val served = ViewModelProvider(cart)[CartEditViewModel::class.java].refreshedCartLiveData
        waitUntil { served.value?.data != null }
        // 2.97 = 3 × 0.99, the applied price the service returned.
        assertEquals(2.97, served.value!!.data!!.appliedPrice, 0.001)
        assertEquals("€2.97", cart.findViewById<TextView>(R.id.cart_edit_item_price)!!.text.toString())
        // The device's own price for the same product agrees with the served one.
        assertEquals(2.97, PricesService.getProductPrice(ProductService.cartLiveData.value!!.listProducts().single())!!, 0.001)
    }

    @Test
    fun checkingOutSignedOutGoesOnOnceSignedIn() {
        downloadConfigs()
        saveProduct("giftcard", 30)
        // Signed out, the checkout starts the sign-in screen for a result as soon as it is built,
        // and stays open while it waits.
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java).setup()
        val checkout = controller.get()
        val authorize = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(AuthorizeActivity::class.java.name, authorize.intent.component!!.className)
        assertEquals("checkout", authorize.intent.getStringExtra(AuthorizeActivity.EXTRA_NAVIGATE_PAGE))
        assertFalse(checkout.isFinishing)

        // The sign-in keeps the page for Home, and the cart was never priced: it has no id on the web service.
        signIn()
        // The page is set as the sign-in would leave it, so the test can check that the checkout
        // clears it.
        PropertiesService.setNavigationPage("checkout")
        // 0 means the cart has no id yet.
        assertEquals(0L, PropertiesService.getCartId())
        // An OK result from sign-in resumes the checkout: it is expected to ask for an address,
        // clear the page and obtain a cart id.
        shadowOf(checkout).receiveResult(authorize.intent, Activity.RESULT_OK, null)
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("ADD_ADDRESS") != null }
        assertEquals(null, PropertiesService.getNavigationPage())
        assertTrue(PropertiesService.getCartId() != 0L)
    }

    @Test
    fun anAddressIsSearchedByItsLineOrNotFoundAroundAnUnknownPosition() {
        downloadConfigs()
        val editor = Robolectric.buildActivity(AddEditAddressActivity::class.java,
            AddEditAddressActivity.createIntent(app, null)).setup().get()
        val save = editor.findViewById<View>(R.id.add_edit_address_save)!!
        // Save stays disabled until the address is complete.
        assertFalse(save.isEnabled)
        editor.findViewById<EditText>(R.id.add_address_first_name)!!.setText("Anna")
        editor.findViewById<EditText>(R.id.add_address_last_name)!!.setText("Roy")
        // Focusing the address line opens the address search.
        editor.findViewById<View>(R.id.add_address_line)!!.requestFocus()
        waitUntil { editor.findViewById<View>(R.id.search_address_line) != null }

        // With the permission granted but no position known, the location button is expected to
        // show the no-position toast.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        editor.findViewById<View>(R.id.search_address_location)!!.performClick()
        assertEquals(app.getString(R.string.search_address_no_position), ShadowToast.getTextOfLatestToast())

        // A partial line; the search is expected to offer the full street.
        editor.findViewById<EditText>(R.id.search_address_line)!!.setText("12 rivoli")
        waitUntil { find(screen(editor), "12 Rue de Rivoli") != null }
        tap(screen(editor), "12 Rue de Rivoli")
        waitUntil { find(screen(editor), "Anna Roy") != null }
        // The picked result fills in the postal code, city and country, which enables save.
        assertTrue(find(screen(editor), "75001 Paris FR") != null)
        assertTrue(save.isEnabled)
    }

    /** The book of a user signed out: an address added from the search, then edited and deleted. */
    @Test
    fun addressesOfTheBookAreAddedEditedAndDeleted() {
        val book = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        // Two rounds: first add from the empty view, then edit the single row, replacing the
        // street with a new one.
        for ((button, street) in listOf(R.id.empty_select_address_add to "12 Rue de Rivoli", R.id.select_address_item_edit to "5 Avenue Victoria")) {
            screen(book).findViewById<View>(button)!!.performClick()
            val edit = shadowOf(book).nextStartedActivityForResult
            val editor = Robolectric.buildActivity(AddEditAddressActivity::class.java, edit.intent).setup().get()
            // Adding passes no Address extra, so a new address is built; editing passes the stored
            // one.
            val address = edit.intent.getParcelableExtra("Address") ?: ShippingAddress().apply {
                firstName = "Anna"; lastName = "Roy"; postalCode = "75001"; city = "Paris"; country = "FR"
            }
            // The event delivers the address as a search pick would, carrying this round's street.
            EventBus.post(SearchAddressEvent(editor, address.apply { address1 = street }))
            editor.findViewById<View>(R.id.add_edit_address_save)!!.performClick()
            waitUntil { editor.isFinishing }
            // The book reloads its list on the editor's OK result.
            shadowOf(book).receiveResult(edit.intent, Activity.RESULT_OK, null)
            waitUntil { find(screen(book), street) != null }
        }
        // The edit replaced the first street instead of adding a second address.
        assertTrue(find(screen(book), "12 Rue de Rivoli") == null)

        book.findViewById<View>(R.id.select_address_item_delete)!!.performClick()
        dialog(book, "addressDelete").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        // Deleting the last address shows the empty view.
        waitUntil { book.findViewById<View>(R.id.select_address_empty_view)!!.isShown }
    }

    @Test
    fun theSummaryTakesTheShippingRelayCouponAndCredits() {
        val checkout = openSummary("poster_30x40_layout1" to 0)
        tap(screen(checkout), "Standard")
        // Standard shipping costs €4.90 here.
        waitUntil { find(screen(checkout), "Shipping: €4.90") != null }

        // A relay method goes with the point chosen on the relay screen.
        tap(screen(checkout), "Mondial Relay")
        tap(screen(checkout), "Choose a pick-up point")
        val relay = shadowOf(checkout).nextStartedActivityForResult
        val point = RelayShippingAddress("Tabac du Louvre", "2 Rue du Louvre", "75001", "Paris", null, null, "FR-075001", "Camille", "Martin", "+33612345678", 3)
        // The relay screen's answer is handed back as its result: the method id together with the
        // chosen point.
        shadowOf(checkout).receiveResult(relay.intent, Activity.RESULT_OK,
            Intent().putExtra(ConfigureMondialRelayActivity.EXTRA_METHOD_ID, 3).putExtra(ConfigureMondialRelayActivity.EXTRA_RELAY_ADDRESS, point))
        waitUntil { find(screen(checkout), "Shipping: €3.90") != null }
        // The summary shows the chosen point's street, postal code and city.
        assertTrue(find(screen(checkout), "2 Rue du Louvre 75001 Paris") != null)

        // An unknown code is told with its own message; a known one is a discount.
        tap(screen(checkout), "Add a promo code")
        dialog(checkout, "editCode").let { type(it, "NOPE"); it.findViewById<View>(R.id.dialog_input_save)!!.performClick() }
        assertTrue(texts(dialog(checkout, "updateError")).contains("This code doesn't exist."))
        // The error is dismissed so that the code dialog can be opened again.
        checkout.supportFragmentManager.findFragmentByTag("updateError")!!.let { (it as DialogFragment).dismiss() }
        tap(screen(checkout), "Add a promo code")
        // The code dialog is added again before any text is typed into it.
        waitUntil { checkout.supportFragmentManager.findFragmentByTag("editCode")?.isAdded == true }
        dialog(checkout, "editCode").let { type(it, "WELCOME10"); it.findViewById<View>(R.id.dialog_input_save)!!.performClick() }
        // €1.49 is a tenth of the €14.90 poster.
        waitUntil { find(screen(checkout), "Discount: -€1.49") != null }

        val credits = checkout.findViewById<CheckBox>(R.id.checkout_payment_use_referral_pot)!!
        assertEquals("Your credits: €5", checkout.findViewById<TextView>(R.id.checkout_payment_referral_pot)!!.text.toString())
        credits.performClick()
        // €14.90 + €3.90 relay − €1.49 discount − €5 credits = €12.31.
        waitUntil { find(screen(checkout), "Total: €12.31") != null }
        assertTrue(credits.isChecked)
    }

    @Test
    fun aFreeOrderIsPaidAndLeavesTheCart() {
        // A new user, with no phone on file.
        val checkout = openSummary("giftcard" to 10, isNewUser = true)
        // A method that needs a phone asks it of a user who gave none.
        tap(screen(checkout), "Express")
        dialog(checkout, "inputPhone").let { type(it, "0612345678"); it.findViewById<View>(R.id.dialog_input_save)!!.performClick() }
        waitUntil { find(screen(checkout), "Shipping: €12.90") != null }
        tap(screen(checkout), "Add a gift card")
        dialog(checkout, "editCode").let { type(it, "GIFT-25-STANDIN"); it.findViewById<View>(R.id.dialog_input_save)!!.performClick() }
        waitUntil { find(screen(checkout), "Total: €0") != null }

        // With a total of €0, completing places the order directly, with no payment page in
        // between.
        checkout.findViewById<View>(R.id.checkout_payment_complete)!!.performClick()
        val thanks = dialog(checkout, "orderComplete")
        assertTrue(texts(thanks).containsAll(listOf("Thank you Anna!", app.getString(R.string.thanks_message_only_giftcard))))
        waitUntil { ProductService.cartLiveData.value!!.listProducts().isEmpty() }
        // The cart id returns to 0 once the order is placed.
        assertEquals(0L, PropertiesService.getCartId())
        thanks.findViewById<View>(R.id.dialog_order_complete_close)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(checkout).nextStartedActivity.component!!.className)
    }

    @Test
    fun theMessageCardGoesIntoTheOrdersUpload() {
        val checkout = openSummary("print_vintage" to 0, isNewUser = true)
        tap(screen(checkout), "Add a free message card")
        // The flyer dialog belongs to the SUMMARY fragment's child manager.
        val flyer = dialog(checkout, "flyer", checkout.supportFragmentManager.findFragmentByTag("SUMMARY")!!.childFragmentManager)
        flyer.findViewById<EditText>(R.id.edit_flyer_title)!!.setText("Hello")
        flyer.findViewById<EditText>(R.id.edit_flyer_message)!!.setText("Lots of love")
        flyer.findViewById<View>(R.id.edit_flyer_save)!!.performClick()
        waitUntil { find(screen(checkout), "Message card: Hello") != null }

        // The order exists by now, and its id names the folder of the upload.
        val orderId = OrderService.order!!.id
        val uploadService = OrderService.Injections().uploadService
        // The upload must finish before order.json can be read.
        waitUntil { uploadService.isCompleted }
        val products = ObjectMapper().readTree(standInGet("s3/photoweb-orders/local/$orderId/order.json")).path("products")
        // single() fails unless the order holds exactly one FLYERV product.
        val card = products.single { it.path("sku").asText() == "FLYERV" }
        assertEquals(listOf("lovely_message_vintage", "Hello", "Lots of love"),
            listOf(card.path("layout").asText(), card.path("title").asText(), card.path("message").asText()))
    }

    /**
     * The child manager of the summary fragment, where its dialogs are shown.
     */
    private fun summary(checkout: CheckoutActivity) = checkout.supportFragmentManager.findFragmentByTag("SUMMARY")!!.childFragmentManager

    /** A gift card's summary with its shipping chosen, ready to be paid; the method list opened from the button. */
    private fun openPaymentMethods(button: Int, card: String? = null): Pair<CheckoutActivity, View> {
        // A gift card of 20 with no code applied, so there is a total to pay.
        val checkout = openSummary("giftcard" to 20, isNewUser = true, card = card)
        tap(screen(checkout), "Standard")
        // The button is shown and enabled only after a shipping method is chosen.
        waitUntil { checkout.findViewById<View>(button)!!.let { it.isShown && it.isEnabled } }
        checkout.findViewById<View>(button)!!.performClick()
        return checkout to dialog(checkout, "selectPaymentMethod", summary(checkout))
    }

    /** Pay, with payments paid, then the processor's page played as a browser plays it: the order is placed. */
    private fun payPaid(checkout: CheckoutActivity) {
        // The property is set before paying, so the payment comes back paid.
        System.setProperty("standin.webservice.payments", "paid")
        checkout.findViewById<View>(R.id.checkout_payment_complete)!!.performClick()
        playWebPage(dialog(checkout, "externalPayment", summary(checkout)).findViewById(R.id.external_payment_provider_container_webview)!!)
        // Both the thanks dialog and the emptied cart show that the order was placed.
        assertTrue(texts(dialog(checkout, "orderComplete")).contains("Thank you Anna!"))
        assertTrue(ProductService.cartLiveData.value!!.listProducts().isEmpty())
    }

    @Test
    fun aSavedCardPaysThroughItsSecurePage() {
        val (checkout, methods) = openPaymentMethods(R.id.checkout_payment_change_method, "tok_visa_4242_12_2030_0123456789abcdef")
        tap(methods, "**** 4242")
        methods.findViewById<View>(R.id.select_payment_method_next)!!.performClick()
        // The chosen card appears on the summary.
        assertEquals("**** 4242", checkout.findViewById<TextView>(R.id.checkout_payment_card_number)!!.text.toString())
        payPaid(checkout)
    }

    @Test
    fun theSecurePageComesBackWhenTheCheckoutIsMadeAgain() {
        val (checkout, methods) = openPaymentMethods(R.id.checkout_payment_change_method, "tok_visa_4242_12_2030_0123456789abcdef")
        tap(methods, "**** 4242")
        methods.findViewById<View>(R.id.select_payment_method_next)!!.performClick()
        checkout.findViewById<View>(R.id.checkout_payment_complete)!!.performClick()
        // Reads the URL loaded in the external payment dialog of a given checkout.
        val page = { activity: CheckoutActivity -> dialog(activity, "externalPayment", summary(activity)).findViewById<WebView>(R.id.external_payment_provider_container_webview)!!.url }
        val url = page(checkout)
        assertNotNull(url)
        // After recreate, the rebuilt checkout shows the dialog again with the same URL.
        assertEquals(url, page(checkoutController!!.recreate().get()))
    }

    @Test
    fun aCardRemovedFromTheListIsNoLongerChosen() {
        val (checkout, methods) = openPaymentMethods(R.id.checkout_payment_change_method, "tok_visa_4242_12_2030_0123456789abcdef")
        methods.findViewById<View>(R.id.select_payment_method_item_remove)!!.performClick()
        val list = summary(checkout).findFragmentByTag("selectPaymentMethod")!!.childFragmentManager
        // The confirm dialog lives in the method list's own child manager.
        dialog(checkout, "deleteCard", list).findViewById<View>(R.id.dialog_confirm_accept)!!.performClick()
        // With no card left, the next button shows in place of complete.
        waitUntil { find(methods, "**** 4242") == null && checkout.findViewById<View>(R.id.checkout_payment_next)!!.isShown }
        assertFalse(checkout.findViewById<View>(R.id.checkout_payment_complete)!!.isShown)
    }

    @Test
    fun aCardAddedFromTheListIsSelectedAndPays() {
        val (checkout, methods) = openPaymentMethods(R.id.checkout_payment_next)
        tap(methods, "Add card")
        val form = shadowOf(checkout).nextStartedActivityForResult
        // Both switches are set before the form sends, so the new card is approved.
        ThreeDSStandIn.authenticated = true
        System.setProperty("standin.webservice.payments", "paid")
        val card = Robolectric.buildActivity(AddPaymentCardActivity::class.java, form.intent).setup().get()
        card.findViewById<View>(android.R.id.content)!!.apply {
            findViewWithTag<EditText>("card_number").setText("5555555555554444")
            findViewWithTag<EditText>("expiry_date").setText("12/30")
            findViewWithTag<EditText>("cvv").setText("123")
            findViewWithTag<View>("pay_button").performClick()
        }
        waitUntil { card.isFinishing }
        // The form's own result is handed back to the checkout, as it would be when the form
        // finishes.
        shadowOf(checkout).receiveResult(form.intent, shadowOf(card).resultCode, shadowOf(card).resultIntent)

        // The new card's row becomes the selected one in the list that is still open.
        waitUntil { (find(methods, "**** 4444")?.parent as? View)?.isSelected == true }
        methods.findViewById<View>(R.id.select_payment_method_next)!!.performClick()
        payPaid(checkout)
    }

    @Test
    fun iDealPaysWithTheBankChosen() {
        val (checkout, methods) = openPaymentMethods(R.id.checkout_payment_next)
        tap(methods, "iDEAL")
        val list = summary(checkout).findFragmentByTag("selectPaymentMethod")!!.childFragmentManager
        // Picking iDEAL opens a bank chooser in the list's child manager.
        tap(dialog(checkout, "idealIssuer", list), "ING")
        methods.findViewById<View>(R.id.select_payment_method_next)!!.performClick()
        // The summary shows the method and the bank together.
        assertEquals("iDEAL · ING", checkout.findViewById<TextView>(R.id.checkout_payment_card_number)!!.text.toString())
        payPaid(checkout)
    }

    @Test
    fun googlePayUnpaidIsDeclinedAndTheOrderStays() {
        val (checkout, methods) = openPaymentMethods(R.id.checkout_payment_next)
        tap(methods, "Google Pay")
        methods.findViewById<View>(R.id.select_payment_method_next)!!.performClick()
        // Google Pay uses its own button in place of complete.
        assertFalse(checkout.findViewById<View>(R.id.checkout_payment_complete)!!.isShown)

        checkout.findViewById<View>(R.id.checkout_payment_complete_google_pay)!!.performClick()
        // The payments property is left unset, and the payment is expected to be declined.
        assertTrue(texts(dialog(checkout, "paymentError")).contains(app.getString(R.string.other_payment_error)))
        // The product stays in the cart.
        assertEquals(1, ProductService.cartLiveData.value!!.listProducts().size)
    }
}
