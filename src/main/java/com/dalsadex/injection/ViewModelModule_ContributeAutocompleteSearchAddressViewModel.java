package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeAutocompleteSearchAddressViewModel {

  private ViewModelModule_ContributeAutocompleteSearchAddressViewModel() {}

  public interface AutocompleteSearchAddressViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutocompleteSearchAddressViewModelSubcomponent.Factory factory);

}
