/*
 * Declares an injector for ContactUsFormViewModel: the nested Factory turns a given instance into
 * an AndroidInjector, and inject fills its members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.ContactUsFormViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeContactUsFormViewModel {

  private ViewModelModule_ContributeContactUsFormViewModel() {}

  public interface ContactUsFormViewModelSubcomponent extends AndroidInjector<ContactUsFormViewModel> {
    @Override
    void inject(ContactUsFormViewModel instance);

    interface Factory extends AndroidInjector.Factory<ContactUsFormViewModel> {
      @Override
      AndroidInjector<ContactUsFormViewModel> create(ContactUsFormViewModel instance);
    }
  }

  /**
   * The signature takes the ContactUsFormViewModel factory and yields it as a plain
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsFormViewModelSubcomponent.Factory factory);

}
