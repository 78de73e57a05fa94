/*
 * Registers six fragments with Dagger Android. Each @ContributesAndroidInjector method generates a
 * subcomponent and an injector factory for its fragment type. A fragment that is not listed here
 * has no injector bound, so injecting it fails at runtime. A new injected fragment needs its own
 * method here.
 */
package com.dalsadex.injection

import com.dalsadex.fragment.CheckoutPaymentFragment
import com.dalsadex.fragment.CheckoutSendToFragment
import com.dalsadex.fragment.CheckoutUploadFragment
import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment
import com.dalsadex.fragment.InstagramLoginDialogFragment
import com.dalsadex.fragment.ReorderCartFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeCheckoutSendToFragment(): CheckoutSendToFragment

    @ContributesAndroidInjector
    abstract fun contributeCheckoutPaymentFragment(): CheckoutPaymentFragment

    @ContributesAndroidInjector
    abstract fun contributeCheckoutUploadFragment(): CheckoutUploadFragment

    @ContributesAndroidInjector
    abstract fun contributeReorderCartFragment(): ReorderCartFragment

    @ContributesAndroidInjector
    abstract fun contributeConfigureMondialRelayAddressFragment(): ConfigureMondialRelayAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeInstagramLoginDialogFragment(): InstagramLoginDialogFragment
}
