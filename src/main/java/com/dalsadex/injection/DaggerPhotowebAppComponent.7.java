package com.dalsadex.injection;

import com.dalsadex.App;
import com.dalsadex.activity.AddEditAddressActivity;
import com.dalsadex.activity.CartEditActivity;
import com.dalsadex.activity.CartEditActivity_MembersInjector;
import com.dalsadex.activity.CheckoutActivity;
import com.dalsadex.activity.SelectAddressActivity;
import com.dalsadex.activity.SelectAddressActivity_MembersInjector;
import com.dalsadex.activity.SplashActivity;
import com.dalsadex.fragment.CheckoutPaymentFragment;
import com.dalsadex.fragment.CheckoutSendToFragment;
import com.dalsadex.fragment.CheckoutUploadFragment;
import com.dalsadex.fragment.ConfigureMondialRelayAddressFragment;
import com.dalsadex.fragment.InstagramLoginDialogFragment;
import com.dalsadex.fragment.ReorderCartFragment;
import com.dalsadex.lifecycle.viewmodel.CheckoutSendToViewModel;
import com.dalsadex.lifecycle.viewmodel.CheckoutUploadViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.EditAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel;
import com.dalsadex.lifecycle.viewmodel.ReorderCartViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel;
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import dagger.internal.Preconditions;

/**
 * Holds the root component factory plus one subcomponent factory and implementation for each
 * activity, fragment and view model that takes part in member injection. Every subcomponent keeps
 * a reference to the same PhotowebAppComponentImpl, so the services it hands out all come from one
 * parent graph.
 */
public final class DaggerPhotowebAppComponent {
  /**
   * Subcomponent for CartEditActivity. Its only work is setting the checkout service on the
   * activity it is given.
   */
  private static final class CartEditActivitySubcomponentImpl implements ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent {
    private final CartEditActivitySubcomponentImpl cartEditActivitySubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    /**
     * The activity passed to the factory is not stored; only the parent component is kept. The
     * instance to fill arrives later through inject, so this subcomponent can fill any
     * CartEditActivity, not just the one it was created for.
     */
    private CartEditActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl, CartEditActivity cartEditActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    /**
     * The activity is filled in place. The helper's return value is not needed by callers of
     * inject.
     */
    @Override
    public void inject(CartEditActivity activity) {
      injectCartEditActivity(activity);
    }

    /**
     * The helper sets fields on the given instance and returns that same object, not a copy.
     */
    private CartEditActivity injectCartEditActivity(CartEditActivity instance) {
      // The checkout service is taken from the parent's provider when inject runs, not when the
      // subcomponent is built. Each inject call asks the provider again, and whether it returns
      // the same object each time depends on how that provider is scoped in the parent.
      CartEditActivity_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for SelectAddressActivity. It supplies only the address service.
   */
  private static final class SelectAddressActivitySubcomponentImpl implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent {
    private final SelectAddressActivitySubcomponentImpl selectAddressActivitySubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    /**
     * As with the cart subcomponent, the activity argument is dropped and only the parent is kept.
     */
    private SelectAddressActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl, SelectAddressActivity selectAddressActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(SelectAddressActivity activity) {
      injectSelectAddressActivity(activity);
    }

    /**
     * The address service is fetched at injection time, so an activity injected later receives
     * whatever the provider yields at that moment.
     */
    private SelectAddressActivity injectSelectAddressActivity(SelectAddressActivity instance) {
      // This is the same address provider that the SelectAddressViewModel and ReorderCartViewModel
      // subcomponents read. All three get whatever that one provider hands out.
      SelectAddressActivity_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * View model subcomponent. The view model is injected through its own subcomponent like an
   * activity, and it reaches the app-level services through the parent.
   */
  private static final class SelectAddressViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent {
    private final SelectAddressViewModelSubcomponentImpl selectAddressViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    /**
     * The view model passed to the factory is not kept; inject supplies the instance to fill.
     */
    private SelectAddressViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl, SelectAddressViewModel selectAddressViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(SelectAddressViewModel selectAddressViewModel) {
      injectSelectAddressViewModel(selectAddressViewModel);
    }

    private SelectAddressViewModel injectSelectAddressViewModel(
        SelectAddressViewModel instance) {
      // The view model gets the address service from the same parent provider as
      // SelectAddressActivity, so both sides of the address screen work against one source.
      SelectAddressViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ReorderCartViewModel. It shares the address provider with the two
   * select-address subcomponents.
   */
  private static final class ReorderCartViewModelSubcomponentImpl implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent {
    private final ReorderCartViewModelSubcomponentImpl reorderCartViewModelSubcomponentImpl = this;
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    /**
     * Only the parent reference is stored; the view model argument is ignored here.
     */
    private ReorderCartViewModelSubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl, ReorderCartViewModel reorderCartViewModelParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public void inject(ReorderCartViewModel reorderCartViewModel) {
      injectReorderCartViewModel(reorderCartViewModel);
    }

    private ReorderCartViewModel injectReorderCartViewModel(ReorderCartViewModel instance) {
      // The reorder view model needs only the address service here. Any other field it declares is
      // left as it was.
      ReorderCartViewModel_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

  /**
   * Entry point that turns the App instance into the root component. It holds no state, so the
   * only thing that differs between calls is the App passed in.
   */
  private static final class Factory extends PhotowebAppComponent.Factory {
    @Override
    public PhotowebAppComponent create(App instance) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException for a null App. A missing
      // application therefore fails at creation time rather than later inside some provider.
      Preconditions.checkNotNull(instance);
      // Each call builds a new root component with its own providers. Calling it twice yields two
      // independent graphs, and services scoped to one are not shared with the other.
      return new PhotowebAppComponentImpl(instance);
    }
  }

  /**
   * Subcomponent factories hold nothing but the parent component. One factory can create any
   * number of subcomponents, and each of them reads from that same parent.
   */
  private static final class CheckoutActivitySubcomponentFactory implements ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CheckoutActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCheckoutActivity.CheckoutActivitySubcomponent create(
        CheckoutActivity instance) {
      // The null check runs before any subcomponent exists, so a null activity is rejected with
      // NullPointerException at this point, the same rule the root factory applies to App.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is returned on every call; nothing is cached per activity.
      return new CheckoutActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  private static final class CartEditActivitySubcomponentFactory implements ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private CartEditActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeCartEditActivity.CartEditActivitySubcomponent create(
        CartEditActivity instance) {
      // A null CartEditActivity is rejected here with NullPointerException before a subcomponent
      // is built.
      Preconditions.checkNotNull(instance);
      return new CartEditActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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

  private static final class SelectAddressActivitySubcomponentFactory implements ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SelectAddressActivitySubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSelectAddressActivity.SelectAddressActivitySubcomponent create(
        SelectAddressActivity instance) {
      // A null SelectAddressActivity fails here, so SelectAddressActivitySubcomponentImpl never
      // sees a null argument.
      Preconditions.checkNotNull(instance);
      return new SelectAddressActivitySubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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

  private static final class ReorderCartFragmentSubcomponentFactory implements FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReorderCartFragmentSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public FragmentModule_ContributeReorderCartFragment.ReorderCartFragmentSubcomponent create(
        ReorderCartFragment instance) {
      // Fragment factories follow the same rule as the activity ones: reject null, then bind a new
      // subcomponent to the shared parent.
      Preconditions.checkNotNull(instance);
      return new ReorderCartFragmentSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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

  private static final class ContactUsFormViewModelSubcomponentFactory implements ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ContactUsFormViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeContactUsFormViewModel.ContactUsFormViewModelSubcomponent create(
        ContactUsFormViewModel instance) {
      // View model factories apply the same null rule as the activity and fragment factories.
      Preconditions.checkNotNull(instance);
      return new ContactUsFormViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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

  private static final class SelectAddressViewModelSubcomponentFactory implements ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private SelectAddressViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeSelectAddressViewModel.SelectAddressViewModelSubcomponent create(
        SelectAddressViewModel instance) {
      // The new subcomponent reads the address service from the parent, as the select-address
      // activity subcomponent does.
      Preconditions.checkNotNull(instance);
      return new SelectAddressViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

  private static final class ReorderCartViewModelSubcomponentFactory implements ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent.Factory {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private ReorderCartViewModelSubcomponentFactory(PhotowebAppComponentImpl photowebAppComponentImpl) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;
    }

    @Override
    public ViewModelModule_ContributeReorderCartViewModel.ReorderCartViewModelSubcomponent create(
        ReorderCartViewModel instance) {
      // Each reorder view model gets its own subcomponent, while the address provider behind it
      // stays the parent's single one.
      Preconditions.checkNotNull(instance);
      return new ReorderCartViewModelSubcomponentImpl(photowebAppComponentImpl, instance);
    }
  }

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
}
