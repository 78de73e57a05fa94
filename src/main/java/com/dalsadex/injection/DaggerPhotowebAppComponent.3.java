package com.dalsadex.injection;

import com.google.common.collect.ImmutableSet;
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
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel_MembersInjector;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel;
import com.dalsadex.lifecycle.viewmodel.SettingsViewModel_MembersInjector;
import com.dalsadex.tracking.AnalyticTracker;
import dagger.android.DaggerApplication_MembersInjector;
import java.util.Set;

/**
 * Holds the application component and one subcomponent class for each activity, fragment and view
 * model that gets field injection. Every subcomponent takes its dependencies from the single
 * PhotowebAppComponentImpl, so a binding added to the parent becomes reachable from all of them.
 */
public final class DaggerPhotowebAppComponent {

  /**
   * The root component. Subcomponents keep a reference to this instance and read its provider
   * fields at injection time, so it has to outlive every activity, fragment and view model
   * injected through them.
   */
  private static final class PhotowebAppComponentImpl implements PhotowebAppComponent {

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public Set<AnalyticTracker> getAnalyticTrackers() {
      // Copies into an ImmutableSet on every call. Callers get a set they cannot modify and that
      // no other call shares. Equal trackers collapse to one entry, and iteration order follows
      // the collection returned by provideTrackers().
      return ImmutableSet.copyOf(provideTrackers());
    }

    /**
     * Returns the same instance it was given; inject(App) ignores the return value.
     */
    private App injectApp(App instance) {
      // The dispatching injector is set before navigation. It is the entry point the activities,
      // fragments and view models below use to reach their subcomponents, so it has to be in place
      // before any of them asks to be injected.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Navigation comes from a static factory method rather than a provider field, so no field in
      // this class holds it. Each run of injectApp asks the factory again.
      App_MembersInjector.injectNavigation(instance, PhotowebConfigModule_ProvideAppNavigationFactory.provideAppNavigation());
      return instance;
    }
  }

  /**
   * Subcomponent for AddPaymentCardActivity. Its only dependency comes from a static factory, so
   * the injection below never reads the stored parent reference.
   */
  private static final class AddPaymentCardActivitySubcomponentImpl implements ActivityModule_ContributeAddPaymentCardActivity.AddPaymentCardActivitySubcomponent {
    private final PhotowebAppComponentImpl photowebAppComponentImpl;

    private final AddPaymentCardActivitySubcomponentImpl addPaymentCardActivitySubcomponentImpl = this;

    /**
     * The activity passed here is not stored. The subcomponent only fills fields on whatever
     * instance is later passed to inject(), and it keeps nothing but the parent reference.
     */
    private AddPaymentCardActivitySubcomponentImpl(PhotowebAppComponentImpl photowebAppComponentImpl,
        AddPaymentCardActivity addPaymentCardActivityParam) {
      this.photowebAppComponentImpl = photowebAppComponentImpl;

    }

    @Override
    public void inject(AddPaymentCardActivity activity) {
      injectAddPaymentCardActivity(activity);
    }

    private AddPaymentCardActivity injectAddPaymentCardActivity(AddPaymentCardActivity instance) {
      // The payment form style is resolved on each injection, with no provider or cache in
      // between.
      AddPaymentCardActivity_MembersInjector.injectPaymentFormStyle(instance, PhotowebConfigModule_ProvidePaymentFormStyleFactory.providePaymentFormStyle());
      return instance;
    }
  }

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
      // configManagerProvider.get() runs on every injection. Whether HomeActivity,
      // SettingsActivity, SplashActivity and SettingsViewModel share one config manager depends on
      // how the parent scopes that provider, not on this class.
      HomeActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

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
      SettingsActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }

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

    /**
     * Both services are resolved from the parent when inject() runs. CheckoutPaymentFragment takes
     * the same pair from the same providers, so the activity and that fragment get matching
     * instances whenever those providers are scoped.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      // The checkout service is set before the upload service. If a provider's get() throws, the
      // fields after it stay unset and the exception leaves inject().
      CheckoutActivity_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      CheckoutActivity_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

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
      CartEditActivity_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      return instance;
    }
  }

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
      // Three fields are filled one after another from three parent providers. A failure in any
      // get() stops the sequence, so the later fields are not set.
      SplashActivity_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      SplashActivity_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      SplashActivity_MembersInjector.injectUpdateConfigService(instance, photowebAppComponentImpl.updateConfigServiceProvider.get());
      return instance;
    }
  }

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
      SelectAddressActivity_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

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
      // Uses the protected API provider. SettingsViewModel reads the same provider field, so both
      // get whatever instance that binding yields.
      AddEditAddressActivity_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      return instance;
    }
  }

  /**
   * Fragment subcomponents have the same shape as the activity ones: a parent reference, an
   * inject() entry point, and field setters that read the parent's providers. None of them keeps
   * the fragment it was built for.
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
      // The checkout service is set before the address service. Both come from the parent, so this
      // fragment shares their binding with the checkout and address activities.
      ReorderCartFragment_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      ReorderCartFragment_MembersInjector.injectAddressService(instance, photowebAppComponentImpl.addressServiceProvider.get());
      return instance;
    }
  }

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
      // Only the upload service is needed here. Each injection calls get() again and does not
      // reuse a value from an earlier fragment instance.
      CheckoutUploadFragment_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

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
      CheckoutPaymentFragment_MembersInjector.injectCheckoutService(instance, photowebAppComponentImpl.checkoutServiceProvider.get());
      CheckoutPaymentFragment_MembersInjector.injectUploadService(instance, photowebAppComponentImpl.uploadServiceProvider.get());
      return instance;
    }
  }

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
      // The Instagram auth API is read from its own parent provider field. No other subcomponent
      // here injects it.
      InstagramLoginDialogFragment_MembersInjector.injectInstagramAuthApi(instance, photowebAppComponentImpl.provideInstagramAuthApiProvider.get());
      return instance;
    }
  }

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
      // Two API clients from separate parent providers, each resolved on every injection. The
      // public API provider is also used by ContactUsFormViewModel.
      ConfigureMondialRelayAddressFragment_MembersInjector.injectPublicApi(instance, photowebAppComponentImpl.providePublicApiProvider.get());
      ConfigureMondialRelayAddressFragment_MembersInjector.injectHereApi(instance, photowebAppComponentImpl.provideHereApiProvider.get());
      return instance;
    }
  }

  /**
   * View models go through the same subcomponent mechanism as activities and fragments. The field
   * below is filled only when inject(model) is called on the instance.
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

    /**
     * Sets the protected API before the config manager. Both providers belong to the parent, so
     * this view model shares them with AddEditAddressActivity and the config-manager activities.
     */
    private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
      SettingsViewModel_MembersInjector.injectProtectedApi(instance, photowebAppComponentImpl.provideProtectedApiProvider.get());
      SettingsViewModel_MembersInjector.injectConfigManager(instance, photowebAppComponentImpl.configManagerProvider.get());
      return instance;
    }
  }
}
