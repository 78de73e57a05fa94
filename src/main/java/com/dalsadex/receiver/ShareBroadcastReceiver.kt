/*
 * Reports the package of the app chosen in a share chooser to analytics as a referral-code share;
 * the package is null when no chosen component is supplied.
 */
package com.dalsadex.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.dalsadex.util.AnalyticsEventHelper

class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AnalyticsEventHelper.onShareReferralCode(intent.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName)
    }

    companion object {
        private const val LOG_TAG = "ShareBroadcastReceiver"
    }
}
