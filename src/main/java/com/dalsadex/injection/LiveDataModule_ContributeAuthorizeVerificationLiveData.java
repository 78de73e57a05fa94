/*
 * Gives AuthorizeVerificationLiveData an injector subcomponent: code holding an instance asks the
 * Factory for an injector, then calls inject on it to fill the instance's members.
 */
package com.dalsadex.injection;

import com.dalsadex.lifecycle.livedata.AuthorizeVerificationLiveData;
import dagger.android.AndroidInjector;

public abstract class LiveDataModule_ContributeAuthorizeVerificationLiveData {

  private LiveDataModule_ContributeAuthorizeVerificationLiveData() {}

  public interface AuthorizeVerificationLiveDataSubcomponent extends AndroidInjector<AuthorizeVerificationLiveData> {
    @Override
    void inject(AuthorizeVerificationLiveData instance);

    interface Factory extends AndroidInjector.Factory<AuthorizeVerificationLiveData> {
      @Override
      AndroidInjector<AuthorizeVerificationLiveData> create(AuthorizeVerificationLiveData instance);
    }
  }

  /**
   * Exposes the subcomponent Factory as AndroidInjector.Factory<?>, the common type that lets it
   * sit beside factories for other classes.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizeVerificationLiveDataSubcomponent.Factory factory);

}
