package com.dalsadex.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalsadex.util.AnalyticsEventHelper

/**
 * Reports the screens to analytics, and the app open each time the app comes to the foreground.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Activities started and not yet stopped. It goes from 0 to 1 when the app comes to the
     * foreground.
     */
    private var startedActivities = 0

    /**
     * Set when the last stopped activity stops only to be recreated, e.g. on a rotation: the app
     * stays in the foreground then.
     */
    private var isChangingConfigurations = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities == 0 && !isChangingConfigurations) {
            AnalyticsEventHelper.onAppOpened(activity.applicationContext)
        }
        startedActivities++
        isChangingConfigurations = false
        AnalyticsEventHelper.onScreenOpened(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        AnalyticsEventHelper.onScreenResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        isChangingConfigurations = activity.isChangingConfigurations
        startedActivities--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
