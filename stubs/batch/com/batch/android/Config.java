// Stand-in for the Batch Android SDK v1 (com.batch.android:batch-sdk), which no registry here serves. Only what
// BatchInitializer, BaseActivity and AnalyticsEventHelper call. It keeps what it is given in memory and sends nothing.
package com.batch.android;

/** The SDK configuration: the API key of the app. */
public class Config {

    final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
