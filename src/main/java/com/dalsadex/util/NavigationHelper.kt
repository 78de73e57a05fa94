/*
 * Opens web links in a Custom Tab with the app's main background colour on its toolbar, and
 * reports failures as short toasts instead of throwing. Support chat first tries the installed app
 * with package com.facebook.orca through a deep link, and otherwise falls back to the same link
 * opener with a web URL. Email support opens the in-app contact screen.
 */
package com.dalsadex.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import com.dalsadex.activity.ContactUsActivity
import com.dalsadex.ui.R

object NavigationHelper {
    fun openExternalUrl(context: Context, @StringRes urlRes: Int) {
        // Resolves the string resource to a URL and hands it to the String overload.
        context.getString(urlRes).let { openExternalUrl(context, it) }
    }
    fun openExternalUrl(context: Context, url: String) {
        try {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(ResourcesCompat.getColor(context.resources, R.color.main_bg, context.theme))
                .build()
                .launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // This catch must stay ahead of the general one, or the browser-specific message would
            // never be shown.
            Toast.makeText(context, "Can't access browser app to open link", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Any other failure shows the exception's own message.
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun contactSupportBot(context: Context) {
        try {
            if (context.packageManager.getLaunchIntentForPackage("com.facebook.orca") != null) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://messaging/${context.getString(R.string.facebook_message_bot_id)}")))
                // Returning here skips the web fallback once the deep link has started.
                return
            }
        } catch (_: Exception) { }
        // Reached when the package has no launch intent or when either the check or the start
        // throws.
        openExternalUrl(context, R.string.facebook_message_bot_url)
    }

    fun contactSupportByEmail(context: Context) {
        context.startActivity(Intent(context, ContactUsActivity::class.java))
    }
}
