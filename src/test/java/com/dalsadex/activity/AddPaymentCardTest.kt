package com.dalsadex.activity

import com.dalsadex.service.waitUntil
import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.checkout.threedsecure.ThreeDSStandIn
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel
import com.dalsadex.loader.BaseAPILoader
import com.dalsadex.service.AuthService
import com.dalsadex.service.PropertiesService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Saving a card from the card form, with the web-service stand-in: the card is sent, checked with
 * 3-D Secure, and saved only when the check is paid. A declined check is told through the view
 * model here, since the screen's error path records the error with Crashlytics, which does not
 * start here yet.
 */
@RunWith(RobolectricTestRunner::class)
class AddPaymentCardTest {

    @After
    fun tearDown() {
        ThreeDSStandIn.authenticated = false
        System.clearProperty("standin.webservice.payments")
    }

    @Test
    fun aCardIsSavedOnceItsCheckIsPaid() {
        signIn("cards@dalsadex.invalid")
        ThreeDSStandIn.authenticated = true
        System.setProperty("standin.webservice.payments", "paid")

        val activity = Robolectric.buildActivity(AddPaymentCardActivity::class.java).setup().get()
        val form = activity.findViewById<View>(android.R.id.content)!!
        form.findViewWithTag<EditText>("card_number").setText("5555555555554444")
        form.findViewWithTag<EditText>("expiry_date").setText("12/30")
        form.findViewWithTag<EditText>("cvv").setText("123")
        form.findViewWithTag<View>("pay_button").performClick()
        waitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(listOf(true), savedCards().map { it.isApproved() })
    }

    @Test
    fun aCardWhoseCheckIsDeclinedIsNotSaved() {
        signIn("declined-card@dalsadex.invalid")
        val viewModel = AddPaymentCardViewModel()

        viewModel.saveCard("tok_visa_4242_12_2030_0123456789abcdef")
        waitUntil { viewModel.getSecureResponse().value != null }
        viewModel.saveCardInApiAfter3DS(Uri.parse(viewModel.getSecureResponse().value!!.redirectUrl).lastPathSegment!!)
        waitUntil { viewModel.getErrorLiveData().value != null }

        assertEquals("Your payment didn't go through. Please try another card.", viewModel.getErrorLiveData().value!!.message)
        assertNull(viewModel.isCardSaved().value)
        assertEquals(listOf(false), savedCards().map { it.isApproved() })
    }

    private fun savedCards(): List<SavedCard> {
        val cards = SavedCardsLiveData()
        cards.load(PropertiesService.userId!!)
        waitUntil { cards.value != null }
        return cards.value!!
    }

    /**
     * Signs in as a person does who opens the sign-in link the web service mailed; the account is
     * made for a new e-mail.
     */
    private fun signIn(email: String) {
        BaseAPILoader.executeRequest(AuthService.getGenerateAuthorizationTokenCall(email))
        val link = ObjectMapper().readTree(URL("http://localhost:18080/outbox?email=$email")).last()["content"]
        val verification = AuthorizeVerificationLiveData()
        verification.authorize(link["code"].asText(), link["secret"].asText())
        waitUntil { verification.value != null }
        PropertiesService.applyPreCredentials()
    }
}
