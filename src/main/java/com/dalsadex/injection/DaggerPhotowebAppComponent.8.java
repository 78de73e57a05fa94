package com.dalsadex.injection;
import com.dalsadex.App;
import com.dalsadex.lifecycle.livedata.PaymentPrepareLiveData;
import com.dalsadex.lifecycle.livedata.SavedCardsLiveData;
import com.dalsadex.lifecycle.viewmodel.AddPaymentCardViewModel;
import com.dalsadex.lifecycle.viewmodel.AppUpdateViewModel;
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel;
import com.dalsadex.lifecycle.viewmodel.CartEditViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.ChangeAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutPaymentViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountConfirmationViewModel;
import com.dalsadex.lifecycle.viewmodel.DeleteAccountViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeActivityViewModel;
import com.dalsadex.lifecycle.viewmodel.HomeProfileTabViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel;
import com.dalsadex.lifecycle.viewmodel.LalaGameViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.ProductViewModel;
import com.dalsadex.lifecycle.viewmodel.RedeemCreditsViewModel;
import com.dalsadex.lifecycle.viewmodel.ReferralsAvailableViewModel;
import com.dalsadex.lifecycle.viewmodel.RewardStatusViewModel;
import com.dalsadex.service.ProtectedAPIProvider;
import com.dalsadex.service.PublicAPIProvider;
import com.dalsadex.task.GDPRUpdateTask;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph. The factories below each build a small subcomponent for one view
 * model, task or live data instance. Every subcomponent reads its bindings from the same
 * PhotowebAppComponentImpl passed in at construction.
 */
public final class DaggerPhotowebAppComponent {
  /**
   * Subcomponent for a single CartEditViewModel. It holds no bindings of its own, so everything it
   * injects comes from the root component.
   */
  private static final class CartEditViewModelSubcomponentImpl implements ViewModelModule_ContributeCartEditViewModel.CartEditViewModelSubcomponent {
    private final CartEditViewModelSubcomponentImpl cartEditViewModelSubcomponentImpl = this;

    /**
     * Every binding this subcomponent hands out is read through this reference, so it must be the
     * root that created the factory.
     */
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CartEditViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        CartEditViewModel cartEditViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(CartEditViewModel cartEditViewModel) {
      // The helper returns the instance, but the result is dropped here. Injection writes into the
      // caller's object in place, so the caller keeps its own reference.
      injectCartEditViewModel(cartEditViewModel);
    }

    /**
     * Writes only the protected API member. Nothing else on the view model is touched by this
     * method.
     */
    private CartEditViewModel injectCartEditViewModel(CartEditViewModel instance) {
      // get() runs on every inject call, so whether view models share one ProtectedAPIProvider
      // depends on how that binding is scoped in the root component. The cast is checked only at
      // run time: a binding of another type fails here with ClassCastException.
      CartEditViewModel_MembersInjector.injectProtectedApi(instance, (ProtectedAPIProvider) photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for a single LalaGameViewModel. It holds no bindings of its own, so everything it
   * injects comes from the root component.
   */
  private static final class LalaGameViewModelSubcomponentImpl implements ViewModelModule_ContributeLalaGameViewModel.LalaGameViewModelSubcomponent {
    private final LalaGameViewModelSubcomponentImpl lalaGameViewModelSubcomponentImpl = this;

    /**
     * Every binding this subcomponent hands out is read through this reference.
     */
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private LalaGameViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        LalaGameViewModel lalaGameViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(LalaGameViewModel lalaGameViewModel) {
      injectLalaGameViewModel(lalaGameViewModel);
    }

    /**
     * Writes only the public API member. Nothing else on the view model is touched by this method.
     */
    private LalaGameViewModel injectLalaGameViewModel(LalaGameViewModel instance) {
      // get() runs on every inject call, so whether view models share one PublicAPIProvider
      // depends on how that binding is scoped in the root component. The cast is checked only at
      // run time: a binding of another type fails here with ClassCastException.
      LalaGameViewModel_MembersInjector.injectPublicApi(instance, (PublicAPIProvider) photowebAppComponentImpl.providePublicApiProvider.get());
      return instance;
    }
  }

  /**
   * Builds the root component from the App instance.
   */
  private static final class Factory extends PhotowebAppComponent.Factory {
    @Override
    public PhotowebAppComponent create(App application) {
      // A null App is rejected with NullPointerException before the component is constructed.
      Preconditions.checkNotNull(application);
      // Each call returns a new component. Bindings held by one root are never shared with another
      // root.
      return new PhotowebAppComponentImpl(application);
    }
  }

  /**
   * Factory for the AutocompleteSearchAddressViewModel subcomponent. Like every factory below, it
   * keeps only the root reference and builds a fresh subcomponent on each create call. No
   * subcomponent is cached or reused.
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
      // A null target fails here with NullPointerException, so a subcomponent is never built
      // without its instance. The same check guards every factory below.
      Preconditions.checkNotNull(autocompleteSearchAddressViewModel);
      return new AutocompleteSearchAddressViewModelSubcomponentImpl(photowebAppComponentImpl, autocompleteSearchAddressViewModel);
    }
  }

  /**
   * Factory for the RewardStatusViewModel subcomponent. It follows the same pattern as the
   * autocomplete factory.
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
   * Factory for the ReferralsAvailableViewModel subcomponent. It follows the same pattern.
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
   * Factory for the RedeemCreditsViewModel subcomponent. It follows the same pattern.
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
   * Factory for the MyOrdersViewModel subcomponent. It follows the same pattern.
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
   * Factory for the HomeProfileTabViewModel subcomponent. It follows the same pattern.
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
   * Factory for the HomeActivityViewModel subcomponent. It follows the same pattern.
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
   * Factory for the DeleteAccountViewModel subcomponent. It follows the same pattern.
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
   * Factory for the DeleteAccountConfirmationViewModel subcomponent. This is kept apart from the
   * DeleteAccountViewModel factory because each view model type has its own subcomponent.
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
   * Factory for the CheckoutViewModel subcomponent. It follows the same pattern.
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
   * Factory for the CheckoutPaymentViewModel subcomponent. It follows the same pattern.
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
   * Factory for the ChangeAddressViewModel subcomponent. It follows the same pattern.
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
   * Builds the CartEditViewModelSubcomponentImpl defined above, whose inject fills in the
   * protected API provider.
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
   * Factory for the AddPaymentCardViewModel subcomponent. It follows the same pattern.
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
   * Builds the LalaGameViewModelSubcomponentImpl defined above, whose inject fills in the public
   * API provider.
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
   * Factory for the ProductViewModel subcomponent. It follows the same pattern.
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
   * Factory for the AuthorizeViewModel subcomponent. It follows the same pattern.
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
   * Factory for the AppUpdateViewModel subcomponent. It follows the same pattern.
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
   * Factory for the GDPRUpdateTask subcomponent. It belongs to TaskModule rather than
   * ViewModelModule, but still shares the same root component.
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
      Preconditions.checkNotNull(gDPRUpdateTask);
      return new GDPRUpdateTaskSubcomponentImpl(photowebAppComponentImpl, gDPRUpdateTask);
    }
  }

  /**
   * Factory for the SavedCardsLiveData subcomponent, contributed through LiveDataModule. It also
   * reads from the shared root component.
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
   * Factory for the PaymentPrepareLiveData subcomponent, contributed through LiveDataModule. It
   * also reads from the shared root component.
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
}
