package com.dalsadex.injection;

import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeGalleryInstagramImagesViewModel {

  private ViewModelModule_ContributeGalleryInstagramImagesViewModel() {}

  public interface GalleryInstagramImagesViewModelSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryInstagramImagesViewModelSubcomponent.Factory factory);

}
