/*
 * Tells Dagger Android which activities can be injected. Each @ContributesAndroidInjector method
 * makes Dagger generate a subcomponent and an injector factory for the activity type it returns.
 * An activity missing from this list has no injector, so injecting it fails at runtime. The
 * methods are abstract and only their return types matter to Dagger.
 */
package com.dalsadex.injection

import com.dalsadex.activity.AddEditAddressActivity
import com.dalsadex.activity.AddPaymentCardActivity
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.CheckoutActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.SelectAddressActivity
import com.dalsadex.activity.SettingsActivity
import com.dalsadex.activity.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeHomeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun contributeCheckoutActivity(): CheckoutActivity

    @ContributesAndroidInjector
    abstract fun contributeAddPaymentCardActivity(): AddPaymentCardActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectAddressActivity(): SelectAddressActivity

    @ContributesAndroidInjector()
    abstract fun contributeAddEditAddressActivity(): AddEditAddressActivity

    @ContributesAndroidInjector
    abstract fun contributeCartEditActivity(): CartEditActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingsActivity(): SettingsActivity
}
