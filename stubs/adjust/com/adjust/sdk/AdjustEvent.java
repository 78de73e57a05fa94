// Stand-in for the Adjust Android SDK v4 (com.adjust.sdk:adjust-android), which no registry here serves. Only what
// the app calls (AdjustInitializer, AnalyticsEventHelper, DeepLinkActivity). It keeps what it is given in memory and
// sends nothing.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/** One event of the app's Adjust dashboard, by its token, with its partner parameters and revenue. */
public class AdjustEvent {

    private final String eventToken;
    private final Map<String, String> partnerParameters = new LinkedHashMap<>();
    private Double revenue;
    private String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }
}
