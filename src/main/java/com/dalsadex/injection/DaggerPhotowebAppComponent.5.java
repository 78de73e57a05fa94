package com.dalsadex.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData;
import com.dalsadex.lifecycle.livedata.DeleteSavedCardLiveData_MembersInjector;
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
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel_MembersInjector;
import com.dalsadex.service.AddressService;
import com.dalsadex.service.CheckoutService;
import com.dalsadex.service.HereAPIProvider;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.service.UpdateConfigService;
import com.dalsadex.task.GDPRUpdateTask;
import com.dalsadex.task.GDPRUpdateTask_MembersInjector;

// Subcomponent implementations that inject view models, live data and tasks with the
// providers held by the parent component.
public final class DaggerPhotowebAppComponent {

  /**
   * Fills a CheckoutViewModel with the parent's protected API and checkout service. The view model
   * passed to the constructor is not stored; only the parent reference is kept, and every
   * dependency is read from it at injection time.
   */
  private static final class CheckoutViewModelSubcomponentImpl implements ViewModelModule_ContributeCheckoutViewModel.CheckoutViewModelSubcomponent {
    private final CheckoutViewModelSubcomponentImpl checkoutViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        CheckoutViewModel model) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    /**
     * The instance is filled in place. The helper returns the same object, and that return value
     * is dropped here.
     */
    @Override
    public void inject(CheckoutViewModel checkoutViewModel) {
      injectCheckoutViewModel(checkoutViewModel);
    }

    /**
     * Each call asks the parent's providers again. Whether two view models share one service
     * instance depends on how those providers are bound in the parent, not on this class.
     * Injecting the same instance twice overwrites its members with whatever the providers return
     * the second time.
     */
    private CheckoutViewModel injectCheckoutViewModel(CheckoutViewModel instance) {
      CheckoutViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Checkout payment takes four dependencies, the most of any subcomponent here: protected API,
   * Here API, address service and checkout service.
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

    /**
     * To add a member, add a line here. Feed it either from a parent provider or from a module's
     * static factory, as the authorize subcomponent does.
     */
    private CheckoutPaymentViewModel injectCheckoutPaymentViewModel(
        CheckoutPaymentViewModel instance) {
      CheckoutPaymentViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      CheckoutPaymentViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Change-address receives only the protected API, read from the parent when inject runs.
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
   * Cart editing receives only the protected API.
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
   * Adding a payment card receives only the protected API. Card data is not held by this
   * subcomponent.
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
   * The game view model is given the public API provider, not the protected one used by the
   * checkout screens.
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
   * Product screens get the public API plus the address service.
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

    /**
     * The public API is set before the address service. Both come from the same parent at the same
     * moment.
     */
    private ProductViewModel injectProductViewModel(ProductViewModel instance) {
      ProductViewModel_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      ProductViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Authorization is the one subcomponent whose first member does not come from a field of the
   * parent component.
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
      // The authorize providers come from calling the config module's static method directly.
      // Nothing is cached in this subcomponent or the parent between injections. The address
      // service still comes from the parent's provider.
      AuthorizeViewModel_MembersInjector.injectAuthorizeProviders(instance, PhotowebConfigModule_ProvideAuthorizeProvidersFactory.provideAuthorizeProviders());
      AuthorizeViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * App update receives only the update config service.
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
   * Tasks follow the same pattern as view models but are contributed through the task module. The
   * task passed to the constructor is not kept.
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

    /**
     * The GDPR task gets the protected API, the same provider the checkout screens use.
     */
    private GDPRUpdateTask injectGDPRUpdateTask(GDPRUpdateTask instance) {
      GDPRUpdateTask_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Live data holders are injected the same way as view models, through the live data module.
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
   * Payment preparation receives only the protected API.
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
   * The iDEAL issuers holder receives only the protected API.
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
   * Payment finalize is the only subcomponent here that also receives the shared object mapper.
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
      // The object mapper is injected before the protected API. Both are set before inject
      // returns, so the instance has both once injection completes.
      PaymentFinalizeLiveData_MembersInjector.injectObjectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      PaymentFinalizeLiveData_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Deleting a saved card receives the same protected API provider as listing saved cards.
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
   * Warm zones is the only live data here given the public API instead of the protected one.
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
}
