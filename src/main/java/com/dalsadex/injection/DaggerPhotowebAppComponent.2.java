package com.dalsadex.injection;

import com.google.common.collect.ImmutableMap;
import com.dalsadex.activity.AddEditAddressActivity;
import com.dalsadex.activity.AddPaymentCardActivity;
import com.dalsadex.activity.CartEditActivity;
import com.dalsadex.activity.CheckoutActivity;
import com.dalsadex.activity.HomeActivity;
import com.dalsadex.activity.SelectAddressActivity;
import com.dalsadex.activity.SettingsActivity;
import com.dalsadex.activity.SplashActivity;
import com.dalsadex.fragment.CheckoutPaymentFragment;
import com.dalsadex.fragment.CheckoutSendToFragment;
import com.dalsadex.fragment.CheckoutUploadFragment;
import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment;
import com.dalsadex.fragment.InstagramLoginDialogFragment;
import com.dalsadex.fragment.ReorderCartFragment;
import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.livedata.PaymentFinalizeLiveData;
import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData;
import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData;
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData;
import com.dalsadex.lifecycle.livedata.WarmZonesLiveData;
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.CatalogConfigService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesConfigService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.PromotionConfigService;
import com.dalsadex.service.UploadService;
import com.dalsadex.service.UserService;
import com.dalsadex.task.GDPRUpdateTask;
import com.dalsadex.tracking.AnalyticTracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerPhotowebAppComponent {

  /**
   * This class holds one provider field per injectable type plus the tracker providers. The fields
   * are only read when the dispatching injector is built or the tracker set is requested.
   */
  private static final class PhotowebAppComponentImpl implements PhotowebAppComponent {
    /**
     * Each subcomponent factory provider here is read only through the class-keyed map below. A
     * field with no matching map entry is never reached by injection.
     */
    private Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory> addEditAddressActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory> addPaymentCardActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent.Factory> addPaymentCardViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory> appUpdateViewModelSubcomponentFactoryProvider;

    private Provider<LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory> authorizeUpdateProfileLiveDataSubcomponentFactoryProvider;

    private Provider<LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory> authorizeVerificationLiveDataSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory> authorizeViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory> autocompleteSearchAddressViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory> cartEditActivitySubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory> cartEditViewModelSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent.Factory> catalogConfigServiceSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory> changeAddressViewModelSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory> checkoutPaymentFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory> checkoutPaymentViewModelSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory> checkoutSendToFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory> checkoutSendToViewModelSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory> checkoutUploadFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory> checkoutUploadViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory> checkoutViewModelSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent.Factory> configureMondialRelayAddressFragmentSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory> contactUsFormViewModelSubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent.Factory> countryConfigServiceSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory> deleteAccountConfirmationViewModelSubcomponentFactoryProvider;

    private Provider<ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory> deleteAccountViewModelSubcomponentFactoryProvider;

    /**
     * This provider is passed as the first argument to provideTrackers, so its value becomes one
     * member of the tracker set.
     */
    private Provider<AdjustInitializer> provideAdjustAnalyticTrackerProvider;

    /**
     * This maps every type that asks for member injection to the provider of its subcomponent
     * factory. The service types are keyed by their nested Injections class, not by the service
     * class itself. The config services, live data, task, view models, fragments and activities
     * are keyed by their own class.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Each entry is a Provider rather than a factory, so a subcomponent factory is only obtained
      // when an instance of that key class is injected. The raw (Provider) casts are needed
      // because Provider is invariant: a Provider of a concrete subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>>, so each field is widened unchecked. The key class
      // and the factory must belong to the same type; the compiler cannot check this here. The
      // expected size of 60 matches the entries below: 4 service Injections, 6 config services, 9
      // live data, 1 task, 26 view models, 6 fragments and 8 activities. Adding an entry without
      // raising the hint only costs a resize. A class put twice makes build() throw, so each key
      // may appear once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(60).put(AuthService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider).put(UserService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider2).put(OrderService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider3).put(UploadService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider4).put(CountryConfigService.class, (Provider) countryConfigServiceSubcomponentFactoryProvider).put(PatternColorConfigService.class, (Provider) patternColorConfigServiceSubcomponentFactoryProvider).put(PromotionConfigService.class, (Provider) promotionConfigServiceSubcomponentFactoryProvider).put(CatalogConfigService.class, (Provider) catalogConfigServiceSubcomponentFactoryProvider).put(PricesConfigService.class, (Provider) pricesConfigServiceSubcomponentFactoryProvider).put(ProductConfigService.class, (Provider) productConfigServiceSubcomponentFactoryProvider).put(AuthorizeUpdateProfileLiveData.class, (Provider) authorizeUpdateProfileLiveDataSubcomponentFactoryProvider).put(AuthorizeVerificationLiveData.class, (Provider) authorizeVerificationLiveDataSubcomponentFactoryProvider).put(MainAuthorizeLiveData.class, (Provider) mainAuthorizeLiveDataSubcomponentFactoryProvider).put(WarmZonesLiveData.class, (Provider) warmZonesLiveDataSubcomponentFactoryProvider).put(DeleteSavedCardLiveData.class, (Provider) deleteSavedCardLiveDataSubcomponentFactoryProvider).put(PaymentFinalizeLiveData.class, (Provider) paymentFinalizeLiveDataSubcomponentFactoryProvider).put(PaymentIDealIssuersLiveData.class, (Provider) paymentIDealIssuersLiveDataSubcomponentFactoryProvider).put(PaymentPrepareLiveData.class, (Provider) paymentPrepareLiveDataSubcomponentFactoryProvider).put(SavedCardsLiveData.class, (Provider) savedCardsLiveDataSubcomponentFactoryProvider).put(GDPRUpdateTask.class, (Provider) gDPRUpdateTaskSubcomponentFactoryProvider).put(AppUpdateViewModel.class, (Provider) appUpdateViewModelSubcomponentFactoryProvider).put(AuthorizeViewModel.class, (Provider) authorizeViewModelSubcomponentFactoryProvider).put(ProductViewModel.class, (Provider) productViewModelSubcomponentFactoryProvider).put(LalaGameViewModel.class, (Provider) lalaGameViewModelSubcomponentFactoryProvider).put(AddPaymentCardViewModel.class, (Provider) addPaymentCardViewModelSubcomponentFactoryProvider).put(CartEditViewModel.class, (Provider) cartEditViewModelSubcomponentFactoryProvider).put(ChangeAddressViewModel.class, (Provider) changeAddressViewModelSubcomponentFactoryProvider).put(CheckoutPaymentViewModel.class, (Provider) checkoutPaymentViewModelSubcomponentFactoryProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelSubcomponentFactoryProvider).put(DeleteAccountConfirmationViewModel.class, (Provider) deleteAccountConfirmationViewModelSubcomponentFactoryProvider).put(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelSubcomponentFactoryProvider).put(HomeActivityViewModel.class, (Provider) homeActivityViewModelSubcomponentFactoryProvider).put(HomeProfileTabViewModel.class, (Provider) homeProfileTabViewModelSubcomponentFactoryProvider).put(MyOrdersViewModel.class, (Provider) myOrdersViewModelSubcomponentFactoryProvider).put(RedeemCreditsViewModel.class, (Provider) redeemCreditsViewModelSubcomponentFactoryProvider).put(ReferralsAvailableViewModel.class, (Provider) referralsAvailableViewModelSubcomponentFactoryProvider).put(RewardStatusViewModel.class, (Provider) rewardStatusViewModelSubcomponentFactoryProvider).put(AutocompleteSearchAddressViewModel.class, (Provider) autocompleteSearchAddressViewModelSubcomponentFactoryProvider).put(EditAddressViewModel.class, (Provider) editAddressViewModelSubcomponentFactoryProvider).put(ReorderCartViewModel.class, (Provider) reorderCartViewModelSubcomponentFactoryProvider).put(SelectAddressViewModel.class, (Provider) selectAddressViewModelSubcomponentFactoryProvider).put(CheckoutSendToViewModel.class, (Provider) checkoutSendToViewModelSubcomponentFactoryProvider).put(CheckoutUploadViewModel.class, (Provider) checkoutUploadViewModelSubcomponentFactoryProvider).put(GalleryInstagramImagesViewModel.class, (Provider) galleryInstagramImagesViewModelSubcomponentFactoryProvider).put(SettingsViewModel.class, (Provider) settingsViewModelSubcomponentFactoryProvider).put(ContactUsFormViewModel.class, (Provider) contactUsFormViewModelSubcomponentFactoryProvider).put(ConfigureMondialRelayAddressFragment.class, (Provider) configureMondialRelayAddressFragmentSubcomponentFactoryProvider).put(InstagramLoginDialogFragment.class, (Provider) instagramLoginDialogFragmentSubcomponentFactoryProvider).put(CheckoutPaymentFragment.class, (Provider) checkoutPaymentFragmentSubcomponentFactoryProvider).put(CheckoutSendToFragment.class, (Provider) checkoutSendToFragmentSubcomponentFactoryProvider).put(CheckoutUploadFragment.class, (Provider) checkoutUploadFragmentSubcomponentFactoryProvider).put(ReorderCartFragment.class, (Provider) reorderCartFragmentSubcomponentFactoryProvider).put(AddEditAddressActivity.class, (Provider) addEditAddressActivitySubcomponentFactoryProvider).put(SelectAddressActivity.class, (Provider) selectAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(CartEditActivity.class, (Provider) cartEditActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AddPaymentCardActivity.class, (Provider) addPaymentCardActivitySubcomponentFactoryProvider).build();
    }

    /**
     * The returned injector is the single entry point that routes an object to the subcomponent
     * registered for its class.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Only the class-keyed map feeds the injector. The string-keyed map is empty, so no type is
      // looked up by class name. Every call builds a new map and a new injector. Injecting an
      // instance whose runtime class has no entry above fails instead of leaving its fields unset.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Set<AnalyticTracker> provideTrackers() {
      // The four trackers go in the order Adjust, Batch, Segment and DataDog. The resulting Set
      // may not keep that order. Every call fetches each tracker from its provider again and
      // builds a new set.
      return ConfigModule_ProvideTrackersFactory.provideTrackers(provideAdjustAnalyticTrackerProvider.get(), provideBatchAnalyticTrackerProvider.get(), provideSegmentAnalyticTrackerProvider.get(), provideDataDogTrackerProvider.get());
    }
  }

}
