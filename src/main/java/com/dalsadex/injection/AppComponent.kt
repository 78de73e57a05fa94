/*
 * Root injector for App, which also exposes the set of analytics trackers that ConfigModule
 * provides.
 */
package com.dalsadex.injection

import com.dalsadex.App
import com.dalsadex.tracking.AnalyticTracker
import dagger.android.AndroidInjector

interface AppComponent : AndroidInjector<App> {

    val analyticTrackers: Set<AnalyticTracker>

    override fun inject(any: App?)
}
