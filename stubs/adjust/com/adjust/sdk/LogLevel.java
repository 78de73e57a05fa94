// Stand-in for the Adjust Android SDK v4 (com.adjust.sdk:adjust-android), which no registry here serves. Only what
// the app calls (AdjustInitializer, AnalyticsEventHelper, DeepLinkActivity). It keeps what it is given in memory and
// sends nothing.
package com.adjust.sdk;

/** How much the SDK logs. */
public enum LogLevel {
    WARN
}
