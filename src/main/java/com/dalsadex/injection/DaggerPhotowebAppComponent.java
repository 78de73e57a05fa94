package com.dalsadex.injection;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.App;
import com.dalsadex.api.ApiFactory;
import com.dalsadex.initializer.AdjustInitializer;
import com.dalsadex.initializer.BatchInitializer;
import com.dalsadex.initializer.DataDogInitializer;
import com.dalsadex.initializer.SegmentInitializer;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.AuthAPIProvider;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.ConfigManager;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.InstagramAuthAPIProvider;
import com.dalsadex.service.InstagramMediaAPIProvider;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.ProtectedAuthAPIProvider;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.UpdateConfigService;
import com.dalsadex.service.UploadService;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for building the application component. Callers get a Factory from factory() and
 * pass the App to create.
 */
public final class DaggerPhotowebAppComponent {

    /**
     * No instances of this class exist. factory() is the only way in.
     */
    private DaggerPhotowebAppComponent() {
    }

    public static PhotowebAppComponent.Factory factory() {
        // Each call returns a new Factory. Factory holds no state, so any instance behaves the
        // same as any other.
        return new Factory();
    }

    /**
     * Hides the implementation class behind the PhotowebAppComponent.Factory type, so callers
     * depend only on the interface.
     */
    private static final class Factory extends PhotowebAppComponent.Factory {

        @Override
        public PhotowebAppComponent create(App application) {
            // Preconditions.checkNotNull throws a NullPointerException on a null argument. A
            // missing App therefore fails at creation time, not later when a provider first needs
            // it.
            Preconditions.checkNotNull(application);
            // Every create call builds a separate component with its own set of provider fields.
            // Two components created from the same App do not share those providers.
            return new PhotowebAppComponentImpl(application);
        }
    }

    /**
     * Implements PhotowebAppComponent with one Provider field per binding it supplies. The fields
     * are not final and start as null until they are assigned.
     */
    private static final class PhotowebAppComponentImpl implements PhotowebAppComponent {

        /**
         * Holds a reference to this same instance. It is final and assigned before the constructor
         * body runs, so it is never null once initialize is called.
         */
        private final PhotowebAppComponentImpl photowebAppComponentImpl = this;

        /**
         * This is the only field typed Provider<App>. It is separate from the
         * Provider<Application> field below, even though App is the type passed to create.
         */
        private Provider<App> arg0Provider;

        private Provider<Application> bindApplicationProvider;

        private Provider<AddressService> addressServiceProvider;

        private Provider<AuthAPIProvider> provideAuthApiProvider;

        private Provider<CheckoutService> checkoutServiceProvider;

        private Provider<ConfigManager> configManagerProvider;

        private Provider<ProtectedAPIProvider> provideProtectedApiProvider;

        private Provider<HereAPIProvider> provideHereApiProvider;

        private Provider<ObjectMapper> provideObjectMapperProvider;

        private Provider<PublicAPIProvider> providePublicApiProvider;

        private Provider<ProtectedAuthAPIProvider> provideProtectedAuthApiProvider;

        private Provider<InstagramMediaAPIProvider> provideInstagramMediaApiProvider;

        private Provider<InstagramAuthAPIProvider> provideInstagramAuthApiProvider;

        private Provider<SegmentInitializer> provideSegmentAnalyticTrackerProvider;

        private Provider<AdjustInitializer> provideAdjustAnalyticTrackerProvider;

        private Provider<BatchInitializer> provideBatchAnalyticTrackerProvider;

        private Provider<ApiFactory> provideApiFactoryProvider;

        private Provider<String> provideDeviceTokenProvider;

        private Provider<UpdateConfigService> updateConfigServiceProvider;

        private Provider<UploadService> uploadServiceProvider;

        private Provider<DataDogInitializer> provideDataDogTrackerProvider;

        /**
         * From here on, each field provides a factory for one nested Subcomponent type. The outer
         * type name pairs the module name with the contributed class, for example ActivityModule
         * with ContributeCheckoutActivity. Adding a contributed class to one of those modules
         * means adding a matching field here.
         */
        private Provider<ActivityModule_ContributeAddEditAddressActivity.AddEditAddressActivitySubcomponent.Factory> addEditAddressActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory> addPaymentCardActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory> cartEditActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory> checkoutActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory> selectAddressActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

        private Provider<ActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeCheckoutPaymentFragment.CheckoutPaymentFragmentSubcomponent.Factory> checkoutPaymentFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeCheckoutSendToFragment.CheckoutSendToFragmentSubcomponent.Factory> checkoutSendToFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeCheckoutUploadFragment.CheckoutUploadFragmentSubcomponent.Factory> checkoutUploadFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeInstagramLoginDialogFragment.InstagramLoginDialogFragmentSubcomponent.Factory> instagramLoginDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeConfigureMondialRelayAddressFragment.ConfigureMondialRelayAddressFragmentSubcomponent.Factory> configureMondialRelayAddressFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory> reorderCartFragmentSubcomponentFactoryProvider;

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
         * The next four factory types share the nested name InjectionsSubcomponent but come from
         * different outer types. The numeric suffixes on the field names keep the four fields
         * distinct. Keep each suffix paired with its type when fields are added or reordered.
         */
        private Provider<ApiServiceModule_ContributeAuthService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributeUserService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider2;

        private Provider<ServiceModule_ContributeOrderService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider3;

        private Provider<ServiceModule_ContributeUploadService.InjectionsSubcomponent.Factory> injectionsSubcomponentFactoryProvider4;

        private Provider<ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent.Factory> catalogConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent.Factory> countryConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributePatternColorConfigService.PatternColorConfigServiceSubcomponent.Factory> patternColorConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent.Factory> pricesConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent.Factory> productConfigServiceSubcomponentFactoryProvider;

        private Provider<ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent.Factory> promotionConfigServiceSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeAuthorizeUpdateProfileLiveData.AuthorizeUpdateProfileLiveDataSubcomponent.Factory> authorizeUpdateProfileLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeAuthorizeVerificationLiveData.AuthorizeVerificationLiveDataSubcomponent.Factory> authorizeVerificationLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeMainAuthorizeLiveData.MainAuthorizeLiveDataSubcomponent.Factory> mainAuthorizeLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeDeleteSavedCardLiveData.DeleteSavedCardLiveDataSubcomponent.Factory> deleteSavedCardLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributePaymentFinalizeLiveData.PaymentFinalizeLiveDataSubcomponent.Factory> paymentFinalizeLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributePaymentIDealIssuersLiveData.PaymentIDealIssuersLiveDataSubcomponent.Factory> paymentIDealIssuersLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributePaymentPrepareLiveData.PaymentPrepareLiveDataSubcomponent.Factory> paymentPrepareLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeSavedCardsLiveData.SavedCardsLiveDataSubcomponent.Factory> savedCardsLiveDataSubcomponentFactoryProvider;

        private Provider<LiveDataModule_ContributeWarmZonesLiveData.WarmZonesLiveDataSubcomponent.Factory> warmZonesLiveDataSubcomponentFactoryProvider;

        private Provider<TaskModule_ContributeGDPRUpdateTask.GDPRUpdateTaskSubcomponent.Factory> gDPRUpdateTaskSubcomponentFactoryProvider;

        /**
         * Only Factory.create calls this constructor, and only after its null check passes, so
         * applicationParam is never null here.
         */
        private PhotowebAppComponentImpl(App applicationParam) {

            // The field initializer for photowebAppComponentImpl has already run when this call
            // happens, because Java runs field initializers before the constructor body. The
            // provider fields are not final, so they can be assigned from a helper method like
            // this one rather than directly in the constructor.
            initialize(applicationParam);

        }
    }
}
