/*
 * These Robolectric tests start the app as the launcher does and follow it through the splash, the
 * first-run walkthrough, the update check and Home. Each test builds the splash or Home, then
 * polls with waitUntil until the screen it expects has appeared. PropertiesService keeps the
 * finished walkthrough, so a later splash in the same test goes straight to Home. startHome
 * retargets any intent to HomeActivity and lets its first main-looper work run before the tabs are
 * looked up by their fragment tags.
 */
package com.dalsadex.activity

import com.dalsadex.service.waitUntil
import com.dalsadex.service.idle
import com.dalsadex.service.texts
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalsadex.service.setUpTrackers
import com.dalsadex.service.AppService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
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

/**
 * The start from the launcher, with the app's own Application and the web-service stand-in: the
 * splash, the first-run walkthrough, the update check, and Home with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        // Prepares the trackers that the app calls, which otherwise throw, before each test.
        setUpTrackers()
    }

    @Test
    fun aFirstRunGoesThroughTheWalkthroughToTheCatalogueAndASecondRunStraightHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On a first run the splash shows the walkthrough in its own layout, so the test polls
        // until the pager view exists.
        waitUntil { splash.findViewById<View?>(R.id.walkthrough_pager) != null }

        val pager = splash.findViewById<ViewPager>(R.id.walkthrough_pager)!!
        // Jumps to the last page, where the terms controls are. For example, with 4 pages the
        // pager is set to index 3.
        pager.currentItem = pager.adapter!!.count - 1
        idle()
        // The terms are ticked first, then validated, the order in which the screen takes them.
        splash.findViewById<View>(R.id.walkthrough_tos_service)!!.performClick()
        splash.findViewById<View>(R.id.walkthrough_tos_validate)!!.performClick()

        // This stored flag is what lets the second splash below skip the walkthrough.
        assertTrue(PropertiesService.isWalkthroughCompleted)
        // Home is built from the intent that the splash started, not from a new one.
        val home = startHome(shadowOf(splash).nextStartedActivity)
        // The main tab's root view is the catalogue RecyclerView itself.
        val catalogue = home.supportFragmentManager.findFragmentByTag("mainTab")!!.requireView() as RecyclerView
        // The warm zones come first, then the categories of the served catalogue.
        waitUntil { (catalogue.adapter?.itemCount ?: 0) > 1 }
        // Brings a category row past the first items into the laid-out range so that texts can
        // read it.
        catalogue.scrollToPosition(2)
        idle()
        assertTrue(texts(catalogue).contains("Prints"))

        val secondSplash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On a second run the splash finishes on its own, without any walkthrough page being
        // touched.
        waitUntil { secondSplash.isFinishing }
        assertNull(secondSplash.findViewById<View?>(R.id.walkthrough_pager))
        assertEquals(HomeActivity::class.java.name, shadowOf(secondSplash).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVersionTheUpdateConfigMarksTooOldShowsTheUpdate() {
        // The served update config asks for 4.0.0 at least.
        val app = RuntimeEnvironment.getApplication()
        // Gives the app an older version name and code than the served config accepts. The lambda
        // supplies the locale language from the app's resources.
        AppService.init(app, "3.9.0", 39, "GOOGLE") { app.getString(R.string.locale_language) }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { splash.supportFragmentManager.findFragmentByTag("appUpdate") != null }

        val dialog = splash.supportFragmentManager.findFragmentByTag("appUpdate") as DialogFragment
        assertTrue(texts(dialog.requireView()).contains("This version of the app is too old: please update it."))
        // The dialog cannot be dismissed, so the only way out is to update.
        assertFalse(dialog.isCancelable)
        // While an update is required the splash starts no other screen.
        assertNull(shadowOf(splash).nextStartedActivity)

        // Update opens the store's page of the app, and the app closes.
        dialog.requireView().findViewById<View>(R.id.dialog_message_accept)!!.performClick()
        // Lets the click's work on the main looper run before the started intent is read.
        idle()
        assertEquals("market://details?id=com.dalsadex", shadowOf(splash).nextStartedActivity.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun eachTabOfHomeOpens() {
        // An empty intent is enough, because startHome sets its class to HomeActivity.
        val home = startHome(Intent())
        val expected = mapOf(
            "projectsTab" to "No projects yet",
            "cartTab" to "Add a product",
            "profileTab" to "Sign in",
        )
        // For each tab, the tab is selected and the test checks that its fragment is visible and
        // shows the expected text. The tab id is passed as the assertion message so a failure
        // names the tab.
        for ((tabId, text) in expected) {
            home.selectTab(tabId)
            idle()
            val tab = home.supportFragmentManager.findFragmentByTag(tabId)!!
            assertTrue(tabId, tab.isVisible)
            assertTrue(tabId, texts(tab.requireView()).contains(text))
        }
        home.selectTab("mainTab")
        idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("mainTab")!!.isVisible)
        // The profile tab's fragment is still found by its tag after the switch, only no longer
        // visible, so tabs are hidden rather than removed.
        assertFalse(home.supportFragmentManager.findFragmentByTag("profileTab")!!.isVisible)
    }

    /**
     * setClass changes the given intent and returns it. setup runs the activity through create,
     * start and resume, and the idle runs what those steps posted.
     */
    private fun startHome(intent: Intent): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            intent.setClass(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        idle()
        return home
    }

}
