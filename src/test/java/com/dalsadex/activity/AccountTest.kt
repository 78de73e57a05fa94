/*
 * Runs the account screens under Robolectric. Each test builds a real activity, taps its views or
 * feeds it data, and then checks which activity comes next and what PropertiesService and
 * AuthService hold. Shared helpers carry the common steps: setUpTrackers runs before each test,
 * signIn gives a signed-in start, and idle and waitUntil let queued main-thread work run before
 * the checks. A started activity is taken from the shadow of the activity that started it and then
 * built itself, so each test follows the flow from one screen to the next.
 */
package com.dalsadex.activity

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.Constant
import com.dalsadex.auth.FacebookAuthorizeProvider
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.service.AuthService
import com.dalsadex.service.CLIENT_EMAIL
import com.dalsadex.service.PropertiesService
import com.dalsadex.service.idle
import com.dalsadex.service.openLink
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.signIn
import com.dalsadex.service.standInGet
import com.dalsadex.service.texts
import com.dalsadex.service.waitUntil
import com.dalsadex.ui.R
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The account's jobs (providers, log-out, deletion) and Help and About, with the app's own screens and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() = setUpTrackers()

    @Test
    fun aFacebookAnswerHandedToTheProviderSignsInWithTheAccountLinked() {
        val authorize = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        idle()
        // The token carries the user id fb-42, the same id as the answer posted below, so the
        // Facebook id stored afterwards can be checked against one value.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "1234567890", "fb-42", listOf("email"), null, null, null, null, null, null))
        val facebook = ViewModelProvider(authorize)[AuthorizeViewModel::class.java].authorizeProviders
            .filterIsInstance<FacebookAuthorizeProvider>().single()
        // A finished result posted to the provider's authLiveData under its authId stands for
        // Facebook's login answer, so no Facebook screen is involved.
        facebook.authLiveData.value = LoaderLiveDataResult.createFinishInstance(facebook.authId,
            data = JSONObject().put("id", "fb-42").put("email", CLIENT_EMAIL))

        // Finishing the activity marks a completed sign-in; only after it are the stored email and
        // Facebook id checked.
        waitUntil { authorize.isFinishing }
        assertEquals(CLIENT_EMAIL, PropertiesService.email)
        assertEquals("fb-42", PropertiesService.authorizedWithFacebookId)
    }

    @Test
    fun continueWithGoogleOpensGooglesSignInThroughPlayServices() {
        val authorize = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        idle()
        val google = ArrayList<View>().also {
            // The button is found by its label text. single() fails the test when that label shows
            // more than once or not at all.
            authorize.window.decorView.findViewsWithText(it, authorize.getString(R.string.label_continue_google), View.FIND_VIEWS_WITH_TEXT)
        }.single()

        google.performClick()
        // The click may start Google's hub only after queued work has run, so the test waits for
        // the started intent before taking it.
        waitUntil { shadowOf(authorize).peekNextStartedActivityForResult() != null }
        val hub = shadowOf(authorize).nextStartedActivityForResult.intent
        assertEquals(SignInHubActivity::class.java.name, hub.component!!.className)
        // Building the hub from that intent lets it start its own screen. Resolving that screen's
        // intent shows it belongs to the Play Services package, outside the app.
        val signIn = Robolectric.buildActivity(SignInHubActivity::class.java, hub).setup().get()
        val screen = shadowOf(signIn).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms", signIn.packageManager.resolveActivity(screen, 0)!!.activityInfo.packageName)
    }

    @Test
    fun loggingOutFromTheProfileAsksFirstThenSignsOut() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.selectTab(Constant.TAB_PROFILE)
        idle()
        home.findViewById<View>(R.id.profile_logout)!!.performClick()
        waitUntil { home.supportFragmentManager.findFragmentByTag("logout") != null }
        // The email is still set while the confirm dialog is shown, so opening the dialog alone
        // does not sign out.
        assertEquals(CLIENT_EMAIL, PropertiesService.email)
        // Accepting the dialog tagged "logout" is what signs out. After idle, the profile shows
        // its login view again.
        home.supportFragmentManager.findFragmentByTag("logout")!!.requireView().findViewById<View>(R.id.dialog_confirm_accept)!!.performClick()
        idle()

        assertNull(PropertiesService.email)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.profile_login)!!.visibility)
    }

    @Test
    fun deletingTheAccountWithAReasonRemovesItAtTheServiceAndSignsOut() {
        val email = "leaving@dalsadex.invalid"
        signIn(email)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.delete_account_settings_view)!!.performClick()
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val reasons = delete.findViewById<ViewGroup>(R.id.delete_account_reasons)!!
        // The reasons arrive after setup, so the test waits until all three rows are in the list
        // before tapping any.
        waitUntil { reasons.childCount == 3 }
        val comment = delete.findViewById<View>(R.id.delete_account_comment_layout)!!
        reasons.getChildAt(0).performClick()
        // With the first reason chosen, the comment field stays gone.
        assertEquals(View.GONE, comment.visibility)
        // Another reason asks for a comment.
        reasons.getChildAt(2).performClick()
        assertEquals(View.VISIBLE, comment.visibility)
        delete.findViewById<EditText>(R.id.delete_account_comment)!!.setText("Moving abroad")
        delete.findViewById<View>(R.id.delete_account_confirm)!!.performClick()
        waitUntil { delete.supportFragmentManager.findFragmentByTag("DeleteAccountConfirm") != null }
        delete.supportFragmentManager.findFragmentByTag("DeleteAccountConfirm")!!.requireView()
            .findViewById<View>(R.id.dialog_confirm_accept)!!.performClick()

        // After the confirm dialog is accepted, the screen finishes and starts HomeActivity, and
        // the token and email are cleared.
        waitUntil { delete.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(delete).nextStartedActivity.component!!.className)
        assertNull(AuthService.token)
        assertNull(PropertiesService.email)
        // A null answer for the deleted email shows the service no longer knows the account.
        assertNull(standInGet("api/v1/users/exists?email=$email"))
    }

    @Test
    fun helpOpensTheFaqWithItsAnswersAndLinks() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.selectTab(Constant.TAB_PROFILE)
        idle()
        home.findViewById<View>(R.id.profile_navigation_menu_help)!!.performClick()
        val faq = Robolectric.buildActivity(FaqActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        faq.findViewById<View>(R.id.faq_item_question_2)!!.performClick()
        idle()
        assertEquals(faq.getString(R.string.label_faq_answer_2), faq.findViewById<TextView>(R.id.faq_item_content)!!.text.toString())
        faq.onBackPressed()
        idle()

        val opened = { id: Int ->
            // A person taps slower than the two seconds in which the app takes no second start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            faq.findViewById<View>(id)!!.performClick()
            shadowOf(faq).nextStartedActivity
        }
        // The privacy, Messenger and phone rows open links whose data strings come from resources;
        // the phone link uses the tel: scheme. The email row opens ContactUsActivity inside the
        // app.
        assertEquals(faq.getString(R.string.privacy_policy_url), opened(R.id.faq_item_pp).dataString)
        assertEquals(faq.getString(R.string.facebook_message_bot_url), opened(R.id.faq_contact_messenger).dataString)
        assertEquals("tel:" + faq.getString(R.string.support_phone_number), opened(R.id.faq_phone).dataString)
        assertEquals(ContactUsActivity::class.java.name, opened(R.id.faq_contact_email).component!!.className)
    }

    @Test
    fun theAboutUsLinkOpensAbout() {
        // openLink hands the deep link URL to the app and returns the activity it opened; the
        // about_us path leads to AboutActivity.
        val about = openLink(Uri.parse("https://app.dalsadex.invalid/about_us"))

        assertTrue(about is AboutActivity)
        // The about text must appear among the texts shown under the decor view.
        assertTrue(texts(about.window.decorView).contains(about.getString(R.string.label_about_text)))
    }
}
