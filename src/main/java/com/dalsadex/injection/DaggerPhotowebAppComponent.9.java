package com.dalsadex.injection;

import com.dalsadex.App;
import com.dalsadex.lifecycle.livedata.AuthorizeUpdateProfileLiveData;
import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData;
import com.dalsadex.lifecycle.livedata.MainAuthorizeLiveData;
import com.dalsadex.lifecycle.livedata.PaymentFinalizeLiveData;
import com.dalsadex.lifecycle.livedata.PaymentIDealIssuersLiveData;
import com.dalsadex.lifecycle.livedata.WarmZonesLiveData;
import com.dalsadex.service.AuthService;
import com.dalsadex.service.BaseTransientConfigListService_MembersInjector;
import com.dalsadex.service.BaseTransientConfigService_MembersInjector;
import com.dalsadex.service.CatalogConfigService;
import com.dalsadex.service.CountryConfigService;
import com.dalsadex.service.OrderService;
import com.dalsadex.service.PatternColorConfigService;
import com.dalsadex.service.PricesConfigService;
import com.dalsadex.service.ProductConfigService;
import com.dalsadex.service.PromotionConfigService;
import com.dalsadex.service.UploadService;
import com.dalsadex.service.UserService;
import dagger.internal.Preconditions;

/**
 * This class holds the members-injection wiring for config services, service injections and
 * LiveData objects. Each contributed type has a factory that null-checks the target and an impl
 * that fills its fields from the shared app component.
 */
public final class DaggerPhotowebAppComponent {

  /**
   * Injects the object mapper into a ProductConfigService. There is one subcomponent per instance,
   * created through ProductConfigServiceSubcomponentFactory.
   */
  private static final class ProductConfigServiceSubcomponentImpl implements ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent {
    private final ProductConfigServiceSubcomponentImpl productConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    /**
     * The instance handed over at creation is only null-checked by the factory and is not kept
     * here. Injection acts solely on the object later passed to inject.
     */
    private ProductConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, ProductConfigService instance) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(ProductConfigService productConfigService) {
      // The helper's return value is dropped; fields are set in place on the object passed in.
      injectProductConfigService(productConfigService);
    }

    private ProductConfigService injectProductConfigService(ProductConfigService instance) {
      // The object mapper is read from the app component's provider on every injection. Whether
      // services end up sharing one mapper therefore depends on how that provider is scoped, not
      // on this subcomponent.
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      // Returns the very object it was given, now with its mapper field set.
      return instance;
    }
  }

  /**
   * Prices, product and catalog services all go through the single-config injector. Changing one
   * of their base classes means changing its injector call.
   */
  private static final class PricesConfigServiceSubcomponentImpl implements ServiceModule_ContributePricesConfigService.PricesConfigServiceSubcomponent {
    private final PricesConfigServiceSubcomponentImpl pricesConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PricesConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, PricesConfigService instance) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PricesConfigService pricesConfigService) {
      injectPricesConfigService(pricesConfigService);
    }

    private PricesConfigService injectPricesConfigService(PricesConfigService instance) {
      // The mapper is fetched from the provider at injection time, not when the subcomponent is
      // created.
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Same wiring as the prices subcomponent: a single mapper injection through the single-config
   * injector.
   */
  private static final class CatalogConfigServiceSubcomponentImpl implements ServiceModule_ContributeCatalogConfigService.CatalogConfigServiceSubcomponent {
    private final CatalogConfigServiceSubcomponentImpl catalogConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CatalogConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, CatalogConfigService instance) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CatalogConfigService catalogConfigService) {
      injectCatalogConfigService(catalogConfigService);
    }

    private CatalogConfigService injectCatalogConfigService(CatalogConfigService instance) {
      BaseTransientConfigService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Promotion differs from product, prices and catalog only in which injector it calls.
   */
  private static final class PromotionConfigServiceSubcomponentImpl implements ServiceModule_ContributePromotionConfigService.PromotionConfigServiceSubcomponent {
    private final PromotionConfigServiceSubcomponentImpl promotionConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private PromotionConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, PromotionConfigService instance) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(PromotionConfigService promotionConfigService) {
      injectPromotionConfigService(promotionConfigService);
    }

    private PromotionConfigService injectPromotionConfigService(PromotionConfigService instance) {
      // Promotion and country services use the list variant of the config-service injector, unlike
      // the product, prices and catalog services. The instance must be of the type that injector
      // accepts, so moving a service to the other base class means switching this call too.
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * Country shares the list-variant injector with promotion; keep the two in step if that base
   * class changes.
   */
  private static final class CountryConfigServiceSubcomponentImpl implements ServiceModule_ContributeCountryConfigService.CountryConfigServiceSubcomponent {
    private final CountryConfigServiceSubcomponentImpl countryConfigServiceSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CountryConfigServiceSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl, CountryConfigService instance) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CountryConfigService countryConfigService) {
      injectCountryConfigService(countryConfigService);
    }

    private CountryConfigService injectCountryConfigService(CountryConfigService instance) {
      // This is the same list-variant injector as the promotion service, and it has to stay
      // matched to the base class of CountryConfigService.
      BaseTransientConfigListService_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * The LiveData factories hold only the app component reference. Each create call yields a fresh
   * subcomponent for the given LiveData.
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
      // A null LiveData fails fast with a NullPointerException, so a subcomponent is never built
      // around a missing target.
      Preconditions.checkNotNull(instance);
      return new PaymentIDealIssuersLiveDataSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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
   * Warm zones LiveData is wired like the payment and card LiveData objects, with a null check
   * first and then a new subcomponent.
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
   * The verification LiveData gets its own factory. Nothing is shared between LiveData
   * subcomponents except the app component reference.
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
   * The profile update LiveData follows the same create rule as the other LiveData factories: a
   * non-null instance gives a new subcomponent bound to the shared app component.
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

  private static final class ProductConfigServiceSubcomponentFactory implements ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ProductConfigServiceSubcomponentFactory(
        PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ServiceModule_ContributeProductConfigService.ProductConfigServiceSubcomponent create(
        ProductConfigService instance) {
      // This is the same null guard as the LiveData factories: a null service is rejected before
      // its subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new ProductConfigServiceSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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
   * PatternColorConfigService gets its own factory with the same null check. Its subcomponent impl
   * decides what gets injected.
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
   * SM_CUS2 builds the subcomponent for UploadService.Injections, while SM_CUS serves
   * UserService.Injections. The names differ by one character, so check the module type before
   * editing either factory.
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
      Preconditions.checkNotNull(instance);
      return new SM_CUS2_InjectionsSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  /**
   * Order service injections go through their own subcomponent, separate from the upload and user
   * ones, and take OrderService.Injections rather than the service itself.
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
   * This factory takes UserService.Injections. Passing the upload service's injections type would
   * not match this factory's signature.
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
   * Auth service comes from ApiServiceModule rather than ServiceModule, but its factory follows
   * the same rule: null check, then build.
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

  /**
   * This is the root entry point, building the app component for one App. Every subcomponent
   * factory receives this same component impl, so all injected services and LiveData objects read
   * from the same providers.
   */
  private static final class Factory extends PhotowebAppComponent.Factory {
    @Override
    public PhotowebAppComponent create(App application) {
      // A null application is rejected here with a NullPointerException, before any component
      // state is built.
      Preconditions.checkNotNull(application);
      return new PhotowebAppComponentImpl(application);
    }
  }
}
