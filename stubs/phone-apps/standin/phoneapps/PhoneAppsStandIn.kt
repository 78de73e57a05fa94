// Stand-in for the other apps of a phone that this app hands links and intents to, which Robolectric's phone doesn't
// hold: a browser, the store and Google Play services. Test code, never part of the app: setUpTrackers (the tests and
// the start command) installs them. The activities take the intents and show nothing (the start command names them);
// Play services' sign-in service only lets a GoogleApiClient of the sign-in API connect.
package standin.phoneapps

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Binder
import android.os.Bundle
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.IGmsCallbacks
import com.google.android.gms.common.internal.IGmsServiceBroker
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object PhoneAppsStandIn {
    private const val PLAY_SERVICES = "com.google.android.gms"

    /**
     * Installs the apps: a browser (http and https pages), the store (its market:// links), and Play services at the
     * version that the app's library asks for, signed with the certificate that the library knows as Google's, with
     * its sign-in and account picker screens and its sign-in service.
     */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val packageManager = shadowOf(app.packageManager)
        // The first certificate that the library's signature check accepts (GoogleSignatureVerifier).
        val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }
        val google = Signature(Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
            .apply { isAccessible = true }.invoke((known.get(null) as Array<*>)[0]) as ByteArray)
        fun install(name: String, version: Int, signature: Signature?, vararg activities: Pair<String, IntentFilter>) {
            packageManager.installPackage(PackageInfo().apply {
                packageName = name
                longVersionCode = version.toLong()
                signatures = signature?.let { arrayOf(it) }
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true; flags = ApplicationInfo.FLAG_SYSTEM }
            })
            for ((activity, filter) in activities) {
                val component = ComponentName(name, activity)
                packageManager.addActivityIfNotPresent(component)
                packageManager.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
        }
        fun view(vararg schemes: String) = IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            schemes.forEach(::addDataScheme)
        }
        install("com.android.browser", 1, null, "com.android.browser.BrowserActivity" to view("http", "https"))
        install("com.android.vending", 1, google, "com.android.vending.StoreActivity" to view("market"))
        install(PLAY_SERVICES, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE, google,
            "$PLAY_SERVICES.SignInActivity" to IntentFilter("$PLAY_SERVICES.auth.GOOGLE_SIGN_IN"),
            "$PLAY_SERVICES.AccountPickerActivity" to IntentFilter("$PLAY_SERVICES.common.account.CHOOSE_ACCOUNT"))
        // The sign-in service: its broker hands the client the service at once.
        val signIn = Binder().apply { attachInterface(null, "$PLAY_SERVICES.auth.api.signin.internal.ISignInService") }
        val broker = object : IGmsServiceBroker.Stub() {
            override fun getService(callbacks: IGmsCallbacks, request: GetServiceRequest?) =
                callbacks.onPostInitComplete(0, signIn, Bundle())
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("$PLAY_SERVICES.auth.api.signin.service.START").setPackage(PLAY_SERVICES),
            ComponentName(PLAY_SERVICES, "$PLAY_SERVICES.SignInService"), broker)
    }
}
