/*
 * Robolectric tests of the screens behind the Profile tab: orders, tracking, relay point changes,
 * reorder, credits, reward status, referrals, redeeming, the game and the contact form. Most tests
 * sign in with signIn, either the default account or a named one, and then build activities
 * directly. The activities load from the network, so the helpers orderRow, row and dialog wait
 * through waitUntil until rows are bound or dialogs are showing. When one screen starts another,
 * the test builds the started activity from the recorded intent and passes its result back with
 * receiveResult.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.Constant
import com.dalsadex.adapter.MyOrdersAdapter
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.domain.RelayShippingAddress
import com.dalsadex.fragment.MyOrdersEmptyFragment
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.dalsadex.receiver.ShareBroadcastReceiver
import com.dalsadex.service.CLIENT_EMAIL
import com.dalsadex.service.OrderService
import com.dalsadex.service.idle
import com.dalsadex.service.openLink
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.signIn
import com.dalsadex.service.texts
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.dalsadex.util.ProductNavigateHelper
import com.dalsadex.util.createAPIObjectMapper
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The pages behind the Profile tab with the app's own screens and the stand-in: orders, tracking,
 * a relay order's point, reorder, credits, reward status, referrals, redeeming, the game and the
 * contact form.
 */
@RunWith(RobolectricTestRunner::class)
class ProfilePagesTest {

    /**
     * The Robolectric Application, used to read strings and to inspect started activities,
     * broadcasts and the clipboard.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = setUpTrackers()

    /** The row of the order on the orders screen, bound. */
    private fun orderRow(orders: Activity, number: Int): View {
        // The adapter fills asynchronously. The position lambda therefore searches again on every
        // wait step and returns -1 until the order number is present.
        val list = orders.findViewById<RecyclerView>(R.id.my_orders_list)!!
        val adapter = list.adapter as MyOrdersAdapter
        val position = { (0 until adapter.itemCount).indexOfFirst { adapter.getItem(it).order.orderNumber == number } }
        waitUntil { position() >= 0 }
        return row(list, position())
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Waits for the item count first, because scrolling to a position the adapter does not
        // have yet would bind nothing.
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun dialog(activity: FragmentActivity, tag: String): View {
        // Waits until the tagged dialog fragment's dialog is showing. It returns the window's
        // decor view, so findViewById reaches every view of the dialog.
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().window!!.decorView
    }

    /**
     * Throws when the id is missing, so a wrong id fails the test at once.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun myOrdersShowTheNewestFirstAndANewAccountIsToldItHasNone() {
        signIn()
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        // Waiting for the oldest order 800000 ensures the list is loaded before all the numbers
        // are read.
        orderRow(orders, 800000)
        val adapter = orders.findViewById<RecyclerView>(R.id.my_orders_list)!!.adapter as MyOrdersAdapter
        val numbers = (0 until adapter.itemCount).map { adapter.getItem(it).order.orderNumber }
        // Newest first means 800002, then 800001, then 800000.
        assertTrue(numbers.indexOf(800002) < numbers.indexOf(800001) && numbers.indexOf(800001) < numbers.indexOf(800000))
        assertEquals("Paid", text(orderRow(orders, 800001), R.id.my_order_item_status))
        assertEquals("Shipped", text(orderRow(orders, 800000), R.id.my_order_item_status))

        signIn("newcomer@dalsadex.invalid")
        val empty = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        // With no orders, the screen swaps an empty fragment into R.id.base instead of showing the
        // list.
        waitUntil { empty.supportFragmentManager.findFragmentById(R.id.base) is MyOrdersEmptyFragment }
        idle()
        assertTrue(texts(empty.window.decorView).contains(app.getString(R.string.label_no_orders_yet)))
    }

    @Test
    fun theTrackingOfAShippedOrderOpensItsPage() {
        signIn()
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        // Paid order 800001 has no tracking button. Shipped order 800000 opens a view intent on
        // its tracking URL.
        assertEquals(View.GONE, orderRow(orders, 800001).findViewById<View>(R.id.my_order_item_tracking_button)!!.visibility)

        orderRow(orders, 800000).findViewById<View>(R.id.my_order_item_tracking_button)!!.performClick()
        assertEquals("https://tracking.invalid/800000", shadowOf(orders).nextStartedActivity.dataString)
    }

    @Test
    fun aRelayOrderNotYetShippedMovesToAnotherPointAndTheListShowsIt() {
        signIn()
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        // Only the relay order offers the change.
        assertEquals(View.GONE, orderRow(orders, 800001).findViewById<View>(R.id.my_order_item_edit_address)!!.visibility)
        // Only order 800002 is the relay order, so only its row shows the edit-address button.
        orderRow(orders, 800002).findViewById<View>(R.id.my_order_item_edit_address)!!.performClick()
        val request = shadowOf(orders).nextStartedActivityForResult
        val relay = Robolectric.buildActivity(ConfigureMondialRelayActivity::class.java, request.intent).setup().get()

        // The point is handed straight to onSelectRelayAddress instead of being chosen on a map.
        // The "editShippingInfo" dialog then asks for confirmation.
        relay.onSelectRelayAddress(RelayShippingAddress("Tabac du Louvre", "2 Rue du Louvre", "75001", "Paris", null, null,
            "FR-075001", null, null, "+33612345678", 3))
        dialog(relay, "editShippingInfo").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        waitUntil { relay.isFinishing }
        shadowOf(orders).receiveResult(request.intent, shadowOf(relay).resultCode, shadowOf(relay).resultIntent)

        // Once the relay screen's result is delivered, the row shows the new point's street
        // followed by its name.
        waitUntil { text(orderRow(orders, 800002), R.id.my_orders_item_address_street) == "2 Rue du Louvre Tabac du Louvre" }
    }

    @Test
    fun aRefusedPointChangeLeadsToTheContactForm() {
        signIn()
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        orderRow(orders, 800002).findViewById<View>(R.id.my_order_item_edit_address)!!.performClick()
        val relay = Robolectric.buildActivity(ConfigureMondialRelayActivity::class.java,
            shadowOf(orders).nextStartedActivityForResult.intent).setup().get()

        // This point's change is refused. After confirming, the "contactUs" dialog shows the error
        // text. Its first choice opens ContactUsActivity while the relay screen stays open.
        relay.onSelectRelayAddress(RelayShippingAddress("Closed", "1 Rue Close", "75001", "Paris", null, null,
            "FR-000000", null, null, "+33612345678", 3))
        dialog(relay, "editShippingInfo").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        val contactUs = dialog(relay, "contactUs")
        assertTrue(texts(contactUs).contains(app.getString(R.string.error_edit_shipping_infos_text)))
        contactUs.findViewById<ViewGroup>(R.id.dialog_choose_items)!!.getChildAt(0).performClick()

        assertEquals(ContactUsActivity::class.java.name, shadowOf(relay).nextStartedActivity.component!!.className)
        assertFalse(relay.isFinishing)
    }

    @Test
    fun anOrderedProductsDetailsPreviewItsServedThumbnailFromTheListAndTheReorderSheet() {
        signIn()
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        // The products list is nested inside the order row, so row also serves to bind its first
        // product.
        val product = row(orderRow(orders, 800001).findViewById(R.id.my_order_item_products)!!, 0)
        product.findViewById<View>(R.id.my_order_product_item_edit)!!.performClick()
        val preview = shadowOf(orders).nextStartedActivity
        assertEquals(GalleryPhotoPreviewActivity::class.java.name, preview.component!!.className)
        val thumb = preview.getStringExtra("ImagePreviewPath")!!
        // ImageIO.read returns null for data it can't decode. A non-null result shows that the URL
        // serves an image.
        assertNotNull(ImageIO.read(URL(thumb)))

        product.findViewById<View>(R.id.my_order_product_item_reorder)!!.performClick()
        // The reorder sheet opens over the orders screen with the item's checkbox already checked.
        waitUntil { orders.findViewById<CheckBox?>(R.id.cart_edit_item_checkbox)?.isChecked == true }
        // A person taps slower than the two seconds in which the app takes no second start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        orders.findViewById<View>(R.id.cart_edit_item_edit)!!.performClick()
        // The sheet's preview uses the same thumbnail URL as the list's preview.
        assertEquals(thumb, shadowOf(orders).nextStartedActivity.getStringExtra("ImagePreviewPath"))
    }

    @Test
    fun orderingAgainOpensTheCheckoutOfTheReorderOnTheOrdersAddress() {
        signIn()
        val checkoutService = OrderService.Injections().checkoutService
        // As the sign-in screen does, the account's addresses come to the device.
        Thread { checkoutService.addressService.loadAddresses() }.apply { start() }.join()
        val orders = Robolectric.buildActivity(MyOrdersActivity::class.java).setup().get()
        row(orderRow(orders, 800001).findViewById(R.id.my_order_item_products)!!, 0)
            .findViewById<View>(R.id.my_order_product_item_reorder)!!.performClick()
        waitUntil { orders.findViewById<CheckBox?>(R.id.cart_edit_item_checkbox)?.isChecked == true }

        orders.findViewById<View>(R.id.reorder_cart_button)!!.performClick()
        // peek waits for a start without consuming it, so the assertion below still reads it.
        waitUntil { shadowOf(orders).peekNextStartedActivity() != null }
        try {
            assertEquals(CheckoutActivity::class.java.name, shadowOf(orders).nextStartedActivity.component!!.className)
            assertTrue(OrderService.order!!.isReorder)
            waitUntil { checkoutService.cartLiveData.value?.data != null }
            assertEquals("12 Rue de Rivoli", checkoutService.shippingAddressLiveData.value!!.address1)
            // The checkout's cart belongs to the reorder, and its shipping address is the order's.
            assertEquals(OrderService.order!!.id, checkoutService.cartLiveData.value!!.data!!.orderId)
        } finally {
            // The reorder would be the checkout's order in the tests that follow.
            OrderService.destroy()
        }
    }

    @Test
    fun severalCreditsAreListedWithTheirExpiryAndTheInfoTellsTheReferralOffer() {
        signIn("loyal@dalsadex.invalid")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Credits load after the tab is selected. The count shows the credits' total once they
        // have arrived.
        home.selectTab(Constant.TAB_PROFILE)
        waitUntil { home.findViewById<TextView>(R.id.profile_credits_count)?.text?.toString() == "€30" }

        home.findViewById<View>(R.id.profile_credits_content)!!.performClick()
        idle()
        // The credits sheet is the dialog shown most recently. It lists each credit's amount with
        // its kind.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { texts(sheet).containsAll(listOf("€5", "€25", "Referral", "Gift card")) }

        home.findViewById<View>(R.id.profile_credits_info)!!.performClick()
        val info = Robolectric.buildActivity(CreditsInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The info screen formats the account's referral terms into its first section.
        assertEquals(app.getString(R.string.credit_info_section_1, "€10", "€5", "€10", "€5", 10),
            text(info.window.decorView, R.id.credit_info_section_1))
    }

    @Test
    fun theRewardScreenShowsTheStatusAndWhichOfItsStepsAreDone() {
        signIn("loyal@dalsadex.invalid")
        val reward = Robolectric.buildActivity(RewardStatusActivity::class.java).setup().get()
        waitUntil { text(reward.window.decorView, R.id.reward_title) == "Pink" }

        val steps = reward.findViewById<ViewGroup>(R.id.steps_layout)!!
        // Children from index 1 on are taken as the steps, each mapped to whether it is enabled,
        // and enabled means done.
        val done = (1 until steps.childCount).map { steps.getChildAt(it) as TextView }.associate { it.text.toString() to it.isEnabled }
        assertEquals(mapOf("Confirm your email address" to true, "Add a delivery address" to false, "Place your first order" to false), done)
    }

    @Test
    fun theTopStatusWithoutStepsHasNoneToValidateAndAParcelKeepsEachStatusSteps() {
        val config = createAPIObjectMapper().readValue("""{"user_id": 1, "credits": [],
            "referral": {"sponsored_discount": 10.0, "sponsor_credit": 5.0, "sponsored_max": 10},
            "loyalty_status": [{"type": "status_pink", "validate": true, "steps": {"email_valid": true, "address_valid": false}},
                               {"type": "status_gold", "validate": true, "steps": {}}]}""", LoyaltyConfig::class.java)
        // writeToParcel and then setDataPosition(0) rewinds the parcel, so createFromParcel reads
        // back what was just written.
        val parcel = Parcel.obtain().apply { config.writeToParcel(this, 0); setDataPosition(0) }
        val viewModel = HomeProfileTabViewModel().apply { loyaltyConfigLiveData.value = LoyaltyConfig.createFromParcel(parcel) }
        assertEquals(mapOf("email_valid" to true, "address_valid" to false), viewModel.loyaltyConfig.loyaltyStatus[0].loyaltySteps.steps)
        // The gold status in the JSON has an empty steps object, so no steps are left to validate.
        assertEquals(emptyMap<String, Boolean>(), viewModel.stepsToValidate)
        assertEquals(1 to 10, viewModel.loyaltyProgress to viewModel.loyaltyProgressMax)
    }

    @Test
    fun theSponsorCodeIsCopiedAndItsLinkSharedThroughAChooser() {
        signIn("loyal@dalsadex.invalid")
        val referrals = Robolectric.buildActivity(ReferralsActivity::class.java).setup().get()
        // The code arrives asynchronously. The test waits for its prefix before reading it.
        waitUntil { text(referrals.window.decorView, R.id.referrals_code).startsWith("FRIEND") }
        val code = text(referrals.window.decorView, R.id.referrals_code)

        referrals.findViewById<View>(R.id.referrals_copy)!!.performClick()
        assertEquals(code, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        referrals.findViewById<View>(R.id.referrals_invite)!!.performClick()
        val chooser = shadowOf(referrals).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Sending the chooser's result IntentSender acts as if a target had been chosen. The
        // broadcast it sends goes to ShareBroadcastReceiver.
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!.sendIntent(app, 0, null, null, null)
        assertEquals(ShareBroadcastReceiver::class.java.name, shadowOf(app).broadcastIntents.last().component!!.className)
        // The shared text ends with the invite link carrying the code as its sponsor parameter.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://app.dalsadex.invalid/?sponsor=$code"))
    }

    @Test
    fun aCodeIsRedeemedOnceThenRefusedUnderItsField() {
        signIn("newcomer@dalsadex.invalid")
        val redeem = Robolectric.buildActivity(RedeemCreditsActivity::class.java).setup().get()
        redeem.findViewById<EditText>(R.id.redeem_credits_code)!!.setText("CREDIT-10-STANDIN")
        redeem.findViewById<View>(R.id.redeem_credits_use)!!.performClick()
        // The first use succeeds and shows the "redeemSuccess" dialog with the credited amount.
        // Accepting it finishes the screen.
        val success = dialog(redeem, "redeemSuccess")
        assertEquals(app.getString(R.string.redeem_credits_success, "€10"), text(success, R.id.dialog_message))
        success.findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        waitUntil { redeem.isFinishing }

        val again = Robolectric.buildActivity(RedeemCreditsActivity::class.java).setup().get()
        again.findViewById<EditText>(R.id.redeem_credits_code)!!.setText("CREDIT-10-STANDIN")
        again.findViewById<View>(R.id.redeem_credits_use)!!.performClick()
        val field = again.findViewById<TextInputLayout>(R.id.redeem_credits_code_layout)!!
        // The second use of the same code fails. The error shows under the field, and the screen
        // stays open.
        waitUntil { field.error != null }
        assertFalse(again.isFinishing)
    }

    @Test
    fun theRedeemLinkSignedOutGoesOnToTheRedeemPageAfterSignIn() {
        // Signed out, following the link leads to AuthorizeActivity. The page to open after
        // sign-in is kept in EXTRA_NAVIGATE_PAGE.
        val authorize = openLink(Uri.parse("https://app.dalsadex.invalid/redeem_giftcard"))

        assertTrue(authorize is AuthorizeActivity)
        // Signed in, Home opens the page that the sign-in kept.
        ProductNavigateHelper.openPage(app, authorize.intent.getStringExtra(AuthorizeActivity.EXTRA_NAVIGATE_PAGE))
        assertEquals(RedeemCreditsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWinningGameCodeIsShownAsThePromoCodeAndALosingOneIsRefused() {
        val game = Robolectric.buildActivity(LalaGameActivity::class.java).setup().get()
        val field = game.findViewById<EditText>(R.id.lalagame_code_field)!!
        field.setText("LALA-TRY")
        game.findViewById<View>(R.id.lalagame_use_button)!!.performClick()
        // A losing code shows an error under the field.
        waitUntil { game.findViewById<TextInputLayout>(R.id.lalagame_field_layout)!!.error != null }

        field.setText("LALA-GIFT")
        game.findViewById<View>(R.id.lalagame_use_button)!!.performClick()
        // A winning code reveals the promo code container, showing the same code, and the subtitle
        // changes to the win text.
        waitUntil { game.findViewById<View>(R.id.lalagame_promo_code_container)!!.visibility == View.VISIBLE }
        assertEquals("LALA-GIFT", text(game.window.decorView, R.id.lalagame_promo_code))
        assertEquals(app.getString(R.string.lalagame_win), text(game.window.decorView, R.id.lalagame_subtitle))
    }

    @Test
    fun theContactFormSendsTheMessageAboutAnOrderWithAFile() {
        signIn()
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val email = contact.findViewById<EditText>(R.id.contact_us_form_email)!!
        // The form starts with the signed-in account's e-mail.
        assertEquals(CLIENT_EMAIL, email.text.toString())
        contact.findViewById<EditText>(R.id.contact_us_form_message)!!.setText("Faded")

        // An e-mail that can't be answered is refused before anything is sent.
        email.setText("client@")
        contact.findViewById<View>(R.id.contact_us_form_send)!!.performClick()
        // An invalid e-mail shows the "contactEmail" dialog instead of sending. The test dismisses
        // it and restores the address.
        dialog(contact, "contactEmail").findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        email.setText(CLIENT_EMAIL)

        contact.findViewById<View>(R.id.contact_us_form_order)!!.performClick()
        idle()
        // In the order chooser, row 1, the second newest, is order 800001. Choosing it sets the
        // form's order label.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.orders_list)!!, 1)
            .findViewById<View>(R.id.my_order_item_content_layout)!!.performClick()
        assertEquals("Order #800001", text(contact.window.decorView, R.id.contact_us_form_order))

        contact.findViewById<View>(R.id.contact_us_form_add_file)!!.performClick()
        val picker = shadowOf(contact).nextStartedActivityForResult
        // A 64-byte file with bytes 0 to 63 is returned as the file picker's result data.
        val photo = File(app.cacheDir, "faded.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(contact).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val files = contact.findViewById<ViewGroup>(R.id.contact_us_form_files)!!
        // Waits until exactly one file entry is shown and its progress indicator is hidden.
        waitUntil { files.childCount == 1 && files.findViewById<View>(R.id.contact_us_form_file_progress)!!.visibility == View.GONE }
        assertEquals("faded.jpg", text(files, R.id.contact_us_form_file_title))

        contact.findViewById<View>(R.id.contact_us_form_send)!!.performClick()
        // Sending the completed form shows the "contactSuccess" dialog with the success message.
        assertEquals(app.getString(R.string.contact_us_success), text(dialog(contact, "contactSuccess"), R.id.dialog_message))
    }
}
