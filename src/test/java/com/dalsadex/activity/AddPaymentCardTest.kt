/*
 * Drives the card form and the saved-cards screen under Robolectric. The payment outcome is
 * steered by two process-wide switches: ThreeDSStandIn.authenticated and the system property
 * standin.webservice.payments. Each test signs up its own user, builds the activity, types and
 * clicks through its views, then polls with waitUntil because the send and the check finish
 * asynchronously. savedCards reads the stored cards back for the signed-in user, so the assertions
 * check what was stored and not only what the screen shows. tearDown resets both switches, since
 * they outlive a test.
 */
package com.dalsadex.activity

import com.dalsadex.service.waitUntil
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.checkout.threedsecure.ThreeDSStandIn
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.saveCard
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.signUp
import com.dalsadex.service.texts
import com.dalsadex.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Saving a card from the card form, with the web-service stand-in: the card is sent, checked with
 * 3-D Secure, and saved only when the check is paid; and the saved cards of the profile.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaymentCardTest {

    /** The screen's error path records the error with Crashlytics, which needs Firebase. */
    @Before
    fun setUp() {
        setUpTrackers()
    }

    @After
    fun tearDown() {
        // Both switches are global to the process, so a value set by one test would otherwise
        // carry into the next test's check.
        ThreeDSStandIn.authenticated = false
        System.clearProperty("standin.webservice.payments")
    }

    @Test
    fun aCardIsSavedOnceItsCheckIsPaid() {
        // Each test signs up with its own address, so savedCards, which loads by the new user's
        // id, sees only this test's cards.
        signUp("cards@dalsadex.invalid", "Anna", "Roy")
        ThreeDSStandIn.authenticated = true
        // With both switches set, the check is expected to come back paid.
        System.setProperty("standin.webservice.payments", "paid")

        val activity = submitCard("5555555555554444")
        // On success the form finishes itself, so waiting on isFinishing covers the whole
        // asynchronous send and check.
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Exactly one card is stored, and it is approved: the list maps to [true].
        assertEquals(listOf(true), savedCards().map { it.isApproved() })
    }

    @Test
    fun aCardWhoseCheckIsDeclinedIsNotSaved() {
        signUp("declined-card@dalsadex.invalid", "Anna", "Roy")
        // Only 3-D Secure passes here; the payments property stays unset, and the test expects the
        // check to be declined.
        ThreeDSStandIn.authenticated = true

        val activity = submitCard("4242424242424242")
        // The fragment tagged "error" has a view only once the dialog is shown, so the wait is on
        // its view and not merely on the fragment.
        waitUntil { (activity.supportFragmentManager.findFragmentByTag("error") as? DialogFragment)?.view != null }

        val error = activity.supportFragmentManager.findFragmentByTag("error")!!.requireView()
        assertTrue(texts(error).contains("Your payment didn't go through. Please try another card."))
        // On a decline the form stays open, so another card can be typed.
        assertFalse(activity.isFinishing)
        // The card is still stored but not approved: the list is [false], not empty.
        assertEquals(listOf(false), savedCards().map { it.isApproved() })
    }

    @Test
    fun theProfilesCardsAreListedAndRemoved() {
        signUp("listed-card@dalsadex.invalid", "Anna", "Roy")
        // The card is stored directly, without the form, so this test covers only listing and
        // removal.
        saveCard("tok_visa_4242_12_2030_0123456789abcdef")

        val cards = Robolectric.buildActivity(CreditCardsActivity::class.java).setup().get()
        // Rows are bound only after a layout pass, so every poll lays the screen out again before
        // reading its texts.
        waitUntil { texts(laidOut(cards)).contains("**** **** **** 4242") }
        assertFalse(cards.findViewById<View>(R.id.credit_cards_empty_view)!!.isShown)
        // With a single card there is one row, so findViewById reaches that row's remove button.
        cards.findViewById<View>(R.id.credit_cards_item_remove)!!.performClick()
        waitUntil { texts(laidOut(cards)).contains("No saved card yet.") }
        // Removal deletes the stored card, not just its row.
        assertEquals(emptyList<SavedCard>(), savedCards())
    }

    /** The card form with a card typed in, submitted. */
    private fun submitCard(number: String): AddPaymentCardActivity {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        val activity = Robolectric.buildActivity(AddPaymentCardActivity::class.java).setup().get()
        val form = activity.findViewById<View>(android.R.id.content)!!
        form.findViewWithTag<EditText>("card_number").setText(number)
        form.findViewWithTag<EditText>("expiry_date").setText("12/30")
        form.findViewWithTag<EditText>("cvv").setText("123")
        // The click only starts the send; callers wait for the outcome themselves.
        form.findViewWithTag<View>("pay_button").performClick()
        return activity
    }

    /** The screen laid out, so that the rows of its list are bound. */
    private fun laidOut(activity: Activity): View = activity.window.decorView.apply {
        // Measure must come before layout; the fixed 1080x1920 exact size gives the list a
        // viewport in which to bind its rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun savedCards(): List<SavedCard> {
        val cards = SavedCardsLiveData()
        // Requires a signed-in user; userId is otherwise null and the !! throws.
        cards.load(PropertiesService.userId!!)
        // load fills value asynchronously. Null means not loaded yet, while an empty list is a
        // loaded result with no card.
        waitUntil { cards.value != null }
        return cards.value!!
    }
}
