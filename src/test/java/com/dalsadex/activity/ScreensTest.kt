/*
 * These Robolectric tests drive the account, address, settings and relay screens end to end
 * against the local web service. Each test builds an activity with Robolectric, fills its fields,
 * clicks its buttons, then calls waitUntil, which keeps idling the main looper until the results
 * of background work have been posted back. The sign-up and sign-in paths finish through
 * mailedLink and openLink, which follow the link the web service mailed through the deep-link
 * screen and Home. PropertiesService and PricesConfigService are singletons shared by every test,
 * so the tests check them after each path.
 */
package com.dalsadex.activity

import com.dalsadex.service.idle
import com.dalsadex.service.mailedLink
import com.dalsadex.service.openLink
import com.dalsadex.service.texts
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.dalsadex.data.api.local.ShippingMethod
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.receiver.OpenEmailApplicationReceiver
import com.dalsadex.service.PricesConfigService
import com.dalsadex.service.PricesService
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account, address, settings and relay screens, with the app's own Application and
 * the web-service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Runs before each test, because the trackers that sign-in calls throw unless setUpTrackers
     * has prepared Firebase and Segment.
     */
    @Before
    fun setUp() {
        setUpTrackers()
    }

    @Test
    fun signingUpEndsThroughTheMailedLinkWithTheNamesGivenAndTheNewsAccepted() {
        // The nanoTime suffix makes the address new on every run, since an address the web service
        // already knows is answered with the sign-in error the next test checks.
        val email = "new-${System.nanoTime()}@dalsadex.invalid"
        val form = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        // Lets the work that setup queued on the main looper run before the fields are filled.
        idle()
        form.findViewById<EditText>(R.id.authorize_email)!!.setText(email)
        form.findViewById<EditText>(R.id.authorize_first_name)!!.setText("Alex")
        form.findViewById<EditText>(R.id.authorize_last_name)!!.setText("Durand")
        form.findViewById<View>(R.id.authorize_sign)!!.performClick()
        // peekNextStartedActivity leaves the intent recorded, so the next line can still take it
        // with nextStartedActivity.
        waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(VerifyAccountActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // Nothing is stored yet: the account only counts as signed in once the mailed link has
        // been followed.
        assertEquals(null, PropertiesService.email)

        // openLink returns the page that Home opens for the link, and the cast fails the test if
        // that page is not the sign-up screen.
        val authorize = openLink(mailedLink(email)) as AuthorizeActivity
        // The offer dialog is added as a fragment tagged "CrmOffer" once verification succeeds, so
        // it is polled for by that tag.
        waitUntil { authorize.supportFragmentManager.findFragmentByTag("CrmOffer") != null }
        authorize.supportFragmentManager.findFragmentByTag("CrmOffer")!!.requireView()
            .findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        // The screen closes and the accepted offer is stored as separate steps, so the test waits
        // for both before it checks the stored values.
        waitUntil { authorize.isFinishing && PropertiesService.getGdprCrm() }

        assertEquals(email, PropertiesService.email)
        assertEquals("Alex", PropertiesService.getFirstName())
    }

    @Test
    fun signingUpWithAKnownEmailAsksToSignIn() {
        val authorize = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        idle()
        authorize.findViewById<EditText>(R.id.authorize_email)!!.setText("client@dalsadex.invalid")
        authorize.findViewById<EditText>(R.id.authorize_first_name)!!.setText("Camille")
        authorize.findViewById<EditText>(R.id.authorize_last_name)!!.setText("Martin")
        authorize.findViewById<View>(R.id.authorize_sign)!!.performClick()

        // The error is set on the TextInputLayout and not on the EditText inside it, so it is read
        // from the layout.
        val emailLayout = authorize.findViewById<TextInputLayout>(R.id.authorize_email_layout)!!
        // The error arrives only after the web service has answered, so the test polls until it is
        // set.
        waitUntil { emailLayout.error != null }
        assertTrue(emailLayout.error.toString().startsWith("You already have an account"))
        // A refused sign-up leaves no account stored.
        assertEquals(null, PropertiesService.email)
    }

    @Test
    fun signingInByTheMailedLinkBringsTheAccountsAddressesToTheAddressBook() {
        val authorize = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        idle()
        // Switches the form to sign-in. The idle lets that switch apply before the e-mail is
        // entered, and only the e-mail field is filled in this mode.
        authorize.findViewById<View>(R.id.authorize_signin)!!.performClick()
        idle()
        authorize.findViewById<EditText>(R.id.authorize_email)!!.setText("client@dalsadex.invalid")
        authorize.findViewById<View>(R.id.authorize_sign)!!.performClick()
        // nextStartedActivity takes the verification screen's intent off the recorded list, so the
        // next started activity that openLink waits for is the one the link opens.
        waitUntil { shadowOf(authorize).nextStartedActivity != null }
        val linked = openLink(mailedLink("client@dalsadex.invalid"))
        waitUntil { linked.isFinishing }
        assertEquals("client@dalsadex.invalid", PropertiesService.email)

        val book = Robolectric.buildActivity(SelectAddressActivity::class.java).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.select_address_list)!!
        // Exactly one saved address is expected once the account's addresses have been brought in.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // A RecyclerView creates its row views only during layout, so without this measure and
        // layout texts would find no rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertTrue(texts(list).contains("Camille Martin"))
    }

    @Test
    fun theVerificationClosesOnceAnEmailAppIsChosen() {
        val app = RuntimeEnvironment.getApplication()
        // The intent carries the e-mail being verified. The screen is built from this intent as it
        // would be if the sign-in screen had started it.
        val verify = Robolectric.buildActivity(VerifyAccountActivity::class.java,
            VerifyAccountActivity.createIntent(app, "client@dalsadex.invalid", true)).setup().get()
        verify.findViewById<View>(R.id.verify_account_open_email)!!.performClick()
        // The button offers the mail apps through a chooser, not through one app started directly.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(verify).nextStartedActivity.action)

        // This broadcast stands for the chooser reporting that an app was picked.
        // LocalBroadcastManager hands it to receivers through the main looper, so the idle that
        // follows is what delivers it.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(OpenEmailApplicationReceiver.ACTION_EMAIL_APPLICATION_OPEN))
        idle()
        assertTrue(verify.isFinishing)
        // The screen closes with RESULT_OK, which tells the screen that started it that the
        // verification step is done.
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
    }

    @Test
    fun choosingACurrencyLoadsTheConfigsInIt() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Each child of the currency list is a TextView whose text begins with the currency code,
        // and the row chosen is the first one that starts with "GBP".
        val currencies = settings.findViewById<ViewGroup>(R.id.settings_currency_list)!!
        (0 until currencies.childCount).map { currencies.getChildAt(it) as TextView }
            .first { it.text.startsWith("GBP") }.performClick()

        // Choosing a currency both stores it and reloads the configs while showing a preloader, so
        // the test waits until the currency is stored and the preloader is hidden.
        waitUntil { PricesConfigService.preferencesProvider.currency == "GBP" && !isShown(settings, R.id.settings_preloader) }
        // PricesService reports the same currency that PricesConfigService stored.
        assertEquals("GBP", PricesService.getCurrency())
    }

    @Test
    fun theRelaysNearTheAddressAreListedToChooseFrom() {
        // The relay search is made near this address, a Paris postal code in France.
        val address = ShippingAddress().apply {
            firstName = "Alex"
            lastName = "Durand"
            postalCode = "75001"
            city = "Paris"
            country = "FR"
        }
        // The method is flagged as a relay method, which is what the relay screen is opened for.
        val intent = ConfigureMondialRelayActivity.createIntent(RuntimeEnvironment.getApplication(),
            ShippingMethod(id = 7, code = "MRPRL", isRelay = true), address)
        val relay = Robolectric.buildActivity(ConfigureMondialRelayActivity::class.java, intent).setup().get()
        val list = relay.findViewById<RecyclerView>(R.id.search_relay_list)!!
        // The list fills only after the search near the address has been answered.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        // A taller layout than the address book's lets more rows be laid out, so the expected
        // relay can be found among them.
        list.layout(0, 0, 1000, 2000)
        assertTrue(texts(list).contains("Tabac Du Louvre"))

        val next = relay.findViewById<View>(R.id.select_relay_point_next)!!
        // Next stays disabled until a relay point has been picked.
        assertFalse(next.isEnabled)
        // The click goes to the row's inner layout, relay_point_item_layout, rather than to the
        // row's root view.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.relay_point_item_layout)!!.performClick()
        assertTrue(next.isEnabled)
    }

    /**
     * Counts only VISIBLE as shown, so INVISIBLE and GONE both count as hidden. The !! makes a
     * missing view fail the test.
     */
    private fun isShown(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.visibility == View.VISIBLE
}
