// Stand-in for the Batch Android SDK v1 (com.batch.android:batch-sdk), which no registry here serves. Only what
// BatchInitializer, BaseActivity and AnalyticsEventHelper call. It keeps what it is given in memory and sends nothing.
package com.batch.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Follows the app's activities for Batch; here it only counts the started ones. */
public class BatchActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private int startedActivities;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
