/*
 * Declares the injector type for GalleryInstagramImagesViewModel, with a Factory that turns a
 * given instance into an AndroidInjector whose inject fills that instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.viewmodel.GalleryInstagramImagesViewModel;
import dagger.android.AndroidInjector;

public abstract class ViewModelModule_ContributeGalleryInstagramImagesViewModel {

  /**
   * The private constructor stops the class from being instantiated or subclassed elsewhere.
   */
  private ViewModelModule_ContributeGalleryInstagramImagesViewModel() {}

  public interface GalleryInstagramImagesViewModelSubcomponent extends AndroidInjector<GalleryInstagramImagesViewModel> {
    @Override
    void inject(GalleryInstagramImagesViewModel instance);

    interface Factory extends AndroidInjector.Factory<GalleryInstagramImagesViewModel> {
      @Override
      AndroidInjector<GalleryInstagramImagesViewModel> create(GalleryInstagramImagesViewModel instance);
    }
  }

  /**
   * Takes the GalleryInstagramImagesViewModel factory and exposes it as a wildcard
   * AndroidInjector.Factory<?>.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GalleryInstagramImagesViewModelSubcomponent.Factory factory);

}
