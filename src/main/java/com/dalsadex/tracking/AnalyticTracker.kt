/*
 * Callback contract that receives the App when the application is created.
 */
package com.dalsadex.tracking

import com.dalsadex.App

public interface AnalyticTracker {
    public fun onApplicationCreate(application: App)
}
