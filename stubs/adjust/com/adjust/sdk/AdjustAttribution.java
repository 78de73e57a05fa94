// Stand-in for the Adjust Android SDK v4 (com.adjust.sdk:adjust-android), which no registry here serves. Only what
// the app calls (AdjustInitializer, AnalyticsEventHelper, DeepLinkActivity). It keeps what it is given in memory and
// sends nothing.
package com.adjust.sdk;

/** Where the install came from, as AnalyticsEventHelper reads it. */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
