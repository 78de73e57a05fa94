/*
 * Logs which app the user picked to open their email, then signals inside the process that an
 * email app was opened. createIntentReceiver builds the explicit intent for this receiver and adds
 * the sign-in flag to it. When the chooser reports the picked component, onReceive records it for
 * analytics and sends a local broadcast with no extras to any registered listener.
 */
package com.dalsadex.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalsadex.util.AnalyticsEventHelper

class OpenEmailApplicationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if(intent == null)
            return

        // The chosen component is present only when the system chooser reports the picked app;
        // without it nothing is logged or broadcast.
        val componentName = intent.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
        if(componentName == null)
            return

        // Falls back to true when the intent carries no sign-in flag.
        val signIn = intent.getBooleanExtra(EXTRA_SIGN_IN, true)
        AnalyticsEventHelper.onAuthorizationConfirmByEmail(context, signIn, componentName.packageName)

        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent(ACTION_EMAIL_APPLICATION_OPEN))
    }

    companion object {
        private const val LOG_TAG = "OpenEmailReceiver"

        const val ACTION_EMAIL_APPLICATION_OPEN = "com.invaderscorp.polagram.OPEN_EMAIL_APPLICATION"
        private const val EXTRA_SIGN_IN = "signIn"

        fun createIntentReceiver(context: Context, signIn: Boolean): Intent {
            val intent = Intent(context, OpenEmailApplicationReceiver::class.java)
            intent.putExtra(EXTRA_SIGN_IN, signIn)
            return intent
        }
    }
}
