/*
 * Configures the application subclass by fixing the auto-detected currency to EUR, supplying the
 * generated Dagger component factory, and returning the parent display version unchanged.
 */
package com.dalsadex

import com.dalsadex.injection.DaggerPhotowebAppComponent
import com.dalsadex.service.PricesService
import dagger.android.AndroidInjector

class PhotowebApp : App("4.9.3", 168364068, "GOOGLE", "photoweb") {

    override fun setupCurrency() {
        PricesService.setAutoDetectedCurrency("EUR")
    }

    override val appComponentFactory: AndroidInjector.Factory<App> get() {
        return DaggerPhotowebAppComponent.factory()
    }

    override fun getDisplayVersion(): String {
        return super.getDisplayVersion()
    }
}
