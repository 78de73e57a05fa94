package com.dalsadex.injection

import dagger.android.AndroidInjector

interface PhotowebAppComponent : AppComponent {

    override fun inject(any: Any?)

    /**
     * Builds the component from the app instance, passed as Any.
     */
    abstract class Factory: AndroidInjector.Factory<Any> {
        abstract override fun create(app: Any?): PhotowebAppComponent
    }
}
