package com.dalsadex.service

import com.dalsadex.exception.APIValidateEmailException
import com.dalsadex.loader.ProtectedAPILoader
import com.fasterxml.jackson.databind.ObjectMapper
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing in again by a mailed link against the web-service stand-in, and a protected call on an expired token. */
@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = setUpTrackers()

    @Test
    fun withoutATokenTheAppAsksForANewMailedLinkAtMostEveryTwoMinutes() {
        signIn()
        AuthService.setToken(null, false)
        val mails = { ObjectMapper().readTree(standInGet("outbox?email=$CLIENT_EMAIL")).size() }
        val sent = mails()

        // The link of the sign-in was mailed a moment ago: no other is asked for yet.
        assertThrows(APIValidateEmailException::class.java) { ProtectedAPILoader.authorise(app) }
        assertEquals(sent, mails())
        PropertiesService.setEmailValidateRequestTime(CLIENT_EMAIL, 0)
        assertThrows(APIValidateEmailException::class.java) { ProtectedAPILoader.authorise(app) }
        assertEquals(sent + 1, mails())
        assertNull(AuthService.token)
    }

    @Test
    fun aProtectedCallRefusedForAnExpiredTokenRefreshesItAndIsSentAgain() {
        signIn()
        val token = AuthService.token!!
        AuthService.setToken(token.copy(accessToken = "expired"))

        val profile = HomeProfileTabViewModel()
        profile.getUserLoyaltyConfig()
        // Only a success gives the live data a value.
        waitUntil { profile.loyaltyConfigLiveData.value != null }

        assertNotEquals("expired", AuthService.token!!.accessToken)
        assertNotEquals(token.refreshToken, AuthService.token!!.refreshToken)
        assertEquals(AuthService.token!!.accessToken, PropertiesService.accessToken)
    }
}
