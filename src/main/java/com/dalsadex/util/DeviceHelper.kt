/*
 * Device and app-level helpers: Play Services and network checks, a readable device model name,
 * dotted version comparison, and opening the app's listing in a chosen store. The network and Play
 * Services checks use App.instance rather than a context passed in. compareAppVersion(String?)
 * delegates to the two-argument form. That form parses both sides with parseVersion into three
 * integers and compares them in order.
 */
package com.dalsadex.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dalsadex.App
import com.dalsadex.data.domain.Market
import com.dalsadex.service.AppService

private const val LOG_TAG = "DeviceUtils"

fun isGooglePlayServicesAvailable(): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    return googleApiAvailability.isGooglePlayServicesAvailable(App.instance) == ConnectionResult.SUCCESS
}

/**
 * Reports whether the active network uses Wi-Fi, cellular or Ethernet; it does not check that the
 * network actually reaches the internet. A missing ConnectivityManager, active network or
 * capabilities object gives false.
 */
fun isInternetAvailable(): Boolean {
    val context = App.instance
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager != null && if (SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        // Below API 23 the deprecated NetworkInfo is used instead; a null active network means
        // offline.
        val activeNetwork = connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        activeNetwork != null && activeNetwork.isConnected
    }
}

/**
 * Prefixes the manufacturer unless the model already contains it, ignoring case. Google with Pixel
 * 7 gives Google Pixel 7, while Samsung with SAMSUNG-SM-G900 gives just the model. An empty
 * manufacturer is contained in any model, so the model alone is returned.
 */
fun getDeviceModelName(): String {
    val model = Build.MODEL ?: ""
    val manufacturer = Build.MANUFACTURER ?: ""
    return if (!model.contains(manufacturer, true)) {
        "$manufacturer $model".trim()
    } else {
        model
    }
}

/**
 * @return -1 if current version less than [version];
 * 0 if versions are equals;
 * 1 if current version newer than [version];
 */
fun compareAppVersion(version: String?): Int {
    return compareAppVersion(AppService.versionName, version)
}

/**
 * Examples:
 * 2.2 < 2.2.1
 * 2.10.3 > 2.10.2
 * 2.10.3 < 2.11
 * 1.2.0 < 2.0
 */
fun compareAppVersion(original: String, version: String?): Int {
    // A null or empty version counts as older, so the original is reported as newer.
    if (version.isNullOrEmpty()) return 1
    // An exact text match returns early, before any parsing.
    if (version == original) return 0

    val v1 = parseVersion(original)
    val v2 = parseVersion(version)

    // Both arrays always have three slots, so indexing v2 by v1's indices stays in range. Parts
    // after the third are ignored and missing parts count as 0, so 2.2 against 2.2.1 compares
    // [2,2,0] with [2,2,1] and returns -1.
    for (i in v1.indices) {
        val a = v1[i]
        val b = v2[i]
        if (a > b) return 1
        if (a < b) return -1
    }

    return 0
}

/**
 * Returns the first three dotted parts as a fixed three-element array. A part that is not a number
 * is logged and left at 0, e.g. 2.x.5 becomes [2,0,5].
 */
private fun parseVersion(version: String): IntArray {
    val parts = IntArray(3)
    // Drop a trailing non-digit suffix: 2.3-beta -> 2.3
    val versionParts = version
        .replaceFirst("[^\\d]+$".toRegex(), "")
        .split('.')
    var i = 0
    val end = minOf(parts.size, versionParts.size)
    while (i < end) {
        try {
            parts[i] = versionParts[i].toInt()
        } catch (e: NumberFormatException) {
            Logger.error(LOG_TAG, "Failed to parse version $version", e)
        }
        i++
    }
    return parts
}

/**
 * Tries the store app's own URI scheme first, then the store's web page, and shows a toast when
 * neither resolves to an activity. Every URI embeds this app's package name except one branch's
 * web fallback, which is a fixed address.
 */
fun openAppMarket(context: Context, market: Market) {
    val gotoStore: String
    val redirectToStore: String
    when (market) {
        Market.AMAZON -> {
            gotoStore = "amzn://apps/android?p=${context.packageName}"
            redirectToStore = "http://www.amazon.com/gp/mas/dl/android?p=${context.packageName}"
        }
        Market.GOOGLE -> {
            gotoStore = "market://details?id=${context.packageName}"
            redirectToStore = "http://play.google.com/store/apps/details?id=${context.packageName}"
        }
        Market.HUAWEI -> {
            gotoStore = "appmarket://${context.packageName}"
            redirectToStore = "https://appgallery7.huawei.com/#/app/C100541065"
        }
        Market.SAMSUNG -> {
            gotoStore = "samsungapps://ProductDetail/${context.packageName}"
            redirectToStore = "http://www.samsungapps.com/appquery/appDetail.as?appId=${context.packageName}"
        }
    }

    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(gotoStore))
    // resolveActivity is checked first so that startActivity is only called when some app can
    // handle the URI.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
    } else {
        intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectToStore))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "Can't open app market", Toast.LENGTH_SHORT).show()
        }
    }
}
