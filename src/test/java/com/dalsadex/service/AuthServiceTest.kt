package com.dalsadex.service

import android.net.Uri
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in through AuthService against the web-service stand-in, and a protected call on an expired token. */
@RunWith(RobolectricTestRunner::class)
class AuthServiceTest {

    @Before
    fun setUp() = setUpTrackers()

    @Test
    fun anEmailSignsInAtOnceAndTheLinkOfTheSignInMailSignsInAgain() {
        AuthService.setToken(null)

        signIn()

        val token = AuthService.token!!
        // The user information of the account came with the token.
        assertEquals(listOf(CLIENT_EMAIL, "Camille"), listOf(PropertiesService.email, PropertiesService.getFirstName()))
        // The stand-in mails a link that the app's callback deep link carries back.
        val mails = ObjectMapper().readTree(standInGet("outbox?email=$CLIENT_EMAIL"))
        val link = Uri.parse(mails.last().path("content").path("link").asText())
        val linkToken = AuthorizeVerificationLiveData()
            .apply { authorize(link.getQueryParameter("code")!!, link.getQueryParameter("secret")!!) }.await()!!
        assertNotEquals(token.accessToken, linkToken.accessToken)
        assertEquals(linkToken, AuthService.token)
        assertEquals(linkToken.accessToken, PropertiesService.accessToken)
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
