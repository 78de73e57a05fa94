package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.AutocompleteSearchAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel_MembersInjector;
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
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel;
import com.dalsadex.lifecycle.viewmodel.MyOrdersViewModel_MembersInjector;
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
import com.dalsadex.util.ShareUrlGenerator;

/**
 * Each nested class fills in one kind of view model. It keeps a reference to the app-level
 * component and copies dependencies from that component's providers into a view model built
 * elsewhere.
 */
public final class DaggerPhotowebAppComponent {
  /**
   * Nothing here constructs the view model. Its constructor has already run before any of these
   * members are set, so it must not read them.
   */
  private static final class GalleryInstagramImagesViewModelSubcomponentImpl implements ViewModelModule_ContributeGalleryInstagramImagesViewModel.GalleryInstagramImagesViewModelSubcomponent {
    private final GalleryInstagramImagesViewModelSubcomponentImpl galleryInstagramImagesViewModelSubcomponentImpl = this;

    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private GalleryInstagramImagesViewModelSubcomponentImpl(
        PhotowebAppComponentImpl photowebAppComponentImpl,
        GalleryInstagramImagesViewModel galleryInstagramImagesViewModelParam) {
      // Only the parent component is kept. The view model passed in is not stored, so one instance
      // of this class can inject any number of view models of this type.
      this.photowebAppComponentImpl = photowebAppComponentImpl;


    }

    /**
     * Injection changes the passed object in place, so this entry point drops the returned
     * instance without losing anything.
     */
    @Override
    public void inject(GalleryInstagramImagesViewModel galleryInstagramImagesViewModel) {
      injectGalleryInstagramImagesViewModel(galleryInstagramImagesViewModel);
    }

    private GalleryInstagramImagesViewModel injectGalleryInstagramImagesViewModel(
        GalleryInstagramImagesViewModel instance) {
      // Providers are read when inject is called, not when this class is built. Whether two view
      // models share one API or mapper object depends on how the parent scopes these providers.
      GalleryInstagramImagesViewModel_MembersInjector.injectInstagramMediaApi(instance, photowebAppComponentImpl.provideInstagramMediaApiProvider.get());
      GalleryInstagramImagesViewModel_MembersInjector.injectMapper(instance, photowebAppComponentImpl.provideObjectMapperProvider.get());
      return instance;
    }
  }

  /**
   * The checkout service comes from the same checkoutServiceProvider that CheckoutSendToViewModel
   * uses below. Changing that binding affects both checkout screens.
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
      CheckoutUploadViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      // Only this view model receives the upload service, so a change to uploadServiceProvider
      // touches no other class here.
      CheckoutUploadViewModel_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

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
      // Shares checkoutServiceProvider with CheckoutUploadViewModel.
      CheckoutSendToViewModel_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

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
      // The select, reorder-cart and edit address screens all read addressServiceProvider. A
      // change to that binding changes all three.
      SelectAddressViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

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
      // provideHereApiProvider also feeds MyOrdersViewModel, so both screens move together if that
      // binding changes.
      AutocompleteSearchAddressViewModel_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      return instance;
    }
  }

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
      // provideProtectedApiProvider feeds most view models in this class: reward status,
      // referrals, redeem credits, orders, the profile tab, the home activity and both
      // delete-account screens.
      RewardStatusViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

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
      // A new ShareUrlGenerator is created on every injection. Each referrals view model gets its
      // own generator and never shares one with another view model.
      ReferralsAvailableViewModel_MembersInjector.injectShareGenerator(instance, new ShareUrlGenerator());
      ReferralsAvailableViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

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
      // Orders need both the protected API and the Here API. If either binding is missing from the
      // parent, this screen cannot be injected.
      MyOrdersViewModel_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      return instance;
    }
  }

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
      // The home activity is the only view model here that receives updateConfigServiceProvider.
      HomeActivityViewModel_MembersInjector.injectUpdateConfigService(instance, photowebAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }
  }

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
      // The delete-account screen gets only the protected API, the same as its confirmation step
      // below.
      DeleteAccountViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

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
      // Keep this in step with DeleteAccountViewModel. Both account-deletion steps read the same
      // provideProtectedApiProvider.
      DeleteAccountConfirmationViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }
}
