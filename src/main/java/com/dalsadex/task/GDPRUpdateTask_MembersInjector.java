/*
 * Dagger members injector for GDPRUpdateTask. It sets the task's protectedApi field from a
 * Provider, asking the provider for a fresh value on each injectMembers call. The static
 * injectProtectedApi lets an existing instance be given a specific ProtectedAPIProvider directly.
 */
package com.dalsadex.task;

import com.dalsadex.service.ProtectedAPIProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GDPRUpdateTask_MembersInjector implements MembersInjector<GDPRUpdateTask> {
  private final Provider<ProtectedAPIProvider> protectedApiProvider;

  public GDPRUpdateTask_MembersInjector(Provider<ProtectedAPIProvider> protectedApiProvider) {
    this.protectedApiProvider = protectedApiProvider;
  }

  public static MembersInjector<GDPRUpdateTask> create(
      Provider<ProtectedAPIProvider> protectedApiProvider) {
    return new GDPRUpdateTask_MembersInjector(protectedApiProvider);
  }

  @Override
  public void injectMembers(GDPRUpdateTask instance) {
    injectProtectedApi(instance, protectedApiProvider.get());
  }

  public static void injectProtectedApi(GDPRUpdateTask instance,
      ProtectedAPIProvider protectedApi) {
    instance.protectedApi = protectedApi;
  }
}
