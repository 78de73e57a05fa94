package com.dalsadex.service

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.view.ViewGroup
import android.view.View
import android.Manifest
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.dalsadex.activity.DeepLinkActivity
import com.dalsadex.data.domain.AuthorizeParameters
import com.dalsadex.data.domain.GalleryPictureSource
import com.dalsadex.data.domain.ProductSaveExtraInfo
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.data.model.ImageSource
import com.dalsadex.injection.ApiConfigModule
import com.dalsadex.injection.ApiModule
import com.dalsadex.injection.ConfigModule
import com.dalsadex.lifecycle.LiveDataPendingState
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.data.LoaderLiveData
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.imageio.ImageIO
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.phoneapps.PhoneAppsStandIn

/** What the tests of the services share: the web-service stand-in, the app's own threads and its sign-in. */

const val STAND_IN_URL = "http://localhost:18080/"

/** An account of stubs/webservice/data/accounts.json. */
const val CLIENT_EMAIL = "client@dalsadex.invalid"

/**
 * What a device does before the app starts and Robolectric does not: it holds the apps that every
 * phone of this app has (PhoneAppsStandIn), it grants INTERNET at install, and FirebaseInitProvider
 * sets up Firebase. Without them the app's Segment setup failed and its trackers (called on
 * sign-in, on upload) throw. Segment is set up here once more, with
 * connections that all fail: tests send nothing to the internet. Crashlytics collects nothing
 * (the manifest disables it).
 */
fun setUpTrackers() {
    val app = RuntimeEnvironment.getApplication()
    PhoneAppsStandIn.install()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    FirebaseApp.initializeApp(app)
    try {
        Analytics.setSingletonInstance(Analytics.Builder(app, "tests").connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String): HttpURLConnection = throw IOException("Tests send no analytics: $url")
        }).build())
    } catch (e: IllegalStateException) {
        // An earlier test of this JVM set it up.
    }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts of the visible text views under the view. */
fun texts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    return when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Results of other threads come back through the main looper, which runs only when idled. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "Timed out" }
        Thread.sleep(20)
    }
}

/** Waits for the loader of the live data to end; its error is thrown here. */
fun <T> LoaderLiveData<T>.await(): T? {
    waitUntil { state.value?.state == LiveDataState.FINISH || state.value?.state == LiveDataState.ERROR }
    state.value!!.error?.let { throw it }
    return value
}

/** Waits for the save of products to end; it must have succeeded. */
fun ProductsSaveResultState.await() {
    val stateLiveData = ProductService.getProductsUpdateStateLiveData(taskId)!!
    waitUntil { !stateLiveData.value!!.state.isRunning }
    check(stateLiveData.value!!.state == LiveDataPendingState.FINISH) { "Save failed: ${stateLiveData.value!!.error}" }
}

/** Downloads the configs as the start does. */
fun downloadConfigs() {
    val app = RuntimeEnvironment.getApplication()
    val apiFactory = ConfigModule.provideApiFactory(app, ApiConfigModule.provideObjectMapper())
    ConfigManager_Factory.create { ApiModule.providePublicApiProvider(app, null, apiFactory) }.get().updateConfigs()
}

/**
 * Signs in with the e-mail as the sign-in screen does, then follows the link that the web service mailed, as the
 * sign-in screen that the link opens does: its code and secret give the token, the profile is sent.
 */
fun signIn(email: String = CLIENT_EMAIL) {
    MainAuthorizeLiveData().apply { authorize(AuthorizeParameters(true, email)) }.await()
    val link = mailedLink(email)
    AuthorizeVerificationLiveData().apply { authorize(link.getQueryParameter("code")!!, link.getQueryParameter("secret")!!) }.await()
    AuthorizeUpdateProfileLiveData().apply {
        update(true, email, null, PropertiesService.preFirstName.orEmpty(), PropertiesService.preLastName.orEmpty(), null, null, null, "en")
    }.await()
}

/** The newest sign-in link that the web service mailed to the e-mail, as a mail app shows it. */
fun mailedLink(email: String): Uri =
    Uri.parse(ObjectMapper().readTree(standInGet("outbox?email=" + Uri.encode(email))).last { it.path("content").has("link") }
        .path("content").path("link").asText())

/**
 * Opens a link as the system does, to the deep link screen, which hands it to Home, which opens its page; returns
 * the activity of that page.
 */
fun openLink(link: Uri): Activity {
    val app = RuntimeEnvironment.getApplication()
    var activity: Activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
    repeat(2) {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }
    return activity
}

/** The body of a GET of the stand-in, null for a 404. */
fun standInGet(path: String): ByteArray? {
    val connection = URL(STAND_IN_URL + path).openConnection() as HttpURLConnection
    try {
        if (connection.responseCode == 404) return null
        check(connection.responseCode == 200) { "GET $path: ${connection.responseCode}" }
        return connection.inputStream.use { it.readBytes() }
    } finally {
        connection.disconnect()
    }
}

/** A product saved in the cart as its editor saves it: a gift card of the value, or a product of that many photos (one at least). */
fun saveProduct(sku: String, value: Int = 0) {
    val info = ProductEditService.createEditInfo()
    if (sku == "giftcard") {
        info.addItem(sku, null).extra = value
    } else {
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "photo-$sku.jpg")
        ImageIO.write(BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        repeat(maxOf(1, value)) { info.addItem(sku, ImageSource(GalleryPictureSource.PHONE, "camera", "${7 + it}", photo.path)) }
    }
    ProductService.saveProducts(sku, info, ProductSaveExtraInfo(isUpdatePreview = false)).await()
}

/**
 * A card saved on the account signed in as the card form saves it, its 3-D Secure check paid; the token names the card
 * as the form's does (tok_<scheme>_<last four>_<month>_<year>_<random>).
 */
fun saveCard(token: String) {
    val viewModel = AddPaymentCardViewModel()
    System.setProperty("standin.webservice.payments", "paid")
    try {
        viewModel.saveCard(token)
        waitUntil { viewModel.getSecureResponse().value != null }
        viewModel.saveCardInApiAfter3DS(Uri.parse(viewModel.getSecureResponse().value!!.redirectUrl).lastPathSegment!!)
        waitUntil { viewModel.isCardSaved().value == true }
    } finally {
        System.clearProperty("standin.webservice.payments")
    }
}

/** Signs up with the e-mail and names as the sign-up screen does, then follows the mailed link as signIn does. */
fun signUp(email: String, firstName: String, lastName: String) {
    MainAuthorizeLiveData().apply {
        authorize(AuthorizeParameters(false, email).apply { this.firstName = firstName; this.lastName = lastName })
    }.await()
    val link = mailedLink(email)
    AuthorizeVerificationLiveData().apply { authorize(link.getQueryParameter("code")!!, link.getQueryParameter("secret")!!) }.await()
    AuthorizeUpdateProfileLiveData().apply { update(true, email, null, firstName, lastName, null, null, null, "en") }.await()
}

/**
 * Plays the page that the WebView was asked to load as a browser does, since Robolectric's WebView loads none: each
 * page of the stand-in is fetched, and its redirect is offered to the WebView's client before it is followed (a page
 * out of the stand-in is not loaded: tests reach no internet). Returns the pages gone through.
 */
fun playWebPage(webView: WebView): List<String> {
    val client = shadowOf(webView).webViewClient
    val pages = mutableListOf<String>()
    var url = shadowOf(webView).lastLoadedUrl
    while (url.startsWith(STAND_IN_URL)) {
        pages += url
        client.onPageStarted(webView, url, null)
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location")?.takeIf { connection.responseCode in 300..399 }
        connection.disconnect()
        if (location == null) {
            client.onPageFinished(webView, url)
            break
        }
        url = URL(URL(url), location).toString()
        val redirect = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        if (client.shouldOverrideUrlLoading(webView, redirect)) {
            pages += url
            break
        }
    }
    return pages
}
