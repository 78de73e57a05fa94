/*
 * Provides the List of AuthorizeProvider<?> that PhotowebConfigModule returns; the static method
 * does the work, get() only forwards to it, and create returns one lazily built shared factory.
 */
package com.dalsadex.injection;

import com.dalsadex.auth.AuthorizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class PhotowebConfigModule_ProvideAuthorizeProvidersFactory implements Factory<List<AuthorizeProvider<?>>> {
  @Override
  public List<AuthorizeProvider<?>> get() {
    return provideAuthorizeProviders();
  }

  public static PhotowebConfigModule_ProvideAuthorizeProvidersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<AuthorizeProvider<?>> provideAuthorizeProviders() {
    // A null list fails here with NullPointerException; an empty list passes, because only null is
    // checked.
    return Preconditions.checkNotNullFromProvides(PhotowebConfigModule.INSTANCE.provideAuthorizeProviders());
  }

  private static final class InstanceHolder {
    private static final PhotowebConfigModule_ProvideAuthorizeProvidersFactory INSTANCE = new PhotowebConfigModule_ProvideAuthorizeProvidersFactory();
  }
}
