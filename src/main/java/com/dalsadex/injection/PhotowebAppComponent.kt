package com.dalsadex.injection

import com.dalsadex.App
import dagger.android.AndroidInjector

interface PhotowebAppComponent : AppComponent {

    override fun inject(any: App?)

    /**
     * Builds the component from the app instance.
     */
    abstract class Factory: AndroidInjector.Factory<App> {
        abstract override fun create(app: App?): PhotowebAppComponent
    }
}
