package com.dalsadex.injection;

import com.dalsadex.App;
import com.dalsadex.activity.AddPaymentCardActivity;
import com.dalsadex.activity.HomeActivity;
import com.dalsadex.activity.HomeActivity_MembersInjector;
import com.dalsadex.activity.SettingsActivity;
import com.dalsadex.activity.SettingsActivity_MembersInjector;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.BaseAuthorizeLiveData_MembersInjector;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData_MembersInjector;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.AuthService_Injections_MembersInjector;
import com.dalsadex.service.BaseTransientConfigListService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigService_MembersInjector;
import com.dalsadex.service.CatalogConfigService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.OrderService_Injections_MembersInjector;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesConfigService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.PromotionConfigService;
import com.dalsadex.service.UploadService;
import com.dalsadex.service.UploadService_Injections_MembersInjector;
import com.dalsadex.service.UserService;
import com.dalsadex.service.UserService_Injections_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the wiring for the app component and its per-target subcomponents, each of which sets
 * fields on an object that already exists rather than constructing new objects.
 */
public final class DaggerPhotowebAppComponent {

  /**
   * Creating more than one component from this factory gives separate graphs, each keeping its own
   * providers.
   */
  private static final class Factory extends PhotowebAppComponent.Factory {
    @Override
    public PhotowebAppComponent create(App app) {
      // A null App fails here with a NullPointerException, so a component is never built around a
      // missing application.
      Preconditions.checkNotNull(app);
      return new PhotowebAppComponentImpl(app);
    }
  }

  /**
   * Each subcomponent factory keeps the parent component, so every subcomponent it creates draws
   * its dependencies from the same providers.
   */
  private static final class AddPaymentCardActivitySubcomponentFactory implements ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private AddPaymentCardActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent create(
        AddPaymentCardActivity addPaymentCardActivity) {
      // Rejects a null activity when the subcomponent is created, not later when inject runs.
      Preconditions.checkNotNull(addPaymentCardActivity);
      return new AddPaymentCardActivitySubcomponentImpl(photowebAppComponentImpl, addPaymentCardActivity);
    }
  }

  private static final class HomeActivitySubcomponentFactory implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent create(
        HomeActivity homeActivity) {
      Preconditions.checkNotNull(homeActivity);
      return new HomeActivitySubcomponentImpl(photowebAppComponentImpl, homeActivity);
    }
  }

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
   * The constructor receives the activity but does not keep it. Members go into whatever instance
   * is later passed to inject, which need not be the one used at creation.
   */
  private static final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivitySubcomponentImpl homeActivitySubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private HomeActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        HomeActivity homeActivity) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      // The return value of the helper is ignored; injection works only by mutating the argument.
      injectHomeActivity(homeActivity);
    }

    /**
     * Returns the same instance it was given, with its fields set.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The value is fetched from the provider on every inject call, so whether activities share
      // one config manager depends on how that provider is scoped.
      HomeActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

  /**
   * Follows the same pattern as the home activity. Only the config manager is set, so any other
   * field of the settings activity stays unset here.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SettingsActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        SettingsActivity settingsActivity) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

  /**
   * Fills an AuthService.Injections holder rather than the service itself.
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
      // Uses the auth API provider, not the protected one that UserService and the live data
      // classes receive; swapping them changes which client these calls go through.
      AuthService_Injections_MembersInjector.injectAuthApi(instance, photowebAppComponentImpl.provideAuthApiProvider.get());
      return instance;
    }
  }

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
      // The user service holder gets the protected auth API, the same provider the authorize live
      // data classes use.
      UserService_Injections_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      return instance;
    }
  }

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

    /**
     * The three fields are set one after another in this order. If a provider throws, the fields
     * before it stay set and the ones after it stay unset.
     */
    private OrderService.Injections injectInjections(OrderService.Injections instance) {
      OrderService_Injections_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      // The checkout and upload services are taken from the parent component as well, so an upload
      // service fetched here comes from the same provider the upload subcomponent below relies on.
      OrderService_Injections_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      OrderService_Injections_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

  /**
   * Only the protected API is set on the upload holder; it receives no auth API.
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
   * The service instance passed to the constructor is dropped; only the parent component is kept.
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
      // Country, pattern color and promotion config services go through the list base class
      // injector. A service that moves between the list and non-list base classes must switch
      // injectors to match, or its object mapper is never set.
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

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
      // Catalog, prices and product config services use the non-list base class injector. The
      // object mapper is their only injected member.
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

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
   * Sets members declared in two classes: the shared authorize base class and the update profile
   * class itself.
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
      // Following Dagger's order, the base class field is set before the subclass field, so code
      // running during the second step already sees the protected auth API.
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      // Only the update profile live data also receives the protected API. The verification live
      // data gets the base class field alone.
      AuthorizeUpdateProfileLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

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
      // The verification live data has no members of its own to inject, so the base class step is
      // all it needs.
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      return instance;
    }
  }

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
      // As with the update profile live data, the base class member comes first and the subclass
      // member follows.
      BaseAuthorizeLiveData_MembersInjector.injectProtectedAuthApi(instance, photowebAppComponentImpl.provideProtectedAuthApiProvider.get());
      // The main authorize live data is the only target here given the public API. Every other
      // target gets a protected or auth client.
      MainAuthorizeLiveData_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }
}
