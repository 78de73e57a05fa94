/*
 * Sets up Batch push when the app is created. It applies the config key from resources, the small
 * icon id passed in through injection and a notification color read from resources, then registers
 * Batch's activity lifecycle helper.
 */
package com.dalsadex.initializer

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.Config
import com.dalsadex.App
import com.dalsadex.tracking.AnalyticTracker

class BatchInitializer(@DrawableRes private val notificationIconId: Int) : AnalyticTracker {
    override fun onApplicationCreate(context: App) {
        val configKey = context.getString(com.dalsadex.ui.R.string.batch_config_key)
        Batch.setConfig(Config(configKey))
        Batch.Push.setSmallIconResourceId(notificationIconId)
        Batch.Push.setNotificationsColor(
            ResourcesCompat.getColor(
                context.resources,
                com.dalsadex.ui.R.color.notification_color,
                null
            )
        )
        // The helper is registered on the App itself, so it gets callbacks for every activity that
        // starts after this point.
        context.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
    }
}
