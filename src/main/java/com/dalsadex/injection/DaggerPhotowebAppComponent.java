/*
 * Builds the app's dependency graph from a single App instance and injects fields into the app's
 * activities, fragments, view models, live data, config services, one task and four service
 * Injections holders. Factory.create null-checks the App and builds the component. Its constructor
 * wires every binding provider before the instance is returned: most API and service bindings are
 * left uncached, while the ObjectMapper, ApiFactory, upload service, checkout service and tracker
 * initializers are cached per component. Each injectable class is mapped to a subcomponent factory
 * in a class-keyed map. The dispatching injector placed on the App looks up an object's runtime
 * class in that map, creates a subcomponent and lets it set the target's fields from the shared
 * component providers.
 */
package com.dalsadex.injection;

import android.app.Application;
import com.dalsadex.App;
import com.dalsadex.App_MembersInjector;
import com.dalsadex.activity.AddEditAddressActivity;
import com.dalsadex.activity.AddEditAddressActivity_MembersInjector;
import com.dalsadex.activity.AddPaymentCardActivity;
import com.dalsadex.activity.AddPaymentCardActivity_MembersInjector;
import com.dalsadex.activity.CartEditActivity;
import com.dalsadex.activity.CartEditActivity_MembersInjector;
import com.dalsadex.activity.CheckoutActivity;
import com.dalsadex.activity.CheckoutActivity_MembersInjector;
import com.dalsadex.activity.HomeActivity;
import com.dalsadex.activity.HomeActivity_MembersInjector;
import com.dalsadex.activity.SelectAddressActivity;
import com.dalsadex.activity.SelectAddressActivity_MembersInjector;
import com.dalsadex.activity.SettingsActivity;
import com.dalsadex.activity.SettingsActivity_MembersInjector;
import com.dalsadex.activity.SplashActivity;
import com.dalsadex.activity.SplashActivity_MembersInjector;
import com.dalsadex.api.ApiFactory;
import com.dalsadex.fragment.CheckoutPaymentFragment;
import com.dalsadex.fragment.CheckoutPaymentFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutSendToFragment;
import com.dalsadex.fragment.CheckoutSendToFragment_MembersInjector;
import com.dalsadex.fragment.CheckoutUploadFragment;
import com.dalsadex.fragment.CheckoutUploadFragment_MembersInjector;
import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment;
import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment_MembersInjector;
import com.dalsadex.fragment.InstagramLoginDialogFragment;
import com.dalsadex.fragment.InstagramLoginDialogFragment_MembersInjector;
import com.dalsadex.fragment.ReorderCartFragment;
import com.dalsadex.fragment.ReorderCartFragment_MembersInjector;
import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.BaseAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData;
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.PaymentFinalizeLiveData;
import com.dalsadex.lifecycle.livedata.PaymentFinalizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData;
import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData;
import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData;
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.WarmZonesLiveData;
import com.dalsadex.lifecycle.livedata.WarmZonesLiveData_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel;
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel_MembersInjector;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.AuthAPIProvider;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.AddressService_Factory;
import com.dalsadex.service.AuthService_Injections_MembersInjector;
import com.dalsadex.service.CheckoutService_Factory;
import com.dalsadex.service.ConfigManager_Factory;
import com.dalsadex.service.UpdateConfigService_Factory;
import com.dalsadex.service.UploadService_Factory;
import com.dalsadex.service.BaseTransientConfigListService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigService_MembersInjector;
import com.dalsadex.service.CatalogConfigService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.InstagramAuthAPIProvider;
import com.dalsadex.service.InstagramMediaAPIProvider;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.OrderService_Injections_MembersInjector;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesConfigService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.PromotionConfigService;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.UpdateConfigService;
import com.dalsadex.service.UploadService;
import com.dalsadex.service.UploadService_Injections_MembersInjector;
import com.dalsadex.service.UserService;
import com.dalsadex.service.UserService_Injections_MembersInjector;
import com.dalsadex.task.GDPRUpdateTask;
import com.dalsadex.task.GDPRUpdateTask_MembersInjector;
import com.dalsadex.tracking.AnalyticTracker;
import com.dalsadex.util.ShareUrlGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Groups the component implementation and its subcomponents; callers reach them only through
 * factory(), since nothing else here is public.
 */
public final class DaggerPhotowebAppComponent {

    /**
     * Private so the outer class is never instantiated; it only serves as a namespace for the
     * nested types.
     */
    private DaggerPhotowebAppComponent() {
    }

    /**
     * Returns a new, stateless Factory on each call; no component exists until create is called on
     * it with the App.
     */
    public static PhotowebAppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Implements the component's declared factory; the App passed to create is the only runtime
     * input the graph takes, and every other value comes from a module or an injectable
     * constructor.
     */
    private static final class Factory extends PhotowebAppComponent.Factory {

        @Override
        public PhotowebAppComponent create(App application) {
            // Throws a NullPointerException on a null App right away, rather than letting
            // InstanceFactory wrap it and a later get() fail far from the cause.
            Preconditions.checkNotNull(application);
            // Each call builds a separate component with its own cached bindings, so two calls
            // yield two ObjectMappers, two ApiFactories and two CheckoutServices that share
            // nothing.
            return new PhotowebAppComponentImpl(application);
        }
    }

    /**
     * Root component: owns every provider field, assigns them all during construction and serves
     * them to the subcomponents, which read these fields directly through the back-reference they
     * are given.
     */
    private static final class PhotowebAppComponentImpl implements PhotowebAppComponent {

        /**
         * Passed to each subcomponent factory from inside the anonymous providers in initialize2,
         * where a bare this would refer to the anonymous Provider rather than the component.
         */
        private final PhotowebAppComponentImpl photowebAppComponentImpl = this;

        /**
         * Wraps the App given to create; InstanceFactory hands back that same object on every
         * get().
         */
        private Provider<App> arg0Provider;

        /**
         * The same provider object as arg0Provider, typed as Provider<Application> so module
         * factories that ask for an Application receive the App.
         */
        private Provider<Application> bindApplicationProvider;

        /**
         * Uncached: each get() constructs a new AddressService over the protected API provider, so
         * screens and view models that are injected separately never share one.
         */
        private Provider<AddressService> addressServiceProvider;

        /**
         * Not cached here; each get() calls the module method again with the application, a
         * freshly derived device token and the shared ApiFactory.
         */
        private Provider<AuthAPIProvider> provideAuthApiProvider;

        /**
         * Wrapped in DoubleCheck: created under a lock on the first get(), then returned unchanged
         * for the life of the component.
         */
        private Provider<CheckoutService> checkoutServiceProvider;

        /**
         * Uncached, so HomeActivity, SettingsActivity, SplashActivity and SettingsViewModel each
         * receive their own ConfigManager built over a public API provider.
         */
        private Provider<ConfigManager> configManagerProvider;

        /**
         * Read by many view models and live data classes, the GDPR task, the order and upload
         * Injections and AddressService; not cached, so each of those injections asks the module
         * for a provider again.
         */
        private Provider<ProtectedAPIProvider> provideProtectedApiProvider;

        /**
         * Built from the application and the ApiFactory, without the device token that the
         * first-party API providers take.
         */
        private Provider<HereAPIProvider> provideHereApiProvider;

        /**
         * One ObjectMapper per component via DoubleCheck; the ApiFactory, the Instagram gallery
         * view model, the payment finalize live data and all six config services receive this one
         * instance.
         */
        private Provider<ObjectMapper> provideObjectMapperProvider;

        /**
         * Uncached; like the other first-party API providers it is built from the application, the
         * device token and the ApiFactory.
         */
        private Provider<PublicAPIProvider> providePublicApiProvider;

        /**
         * Feeds the three authorize live data classes and UserService.Injections; each get() goes
         * back to the module.
         */
        private Provider<ProtectedAuthAPIProvider> provideProtectedAuthApiProvider;

        /**
         * Depends on the ApiFactory alone; only the Instagram gallery view model reads it.
         */
        private Provider<InstagramMediaAPIProvider> provideInstagramMediaApiProvider;

        /**
         * Depends on the ApiFactory alone; only the Instagram login dialog fragment reads it.
         */
        private Provider<InstagramAuthAPIProvider> provideInstagramAuthApiProvider;

        /**
         * Cached with SingleCheck: the first get() stores its result without locking, so
         * concurrent first calls may each run the module method once before one value sticks.
         */
        private Provider<SegmentInitializer> provideSegmentAnalyticTrackerProvider;

        /**
         * Built from a default tracker value that PhotowebConfigModule supplies, then cached with
         * SingleCheck like the other tracker initializers.
         */
        private Provider<AdjustInitializer> provideAdjustAnalyticTrackerProvider;

        /**
         * Built from a push notification icon supplied by PhotowebConfigModule and cached with
         * SingleCheck.
         */
        private Provider<BatchInitializer> provideBatchAnalyticTrackerProvider;

        /**
         * The single ApiFactory of this component (DoubleCheck); every API provider, first-party
         * and third-party, is built through it, so they all share one instance.
         */
        private Provider<ApiFactory> provideApiFactoryProvider;

        /**
         * Not cached: each time a first-party API provider is built, the module derives the token
         * again from the application.
         */
        private Provider<String> provideDeviceTokenProvider;

        /**
         * Uncached; SplashActivity, HomeActivityViewModel and AppUpdateViewModel each receive a
         * separate UpdateConfigService.
         */
        private Provider<UpdateConfigService> updateConfigServiceProvider;

        /**
         * Takes no dependencies; DoubleCheck makes its first get() the only construction, and
         * CheckoutService is built with this same provider.
         */
        private Provider<UploadService> uploadServiceProvider;

        /**
         * Cached with SingleCheck; the fourth tracker initializer handed to ConfigModule when the
         * tracker set is built.
         */
        private Provider<DataDogInitializer> provideDataDogTrackerProvider;

        /**
         * Like every provider field from here on, assigned in initialize2 as an anonymous Provider
         * that caches nothing, so each get() allocates a new subcomponent factory object.
         */
        private Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory> addEditAddressActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory> addPaymentCardActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory> cartEditActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory> selectAddressActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

        /**
         * Fragment subcomponent factory providers; each is keyed in the dispatch map by the
         * fragment class it injects.
         */
        private Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory> checkoutPaymentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory> checkoutSendToFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory> checkoutUploadFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory> instagramLoginDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent.Factory> configureMondialRelayAddressFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory> reorderCartFragmentSubcomponentFactoryProvider;

        /**
         * View model subcomponent factory providers, twenty-six in all, each keyed by its view
         * model class in the dispatch map.
         */
        private Provider<ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent.Factory> addPaymentCardViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory> appUpdateViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory> authorizeViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory> autocompleteSearchAddressViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory> cartEditViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory> changeAddressViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory> checkoutPaymentViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory> checkoutSendToViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory> checkoutUploadViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory> checkoutViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory> contactUsFormViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory> deleteAccountConfirmationViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory> deleteAccountViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory> editAddressViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory> galleryInstagramImagesViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory> homeActivityViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory> homeProfileTabViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory> lalaGameViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory> myOrdersViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory> productViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory> redeemCreditsViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory> referralsAvailableViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory> reorderCartViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory> rewardStatusViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory> selectAddressViewModelSubcomponentFactoryProvider;

        private Provider<ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory> settingsViewModelSubcomponentFactoryProvider;

        /**
         * The four Injections factory providers share a simple type name and are told apart only
         * by the numeric suffix; the map keys them by AuthService, UserService, OrderService and
         * UploadService Injections, in that order.
         */
        private Provider<ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributeUserService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider2;

        private Provider<ServiceModule_ContributeOrderService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider3;

        private Provider<ServiceModule_ContributeUploadService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider4;

        /**
         * Config service factory providers; each of the six config service subcomponents injects
         * only the shared ObjectMapper.
         */
        private Provider<ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent.Factory> catalogConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent.Factory> countryConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory> patternColorConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory> pricesConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent.Factory> productConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent.Factory> promotionConfigServiceSubcomponentFactoryProvider;

        /**
         * Live data subcomponent factory providers, nine in all, keyed by live data class in the
         * dispatch map.
         */
        private Provider<LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory> authorizeUpdateProfileLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory> authorizeVerificationLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory> mainAuthorizeLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent.Factory> deleteSavedCardLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent.Factory> paymentFinalizeLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent.Factory> paymentIDealIssuersLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent.Factory> paymentPrepareLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent.Factory> savedCardsLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent.Factory> warmZonesLiveDataSubcomponentFactoryProvider;

        /**
         * Factory provider for GDPRUpdateTask, the only task class in the dispatch map.
         */
        private Provider<TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent.Factory> gDPRUpdateTaskSubcomponentFactoryProvider;

        /**
         * Private so only Factory.create builds a component; all provider wiring is finished
         * before the instance is returned to the caller.
         */
        private PhotowebAppComponentImpl(App applicationParam) {

            // Must finish before inject or getAnalyticTrackers run, since both read the fields it
            // assigns; calling it from the constructor guarantees that order.
            initialize(applicationParam);

        }


    /**
     * Assigns every provider field. Bindings come first, in the order their dependencies need
     * them; the subcomponent factories follow, split into initialize2 as Dagger does for long
     * components.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final App applicationParam) {
      // The App is fixed when the component is created; this provider returns that exact object on
      // every call.
      this.arg0Provider = InstanceFactory.create(applicationParam);
      // Raw cast so the Provider<App> can serve as a Provider<Application>; it holds because App
      // is injected as a DaggerApplication, which is an Application.
      this.bindApplicationProvider = (Provider) arg0Provider;
      // Assigned before the ApiFactory line because that factory captures this field's current
      // value; swapping the two lines would pass it a null provider, which fails on the first
      // get().
      this.provideObjectMapperProvider = DoubleCheck.provider(ApiConfigModule_ProvideObjectMapperFactory.create());
      // DoubleCheck keeps one ApiFactory and builds it lazily on the first get(), so creating the
      // component does not yet construct it.
      this.provideApiFactoryProvider = DoubleCheck.provider(ConfigModule_ProvideApiFactoryFactory.create(bindApplicationProvider, provideObjectMapperProvider));
      // Left uncached: the module recomputes the token from the application every time an API
      // provider that needs it is built.
      this.provideDeviceTokenProvider = ApiConfigModule_ProvideDeviceTokenFactory.create(bindApplicationProvider);
      // The four first-party API providers take the same three inputs and differ only in the
      // module method used; all three inputs must be assigned above this point or a null provider
      // is captured.
      this.providePublicApiProvider = ApiModule_ProvidePublicApiProviderFactory.create(bindApplicationProvider, provideDeviceTokenProvider, provideApiFactoryProvider);
      this.provideAuthApiProvider = ApiModule_ProvideAuthApiProviderFactory.create(bindApplicationProvider, provideDeviceTokenProvider, provideApiFactoryProvider);
      this.provideProtectedAuthApiProvider = ApiModule_ProvideProtectedAuthApiProviderFactory.create(bindApplicationProvider, provideDeviceTokenProvider, provideApiFactoryProvider);
      this.provideProtectedApiProvider = ApiModule_ProvideProtectedApiProviderFactory.create(bindApplicationProvider, provideDeviceTokenProvider, provideApiFactoryProvider);
      // Third-party providers take no device token; this one needs the application and ApiFactory,
      // and the two Instagram ones below need the ApiFactory only.
      this.provideHereApiProvider = ThirdPartyApiModule_ProvideHereApiProviderFactory.create(bindApplicationProvider, provideApiFactoryProvider);
      this.provideInstagramAuthApiProvider = ThirdPartyApiModule_ProvideInstagramAuthApiProviderFactory.create(provideApiFactoryProvider);
      this.provideInstagramMediaApiProvider = ThirdPartyApiModule_ProvideInstagramMediaApiProviderFactory.create(provideApiFactoryProvider);
      // Captures the protected API provider assigned just above; each get() then builds a new
      // AddressService with a newly obtained protected API provider.
      this.addressServiceProvider = AddressService_Factory.create(provideProtectedApiProvider);
      // One upload and one checkout for the app: the checkout activity, its steps and the order
      // service share their state.
      this.uploadServiceProvider = DoubleCheck.provider(UploadService_Factory.create());
      // Comes after the address and upload providers so neither captured field is null;
      // DoubleCheck then builds the CheckoutService once, from the cached UploadService.
      this.checkoutServiceProvider = DoubleCheck.provider(CheckoutService_Factory.create(addressServiceProvider, uploadServiceProvider));
      // Both config services read only the public API provider and are uncached, so every
      // injection gets new instances.
      this.configManagerProvider = ConfigManager_Factory.create(providePublicApiProvider);
      this.updateConfigServiceProvider = UpdateConfigService_Factory.create(providePublicApiProvider);
      // SingleCheck caches the Adjust initializer after its first get(); the inner
      // PhotowebConfigModule factory supplies its default tracker argument only while that
      // construction runs.
      this.provideAdjustAnalyticTrackerProvider = SingleCheck.provider(ConfigModule_ProvideAdjustAnalyticTrackerFactory.create(PhotowebConfigModule_ProvideAdjustDefaultTrackerFactory.create()));
      // Same pattern as the Adjust line, with a notification icon from PhotowebConfigModule as the
      // argument.
      this.provideBatchAnalyticTrackerProvider = SingleCheck.provider(ConfigModule_ProvideBatchAnalyticTrackerFactory.create(PhotowebConfigModule_ProvidePushNotificationIconFactory.create()));
      // Segment and DataDog initializers take no inputs; both are cached with SingleCheck.
      this.provideSegmentAnalyticTrackerProvider = SingleCheck.provider(ConfigModule_ProvideSegmentAnalyticTrackerFactory.create());
      this.provideDataDogTrackerProvider = SingleCheck.provider(ConfigModule_ProvideDataDogTrackerFactory.create());
      // The factory providers set in initialize2 capture only the component reference and read
      // binding fields when an injection happens, well after this call returns.
      initialize2(applicationParam);
    }

    /**
     * Each provider here is an anonymous class whose get() creates a new subcomponent factory
     * bound to this component; their order does not matter, since none reads another.
     */
    private void initialize2(final App applicationParam) {
      this.addEditAddressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory get() {
          return new AddEditAddressActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.addPaymentCardActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory get() {
          return new AddPaymentCardActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.cartEditActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory get() {
          return new CartEditActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory get() {
          return new CheckoutActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory get() {
          return new HomeActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.selectAddressActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory get() {
          return new SelectAddressActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
          return new SettingsActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory get() {
          return new SplashActivitySubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Fragment factories follow the same shape; the class each one serves is named only in the
      // dispatch map.
      this.checkoutPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory get() {
          return new CheckoutPaymentFragmentSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutSendToFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory get() {
          return new CheckoutSendToFragmentSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutUploadFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory get() {
          return new CheckoutUploadFragmentSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.instagramLoginDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory get() {
          return new InstagramLoginDialogFragmentSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.configureMondialRelayAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent.Factory get() {
          return new ConfigureMondialRelayAddressFragmentSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.reorderCartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory get() {
          return new ReorderCartFragmentSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // View model factories; every one of their subcomponents injects the view model's fields
      // from the component-level providers.
      this.addPaymentCardViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent.Factory get() {
          return new AddPaymentCardViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.appUpdateViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory get() {
          return new AppUpdateViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.authorizeViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory get() {
          return new AuthorizeViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.autocompleteSearchAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory get() {
          return new AutocompleteSearchAddressViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.cartEditViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory get() {
          return new CartEditViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.changeAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory get() {
          return new ChangeAddressViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutPaymentViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory get() {
          return new CheckoutPaymentViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutSendToViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory get() {
          return new CheckoutSendToViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutUploadViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory get() {
          return new CheckoutUploadViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.checkoutViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory get() {
          return new CheckoutViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.contactUsFormViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory get() {
          return new ContactUsFormViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.deleteAccountConfirmationViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory get() {
          return new DeleteAccountConfirmationViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.deleteAccountViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory get() {
          return new DeleteAccountViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.editAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory get() {
          return new EditAddressViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.galleryInstagramImagesViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory get() {
          return new GalleryInstagramImagesViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.homeActivityViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory get() {
          return new HomeActivityViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.homeProfileTabViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory get() {
          return new HomeProfileTabViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.lalaGameViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory get() {
          return new LalaGameViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.myOrdersViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory get() {
          return new MyOrdersViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.productViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory get() {
          return new ProductViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.redeemCreditsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory get() {
          return new RedeemCreditsViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.referralsAvailableViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory get() {
          return new ReferralsAvailableViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.reorderCartViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory get() {
          return new ReorderCartViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.rewardStatusViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory get() {
          return new RewardStatusViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.selectAddressViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory get() {
          return new SelectAddressViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.settingsViewModelSubcomponentFactoryProvider = new Provider<ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory>() {
        @Override
        public ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory get() {
          return new SettingsViewModelSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // The Injections factories use abbreviated class names; the dispatch map pairs this one with
      // AuthService.Injections.
      this.injectionsSubcomponentFactoryProvider = new Provider<ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory>() {
        @Override
        public ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory get() {
          return new ASM_CAS_InjectionsSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Paired with UserService.Injections in the dispatch map.
      this.injectionsSubcomponentFactoryProvider2 = new Provider<ServiceModule_ContributeUserService.InjectionsSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeUserService.InjectionsSubcomponent.Factory get() {
          return new SM_CUS_InjectionsSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Paired with OrderService.Injections in the dispatch map; its subcomponent injects three
      // fields, two of them the cached checkout and upload services.
      this.injectionsSubcomponentFactoryProvider3 = new Provider<ServiceModule_ContributeOrderService.InjectionsSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeOrderService.InjectionsSubcomponent.Factory get() {
          return new SM_COS_InjectionsSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Paired with UploadService.Injections in the dispatch map.
      this.injectionsSubcomponentFactoryProvider4 = new Provider<ServiceModule_ContributeUploadService.InjectionsSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeUploadService.InjectionsSubcomponent.Factory get() {
          return new SM_CUS2_InjectionsSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Config service factories; their subcomponents inject the shared ObjectMapper and nothing
      // else.
      this.catalogConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent.Factory get() {
          return new CatalogConfigServiceSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.countryConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent.Factory get() {
          return new CountryConfigServiceSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.patternColorConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory get() {
          return new PatternColorConfigServiceSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.pricesConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory get() {
          return new PricesConfigServiceSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.productConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent.Factory get() {
          return new ProductConfigServiceSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.promotionConfigServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent.Factory get() {
          return new PromotionConfigServiceSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Live data factories; three of their subcomponents inject through a shared base-class
      // injector as well as their own.
      this.authorizeUpdateProfileLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory get() {
          return new AuthorizeUpdateProfileLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.authorizeVerificationLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory get() {
          return new AuthorizeVerificationLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.mainAuthorizeLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory get() {
          return new MainAuthorizeLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.deleteSavedCardLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent.Factory get() {
          return new DeleteSavedCardLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.paymentFinalizeLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent.Factory get() {
          return new PaymentFinalizeLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.paymentIDealIssuersLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent.Factory get() {
          return new PaymentIDealIssuersLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.paymentPrepareLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent.Factory get() {
          return new PaymentPrepareLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.savedCardsLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent.Factory get() {
          return new SavedCardsLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      this.warmZonesLiveDataSubcomponentFactoryProvider = new Provider<LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent.Factory>() {
        @Override
        public LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent.Factory get() {
          return new WarmZonesLiveDataSubcomponentFactory(photowebAppComponentImpl);
        }
      };
      // Last assignment; once it runs, every provider field in the component is non-null.
      this.gDPRUpdateTaskSubcomponentFactoryProvider = new Provider<TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent.Factory>() {
        @Override
        public TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent.Factory get() {
          return new GDPRUpdateTaskSubcomponentFactory(photowebAppComponentImpl);
        }
      };
    }

    /**
     * Collects the class-to-factory entries that drive all member injection in the app; an object
     * whose class has no entry here cannot be injected through the dispatching injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Presized for exactly the sixty entries that follow; build() throws
      // IllegalArgumentException if two puts share a class key. The raw Provider casts erase each
      // typed factory provider so they fit one map value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(60).put(AuthService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider).put(UserService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider2).put(OrderService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider3).put(UploadService.Injections.class, (Provider) injectionsSubcomponentFactoryProvider4).put(CountryConfigService.class, (Provider) countryConfigServiceSubcomponentFactoryProvider).put(PatternColorConfigService.class, (Provider) patternColorConfigServiceSubcomponentFactoryProvider).put(PromotionConfigService.class, (Provider) promotionConfigServiceSubcomponentFactoryProvider).put(CatalogConfigService.class, (Provider) catalogConfigServiceSubcomponentFactoryProvider).put(PricesConfigService.class, (Provider) pricesConfigServiceSubcomponentFactoryProvider).put(ProductConfigService.class, (Provider) productConfigServiceSubcomponentFactoryProvider).put(AuthorizeUpdateProfileLiveData.class, (Provider) authorizeUpdateProfileLiveDataSubcomponentFactoryProvider).put(AuthorizeVerificationLiveData.class, (Provider) authorizeVerificationLiveDataSubcomponentFactoryProvider).put(MainAuthorizeLiveData.class, (Provider) mainAuthorizeLiveDataSubcomponentFactoryProvider).put(WarmZonesLiveData.class, (Provider) warmZonesLiveDataSubcomponentFactoryProvider).put(DeleteSavedCardLiveData.class, (Provider) deleteSavedCardLiveDataSubcomponentFactoryProvider).put(PaymentFinalizeLiveData.class, (Provider) paymentFinalizeLiveDataSubcomponentFactoryProvider).put(PaymentIDealIssuersLiveData.class, (Provider) paymentIDealIssuersLiveDataSubcomponentFactoryProvider).put(PaymentPrepareLiveData.class, (Provider) paymentPrepareLiveDataSubcomponentFactoryProvider).put(SavedCardsLiveData.class, (Provider) savedCardsLiveDataSubcomponentFactoryProvider).put(GDPRUpdateTask.class, (Provider) gDPRUpdateTaskSubcomponentFactoryProvider).put(AppUpdateViewModel.class, (Provider) appUpdateViewModelSubcomponentFactoryProvider).put(AuthorizeViewModel.class, (Provider) authorizeViewModelSubcomponentFactoryProvider).put(ProductViewModel.class, (Provider) productViewModelSubcomponentFactoryProvider).put(LalaGameViewModel.class, (Provider) lalaGameViewModelSubcomponentFactoryProvider).put(AddPaymentCardViewModel.class, (Provider) addPaymentCardViewModelSubcomponentFactoryProvider).put(CartEditViewModel.class, (Provider) cartEditViewModelSubcomponentFactoryProvider).put(ChangeAddressViewModel.class, (Provider) changeAddressViewModelSubcomponentFactoryProvider).put(CheckoutPaymentViewModel.class, (Provider) checkoutPaymentViewModelSubcomponentFactoryProvider).put(CheckoutViewModel.class, (Provider) checkoutViewModelSubcomponentFactoryProvider).put(DeleteAccountConfirmationViewModel.class, (Provider) deleteAccountConfirmationViewModelSubcomponentFactoryProvider).put(DeleteAccountViewModel.class, (Provider) deleteAccountViewModelSubcomponentFactoryProvider).put(HomeActivityViewModel.class, (Provider) homeActivityViewModelSubcomponentFactoryProvider).put(HomeProfileTabViewModel.class, (Provider) homeProfileTabViewModelSubcomponentFactoryProvider).put(MyOrdersViewModel.class, (Provider) myOrdersViewModelSubcomponentFactoryProvider).put(RedeemCreditsViewModel.class, (Provider) redeemCreditsViewModelSubcomponentFactoryProvider).put(ReferralsAvailableViewModel.class, (Provider) referralsAvailableViewModelSubcomponentFactoryProvider).put(RewardStatusViewModel.class, (Provider) rewardStatusViewModelSubcomponentFactoryProvider).put(AutocompleteSearchAddressViewModel.class, (Provider) autocompleteSearchAddressViewModelSubcomponentFactoryProvider).put(EditAddressViewModel.class, (Provider) editAddressViewModelSubcomponentFactoryProvider).put(ReorderCartViewModel.class, (Provider) reorderCartViewModelSubcomponentFactoryProvider).put(SelectAddressViewModel.class, (Provider) selectAddressViewModelSubcomponentFactoryProvider).put(CheckoutSendToViewModel.class, (Provider) checkoutSendToViewModelSubcomponentFactoryProvider).put(CheckoutUploadViewModel.class, (Provider) checkoutUploadViewModelSubcomponentFactoryProvider).put(GalleryInstagramImagesViewModel.class, (Provider) galleryInstagramImagesViewModelSubcomponentFactoryProvider).put(SettingsViewModel.class, (Provider) settingsViewModelSubcomponentFactoryProvider).put(ContactUsFormViewModel.class, (Provider) contactUsFormViewModelSubcomponentFactoryProvider).put(ConfigureMondialRelayAddressFragment.class, (Provider) configureMondialRelayAddressFragmentSubcomponentFactoryProvider).put(InstagramLoginDialogFragment.class, (Provider) instagramLoginDialogFragmentSubcomponentFactoryProvider).put(CheckoutPaymentFragment.class, (Provider) checkoutPaymentFragmentSubcomponentFactoryProvider).put(CheckoutSendToFragment.class, (Provider) checkoutSendToFragmentSubcomponentFactoryProvider).put(CheckoutUploadFragment.class, (Provider) checkoutUploadFragmentSubcomponentFactoryProvider).put(ReorderCartFragment.class, (Provider) reorderCartFragmentSubcomponentFactoryProvider).put(AddEditAddressActivity.class, (Provider) addEditAddressActivitySubcomponentFactoryProvider).put(SelectAddressActivity.class, (Provider) selectAddressActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(CartEditActivity.class, (Provider) cartEditActivitySubcomponentFactoryProvider).put(CheckoutActivity.class, (Provider) checkoutActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(AddPaymentCardActivity.class, (Provider) addPaymentCardActivitySubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new injector on every call; injectApp calls it once for each
     * inject(App).
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so only the class keys count; DispatchingAndroidInjector
      // looks up an object's exact runtime class, so a subclass of a listed class finds no factory
      // and injection throws IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Reads all four SingleCheck providers, which builds any tracker initializer not yet created,
     * then lets ConfigModule assemble them into a set.
     */
    private Set<AnalyticTracker> provideTrackers() {
      return ConfigModule_ProvideTrackersFactory.provideTrackers(provideAdjustAnalyticTrackerProvider.get(), provideBatchAnalyticTrackerProvider.get(), provideSegmentAnalyticTrackerProvider.get(), provideDataDogTrackerProvider.get());
    }

    /**
     * Entry point for the App to inject itself; the work happens in injectApp.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Copies the module's set into an ImmutableSet so callers cannot change it; since the
     * initializers are cached, repeated calls return sets holding the same initializer objects.
     */
    @Override
    public Set<AnalyticTracker> getAnalyticTrackers() {
      return ImmutableSet.copyOf(provideTrackers());
    }

    /**
     * The dispatching injector is set before navigation; only after it is set can the App inject
     * its activities, fragments and other targets.
     */
    private App injectApp(App instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The navigation value comes from a static PhotowebConfigModule method with no caching here,
      // so each inject(App) calls that method again.
      App_MembersInjector.injectNavigation(instance, PhotowebConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      return instance;
    }
    }

  /**
   * Injects AddPaymentCardActivity; unlike most subcomponents it reads no component provider, only
   * a payment form style from PhotowebConfigModule.
   */
  private static final class AddPaymentCardActivitySubcomponentImpl implements ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final AddPaymentCardActivitySubcomponentImpl addPaymentCardActivitySubcomponentImpl = this;

    /**
     * Keeps only the component reference; every injected value is fetched when inject runs, not
     * when the subcomponent is created.
     */
    private AddPaymentCardActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        AddPaymentCardActivity addPaymentCardActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    /**
     * Called by the dispatching injector once the activity's class was matched in the map.
     */
    @Override
    public void inject(AddPaymentCardActivity activity) {
      injectAddPaymentCardActivity(activity);
    }

    private AddPaymentCardActivity injectAddPaymentCardActivity(AddPaymentCardActivity instance) {
      // The style comes from a static module method at each injection rather than from a cached
      // component field.
      AddPaymentCardActivity_MembersInjector.injectPaymentFormStyle(instance, PhotowebConfigModule_ProvidePaymentFormStyleFactory.providePaymentFormStyle());
      return instance;
    }
  }

  /**
   * Gives HomeActivity an uncached ConfigManager, so every injected HomeActivity instance receives
   * a newly built one.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private HomeActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        HomeActivity homeActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // get() on the uncached provider constructs a ConfigManager over a public API provider for
      // this activity alone.
      HomeActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the HomeActivity subcomponent, giving SettingsActivity its own ConfigManager.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SettingsActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        SettingsActivity settingsActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The ConfigManager received here is a different object from the one HomeActivity or
      // SettingsViewModel receives.
      SettingsActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects the two per-component singletons that the checkout fragments and view models also
   * read, so the activity and its steps see one checkout and one upload state.
   */
  private static final class CheckoutActivitySubcomponentImpl implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final CheckoutActivitySubcomponentImpl checkoutActivitySubcomponentImpl = this;

    private CheckoutActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutActivity checkoutActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }

    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      // Both services come from DoubleCheck providers, so the order of these two lines does not
      // change which instances the activity receives.
      CheckoutActivity_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      CheckoutActivity_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives CartEditActivity only the shared CheckoutService, so cart edits act on the same object
   * the checkout screens use.
   */
  private static final class CartEditActivitySubcomponentImpl implements ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final CartEditActivitySubcomponentImpl cartEditActivitySubcomponentImpl = this;

    private CartEditActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CartEditActivity cartEditActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(CartEditActivity activity) {
      injectCartEditActivity(activity);
    }

    private CartEditActivity injectCartEditActivity(CartEditActivity instance) {
      // The first caller to reach checkoutServiceProvider triggers its one-time construction;
      // later calls return that object.
      CartEditActivity_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives SplashActivity three uncached services; each injection receives a newly built
   * AddressService, ConfigManager and UpdateConfigService.
   */
  private static final class SplashActivitySubcomponentImpl implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        SplashActivity splashActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Each of these three get() calls builds a new object, so none of the splash fields is
      // shared with another screen.
      SplashActivity_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      SplashActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      SplashActivity_MembersInjector.injectUpdateConfigService(instance, photowebAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives SelectAddressActivity a newly built AddressService at each injection.
   */
  private static final class SelectAddressActivitySubcomponentImpl implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final SelectAddressActivitySubcomponentImpl selectAddressActivitySubcomponentImpl = this;

    private SelectAddressActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        SelectAddressActivity selectAddressActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(SelectAddressActivity activity) {
      injectSelectAddressActivity(activity);
    }

    private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
      // The AddressService here is separate from the one SelectAddressViewModel receives, as the
      // provider caches nothing.
      SelectAddressActivity_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other address screens, AddEditAddressActivity receives the protected API provider
   * itself rather than an AddressService.
   */
  private static final class AddEditAddressActivitySubcomponentImpl implements ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final AddEditAddressActivitySubcomponentImpl addEditAddressActivitySubcomponentImpl = this;

    private AddEditAddressActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        AddEditAddressActivity addEditAddressActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(AddEditAddressActivity activity) {
      injectAddEditAddressActivity(activity);
    }

    private AddEditAddressActivity injectAddEditAddressActivity(AddEditAddressActivity instance) {
      // The module is asked for a protected API provider at this call; no cached instance exists
      // to reuse.
      AddEditAddressActivity_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Combines the shared CheckoutService with an AddressService built for this injection.
   */
  private static final class ReorderCartFragmentSubcomponentImpl implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final ReorderCartFragmentSubcomponentImpl reorderCartFragmentSubcomponentImpl = this;

    private ReorderCartFragmentSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        ReorderCartFragment reorderCartFragmentParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(ReorderCartFragment fragment) {
      injectReorderCartFragment(fragment);
    }

    private ReorderCartFragment injectReorderCartFragment(ReorderCartFragment instance) {
      // CheckoutService first, then AddressService; the two providers are independent, so swapping
      // the lines would not change what is injected.
      ReorderCartFragment_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      ReorderCartFragment_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutUploadFragment only the cached UploadService.
   */
  private static final class CheckoutUploadFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final CheckoutUploadFragmentSubcomponentImpl checkoutUploadFragmentSubcomponentImpl = this;

    private CheckoutUploadFragmentSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutUploadFragment checkoutUploadFragmentParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(CheckoutUploadFragment fragment) {
      injectCheckoutUploadFragment(fragment);
    }

    private CheckoutUploadFragment injectCheckoutUploadFragment(CheckoutUploadFragment instance) {
      // The same UploadService that CheckoutActivity, the payment fragment and the order service
      // Injections receive.
      CheckoutUploadFragment_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutSendToFragment only the cached CheckoutService.
   */
  private static final class CheckoutSendToFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final CheckoutSendToFragmentSubcomponentImpl checkoutSendToFragmentSubcomponentImpl = this;

    private CheckoutSendToFragmentSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutSendToFragment checkoutSendToFragmentParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(CheckoutSendToFragment fragment) {
      injectCheckoutSendToFragment(fragment);
    }

    private CheckoutSendToFragment injectCheckoutSendToFragment(CheckoutSendToFragment instance) {
      CheckoutSendToFragment_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutPaymentFragment both cached checkout singletons, the same pair CheckoutActivity
   * receives.
   */
  private static final class CheckoutPaymentFragmentSubcomponentImpl implements FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final CheckoutPaymentFragmentSubcomponentImpl checkoutPaymentFragmentSubcomponentImpl = this;

    private CheckoutPaymentFragmentSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutPaymentFragment checkoutPaymentFragmentParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(CheckoutPaymentFragment fragment) {
      injectCheckoutPaymentFragment(fragment);
    }

    private CheckoutPaymentFragment injectCheckoutPaymentFragment(CheckoutPaymentFragment instance) {
      // Both values are per-component singletons, so this fragment and its host activity hold the
      // same objects.
      CheckoutPaymentFragment_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives InstagramLoginDialogFragment the Instagram auth API provider, which is built from the
   * ApiFactory alone.
   */
  private static final class InstagramLoginDialogFragmentSubcomponentImpl implements FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final InstagramLoginDialogFragmentSubcomponentImpl instagramLoginDialogFragmentSubcomponentImpl = this;

    private InstagramLoginDialogFragmentSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        InstagramLoginDialogFragment instagramLoginDialogFragmentParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(InstagramLoginDialogFragment fragment) {
      injectInstagramLoginDialogFragment(fragment);
    }

    private InstagramLoginDialogFragment injectInstagramLoginDialogFragment(InstagramLoginDialogFragment instance) {
      InstagramLoginDialogFragment_MembersInjector.injectInstagramAuthApi(instance, photowebAppComponentImpl.provideInstagramAuthApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives ConfigureMondialRelayAddressFragment both the public API provider and the Here API
   * provider; neither is cached, so each comes from a fresh module call.
   */
  private static final class ConfigureMondialRelayAddressFragmentSubcomponentImpl implements FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final ConfigureMondialRelayAddressFragmentSubcomponentImpl configureMondialRelayAddressFragmentSubcomponentImpl = this;

    private ConfigureMondialRelayAddressFragmentSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        ConfigureMondialRelayAddressFragment configureMondialRelayAddressFragmentParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(ConfigureMondialRelayAddressFragment fragment) {
      injectConfigureMondialRelayAddressFragment(fragment);
    }

    private ConfigureMondialRelayAddressFragment injectConfigureMondialRelayAddressFragment(
        ConfigureMondialRelayAddressFragment instance) {
      // Public API first, then the Here API; both are built through the shared ApiFactory.
      ConfigureMondialRelayAddressFragment_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      ConfigureMondialRelayAddressFragment_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives ContactUsFormViewModel a public API provider and nothing else.
   */
  private static final class ContactUsFormViewModelSubcomponentImpl implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final ContactUsFormViewModelSubcomponentImpl contactUsFormViewModelSubcomponentImpl = this;

    private ContactUsFormViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        ContactUsFormViewModel contactUsFormViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(ContactUsFormViewModel model) {
      injectContactUsFormViewModel(model);
    }

    private ContactUsFormViewModel injectContactUsFormViewModel(ContactUsFormViewModel instance) {
      ContactUsFormViewModel_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives SettingsViewModel a protected API provider and a ConfigManager; the ConfigManager
   * differs from the one SettingsActivity gets, as its provider is uncached.
   */
  private static final class SettingsViewModelSubcomponentImpl implements ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final SettingsViewModelSubcomponentImpl settingsViewModelSubcomponentImpl = this;

    private SettingsViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        SettingsViewModel settingsViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(SettingsViewModel model) {
      injectSettingsViewModel(model);
    }

    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      SettingsViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      SettingsViewModel_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }
  /**
   * Gives the Instagram gallery view model the Instagram media API and the shared ObjectMapper,
   * the same mapper the ApiFactory and config services receive.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent {
    private final GalleryInstagramImagesViewModelSubcomponentImpl galleryInstagramImagesViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        GalleryInstagramImagesViewModel galleryInstagramImagesViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(GalleryInstagramImagesViewModel galleryInstagramImagesViewModel) {
      injectGalleryInstagramImagesViewModel(galleryInstagramImagesViewModel);
    }

    private GalleryInstagramImagesViewModel injectGalleryInstagramImagesViewModel(
        GalleryInstagramImagesViewModel instance) {
      GalleryInstagramImagesViewModel_MembersInjector.injectInstagramMediaApi(instance, photowebAppComponentImpl.provideInstagramMediaApiProvider.get());
      // provideObjectMapperProvider is a DoubleCheck, so this is never a second ObjectMapper
      // within one component.
      GalleryInstagramImagesViewModel_MembersInjector.injectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutUploadViewModel both cached checkout singletons.
   */
  private static final class CheckoutUploadViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent {
    private final CheckoutUploadViewModelSubcomponentImpl checkoutUploadViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutUploadViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutUploadViewModel checkoutUploadViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(CheckoutUploadViewModel checkoutUploadViewModel) {
      injectCheckoutUploadViewModel(checkoutUploadViewModel);
    }

    private CheckoutUploadViewModel injectCheckoutUploadViewModel(
        CheckoutUploadViewModel instance) {
      // CheckoutService and UploadService here are the same objects CheckoutUploadFragment and
      // CheckoutActivity hold.
      CheckoutUploadViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      CheckoutUploadViewModel_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutSendToViewModel only the shared CheckoutService.
   */
  private static final class CheckoutSendToViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent {
    private final CheckoutSendToViewModelSubcomponentImpl checkoutSendToViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutSendToViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutSendToViewModel checkoutSendToViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(CheckoutSendToViewModel checkoutSendToViewModel) {
      injectCheckoutSendToViewModel(checkoutSendToViewModel);
    }

    private CheckoutSendToViewModel injectCheckoutSendToViewModel(CheckoutSendToViewModel instance) {
      CheckoutSendToViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives SelectAddressViewModel a newly built AddressService per injection, separate from the
   * activity's.
   */
  private static final class SelectAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent {
    private final SelectAddressViewModelSubcomponentImpl selectAddressViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SelectAddressViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        SelectAddressViewModel selectAddressViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(SelectAddressViewModel selectAddressViewModel) {
      injectSelectAddressViewModel(selectAddressViewModel);
    }

    private SelectAddressViewModel injectSelectAddressViewModel(SelectAddressViewModel instance) {
      SelectAddressViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives ReorderCartViewModel an AddressService only, while ReorderCartFragment also receives the
   * shared CheckoutService.
   */
  private static final class ReorderCartViewModelSubcomponentImpl implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent {
    private final ReorderCartViewModelSubcomponentImpl reorderCartViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReorderCartViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        ReorderCartViewModel reorderCartViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(ReorderCartViewModel reorderCartViewModel) {
      injectReorderCartViewModel(reorderCartViewModel);
    }

    private ReorderCartViewModel injectReorderCartViewModel(ReorderCartViewModel instance) {
      ReorderCartViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives EditAddressViewModel an AddressService, whereas AddEditAddressActivity receives the
   * protected API provider directly.
   */
  private static final class EditAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent {
    private final EditAddressViewModelSubcomponentImpl editAddressViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private EditAddressViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        EditAddressViewModel editAddressViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(EditAddressViewModel editAddressViewModel) {
      injectEditAddressViewModel(editAddressViewModel);
    }

    private EditAddressViewModel injectEditAddressViewModel(EditAddressViewModel instance) {
      EditAddressViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives the address autocomplete view model only the Here API provider.
   */
  private static final class AutocompleteSearchAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent {
    private final AutocompleteSearchAddressViewModelSubcomponentImpl autocompleteSearchAddressViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AutocompleteSearchAddressViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        AutocompleteSearchAddressViewModel autocompleteSearchAddressViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(AutocompleteSearchAddressViewModel autocompleteSearchAddressViewModel) {
      injectAutocompleteSearchAddressViewModel(autocompleteSearchAddressViewModel);
    }

    private AutocompleteSearchAddressViewModel injectAutocompleteSearchAddressViewModel(
        AutocompleteSearchAddressViewModel instance) {
      AutocompleteSearchAddressViewModel_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives RewardStatusViewModel a protected API provider.
   */
  private static final class RewardStatusViewModelSubcomponentImpl implements ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent {
    private final RewardStatusViewModelSubcomponentImpl rewardStatusViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private RewardStatusViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        RewardStatusViewModel rewardStatusViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(RewardStatusViewModel rewardStatusViewModel) {
      injectRewardStatusViewModel(rewardStatusViewModel);
    }

    private RewardStatusViewModel injectRewardStatusViewModel(RewardStatusViewModel instance) {
      RewardStatusViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives ReferralsAvailableViewModel a share URL generator and a protected API provider.
   */
  private static final class ReferralsAvailableViewModelSubcomponentImpl implements ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent {
    private final ReferralsAvailableViewModelSubcomponentImpl referralsAvailableViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReferralsAvailableViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        ReferralsAvailableViewModel referralsAvailableViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(ReferralsAvailableViewModel referralsAvailableViewModel) {
      injectReferralsAvailableViewModel(referralsAvailableViewModel);
    }

    private ReferralsAvailableViewModel injectReferralsAvailableViewModel(
        ReferralsAvailableViewModel instance) {
      // The generator is created with new at every injection and comes from no provider in this
      // component, so it needs a no-argument constructor visible here.
      ReferralsAvailableViewModel_MembersInjector.injectShareGenerator(instance, new ShareUrlGenerator());
      ReferralsAvailableViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives RedeemCreditsViewModel a protected API provider.
   */
  private static final class RedeemCreditsViewModelSubcomponentImpl implements ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent {
    private final RedeemCreditsViewModelSubcomponentImpl redeemCreditsViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private RedeemCreditsViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        RedeemCreditsViewModel redeemCreditsViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(RedeemCreditsViewModel redeemCreditsViewModel) {
      injectRedeemCreditsViewModel(redeemCreditsViewModel);
    }

    private RedeemCreditsViewModel injectRedeemCreditsViewModel(RedeemCreditsViewModel instance) {
      RedeemCreditsViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives MyOrdersViewModel both a protected API provider and a Here API provider, each from a
   * fresh module call.
   */
  private static final class MyOrdersViewModelSubcomponentImpl implements ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent {
    private final MyOrdersViewModelSubcomponentImpl myOrdersViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private MyOrdersViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        MyOrdersViewModel myOrdersViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(MyOrdersViewModel myOrdersViewModel) {
      injectMyOrdersViewModel(myOrdersViewModel);
    }

    private MyOrdersViewModel injectMyOrdersViewModel(MyOrdersViewModel instance) {
      MyOrdersViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      MyOrdersViewModel_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives HomeProfileTabViewModel a protected API provider.
   */
  private static final class HomeProfileTabViewModelSubcomponentImpl implements ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent {
    private final HomeProfileTabViewModelSubcomponentImpl homeProfileTabViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeProfileTabViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        HomeProfileTabViewModel homeProfileTabViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(HomeProfileTabViewModel homeProfileTabViewModel) {
      injectHomeProfileTabViewModel(homeProfileTabViewModel);
    }

    private HomeProfileTabViewModel injectHomeProfileTabViewModel(
        HomeProfileTabViewModel instance) {
      HomeProfileTabViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives HomeActivityViewModel a protected API provider and an UpdateConfigService distinct from
   * the one SplashActivity received.
   */
  private static final class HomeActivityViewModelSubcomponentImpl implements ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent {
    private final HomeActivityViewModelSubcomponentImpl homeActivityViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeActivityViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        HomeActivityViewModel homeActivityViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(HomeActivityViewModel homeActivityViewModel) {
      injectHomeActivityViewModel(homeActivityViewModel);
    }

    private HomeActivityViewModel injectHomeActivityViewModel(HomeActivityViewModel instance) {
      HomeActivityViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      HomeActivityViewModel_MembersInjector.injectUpdateConfigService(instance, photowebAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives DeleteAccountViewModel a protected API provider.
   */
  private static final class DeleteAccountViewModelSubcomponentImpl implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent {
    private final DeleteAccountViewModelSubcomponentImpl deleteAccountViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private DeleteAccountViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        DeleteAccountViewModel deleteAccountViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(DeleteAccountViewModel deleteAccountViewModel) {
      injectDeleteAccountViewModel(deleteAccountViewModel);
    }

    private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
      DeleteAccountViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives DeleteAccountConfirmationViewModel a protected API provider, the same binding the
   * preceding account view model uses.
   */
  private static final class DeleteAccountConfirmationViewModelSubcomponentImpl implements ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent {
    private final DeleteAccountConfirmationViewModelSubcomponentImpl deleteAccountConfirmationViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private DeleteAccountConfirmationViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        DeleteAccountConfirmationViewModel deleteAccountConfirmationViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    @Override
    public void inject(DeleteAccountConfirmationViewModel deleteAccountConfirmationViewModel) {
      injectDeleteAccountConfirmationViewModel(deleteAccountConfirmationViewModel);
    }

    private DeleteAccountConfirmationViewModel injectDeleteAccountConfirmationViewModel(
        DeleteAccountConfirmationViewModel instance) {
      DeleteAccountConfirmationViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutViewModel a protected API provider and the shared CheckoutService.
   */
  private static final class CheckoutViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent {
    private final CheckoutViewModelSubcomponentImpl checkoutViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CheckoutViewModel checkoutViewModel) {
      injectCheckoutViewModel(checkoutViewModel);
    }

    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      CheckoutViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives CheckoutPaymentViewModel four fields, the most of any target here: two uncached API
   * providers, a new AddressService and the shared CheckoutService.
   */
  private static final class CheckoutPaymentViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent {
    private final CheckoutPaymentViewModelSubcomponentImpl checkoutPaymentViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutPaymentViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutPaymentViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CheckoutPaymentViewModel checkoutPaymentViewModel) {
      injectCheckoutPaymentViewModel(checkoutPaymentViewModel);
    }

    private CheckoutPaymentViewModel injectCheckoutPaymentViewModel(
        CheckoutPaymentViewModel instance) {
      // The first three values are built for this injection only; the CheckoutService on the last
      // line is the per-component instance.
      CheckoutPaymentViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives ChangeAddressViewModel a protected API provider only.
   */
  private static final class ChangeAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent {
    private final ChangeAddressViewModelSubcomponentImpl changeAddressViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ChangeAddressViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, ChangeAddressViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(ChangeAddressViewModel changeAddressViewModel) {
      injectChangeAddressViewModel(changeAddressViewModel);
    }

    private ChangeAddressViewModel injectChangeAddressViewModel(ChangeAddressViewModel instance) {
      ChangeAddressViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives CartEditViewModel a protected API provider, while CartEditActivity receives the shared
   * CheckoutService instead.
   */
  private static final class CartEditViewModelSubcomponentImpl implements ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent {
    private final CartEditViewModelSubcomponentImpl cartEditViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CartEditViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CartEditViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CartEditViewModel cartEditViewModel) {
      injectCartEditViewModel(cartEditViewModel);
    }

    private CartEditViewModel injectCartEditViewModel(CartEditViewModel instance) {
      CartEditViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives AddPaymentCardViewModel a protected API provider; its activity gets only the payment
   * form style.
   */
  private static final class AddPaymentCardViewModelSubcomponentImpl implements ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent {
    private final AddPaymentCardViewModelSubcomponentImpl addPaymentCardViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AddPaymentCardViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, AddPaymentCardViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(AddPaymentCardViewModel addPaymentCardViewModel) {
      injectAddPaymentCardViewModel(addPaymentCardViewModel);
    }

    private AddPaymentCardViewModel injectAddPaymentCardViewModel(
        AddPaymentCardViewModel instance) {
      AddPaymentCardViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives LalaGameViewModel a public API provider.
   */
  private static final class LalaGameViewModelSubcomponentImpl implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent {
    private final LalaGameViewModelSubcomponentImpl lalaGameViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private LalaGameViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        LalaGameViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(LalaGameViewModel lalaGameViewModel) {
      injectLalaGameViewModel(lalaGameViewModel);
    }

    private LalaGameViewModel injectLalaGameViewModel(LalaGameViewModel instance) {
      LalaGameViewModel_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives ProductViewModel a public API provider and a newly built AddressService.
   */
  private static final class ProductViewModelSubcomponentImpl implements ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent {
    private final ProductViewModelSubcomponentImpl productViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ProductViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        ProductViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(ProductViewModel productViewModel) {
      injectProductViewModel(productViewModel);
    }

    private ProductViewModel injectProductViewModel(ProductViewModel instance) {
      ProductViewModel_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      ProductViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives AuthorizeViewModel the authorize providers from PhotowebConfigModule and a newly built
   * AddressService.
   */
  private static final class AuthorizeViewModelSubcomponentImpl implements ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent {
    private final AuthorizeViewModelSubcomponentImpl authorizeViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AuthorizeViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        AuthorizeViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeViewModel authorizeViewModel) {
      injectAuthorizeViewModel(authorizeViewModel);
    }

    private AuthorizeViewModel injectAuthorizeViewModel(AuthorizeViewModel instance) {
      // The authorize providers come from a static module method at each injection, with no
      // component-level caching.
      AuthorizeViewModel_MembersInjector.injectAuthorizeProviders(instance, PhotowebConfigModule_ProvideAuthorizeProvidersFactory.provideAuthorizeProviders());
      AuthorizeViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives AppUpdateViewModel its own UpdateConfigService.
   */
  private static final class AppUpdateViewModelSubcomponentImpl implements ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent {
    private final AppUpdateViewModelSubcomponentImpl appUpdateViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AppUpdateViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        AppUpdateViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(AppUpdateViewModel appUpdateViewModel) {
      injectAppUpdateViewModel(appUpdateViewModel);
    }

    private AppUpdateViewModel injectAppUpdateViewModel(AppUpdateViewModel instance) {
      AppUpdateViewModel_MembersInjector.injectUpdateConfigService(instance, photowebAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Gives GDPRUpdateTask a protected API provider.
   */
  private static final class GDPRUpdateTaskSubcomponentImpl implements TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent {
    private final GDPRUpdateTaskSubcomponentImpl gDPRUpdateTaskSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private GDPRUpdateTaskSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        GDPRUpdateTask task) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(GDPRUpdateTask gDPRUpdateTask) {
      injectGDPRUpdateTask(gDPRUpdateTask);
    }

    private GDPRUpdateTask injectGDPRUpdateTask(GDPRUpdateTask instance) {
      GDPRUpdateTask_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives SavedCardsLiveData a protected API provider.
   */
  private static final class SavedCardsLiveDataSubcomponentImpl implements LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent {
    private final SavedCardsLiveDataSubcomponentImpl savedCardsLiveDataSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SavedCardsLiveDataSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        SavedCardsLiveData data) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(SavedCardsLiveData savedCardsLiveData) {
      injectSavedCardsLiveData(savedCardsLiveData);
    }

    private SavedCardsLiveData injectSavedCardsLiveData(SavedCardsLiveData instance) {
      SavedCardsLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives PaymentPrepareLiveData a protected API provider.
   */
  private static final class PaymentPrepareLiveDataSubcomponentImpl implements LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent {
    private final PaymentPrepareLiveDataSubcomponentImpl paymentPrepareLiveDataSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PaymentPrepareLiveDataSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        PaymentPrepareLiveData data) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PaymentPrepareLiveData paymentPrepareLiveData) {
      injectPaymentPrepareLiveData(paymentPrepareLiveData);
    }

    private PaymentPrepareLiveData injectPaymentPrepareLiveData(
        PaymentPrepareLiveData instance) {
      PaymentPrepareLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives PaymentIDealIssuersLiveData a protected API provider.
   */
  private static final class PaymentIDealIssuersLiveDataSubcomponentImpl implements LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent {
    private final PaymentIDealIssuersLiveDataSubcomponentImpl paymentIDealIssuersLiveDataSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PaymentIDealIssuersLiveDataSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        PaymentIDealIssuersLiveData data) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PaymentIDealIssuersLiveData paymentIDealIssuersLiveData) {
      injectPaymentIDealIssuersLiveData(paymentIDealIssuersLiveData);
    }

    private PaymentIDealIssuersLiveData injectPaymentIDealIssuersLiveData(
        PaymentIDealIssuersLiveData instance) {
      PaymentIDealIssuersLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives PaymentFinalizeLiveData the shared ObjectMapper and a protected API provider.
   */
  private static final class PaymentFinalizeLiveDataSubcomponentImpl implements LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent {
    private final PaymentFinalizeLiveDataSubcomponentImpl paymentFinalizeLiveDataSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PaymentFinalizeLiveDataSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, PaymentFinalizeLiveData data) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PaymentFinalizeLiveData paymentFinalizeLiveData) {
      injectPaymentFinalizeLiveData(paymentFinalizeLiveData);
    }

    private PaymentFinalizeLiveData injectPaymentFinalizeLiveData(
        PaymentFinalizeLiveData instance) {
      // ObjectMapper is injected before the API provider; both are independent, so the order has
      // no effect on the values set.
      PaymentFinalizeLiveData_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      PaymentFinalizeLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives DeleteSavedCardLiveData a protected API provider.
   */
  private static final class DeleteSavedCardLiveDataSubcomponentImpl implements LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent {
    private final DeleteSavedCardLiveDataSubcomponentImpl deleteSavedCardLiveDataSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private DeleteSavedCardLiveDataSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        DeleteSavedCardLiveData data) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(DeleteSavedCardLiveData deleteSavedCardLiveData) {
      injectDeleteSavedCardLiveData(deleteSavedCardLiveData);
    }

    private DeleteSavedCardLiveData injectDeleteSavedCardLiveData(
        DeleteSavedCardLiveData instance) {
      DeleteSavedCardLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Gives WarmZonesLiveData a public API provider, the only live data here that uses the public
   * rather than the protected API.
   */
  private static final class WarmZonesLiveDataSubcomponentImpl implements LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent {
    private final WarmZonesLiveDataSubcomponentImpl warmZonesLiveDataSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private WarmZonesLiveDataSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        WarmZonesLiveData data) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(WarmZonesLiveData warmZonesLiveData) {
      injectWarmZonesLiveData(warmZonesLiveData);
    }

    private WarmZonesLiveData injectWarmZonesLiveData(WarmZonesLiveData instance) {
      WarmZonesLiveData_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Creates the AddPaymentCardActivity subcomponent; a new factory is returned from its provider
   * on every lookup.
   */
  private static final class AddPaymentCardActivitySubcomponentFactory implements ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AddPaymentCardActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent create(
        AddPaymentCardActivity addPaymentCardActivity) {
      // Throws a NullPointerException for a null activity before a subcomponent is built.
      Preconditions.checkNotNull(addPaymentCardActivity);
      return new AddPaymentCardActivitySubcomponentImpl(photowebAppComponentImpl, addPaymentCardActivity);
    }
  }

  /**
   * Creates the HomeActivity subcomponent for each HomeActivity the dispatching injector is given.
   */
  private static final class HomeActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity homeActivity) {
      // A null activity throws here rather than later inside the member injector.
      Preconditions.checkNotNull(homeActivity);
      return new HomeActivitySubcomponentImpl(photowebAppComponentImpl, homeActivity);
    }
  }

  /**
   * Creates the SettingsActivity subcomponent for each SettingsActivity passed to the dispatching
   * injector.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SettingsActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity settingsActivity) {
      Preconditions.checkNotNull(settingsActivity);
      return new SettingsActivitySubcomponentImpl(photowebAppComponentImpl, settingsActivity);
    }
  }

  /**
   * Injects AuthService.Injections with the auth API provider, the only target that uses that
   * binding.
   */
  private static final class ASM_CAS_InjectionsSubcomponentImpl implements ApiServiceModule_ContributeAuthService.InjectionsSubcomponent {
    private final ASM_CAS_InjectionsSubcomponentImpl aSM_CAS_InjectionsSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ASM_CAS_InjectionsSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        AuthService.Injections injections) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(AuthService.Injections injections) {
      injectInjections(injections);
    }

    private AuthService.Injections injectInjections(AuthService.Injections instance) {
      // The auth API provider is uncached, so each Injections holder gets one from a fresh module
      // call.
      AuthService_Injections_MembersInjector.injectAuthApi(instance, photowebAppComponentImpl.provideAuthApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects UserService.Injections with the protected auth API provider, the binding the authorize
   * live data classes also use.
   */
  private static final class SM_CUS_InjectionsSubcomponentImpl implements ServiceModule_ContributeUserService.InjectionsSubcomponent {
    private final SM_CUS_InjectionsSubcomponentImpl sM_CUS_InjectionsSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SM_CUS_InjectionsSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        UserService.Injections injections) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(UserService.Injections injections) {
      injectInjections(injections);
    }

    private UserService.Injections injectInjections(UserService.Injections instance) {
      UserService_Injections_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects OrderService.Injections with a protected API provider and the two cached checkout
   * singletons, tying order handling to the same checkout and upload state the screens use.
   */
  private static final class SM_COS_InjectionsSubcomponentImpl implements ServiceModule_ContributeOrderService.InjectionsSubcomponent {
    private final SM_COS_InjectionsSubcomponentImpl sM_COS_InjectionsSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SM_COS_InjectionsSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        OrderService.Injections injections) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(OrderService.Injections injections) {
      injectInjections(injections);
    }

    private OrderService.Injections injectInjections(OrderService.Injections instance) {
      OrderService_Injections_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      // CheckoutService and UploadService here are the per-component instances, not new objects.
      OrderService_Injections_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      OrderService_Injections_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Injects UploadService.Injections with a protected API provider only.
   */
  private static final class SM_CUS2_InjectionsSubcomponentImpl implements ServiceModule_ContributeUploadService.InjectionsSubcomponent {
    private final SM_CUS2_InjectionsSubcomponentImpl sM_CUS2_InjectionsSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SM_CUS2_InjectionsSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        UploadService.Injections injections) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(UploadService.Injections injections) {
      injectInjections(injections);
    }

    private UploadService.Injections injectInjections(UploadService.Injections instance) {
      UploadService_Injections_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects CountryConfigService through the list-based base class injector, with the shared
   * ObjectMapper.
   */
  private static final class CountryConfigServiceSubcomponentImpl implements ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent {
    private final CountryConfigServiceSubcomponentImpl countryConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CountryConfigServiceSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CountryConfigService countryConfigService) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CountryConfigService countryConfigService) {
      injectCountryConfigService(countryConfigService);
    }

    private CountryConfigService injectCountryConfigService(CountryConfigService instance) {
      // The injector of the list-based base class sets the field, so any subclass of that base is
      // injected the same way.
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Injects PatternColorConfigService through the list-based base class injector with the shared
   * ObjectMapper.
   */
  private static final class PatternColorConfigServiceSubcomponentImpl implements ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent {
    private final PatternColorConfigServiceSubcomponentImpl patternColorConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PatternColorConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        PatternColorConfigService patternColorConfigService) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PatternColorConfigService patternColorConfigService) {
      injectPatternColorConfigService(patternColorConfigService);
    }

    private PatternColorConfigService injectPatternColorConfigService(
        PatternColorConfigService instance) {
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Injects PromotionConfigService through the list-based base class injector with the shared
   * ObjectMapper.
   */
  private static final class PromotionConfigServiceSubcomponentImpl implements ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent {
    private final PromotionConfigServiceSubcomponentImpl promotionConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PromotionConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        PromotionConfigService promotionConfigService) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PromotionConfigService promotionConfigService) {
      injectPromotionConfigService(promotionConfigService);
    }

    private PromotionConfigService injectPromotionConfigService(PromotionConfigService instance) {
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Injects CatalogConfigService through the single-value base class injector, unlike the three
   * list-based config services.
   */
  private static final class CatalogConfigServiceSubcomponentImpl implements ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent {
    private final CatalogConfigServiceSubcomponentImpl catalogConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CatalogConfigServiceSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CatalogConfigService catalogConfigService) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CatalogConfigService catalogConfigService) {
      injectCatalogConfigService(catalogConfigService);
    }

    private CatalogConfigService injectCatalogConfigService(CatalogConfigService instance) {
      // Uses BaseTransientConfigService_MembersInjector, not the list variant; changing a config
      // service's base class means changing this line too.
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Injects PricesConfigService through the single-value base class injector with the shared
   * ObjectMapper.
   */
  private static final class PricesConfigServiceSubcomponentImpl implements ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent {
    private final PricesConfigServiceSubcomponentImpl pricesConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PricesConfigServiceSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        PricesConfigService pricesConfigService) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PricesConfigService pricesConfigService) {
      injectPricesConfigService(pricesConfigService);
    }

    private PricesConfigService injectPricesConfigService(PricesConfigService instance) {
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Injects ProductConfigService through the single-value base class injector with the shared
   * ObjectMapper.
   */
  private static final class ProductConfigServiceSubcomponentImpl implements ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent {
    private final ProductConfigServiceSubcomponentImpl productConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ProductConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        ProductConfigService productConfigService) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(ProductConfigService productConfigService) {
      injectProductConfigService(productConfigService);
    }

    private ProductConfigService injectProductConfigService(ProductConfigService instance) {
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Injects AuthorizeUpdateProfileLiveData in two steps: the base class field first, then the
   * subclass's own protected API field.
   */
  private static final class AuthorizeUpdateProfileLiveDataSubcomponentImpl implements LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent {
    private final AuthorizeUpdateProfileLiveDataSubcomponentImpl authorizeUpdateProfileLiveDataSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AuthorizeUpdateProfileLiveDataSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        AuthorizeUpdateProfileLiveData authorizeUpdateProfileLiveData) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeUpdateProfileLiveData authorizeUpdateProfileLiveData) {
      injectAuthorizeUpdateProfileLiveData(authorizeUpdateProfileLiveData);
    }

    private AuthorizeUpdateProfileLiveData injectAuthorizeUpdateProfileLiveData(
        AuthorizeUpdateProfileLiveData instance) {
      // The base class injector runs before the subclass injector, so the superclass field is set
      // first.
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      AuthorizeUpdateProfileLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects AuthorizeVerificationLiveData through the base class injector only; the subclass adds
   * no injected field.
   */
  private static final class AuthorizeVerificationLiveDataSubcomponentImpl implements LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent {
    private final AuthorizeVerificationLiveDataSubcomponentImpl authorizeVerificationLiveDataSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AuthorizeVerificationLiveDataSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        AuthorizeVerificationLiveData authorizeVerificationLiveData) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(AuthorizeVerificationLiveData authorizeVerificationLiveData) {
      injectAuthorizeVerificationLiveData(authorizeVerificationLiveData);
    }

    private AuthorizeVerificationLiveData injectAuthorizeVerificationLiveData(
        AuthorizeVerificationLiveData instance) {
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      return instance;
    }
  }

  /**
   * Injects MainAuthorizeLiveData: the base protected auth API first, then the subclass's public
   * API provider.
   */
  private static final class MainAuthorizeLiveDataSubcomponentImpl implements LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent {
    private final MainAuthorizeLiveDataSubcomponentImpl mainAuthorizeLiveDataSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private MainAuthorizeLiveDataSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        MainAuthorizeLiveData mainAuthorizeLiveData) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(MainAuthorizeLiveData mainAuthorizeLiveData) {
      injectMainAuthorizeLiveData(mainAuthorizeLiveData);
    }

    private MainAuthorizeLiveData injectMainAuthorizeLiveData(MainAuthorizeLiveData instance) {
      // Base class field first, subclass field second, the same order as the update profile live
      // data.
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      MainAuthorizeLiveData_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Creates CheckoutActivity subcomponents; all of them read the same cached checkout and upload
   * services.
   */
  private static final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent create(
        CheckoutActivity instance) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new CheckoutActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CartEditActivity subcomponents.
   */
  private static final class CartEditActivitySubcomponentFactory implements ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CartEditActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent create(
        CartEditActivity instance) {
      // A null activity throws here before any field is injected.
      Preconditions.checkNotNull(instance);
      return new CartEditActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates SplashActivity subcomponents; each resulting injection builds three new service
   * objects.
   */
  private static final class SplashActivitySubcomponentFactory implements ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SplashActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates SelectAddressActivity subcomponents.
   */
  private static final class SelectAddressActivitySubcomponentFactory implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SelectAddressActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent create(
        SelectAddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectAddressActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates AddEditAddressActivity subcomponents.
   */
  private static final class AddEditAddressActivitySubcomponentFactory implements ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AddEditAddressActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent create(
        AddEditAddressActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddEditAddressActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates ReorderCartFragment subcomponents.
   */
  private static final class ReorderCartFragmentSubcomponentFactory implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReorderCartFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent create(
        ReorderCartFragment instance) {
      // Rejects a null fragment with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ReorderCartFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CheckoutUploadFragment subcomponents.
   */
  private static final class CheckoutUploadFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutUploadFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent create(
        CheckoutUploadFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutUploadFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CheckoutSendToFragment subcomponents.
   */
  private static final class CheckoutSendToFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutSendToFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent create(
        CheckoutSendToFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutSendToFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CheckoutPaymentFragment subcomponents.
   */
  private static final class CheckoutPaymentFragmentSubcomponentFactory implements FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutPaymentFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent create(
        CheckoutPaymentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutPaymentFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates InstagramLoginDialogFragment subcomponents.
   */
  private static final class InstagramLoginDialogFragmentSubcomponentFactory implements FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private InstagramLoginDialogFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent create(
        InstagramLoginDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InstagramLoginDialogFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates ConfigureMondialRelayAddressFragment subcomponents.
   */
  private static final class ConfigureMondialRelayAddressFragmentSubcomponentFactory implements FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ConfigureMondialRelayAddressFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent create(
        ConfigureMondialRelayAddressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ConfigureMondialRelayAddressFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates ContactUsFormViewModel subcomponents.
   */
  private static final class ContactUsFormViewModelSubcomponentFactory implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ContactUsFormViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent create(
        ContactUsFormViewModel instance) {
      // Rejects a null view model with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ContactUsFormViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates SettingsViewModel subcomponents.
   */
  private static final class SettingsViewModelSubcomponentFactory implements ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SettingsViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSettingsViewModel.SettingsViewModelSubcomponent create(
        SettingsViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates GalleryInstagramImagesViewModel subcomponents.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentFactory implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent create(
        GalleryInstagramImagesViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryInstagramImagesViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CheckoutUploadViewModel subcomponents.
   */
  private static final class CheckoutUploadViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutUploadViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutUploadViewModel.CheckoutUploadViewModelSubcomponent create(
        CheckoutUploadViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutUploadViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CheckoutSendToViewModel subcomponents.
   */
  private static final class CheckoutSendToViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutSendToViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutSendToViewModel.CheckoutSendToViewModelSubcomponent create(
        CheckoutSendToViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new CheckoutSendToViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates SelectAddressViewModel subcomponents.
   */
  private static final class SelectAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SelectAddressViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent create(
        SelectAddressViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new SelectAddressViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates ReorderCartViewModel subcomponents.
   */
  private static final class ReorderCartViewModelSubcomponentFactory implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReorderCartViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent create(
        ReorderCartViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new ReorderCartViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates EditAddressViewModel subcomponents.
   */
  private static final class EditAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private EditAddressViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeEditAddressViewModel.EditAddressViewModelSubcomponent create(
        EditAddressViewModel instance) {
      Preconditions.checkNotNull(instance);
      return new EditAddressViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates AutocompleteSearchAddressViewModel subcomponents.
   */
  private static final class AutocompleteSearchAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AutocompleteSearchAddressViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAutocompleteSearchAddressViewModel.AutocompleteSearchAddressViewModelSubcomponent create(
        AutocompleteSearchAddressViewModel autocompleteSearchAddressViewModel) {
      Preconditions.checkNotNull(autocompleteSearchAddressViewModel);
      return new AutocompleteSearchAddressViewModelSubcomponentImpl(photowebAppComponentImpl, autocompleteSearchAddressViewModel);
    }
  }

  /**
   * Creates RewardStatusViewModel subcomponents.
   */
  private static final class RewardStatusViewModelSubcomponentFactory implements ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private RewardStatusViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeRewardStatusViewModel.RewardStatusViewModelSubcomponent create(
        RewardStatusViewModel rewardStatusViewModel) {
      Preconditions.checkNotNull(rewardStatusViewModel);
      return new RewardStatusViewModelSubcomponentImpl(photowebAppComponentImpl, rewardStatusViewModel);
    }
  }

  /**
   * Creates ReferralsAvailableViewModel subcomponents; each resulting injection also builds a new
   * share URL generator.
   */
  private static final class ReferralsAvailableViewModelSubcomponentFactory implements ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReferralsAvailableViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeReferralsAvailableViewModel.ReferralsAvailableViewModelSubcomponent create(
        ReferralsAvailableViewModel referralsAvailableViewModel) {
      Preconditions.checkNotNull(referralsAvailableViewModel);
      return new ReferralsAvailableViewModelSubcomponentImpl(photowebAppComponentImpl, referralsAvailableViewModel);
    }
  }

  /**
   * Creates RedeemCreditsViewModel subcomponents.
   */
  private static final class RedeemCreditsViewModelSubcomponentFactory implements ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private RedeemCreditsViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeRedeemCreditsViewModel.RedeemCreditsViewModelSubcomponent create(
        RedeemCreditsViewModel redeemCreditsViewModel) {
      Preconditions.checkNotNull(redeemCreditsViewModel);
      return new RedeemCreditsViewModelSubcomponentImpl(photowebAppComponentImpl, redeemCreditsViewModel);
    }
  }

  /**
   * Creates MyOrdersViewModel subcomponents.
   */
  private static final class MyOrdersViewModelSubcomponentFactory implements ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private MyOrdersViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeMyOrdersViewModel.MyOrdersViewModelSubcomponent create(
        MyOrdersViewModel myOrdersViewModel) {
      Preconditions.checkNotNull(myOrdersViewModel);
      return new MyOrdersViewModelSubcomponentImpl(photowebAppComponentImpl, myOrdersViewModel);
    }
  }

  /**
   * Creates HomeProfileTabViewModel subcomponents.
   */
  private static final class HomeProfileTabViewModelSubcomponentFactory implements ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeProfileTabViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeProfileTabViewModel.HomeProfileTabViewModelSubcomponent create(
        HomeProfileTabViewModel homeProfileTabViewModel) {
      Preconditions.checkNotNull(homeProfileTabViewModel);
      return new HomeProfileTabViewModelSubcomponentImpl(photowebAppComponentImpl, homeProfileTabViewModel);
    }
  }

  /**
   * Creates HomeActivityViewModel subcomponents.
   */
  private static final class HomeActivityViewModelSubcomponentFactory implements ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeActivityViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeHomeActivityViewModel.HomeActivityViewModelSubcomponent create(
        HomeActivityViewModel homeActivityViewModel) {
      Preconditions.checkNotNull(homeActivityViewModel);
      return new HomeActivityViewModelSubcomponentImpl(photowebAppComponentImpl, homeActivityViewModel);
    }
  }

  /**
   * Creates DeleteAccountViewModel subcomponents.
   */
  private static final class DeleteAccountViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private DeleteAccountViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeDeleteAccountViewModel.DeleteAccountViewModelSubcomponent create(
        DeleteAccountViewModel deleteAccountViewModel) {
      Preconditions.checkNotNull(deleteAccountViewModel);
      return new DeleteAccountViewModelSubcomponentImpl(photowebAppComponentImpl, deleteAccountViewModel);
    }
  }

  /**
   * Creates DeleteAccountConfirmationViewModel subcomponents.
   */
  private static final class DeleteAccountConfirmationViewModelSubcomponentFactory implements ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private DeleteAccountConfirmationViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeDeleteAccountConfirmationViewModel.DeleteAccountConfirmationViewModelSubcomponent create(
        DeleteAccountConfirmationViewModel deleteAccountConfirmationViewModel) {
      Preconditions.checkNotNull(deleteAccountConfirmationViewModel);
      return new DeleteAccountConfirmationViewModelSubcomponentImpl(photowebAppComponentImpl, deleteAccountConfirmationViewModel);
    }
  }

  /**
   * Creates CheckoutViewModel subcomponents.
   */
  private static final class CheckoutViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent create(
        CheckoutViewModel checkoutViewModel) {
      Preconditions.checkNotNull(checkoutViewModel);
      return new CheckoutViewModelSubcomponentImpl(photowebAppComponentImpl, checkoutViewModel);
    }
  }

  /**
   * Creates CheckoutPaymentViewModel subcomponents.
   */
  private static final class CheckoutPaymentViewModelSubcomponentFactory implements ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutPaymentViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCheckoutPaymentViewModel.CheckoutPaymentViewModelSubcomponent create(
        CheckoutPaymentViewModel checkoutPaymentViewModel) {
      Preconditions.checkNotNull(checkoutPaymentViewModel);
      return new CheckoutPaymentViewModelSubcomponentImpl(photowebAppComponentImpl, checkoutPaymentViewModel);
    }
  }

  /**
   * Creates ChangeAddressViewModel subcomponents.
   */
  private static final class ChangeAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ChangeAddressViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeChangeAddressViewModel.ChangeAddressViewModelSubcomponent create(
        ChangeAddressViewModel changeAddressViewModel) {
      Preconditions.checkNotNull(changeAddressViewModel);
      return new ChangeAddressViewModelSubcomponentImpl(photowebAppComponentImpl, changeAddressViewModel);
    }
  }

  /**
   * Creates CartEditViewModel subcomponents.
   */
  private static final class CartEditViewModelSubcomponentFactory implements ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CartEditViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent create(
        CartEditViewModel cartEditViewModel) {
      Preconditions.checkNotNull(cartEditViewModel);
      return new CartEditViewModelSubcomponentImpl(photowebAppComponentImpl, cartEditViewModel);
    }
  }

  /**
   * Creates AddPaymentCardViewModel subcomponents.
   */
  private static final class AddPaymentCardViewModelSubcomponentFactory implements ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AddPaymentCardViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAddPaymentCardViewModel.AddPaymentCardViewModelSubcomponent create(
        AddPaymentCardViewModel addPaymentCardViewModel) {
      Preconditions.checkNotNull(addPaymentCardViewModel);
      return new AddPaymentCardViewModelSubcomponentImpl(photowebAppComponentImpl, addPaymentCardViewModel);
    }
  }

  /**
   * Creates LalaGameViewModel subcomponents.
   */
  private static final class LalaGameViewModelSubcomponentFactory implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private LalaGameViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent create(
        LalaGameViewModel lalaGameViewModel) {
      Preconditions.checkNotNull(lalaGameViewModel);
      return new LalaGameViewModelSubcomponentImpl(photowebAppComponentImpl, lalaGameViewModel);
    }
  }

  /**
   * Creates ProductViewModel subcomponents.
   */
  private static final class ProductViewModelSubcomponentFactory implements ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ProductViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeProductViewModel.ProductViewModelSubcomponent create(
        ProductViewModel productViewModel) {
      Preconditions.checkNotNull(productViewModel);
      return new ProductViewModelSubcomponentImpl(photowebAppComponentImpl, productViewModel);
    }
  }

  /**
   * Creates AuthorizeViewModel subcomponents.
   */
  private static final class AuthorizeViewModelSubcomponentFactory implements ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AuthorizeViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAuthorizeViewModel.AuthorizeViewModelSubcomponent create(
        AuthorizeViewModel authorizeViewModel) {
      Preconditions.checkNotNull(authorizeViewModel);
      return new AuthorizeViewModelSubcomponentImpl(photowebAppComponentImpl, authorizeViewModel);
    }
  }

  /**
   * Creates AppUpdateViewModel subcomponents.
   */
  private static final class AppUpdateViewModelSubcomponentFactory implements ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AppUpdateViewModelSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeAppUpdateViewModel.AppUpdateViewModelSubcomponent create(
        AppUpdateViewModel appUpdateViewModel) {
      Preconditions.checkNotNull(appUpdateViewModel);
      return new AppUpdateViewModelSubcomponentImpl(photowebAppComponentImpl, appUpdateViewModel);
    }
  }

  /**
   * Creates GDPRUpdateTask subcomponents.
   */
  private static final class GDPRUpdateTaskSubcomponentFactory implements TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private GDPRUpdateTaskSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent create(
        GDPRUpdateTask gDPRUpdateTask) {
      // Rejects a null task with a NullPointerException.
      Preconditions.checkNotNull(gDPRUpdateTask);
      return new GDPRUpdateTaskSubcomponentImpl(photowebAppComponentImpl, gDPRUpdateTask);
    }
  }

  /**
   * Creates SavedCardsLiveData subcomponents.
   */
  private static final class SavedCardsLiveDataSubcomponentFactory implements LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SavedCardsLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent create(
        SavedCardsLiveData savedCardsLiveData) {
      Preconditions.checkNotNull(savedCardsLiveData);
      return new SavedCardsLiveDataSubcomponentImpl(photowebAppComponentImpl, savedCardsLiveData);
    }
  }

  /**
   * Creates PaymentPrepareLiveData subcomponents.
   */
  private static final class PaymentPrepareLiveDataSubcomponentFactory implements LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PaymentPrepareLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent create(
        PaymentPrepareLiveData paymentPrepareLiveData) {
      Preconditions.checkNotNull(paymentPrepareLiveData);
      return new PaymentPrepareLiveDataSubcomponentImpl(photowebAppComponentImpl, paymentPrepareLiveData);
    }
  }

  /**
   * Creates PaymentIDealIssuersLiveData subcomponents.
   */
  private static final class PaymentIDealIssuersLiveDataSubcomponentFactory implements LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PaymentIDealIssuersLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent create(
        PaymentIDealIssuersLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentIDealIssuersLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates PaymentFinalizeLiveData subcomponents.
   */
  private static final class PaymentFinalizeLiveDataSubcomponentFactory implements LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PaymentFinalizeLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent create(
        PaymentFinalizeLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentFinalizeLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates DeleteSavedCardLiveData subcomponents.
   */
  private static final class DeleteSavedCardLiveDataSubcomponentFactory implements LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private DeleteSavedCardLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent create(
        DeleteSavedCardLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new DeleteSavedCardLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates WarmZonesLiveData subcomponents.
   */
  private static final class WarmZonesLiveDataSubcomponentFactory implements LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private WarmZonesLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent create(
        WarmZonesLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new WarmZonesLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates MainAuthorizeLiveData subcomponents.
   */
  private static final class MainAuthorizeLiveDataSubcomponentFactory implements LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private MainAuthorizeLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent create(
        MainAuthorizeLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new MainAuthorizeLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates AuthorizeVerificationLiveData subcomponents.
   */
  private static final class AuthorizeVerificationLiveDataSubcomponentFactory implements LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AuthorizeVerificationLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent create(
        AuthorizeVerificationLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new AuthorizeVerificationLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates AuthorizeUpdateProfileLiveData subcomponents.
   */
  private static final class AuthorizeUpdateProfileLiveDataSubcomponentFactory implements LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AuthorizeUpdateProfileLiveDataSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent create(
        AuthorizeUpdateProfileLiveData instance) {
      Preconditions.checkNotNull(instance);
      return new AuthorizeUpdateProfileLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates ProductConfigService subcomponents.
   */
  private static final class ProductConfigServiceSubcomponentFactory implements ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ProductConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent create(
        ProductConfigService instance) {
      // Rejects a null service with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ProductConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates PricesConfigService subcomponents.
   */
  private static final class PricesConfigServiceSubcomponentFactory implements ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PricesConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent create(
        PricesConfigService instance) {
      Preconditions.checkNotNull(instance);
      return new PricesConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CatalogConfigService subcomponents.
   */
  private static final class CatalogConfigServiceSubcomponentFactory implements ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CatalogConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent create(
        CatalogConfigService instance) {
      Preconditions.checkNotNull(instance);
      return new CatalogConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates PromotionConfigService subcomponents.
   */
  private static final class PromotionConfigServiceSubcomponentFactory implements ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PromotionConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent create(
        PromotionConfigService instance) {
      Preconditions.checkNotNull(instance);
      return new PromotionConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates PatternColorConfigService subcomponents.
   */
  private static final class PatternColorConfigServiceSubcomponentFactory implements ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PatternColorConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent create(
        PatternColorConfigService instance) {
      Preconditions.checkNotNull(instance);
      return new PatternColorConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates CountryConfigService subcomponents.
   */
  private static final class CountryConfigServiceSubcomponentFactory implements ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CountryConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent create(
        CountryConfigService instance) {
      Preconditions.checkNotNull(instance);
      return new CountryConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates the subcomponent that injects UploadService.Injections.
   */
  private static final class SM_CUS2_InjectionsSubcomponentFactory implements ServiceModule_ContributeUploadService.InjectionsSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SM_CUS2_InjectionsSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeUploadService.InjectionsSubcomponent create(
        UploadService.Injections instance) {
      // Rejects a null Injections holder with a NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SM_CUS2_InjectionsSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates the subcomponent that injects OrderService.Injections.
   */
  private static final class SM_COS_InjectionsSubcomponentFactory implements ServiceModule_ContributeOrderService.InjectionsSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SM_COS_InjectionsSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeOrderService.InjectionsSubcomponent create(
        OrderService.Injections instance) {
      Preconditions.checkNotNull(instance);
      return new SM_COS_InjectionsSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates the subcomponent that injects UserService.Injections.
   */
  private static final class SM_CUS_InjectionsSubcomponentFactory implements ServiceModule_ContributeUserService.InjectionsSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SM_CUS_InjectionsSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeUserService.InjectionsSubcomponent create(
        UserService.Injections instance) {
      Preconditions.checkNotNull(instance);
      return new SM_CUS_InjectionsSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Creates the subcomponent that injects AuthService.Injections.
   */
  private static final class ASM_CAS_InjectionsSubcomponentFactory implements ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ASM_CAS_InjectionsSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ApiServiceModule_ContributeAuthService.InjectionsSubcomponent create(
        AuthService.Injections instance) {
      Preconditions.checkNotNull(instance);
      return new ASM_CAS_InjectionsSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }
}
