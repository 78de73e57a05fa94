// Stand-in for the Adjust Android SDK v4 (com.adjust.sdk:adjust-android), which no registry here serves. Only what
// the app calls (AdjustInitializer, AnalyticsEventHelper, DeepLinkActivity). It keeps what it is given in memory and
// sends nothing.
package com.adjust.sdk;

import android.content.Context;

/**
 * The settings Adjust.onCreate takes. No attribution ever arrives, since nothing is sent, so the listener is kept and
 * not called.
 */
public class AdjustConfig {

    private final String appToken;
    private final String environment;
    private OnAttributionChangedListener onAttributionChangedListener;
    private String defaultTracker;
    private LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        onAttributionChangedListener = listener;
    }

    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
