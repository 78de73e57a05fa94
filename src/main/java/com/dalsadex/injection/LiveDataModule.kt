/*
 * Makes nine LiveData classes injectable through Dagger Android. They cover saved cards, the
 * payment prepare, finalize and iDeal issuer steps, warm zones and the authorization flows. Each
 * @ContributesAndroidInjector method generates a subcomponent and an injector factory for its
 * return type, so an instance of that type can have its members injected by asking the app's
 * injector. A LiveData type left out of this list has no injector factory, so any attempt to
 * inject it fails at runtime.
 */
package com.dalsadex.injection

import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData
import com.dalsadex.lifecycle.livedata.PaymentFinalizeLiveData
import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData
import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData
import com.dalsadex.lifecycle.livedata.WarmZonesLiveData
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LiveDataModule {

    @ContributesAndroidInjector
    abstract fun contributeSavedCardsLiveData(): SavedCardsLiveData

    @ContributesAndroidInjector
    abstract fun contributePaymentIDealIssuersLiveData(): PaymentIDealIssuersLiveData

    @ContributesAndroidInjector
    abstract fun contributePaymentPrepareLiveData(): PaymentPrepareLiveData

    @ContributesAndroidInjector
    abstract fun contributePaymentFinalizeLiveData(): PaymentFinalizeLiveData

    @ContributesAndroidInjector
    abstract fun contributeDeleteSavedCardLiveData(): DeleteSavedCardLiveData

    @ContributesAndroidInjector
    abstract fun contributeWarmZonesLiveData(): WarmZonesLiveData

    @ContributesAndroidInjector
    abstract fun contributeMainAuthorizeLiveData(): MainAuthorizeLiveData

    @ContributesAndroidInjector
    abstract fun contributeAuthorizeVerificationLiveData(): AuthorizeVerificationLiveData

    @ContributesAndroidInjector
    abstract fun contributeAuthorizeUpdateProfileLiveData(): AuthorizeUpdateProfileLiveData
}
