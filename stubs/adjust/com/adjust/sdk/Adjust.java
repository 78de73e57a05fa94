// Stand-in for the Adjust Android SDK v4 (com.adjust.sdk:adjust-android), which no registry here serves. Only what
// the app calls (AdjustInitializer, AnalyticsEventHelper, DeepLinkActivity). It keeps what it is given in memory and
// sends nothing.
package com.adjust.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The SDK entry point: the config from onCreate, then the tracked events and opened links. */
public final class Adjust {

    private static AdjustConfig config;
    private static final List<AdjustEvent> events = new ArrayList<>();
    private static final List<Uri> openedUrls = new ArrayList<>();
    private static int resumes;

    private Adjust() {
    }

    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void onResume() {
        resumes++;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        events.add(event);
    }

    public static synchronized void appWillOpenUrl(Uri url, Context context) {
        openedUrls.add(url);
    }
}
